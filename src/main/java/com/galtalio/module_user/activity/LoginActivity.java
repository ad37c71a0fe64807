/*
 * Runs the login screen. The user must tick an agreement box, then signs in either with phone and
 * password, which go to the LoginModel view model, or through WeChat, where ShareSDK returns
 * profile data that is exchanged for a token and then for the user record. The agreement flag
 * lives only in the isCheck field, so it starts unticked on every launch and guards login, WeChat
 * login and the password-reset link alike. The WeChat path ends in returnUserInfo, which stores
 * the user, posts LOGIN_SUCCESS on EventBus and closes the screen. A REGISTER_SUCCESS event also
 * closes it.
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
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = UserModuleRoute.USER_LOGIN)
@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {

    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();

        // Records a page-view analytics event named "login_page" each time the view is built.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "login_page");

        // Sets a transparent status bar with dark icons and no system-window fitting, so the
        // layout draws beneath the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Exposes this activity to the data-binding layout, so layout expressions can call its
        // public handlers.
        mBinding.setView(this);

        // One channel value gets the alternate logo. Every other channel falls to ic_logo02,
        // including an unset one, because equals is called on the literal.
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            mBinding.ivLogo.setImageResource(R.mipmap.ic_logo01);
        } else {
            mBinding.ivLogo.setImageResource(R.mipmap.ic_logo02);
        }

        // isCheck starts false, so the checkbox always opens unselected.
        mBinding.ivCheck.setSelected(checkAgree());
        // The action bar's right-hand text opens password reset through onPwdSet, so it is subject
        // to the same agreement check as the login buttons.
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                onPwdSet();
            }
        });
    }

    public void onToRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Checks the agreement and then both fields, stopping with a toast at the first failure, and
     * then submits a password login to the view model. Only emptiness is checked after trimming,
     * so a phone of "  " is rejected while any other non-blank text is sent as is.
     */
    public void onLogin() {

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
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", password);
        // Type 0 marks a password login; the WeChat path below sends 3. The device's UNIQUE_ID
        // fills both unionId and unionInfo here.
        map.put("type", 0);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());

        mViewModel.accountLogin(map);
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
     * Flips the agreement state and then re-reads it for the checkbox, so the icon always reflects
     * the field and not the value passed in.
     */
    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    // Toggles the in-memory agreement flag; the argument is not used
    public void saveAgreeStatus(boolean isCheck) {
        this.isCheck = !this.isCheck;
    }

    /**
     * Per-instance agreement flag, default false. It is not saved anywhere, so a recreated
     * activity starts unticked again.
     */
    boolean isCheck;

    public boolean checkAgree() {
        return isCheck;
    }

    public void onPwdSet() {

        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        startActivity(new Intent(this,PwdSetActivity.class));
    }

    /**
     * Requires agreement and an installed WeChat client, then asks ShareSDK for the WeChat user
     * profile. showUser(null) starts authorization, and the listener set just before it receives
     * the result.
     */
    public void onWxLogin() {

        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        boolean weixinAvilible = CommonUtils.isWeixinAvilible(LoginActivity.this);
        if (!weixinAvilible) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // ShareSDK is given this activity as the host from which WeChat authorization is launched.
        ShareSDK.setActivity(LoginActivity.this);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action carries the profile; other action codes are ignored.
                // Errors and cancellation leave the screen unchanged with no message.
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb db = platform.getDb();
                    // The token and gender getters are called but their values are not kept; only
                    // icon, id and name go into the request.
                    db.getToken();
                    db.getUserGender();
                    String userIcon = db.getUserIcon();
                    String userId = db.getUserId();
                    String userName = db.getUserName();

                    // runOnUiThread moves the request onto the main thread, because the thread
                    // this callback runs on is chosen by ShareSDK.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Map<String, Object> map = new HashMap<>();
                            // Type 3 marks a WeChat login. The WeChat user id goes in unionInfo,
                            // while unionId stays the device's UNIQUE_ID.
                            map.put("type", 3);
                            map.put("appId", "YOUR_APP_ID");
                            map.put("unionInfo", userId);
                            map.put("unionId", AppConfigInfo.UNIQUE_ID);
                            map.put("nickName", userName);
                            map.put("headImgUrl", userIcon);
                            map.put("channel", ChannelUtils.getLoginChannel());

                            getUserLogin(map);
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
     * Exchanges the login map for a token and stores it, and only then requests the profile.
     * getUserInfo is called from inside _onNext after setToken, so the profile request always
     * follows the stored token.
     */
    public void getUserLogin(Map<String, Object> loginMap) {

        RepositoryManager.getInstance().getUserRepository()
                .getUserLogin(LoginActivity.this, loginMap)
                .subscribe(new ProgressObserver<String>(this, true) {
                    @Override
                    public void _onNext(String token) {
                        UserInfoUtils.getInstance().setToken(token);

                        getUserInfo();
                    }
                });
    }

    public void getUserInfo() {

        RepositoryManager.getInstance().getUserRepository()
                .getUserInfo(LoginActivity.this)
                .subscribe(new ProgressObserver<UserInfoBean>(this, false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        returnUserInfo(userInfoBean);
                    }
                });
    }

    /**
     * Closes this screen when RegisterActivity finishes a registration, since that activity posts
     * REGISTER_SUCCESS after storing the new user. Other codes, including LOGIN_SUCCESS, are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity){
        int code = eventEntity.getCode();
        if (code == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }
    @Override
    protected boolean isRegisterEvent(){
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a toast, saves the trimmed password field under user_pwd, then sets and persists the
     * user and posts LOGIN_SUCCESS before finishing. After a WeChat login the saved password is
     * whatever the field holds, which may be empty.
     */
    @Override
    public void returnUserInfo(UserInfoBean userInfo) {

        ToastUtils.showShort("登录成功");

        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());

        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);

        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));

        finish();
    }

}
