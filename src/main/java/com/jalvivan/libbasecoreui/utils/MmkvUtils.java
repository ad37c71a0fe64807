package com.jalvivan.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the app. Everything goes through MMKV.defaultMMKV(), the same store that
 * PrivacyAgreementDialog writes to directly; MMKV.initialize must have run first.
 */
public class MmkvUtils {

    /**
     * This is evaluated when the class is first loaded, so the class must not be touched before
     * MMKV.initialize.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    //每次取当前的默认存储，MMKV重新初始化后也不会用到旧的存储
    private static MMKV store() {
        // The public field is overwritten on every access, so anything read from it directly holds
        // the last store used.
        mmkv = MMKV.defaultMMKV();
        return mmkv;
    }

    public static void save(String key, boolean value) {
        store().encode(key, value);
    }

    public static void save(String key, int value) {
        store().encode(key, value);
    }

    public static void save(String key, String value) {
        store().encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }
}
