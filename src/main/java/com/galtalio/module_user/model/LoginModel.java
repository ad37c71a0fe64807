/*
 * Handles three login flows for a login screen, each forwarding the caller's parameter map to a
 * different user-repository login call bound to the view's lifecycle owner. On success each flow
 * saves the returned string as the session token through UserInfoUtils, then calls getUserInfo,
 * which fetches the profile and hands it to the view's returnUserInfo. So the token is always
 * stored before the profile request starts. The login calls pass true as ProgressObserver's second
 * argument, while the profile fetch passes false.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class LoginModel extends BaseViewModel<LoginView> {
    /**
     * Phone-number login; the map is sent unchanged, so the caller must fill in every field the
     * repository call expects.
     */
    public void login(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getPhoneLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String s) {
                        // Saving the token comes first because getUserInfo is called right after
                        // it, and that request should run with the new session.
                        UserInfoUtils.getInstance().setToken(s);

                        getUserInfo();
                    }
                });
    }

    /**
     * Same chain as login, through the repository's getUserLogin endpoint.
     */
    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String s) {
                        UserInfoUtils.getInstance().setToken(s);

                        getUserInfo();
                    }
                });
    }

    /**
     * Account login; the success handling is the same as the other two flows.
     */
    public void accountLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String s) {
                        UserInfoUtils.getInstance().setToken(s);
                        getUserInfo();
                    }
                });
    }


    /**
     * Public, so the view can also refresh the profile without logging in again; it only reports
     * the result and stores nothing.
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        mView.returnUserInfo(userInfoBean);
                    }
                });
    }
}
