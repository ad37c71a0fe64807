/*
 * Holds the signed-in user's profile from user/me/: account and phone, membership level and due
 * time, and in couponUserList the coupons the user already holds.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class UserInfoBean {

    public String account;
    public int age;
    public String appId;
    public String ifPermanent;
    public String nickName;
    public String source;
    public String type;
    public String unionInfo;

    public String id;
    public int level;
    public String levelName;
    public int userLevel;

    public String dueTime;


    public String memberId;
    public String huanxinName;
    public List<UserCouponAlreadyBean> couponUserList;

    public String phone;
}
