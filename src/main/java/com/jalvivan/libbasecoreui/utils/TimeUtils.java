/*
 * Converts date strings to epoch milliseconds and durations to h:m:s text, giving 0 or zeros for a
 * null date, an unparsable date or a negative duration.
 */
package com.jalvivan.libbasecoreui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date parsing and countdown text.
 */
public class TimeUtils {

    //字符串转时间戳(毫秒)，解析失败返回0
    public static long getStringToDate(String date, String pattern) {
        if (date == null) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    //毫秒转 时:分:秒
    public static String msecToTime(long ms) {
        long s = Math.max(ms, 0) / 1000;
        // Example: 3,725,000 ms is 3725 s, giving "01:02:05"; hours do not wrap at 24.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
