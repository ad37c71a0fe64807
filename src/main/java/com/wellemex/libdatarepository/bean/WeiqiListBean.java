/*
 * Represents one Go exercise from question-go/clientList, with its metadata and a nested list of
 * ListBean entries, and makes both classes Parcelable so a whole exercise can be handed between
 * Android components. The outer writeToParcel calls writeTypedList, which invokes each entry's
 * writeToParcel. The outer constructor rebuilds the entries through ListBean.CREATOR, so the read
 * and write orders of both classes must stay in step.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeiqiListBean implements Parcelable {

    public String createTime;
    public String creatorId;
    public String id;
    //    图片
    public String img;
    //    正反面 1正面 2反面
    public int incorrectStatus;
    //    是否上次错题 0不是 1是
    public int isAnswerRecently;
    public int orderNo;
    public int questionType;
    public String stDesc;
    public int time;
    public String title;
    public String type;
    public String updateTime;
    public List<ListBean> list;


    /**
     * Field order here mirrors writeToParcel, not the declaration order. A mismatch would misread
     * every later field, including the nested list.
     */
    protected WeiqiListBean(Parcel in) {
        id = in.readString();
        creatorId = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        title = in.readString();
        stDesc = in.readString();
        type = in.readString();
        questionType = in.readInt();
        time = in.readInt();
        orderNo = in.readInt();
        incorrectStatus = in.readInt();
        isAnswerRecently = in.readInt();
        img = in.readString();
        // createTypedArrayList returns null when a null list was written, so list stays null
        // across parceling if it was null before.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<WeiqiListBean> CREATOR = new Creator<WeiqiListBean>() {
        @Override
        public WeiqiListBean createFromParcel(Parcel in) {
            return new WeiqiListBean(in);
        }

        @Override
        public WeiqiListBean[] newArray(int size) {
            return new WeiqiListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(creatorId);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(title);
        dest.writeString(stDesc);
        dest.writeString(type);
        dest.writeInt(questionType);
        dest.writeInt(time);
        dest.writeInt(orderNo);
        dest.writeInt(incorrectStatus);
        dest.writeInt(isAnswerRecently);
        dest.writeString(img);
        // Written last, after all scalar fields, to match the final read in the constructor.
        dest.writeTypedList(list);
    }

    /**
     * One entry of an exercise's list, carrying questionGoId. x and y are stored as strings, and
     * colour, steps and sitNum as ints.
     */
    public static class ListBean implements Parcelable {

        public int colour;
        public String createTime;
        public String creatorId;
        public String id;
        public String questionGoId;
        public int sitNum;
        public int steps;
        public String updateTime;
        public String x;
        public String y;

        /**
         * Reads the ten fields in the same order that ListBean.writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            creatorId = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            questionGoId = in.readString();
            x = in.readString();
            y = in.readString();
            colour = in.readInt();
            steps = in.readInt();
            sitNum = in.readInt();
        }

        /**
         * The outer constructor's createTypedArrayList uses this to rebuild each entry.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(creatorId);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(questionGoId);
            dest.writeString(x);
            dest.writeString(y);
            dest.writeInt(colour);
            dest.writeInt(steps);
            dest.writeInt(sitNum);
        }
    }
}
