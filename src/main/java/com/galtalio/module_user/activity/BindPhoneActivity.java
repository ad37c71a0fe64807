/*
 * Binds a phone number to the user account in two steps, each answered by a callback from the view
 * model. getVerCode asks for a verification code, and returnVCode then runs a 60-step countdown on
 * the code button. onBindPhone sends the phone and code, returnBindPhone reloads the user info,
 * and returnUserInfo stores it, posts UPDATE_USER_INFO and closes the screen. Both entry points
 * validate the phone with checkPhone first.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号：短信验证码校验后绑定，再刷新用户信息。
 */
@Route(path = UserModuleRoute.USER_BIND_PHONE)
@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {

    /**
     * The running countdown, kept so onDestroy can stop it if the screen closes early.
     */
    private Disposable countdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        // Hands this activity to the layout's binding as its view variable.
        mBinding.setView(this);
    }

    //手机号为空或格式不对时提示并返回 null
    private String checkPhone() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return null;
        }
        // Passes only a trimmed value of exactly 11 characters that starts with "1"; "12345" fails
        // on length.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    public void getVerCode() {
        String phone = checkPhone();
        if (phone != null) {
            mViewModel.getVCode(phone);
        }
    }

    public void onBindPhone() {
        String phone = checkPhone();
        if (phone == null) {
            return;
        }
        String code = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Keys phone, verifyCode and appId form the parameters passed to bindPhone.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        map.put("appId", "YOUR_APP_ID");
        mViewModel.bindPhone(map);
    }

    @Override
    public void returnVCode(Object vCode) {
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Saved as soon as the countdown starts, so onDestroy can dispose it. The
                        // button stays disabled until the countdown completes.
                        countdown = d;
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer value) {
                        super.onNext(value);
                        // Each emitted value is shown on the button in place of its label.
                        mBinding.tvVerifyCode.setText(String.valueOf(value));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Re-enables the button and restores its label when the countdown ends.
                        mBinding.tvVerifyCode.setEnabled(true);
                        mBinding.tvVerifyCode.setText("获取验证码");
                    }
                });
    }

    @Override
    public void returnBindPhone() {
        // Binding succeeded, so the user info is fetched again; the result arrives in
        // returnUserInfo.
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {
        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);
        // After saving the info in memory and locally, announces the change on the default
        // EventBus before this screen closes.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        ToastUtils.showShort("绑定成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested.
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroy();
    }
}
