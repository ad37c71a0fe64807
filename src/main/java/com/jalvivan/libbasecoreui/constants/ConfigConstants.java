package com.jalvivan.libbasecoreui.constants;

/**
 * Names of the MMKV keys that are used through a constant.
 */
public class ConfigConstants {

    /**
     * Each name is a key. Renaming one orphans the values already saved under the old name.
     */
    public enum MMKVKEY {
        //隐私协议弹窗已同意
        privacyDialogIsShow,
        //登录token
        userToken,
        //本地保存的用户信息(JSON)
        userInfo
    }
}
