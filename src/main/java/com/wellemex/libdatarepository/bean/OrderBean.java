package com.wellemex.libdatarepository.bean;

/**
 * Reply of order/: payerType "ALI" or "WX", the Alipay order string and the WeChat sign JSON.
 */
public class OrderBean {
    public String id;
    public String orderNo;
    public int amount;
    public String payerType;
    public String signOrder;
    /**
     * JSON text, parsed into WxSignBean when payerType is "WX".
     */
    public String newWxSignOrder;
}
