/*
 * Holds ARouter path strings for user-module screens, each being "/usermodule/route/" plus the
 * constant's own name; USER_LOGIN, for example, is "/usermodule/route/USER_LOGIN".
 */
package com.jalvivan.module_route;

/**
 * Description: 用户模块的子页面路由
 */
public class UserModuleRoute {

    private static final String PREFIX = "/usermodule/route/";

    //用户登陆页面
    public static final String USER_LOGIN = PREFIX + "USER_LOGIN";

    //用户注册页面
    public static final String USER_REGISTER = PREFIX + "USER_REGISTER";

    //找回密码页面
    public static final String USER_FORGET_PASSWORD = PREFIX + "USER_FORGET_PASSWORD";

    //用户个人信息页
    public static final String USER_INFO_ACTIVITY = PREFIX + "USER_INFO_ACTIVITY";

    //验证登陆
    public static final String AUTH_LOGIN_ACTIVITY = PREFIX + "AUTH_LOGIN_ACTIVITY";

    public static final String USER_VIP_ACTIVITY = PREFIX + "USER_VIP_ACTIVITY";

    public static final String USER_DELETE_ACCOUNT = PREFIX + "USER_DELETE_ACCOUNT";

    //导出服务
    public static final String USER_EXPORT_PROVIDER = PREFIX + "USER_EXPORT_PROVIDER";
    /**
     * MainActivity navigates here when key_pay is set, the user is VIP and the stored phone is
     * null or empty.
     */
    public static final String USER_BIND_PHONE = PREFIX + "USER_BIND_PHONE";
}
