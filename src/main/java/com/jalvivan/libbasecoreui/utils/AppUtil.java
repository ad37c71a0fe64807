/*
 * Single shared instance exposing app-wide actions; openCustomerService opens FeedBackActivity
 * from the application context, so it works without an Activity at hand.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;

/**
 * App-level actions, called through AppUtil.INSTANCE.
 */
public final class AppUtil {

    public static final AppUtil INSTANCE = new AppUtil();

    private AppUtil() {
    }

    //联系客服
    public void openCustomerService() {
        Intent intent = new Intent(Utils.getApp(), FeedBackActivity.class);
        // Required because an application context has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
