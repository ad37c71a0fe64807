// Stand-in for Umeng's analytics agent (its common SDK is not served here): records each event in
// the log and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
