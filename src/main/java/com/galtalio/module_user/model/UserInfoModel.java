/*
 * Provides a login with a fixed request and a profile fetch for a user-info screen. Unlike the
 * login models, login does not save the token; it hands the token to the view's returnToken, and
 * the view decides what to do with it. getUserInfo separately sends the profile to returnUserInfo.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.galtalio.module_user.view.UserInfoView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class UserInfoModel extends BaseViewModel<UserInfoView> {
    /**
     * Builds the request itself instead of taking a map: type "2", and both unionInfo and unionId
     * get the same AppConfigInfo.UNIQUE_ID value.
     */
    public void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_WX_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        // Only the view sees the token; nothing here calls getUserInfo afterwards,
                        // so the view must call it if it needs the profile.
                        mView.returnToken(token);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        // Delivers the profile with no storage or change, and only on success.
                        mView.returnUserInfo(userInfoBean);
                    }
                });
    }

}
