/*
 * Resolves the build's channel name and maps it to a short login code. getChannel caches its
 * result in AppConfigInfo.CHANNEL and reads the UMENG_CHANNEL manifest meta-data only while that
 * field is empty; getLoginChannel builds on it.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * Channel name of the build and its short code sent at login.
 */
public class ChannelUtils {

    //渠道名，未设置时读取清单中的UMENG_CHANNEL，没有则为空
    public static String getChannel() {
        if (TextUtils.isEmpty(AppConfigInfo.CHANNEL)) {
            try {
                ApplicationInfo info = Utils.getApp().getPackageManager()
                        .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                String channel = metaData == null ? null : metaData.getString("UMENG_CHANNEL");
                // A missing key or meta-data bundle stores "", so the manifest is read again on
                // the next call.
                AppConfigInfo.CHANNEL = channel == null ? "" : channel;
            } catch (PackageManager.NameNotFoundException e) {
                AppConfigInfo.CHANNEL = "";
            }
        }
        return AppConfigInfo.CHANNEL;
    }

    public static String getLoginChannel() {
        // Matching is exact and case-sensitive: "oppo" gives "OPPO", while "OPPO", an unknown name
        // or "" all fall through to "HW".
        String channel = getChannel();
        if ("xiami".equals(channel)) {
            return "XM";
        } else if ("oppo".equals(channel)) {
            return "OPPO";
        } else if ("vivo".equals(channel)) {
            return "VIVO";
        } else if ("meizu".equals(channel)) {
            return "MZ";
        } else if ("sanxing".equals(channel)) {
            return "SX";
        } else if ("yingyongbao".equals(channel)) {
            return "YYB";
        }
        return "HW";
    }
}
