/*
 * Startup screen that signs the user in, then works through a chain of requests before opening
 * MainActivity. initView starts the login at once when the privacy flag is already saved;
 * otherwise it waits for the privacy dialog. Each ViewModel result callback starts the next
 * request in a fixed order: token, app version, user info, then the ad list. When the ad list
 * arrives, MainActivity is started and this activity finishes.
 */
package com.jalvivan.module_host.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.jalvivan.libbasecoreui.widget.PrivacyAgreementDialog;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityLauncherBinding;
import com.jalvivan.module_host.view.LauncherView;
import com.jalvivan.module_host.viewmodel.LauncherViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AdListBean;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 启动页。首次启动先征得隐私同意，然后用保存的账号（否则以游客）登录，保存支付开关，
 * 取用户信息和广告后进入首页。
 */
@CreateViewModel(LauncherViewModel.class)
public class LauncherActivity extends BaseMVVMActivity<LauncherViewModel, ActivityLauncherBinding> implements LauncherView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        super.initView();
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "starup_page");
        // With no saved flag the default is false, so the dialog is shown.
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            login();
            return;
        }
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this, new PrivacyDialogConfig(false,
                new PrivacyDialogConfig.PrivacyDialogListener() {
                    @Override
                    public void clickAgreementText() {
                    }

                    @Override
                    public void clickPrivacyText() {
                    }

                    @Override
                    public void cancel() {
                        // Declining closes the launcher, so no login happens.
                        finish();
                    }

                    @Override
                    public void confirm() {
                        login();
                    }
                }));
        // The dialog cannot be cancelled, so the user must choose confirm or cancel to continue.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void login() {
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        String password = MmkvUtils.get("user_pwd", "");
        // Account login needs a saved user with a non-empty account and a non-empty saved
        // password. Otherwise, the fallback login below sends AppConfigInfo.UNIQUE_ID.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.account) && !TextUtils.isEmpty(password)) {
            Map<String, Object> map = new HashMap<>();
            map.put("account", userInfo.account);
            map.put("password", password);
            map.put("type", 0);
            map.put("appId", "YOUR_APP_ID");
            map.put("unionId", AppConfigInfo.UNIQUE_ID);
            map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
            map.put("channel", ChannelUtils.getLoginChannel());
            mViewModel.accountLogin(map);
        } else {
            mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
        }
    }

    @Override
    public void returnToken(String token) {
        // The token is stored before the version request starts.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getAppVersion();
    }

    @Override
    public void returnAppVersion(AppVersionBean appVersionBean) {
        // The payment switches and free-time values are saved to MMKV under these keys before user
        // info is requested.
        MmkvUtils.save("key_pay", appVersionBean.keyPay);
        MmkvUtils.save("key_dy_pay", appVersionBean.keyDyPay);
        MmkvUtils.save("KEY_FREE_TIME", appVersionBean.freeTime);
        MmkvUtils.save("KEY_FREE_TIME_YS", appVersionBean.freeTimeYs);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Stored both in memory and locally before the ad list is requested.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        mViewModel.getAdList();
    }

    @Override
    public void returnAdList(List<AdListBean> adListBeans) {
        // Reaching this callback ends the chain: MainActivity starts, and the launcher finishes so
        // that Back does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
