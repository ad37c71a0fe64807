package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * Web pages of the life-and-death problems, called through ProbleUtils.INSTANCE.
 */
public final class ProbleUtils {

    public static final ProbleUtils INSTANCE = new ProbleUtils();

    private ProbleUtils() {
    }

    //第index题的网页地址，由服务器的静态页面提供
    public String getListUrl(int index) {
        // index is used as given, with no range check, e.g. 12 gives BASE_URL +
        // "static/problem/12.html".
        return AppConfigInfo.BASE_URL + "static/problem/" + index + ".html";
    }
}
