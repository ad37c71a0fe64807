/*
 * Shows the stored user's account through data binding and handles the screen's taps. Log out and
 * a confirmed account closure both call the view model's login. Its token comes back in
 * returnToken, which triggers a user-info request answered in returnUserInfo. That method stores
 * the user, posts the LOGIN_OUT event and closes the screen. State lives in the UserInfoUtils
 * singleton and is read again on each resume.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.galtalio.module_user.model.UserInfoModel;
import com.galtalio.module_user.view.UserInfoView;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.dialogfragment.CloseAccountDialogFragment;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息：账号、手机号、会员等级；退出登录即重新以游客身份登录，注销账号后同样回到游客。
 */
@Route(path = UserModuleRoute.USER_INFO_ACTIVITY)
@CreateViewModel(UserInfoModel.class)
public class UserInfoActivity extends BaseMVVMActivity<UserInfoModel, ActivityUserInfoBinding> implements UserInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        // Hands this activity to the binding so its click listeners call onBindPhone, onLogout and
        // onCloseAccount; until this runs the binding leaves them null.
        mBinding.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从绑定手机页返回时刷新
        mBinding.setData(UserInfoUtils.getInstance().getUserInfo());
        // The log-out and close-account block is visible only while logged in, so a guest never
        // sees either action.
        mBinding.containerLogin.setVisibility(UserInfoUtils.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    public void onBindPhone() {
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        // Navigates only for a logged-in user whose phone is still empty; a bound phone or a null
        // user makes the tap do nothing.
        if (UserInfoUtils.getInstance().isLogin() && user != null && TextUtils.isEmpty(user.phone)) {
            ARouter.getInstance().build(UserModuleRoute.USER_BIND_PHONE).navigation(this);
        }
    }

    public void onLogout() {
        mViewModel.login();
    }

    public void onCloseAccount() {
        CloseAccountDialogFragment dialog = new CloseAccountDialogFragment();
        // Closing the account reuses the log-out path, so it ends with the same event, toast and
        // finish.
        dialog.setOnCloseAccountListener(() -> mViewModel.login());
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void returnToken(String token) {
        // Stored before getUserInfo so the new token is already in place when the follow-up
        // request is made.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {
        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);

        // Sent only after the in-memory store and the local save, so the new user is in place
        // before other screens are told.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        ToastUtils.showShort("已退出登录");
        finish();
    }
}
