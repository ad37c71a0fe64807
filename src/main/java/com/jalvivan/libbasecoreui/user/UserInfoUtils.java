/*
 * Holds the signed-in user's token and profile for the whole process through one eagerly created
 * instance. The token lives only in MMKV. The profile has two copies: an in-memory field set by
 * setUserInfo and a JSON copy written by saveUserInfoToLocal, and neither method updates the
 * other. getUserInfo fills the memory copy from the JSON when it is first needed, and the login
 * and membership checks all read through it.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.bean.UserInfoBean;

/**
 * The signed-in user: token and profile. Both are kept in MMKV, the profile as JSON, so they
 * survive a restart.
 */
public class UserInfoUtils {

    /**
     * The MMKV keys are the enum constant names, so renaming userToken or userInfo orphans values
     * that were stored earlier.
     */
    private static final String KEY_TOKEN = ConfigConstants.MMKVKEY.userToken.name();
    private static final String KEY_USER_INFO = ConfigConstants.MMKVKEY.userInfo.name();
    //游客(设备)登录的用户类型
    private static final String TYPE_GUEST = "2";
    //永久会员等级
    private static final int LEVEL_FOREVER = 9;

    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private final Gson gson = new Gson();
    private UserInfoBean userInfo;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        MmkvUtils.save(KEY_TOKEN, token == null ? "" : token);
    }

    public String getToken() {
        return MmkvUtils.get(KEY_TOKEN, "");
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        // Null deletes the stored JSON but leaves any in-memory profile in place until
        // setUserInfo(null) is called.
        if (userInfo == null) {
            MMKV.defaultMMKV().removeValueForKey(KEY_USER_INFO);
        } else {
            MmkvUtils.save(KEY_USER_INFO, gson.toJson(userInfo));
        }
    }

    //内存中没有时从本地读取，都没有时返回null
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String json = MmkvUtils.get(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    // Unparsable JSON leaves the field null, so the next call tries the stored
                    // value again.
                    userInfo = gson.fromJson(json, UserInfoBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }
        }
        return userInfo;
    }

    //游客不算登录
    public boolean isLogin() {
        UserInfoBean info = getUserInfo();
        return info != null && !TYPE_GUEST.equals(info.type);
    }

    public boolean isVip() {
        UserInfoBean info = getUserInfo();
        // Any positive level counts as VIP, LEVEL_FOREVER included.
        return info != null && info.level > 0;
    }

    public boolean isForeverVip() {
        UserInfoBean info = getUserInfo();
        return info != null && info.level == LEVEL_FOREVER;
    }
}
