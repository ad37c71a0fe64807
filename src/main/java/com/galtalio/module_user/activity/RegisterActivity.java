/*
 * Registers an account by phone and password, or signs in through WeChat. Both sit behind an
 * agreement checkbox whose state is kept in MMKV under KEY_APPLY_PRIVACY, so it survives restarts.
 * A successful registration returns a token through returnRegister, which stores it and asks
 * RegisterModel for the user. returnUserInfo then stores the user and posts REGISTER_SUCCESS and
 * LOGIN_SUCCESS before finishing. REGISTER_SUCCESS is what makes an open LoginActivity close
 * itself, so both screens leave together.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityRegisterBinding;
import com.galtalio.module_user.model.RegisterModel;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = UserModuleRoute.USER_REGISTER)
@CreateViewModel(RegisterModel.class)
public class RegisterActivity extends BaseMVVMActivity<RegisterModel, ActivityRegisterBinding> implements RegisterView {

    /**
     * MMKV key for the agreement flag. LoginActivity keeps its own flag in memory, so ticking here
     * does not tick the login screen.
     */
    public static final String KEY_APPLY_PRIVACY = "register_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        // Unlike the login screen, a white status bar with fitsSystemWindows(true) keeps the
        // content below the status bar instead of under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mBinding.setView(this);

        mBinding.tvAppName.setText(AppConfigInfo.APP_NAME);

        // Starts from the stored agreement value, which is false until the user has ticked the box
        // at least once.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * Runs the same agreement, phone-format and six-character password checks as PwdSetActivity,
     * in the same order. It then sends a type 0 registration with the same fields LoginActivity
     * sends for a password login.
     */
    public void onRegister() {

        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        String phone = mBinding.etInputPhone.getText().toString().trim();
        String password = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if (password.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", password);
        map.put("type", 0);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());

        mViewModel.register(map);
    }

    /**
     * Opens a new LoginActivity and finishes this one, so going back from login does not return to
     * registration.
     */
    public void onLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void onYhxy() {
        Map<String, Object> typemap = new HashMap<>();
        typemap.put("register_user_agreement_Click_type", "用户协议-登录");
        MobclickAgent.onEventObject(this, "register_user_agreement_Click_event_id", typemap);

        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }


    public void onYszc() {
        Map<String, Object> typemap = new HashMap<>();
        typemap.put("register_Privacy_Click_type", "隐私政策-登录");
        MobclickAgent.onEventObject(this, "register_Privacy_Click_event_id", typemap);

        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    /**
     * Writes the opposite of the stored flag and then re-reads it, so each tap flips the persisted
     * value (false becomes true, true becomes false) and the icon follows what was saved.
     */
    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isCheck) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, isCheck);
    }

    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    /**
     * Follows LoginActivity.onWxLogin, but hands the map to the view model's getUserLogin instead
     * of calling the repository directly, and adds no channel entry.
     */
    public void onWxLogin() {

        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        boolean weixinAvilible = CommonUtils.isWeixinAvilible(RegisterActivity.this);
        if (!weixinAvilible) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(RegisterActivity.this);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb db = platform.getDb();
                    db.getToken();
                    db.getUserGender();
                    String userIcon = db.getUserIcon();
                    String userId = db.getUserId();
                    String userName = db.getUserName();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Map<String, Object> map = new HashMap<>();
                            map.put("type", 3);
                            map.put("appId", "YOUR_APP_ID");
                            map.put("unionInfo", userId);
                            map.put("unionId", AppConfigInfo.UNIQUE_ID);
                            map.put("nickName", userName);
                            map.put("headImgUrl", userIcon);

                            mViewModel.getUserLogin(map);
                        }
                    });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        plat.showUser(null);
    }

    /**
     * Treats the registration result as the token and stores its toString() before getUserInfo,
     * which runs after it. A null result throws here before the profile is requested.
     */
    @Override
    public void returnRegister(Object o) {
        UserInfoUtils.getInstance().setToken(o.toString());
        mViewModel.getUserInfo();
    }


    /**
     * Saves the password field, sets and persists the user, then posts REGISTER_SUCCESS before
     * LOGIN_SUCCESS so a waiting LoginActivity closes as well. Unlike the login screen, no toast
     * is shown.
     */
    @Override
    public void returnUserInfo(UserInfoBean userInfo) {

        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());

        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);

        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }


}
