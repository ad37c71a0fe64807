package com.jalvivan.libbasecoreui.constants;

/**
 * App-wide settings, filled in by the Application at start-up.
 */
public class AppConfigInfo {

    //渠道名
    public static String CHANNEL = "";
    /**
     * Shown in AboutUsActivity with a "V" prefix, so 1.2.0 appears as V1.2.0.
     */
    public static String VERSION_NAME = "";
    //设备唯一标识
    public static String UNIQUE_ID = "";
    public static String APP_NAME = "";
    //服务器地址，必须以/结尾
    public static String BASE_URL = "http://127.0.0.1:8080/";
}
