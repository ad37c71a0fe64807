// Stand-in for ShareSDK's PlatformDb (ShareSDK is not served by any registry): the stored sign-in
// data of a platform. No sign-in ever succeeds here, so it stays empty and every getter gives "".
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    private String get(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public String getToken() {
        return get("token");
    }

    public String getUserGender() {
        return get("gender");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }
}
