/*
 * Gson model of the WeChat pay request fields, all held as strings.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters, parsed from OrderBean.newWxSignOrder.
 */
public class WxSignBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * package is a Java keyword, so that JSON key maps to wxPackage.
     */
    @SerializedName("package")
    public String wxPackage;
    public String noncestr;
    public String timestamp;
    public String sign;
}
