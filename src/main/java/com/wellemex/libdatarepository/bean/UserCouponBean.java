/*
 * Carries one coupon as the coupon endpoints return it: code, face value, validity window, type,
 * limits, status and userId. Its public fields are filled by the converter.
 */
package com.wellemex.libdatarepository.bean;

public class UserCouponBean {
    public String addTime;
    //    兑换码
    public String code;
    //    面额
    public int discount;
    //    有效期截至
    public String endTime;
    public int min;
    public String name;
    //    开始时间
    public String startTime;
    public int couponId;
    public String userId;
    public int id;
    //    天
    public int days;
    public int goodsType;
    public String tag;
    public int total;
    //    2面值折扣，1规则折扣 3兑换码折扣
    public int type;
    //    个
    public int limit;
    public boolean deleted;
    public int timeType;
    public String updateTime;
    public String desc;
    public int status;
}
