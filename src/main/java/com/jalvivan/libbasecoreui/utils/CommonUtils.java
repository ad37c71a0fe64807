/*
 * Reports whether another app is installed by asking the PackageManager for the package info of a
 * fixed package name; a NameNotFoundException is read as not installed.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for other installed apps.
 */
public class CommonUtils {

    //微信是否安装
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    //支付宝是否安装
    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic info, and the returned object is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
