/*
 * Resets a password by SMS. getVerCode checks the phone and asks PwdSetModel for a code, and
 * returnVCode then starts a countdown that locks the code button. onChangePassword checks the
 * phone, code and new password before sending them to findAccountBySms. The view model reports
 * back through the PwdSetView callbacks, and returnFindAccount closes the screen with a toast. The
 * countdown's Disposable is kept in a field so onDestroy can stop it.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityPwdBinding;
import com.galtalio.module_user.model.PwdSetModel;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@Route(path = UserModuleRoute.USER_FORGET_PASSWORD)
@CreateViewModel(PwdSetModel.class)
public class PwdSetActivity extends BaseMVVMActivity<PwdSetModel, ActivityPwdBinding> implements PwdSetView {
    /**
     * Null until a code request succeeds. onDestroy disposes it so the timer stops updating the
     * binding once the screen is gone.
     */
    private Disposable countdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mBinding.setView(this);

        // Same channel-based logo choice as the login screen; any channel other than the one
        // literal gets ic_logo02.
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            mBinding.ivLogo.setImageResource(R.mipmap.ic_logo01);
        } else {
            mBinding.ivLogo.setImageResource(R.mipmap.ic_logo02);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone present, phone
     * well formed, code present, password present, password length.
     */
    public void onChangePassword() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // A phone must start with "1" and be exactly 11 characters after trimming. For example,
        // 12345678901 passes, while 1234567890 (10 characters) or 22345678901 fail. The other
        // characters are not checked to be digits.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        // Passwords of six or more characters pass: "abc123" (6) is accepted and "abc12" (5) is
        // rejected.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("verifyCode", code);
        map.put("appId", "YOUR_APP_ID");

        mViewModel.findAccountBySms(map);
    }

    /**
     * Uses the same phone rules as onChangePassword, so a code is never requested for a number the
     * reset would refuse.
     */
    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }


        mViewModel.getVCode(phone);
    }

    /**
     * The countdown starts only when the view model reports that a code was sent, not when the
     * button is pressed.
     */
    @Override
    public void returnVCode(Object vCode) {
        startCountDownTime();
    }

    @Override
    public void returnFindAccount() {
        ToastUtils.showShort("修改成功");

        finish();
    }

    private void startCountDownTime(){

        // Disables the button as soon as the subscription starts, shows each emitted value while
        // counting, and re-enables it with its original label on completion. How many values
        // arrive and in which direction they count is decided by TimerUtils.countdown(60).
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        countdown = d;
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer value) {
                        super.onNext(value);

                        mBinding.tvVerifyCode.setText(String.valueOf(value));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        mBinding.tvVerifyCode.setEnabled(true);
                        mBinding.tvVerifyCode.setText("获取验证码");
                    }
                });
    }

    /**
     * No user record is used on this screen, so this callback does nothing.
     */
    @Override
    public void returnUserInfo(UserInfoBean userInfo) {

    }

    @Override
    protected void onDestroy() {
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroy();
    }

}
