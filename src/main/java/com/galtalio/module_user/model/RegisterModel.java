/*
 * Backs a registration screen with three repository calls that all report through RegisterView.
 * register returns its raw result to the view. getUserLogin stores the returned token and then
 * chains into getUserInfo, which delivers the profile through returnUserInfo.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * Registering does not store a session; the view gets the raw result, the new account's token,
 * and stores it itself.
 */
public class RegisterModel extends BaseViewModel<RegisterView> {
    /**
     * The result is typed as Object and passed on untouched, so the view must know its actual
     * shape; no token is stored on this path.
     */
    public void register(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        // Runs only on success, so returnRegister is not called when the request
                        // fails.
                        mView.returnRegister(o);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Passes false as ProgressObserver's flag, unlike register and getUserLogin; the profile
        // is handed to the view and not stored here.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        mView.returnUserInfo(userInfoBean);
                    }
                });
    }


    /**
     * Mirrors LoginModel.getUserLogin, letting a screen log in right after registering: store the
     * token, then fetch the profile.
     */
    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        UserInfoUtils.getInstance().setToken(token);
                        // Called only after setToken, so the profile request follows the stored
                        // session.
                        getUserInfo();
                    }
                });
    }
}
