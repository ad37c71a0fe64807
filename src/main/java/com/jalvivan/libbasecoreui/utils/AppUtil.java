package com.jalvivan.libbasecoreui.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * App-level actions, called through AppUtil.INSTANCE.
 */
public final class AppUtil {

    public static final AppUtil INSTANCE = new AppUtil();

    private AppUtil() {
    }

    //联系客服
    public void openCustomerService() {
        ToastUtils.showShort("请通过“意见反馈”联系客服");
    }
}
