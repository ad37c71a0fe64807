/*
 * One static timestamp shared by every caller throttles taps app-wide. Example: taps at 1000, 1500
 * and 1900 ms give false, true, false, because blocked taps do not move lastClickTime.
 */
package com.jalvivan.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class QuickClickUtils {

    private static final long MIN_DELAY_TIME = 800;
    private static long lastClickTime;

    //距离上次有效点击不足MIN_DELAY_TIME时返回true
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
