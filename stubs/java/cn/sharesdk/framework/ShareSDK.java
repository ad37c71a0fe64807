// Stand-in for ShareSDK's entry point (ShareSDK is not served by any registry): hands out the
// platforms it knows (only Wechat), whose sign-in never authorises.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {
    private ShareSDK() {
    }

    /** A platform by name, or null for a platform this stand-in does not know. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }

    /** A real SDK opens its sign-in pages from this activity; nothing is opened here, so it is not kept. */
    public static void setActivity(Activity activity) {
    }
}
