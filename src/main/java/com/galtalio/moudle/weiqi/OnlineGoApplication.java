/*
 * Runs once per process in onCreate: the static instance is set first, the libraries are
 * initialised next, and only then are the app-wide values written into AppConfigInfo.
 */
package com.galtalio.moudle.weiqi;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.tencent.mmkv.MMKV;

/**
 * The application: sets up the key-value store, the router, blankj's utilities and the app-wide
 * settings before any screen starts.
 */
public class OnlineGoApplication extends Application {

    public static OnlineGoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        ARouter.init(this);
        // Utils.init must come before DeviceUtils.getUniqueDeviceId below, which relies on the
        // application context it stores.
        Utils.init(this);

        AppConfigInfo.CHANNEL = ChannelUtils.getChannel();
        AppConfigInfo.APP_NAME = getString(getApplicationInfo().labelRes);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppConfigInfo.VERSION_NAME = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be looked up, the version name becomes an empty
            // string instead of startup failing.
            AppConfigInfo.VERSION_NAME = "";
        }
        AppConfigInfo.UNIQUE_ID = DeviceUtils.getUniqueDeviceId();
    }
}
