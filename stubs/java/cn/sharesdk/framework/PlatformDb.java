// Stand-in for ShareSDK's PlatformDb (ShareSDK is not served by any registry): the stored sign-in
// data of a platform. No sign-in ever succeeds here, so it stays empty and every getter gives "".
package cn.sharesdk.framework;

public class PlatformDb {
    public String getToken() {
        return "";
    }

    public String getUserGender() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }
}
