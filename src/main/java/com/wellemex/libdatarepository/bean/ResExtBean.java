/*
 * Describes one node of a content tree with its counters, duration, playback state and parentId
 * link, as the res-ext and category endpoints return it. It is Parcelable, so it can be passed
 * between Android components. A Parcel carries no field names, so the parcel constructor and
 * writeToParcel must handle the fields in exactly the same order and with the same types.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResExtBean implements Parcelable {
    //    若互动次数大于等于此值，则基础互动次数为0
    public int baseShareTimes;
    public int baseStarTimes;
    public int baseThumbTimes;
    public int baseViewTimes;
    public String content;
    //    数字化，有声书、文件、视频
    public String contentType;
    public String coverImgUrl;
    public String createTime;
    public String id;
    //    所有子孙类是叶子节点的数量，需要展示内容节点加入返回
    public int leafNodeCount;
    //    层级，同辈同层
    public int level;
    public String name;
    public int orderNo;
    public String parentId;
    public int shareTimes;
    public String stDesc;
    public int starTimes;
    public String tags;
    public int thumbTimes;
    //    课程时长（秒）
    public int time;
    //    课程类型
    public String type;
    public String updateTime;
    public int viewTimes;

    public String detail;

    //    0未播放  1 播放中
    public int playStatus;


    /**
     * Reads fields in the order writeToParcel wrote them, which is not the declaration order:
     * createTime follows type, and detail follows playStatus. Moving one read without moving the
     * matching write shifts every later value into the wrong field.
     */
    protected ResExtBean(Parcel in) {
        baseShareTimes = in.readInt();
        baseStarTimes = in.readInt();
        baseThumbTimes = in.readInt();
        baseViewTimes = in.readInt();
        content = in.readString();
        contentType = in.readString();
        coverImgUrl = in.readString();
        id = in.readString();
        leafNodeCount = in.readInt();
        level = in.readInt();
        name = in.readString();
        orderNo = in.readInt();
        parentId = in.readString();
        shareTimes = in.readInt();
        stDesc = in.readString();
        starTimes = in.readInt();
        tags = in.readString();
        thumbTimes = in.readInt();
        time = in.readInt();
        type = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        viewTimes = in.readInt();
        playStatus = in.readInt();
        detail = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
     * single instances and arrays.
     */
    public static final Creator<ResExtBean> CREATOR = new Creator<ResExtBean>() {
        @Override
        public ResExtBean createFromParcel(Parcel in) {
            return new ResExtBean(in);
        }

        @Override
        public ResExtBean[] newArray(int size) {
            return new ResExtBean[size];
        }
    };

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be appended both here and at the end of the constructor. String fields
     * may be null, and readString gives them back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baseShareTimes);
        dest.writeInt(baseStarTimes);
        dest.writeInt(baseThumbTimes);
        dest.writeInt(baseViewTimes);
        dest.writeString(content);
        dest.writeString(contentType);
        dest.writeString(coverImgUrl);
        dest.writeString(id);
        dest.writeInt(leafNodeCount);
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeInt(orderNo);
        dest.writeString(parentId);
        dest.writeInt(shareTimes);
        dest.writeString(stDesc);
        dest.writeInt(starTimes);
        dest.writeString(tags);
        dest.writeInt(thumbTimes);
        dest.writeInt(time);
        dest.writeString(type);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(viewTimes);
        dest.writeInt(playStatus);
        dest.writeString(detail);
    }
}
