package com.jalvivan.lib_data.constants;

/**
 * Codes carried by EventEntity. The tree also posts the literal codes 1009 (go to the chess tab),
 * 1011 (coupon claimed) and 1013 (exercise answered); keep new codes clear of those.
 */
public class EventBusConstants {
    /**
     * Codes start at 1001. A new code must differ from these and from the literal codes listed
     * above.
     */
    public static final int LOGIN_SUCCESS = 1001;
    public static final int LOGIN_OUT = 1002;
    public static final int REGISTER_SUCCESS = 1003;
    public static final int PAY_SUCCESS = 1004;
    public static final int PAY_ERROR = 1005;
    public static final int UPDATE_USER_INFO = 1006;
}
