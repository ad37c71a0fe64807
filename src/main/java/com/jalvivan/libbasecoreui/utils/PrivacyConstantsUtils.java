package com.jalvivan.libbasecoreui.utils;

/**
 * The agreement documents the app can show.
 */
public class PrivacyConstantsUtils {

    /**
     * Order and names matter: the ordinal indexes protocol_titles, and the lower-cased name is the
     * page path in PrivacyWebActivity.
     */
    public enum ProtocolType {
        //用户协议
        USER_PROTOCOL,
        //隐私政策
        PRIVACY,
        //常见问题
        FAQ_PROTOCOL,
        //购买协议
        BUY_PROTOCOL
    }
}
