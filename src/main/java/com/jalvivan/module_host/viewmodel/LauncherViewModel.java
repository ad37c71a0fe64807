/*
 * Sends the launcher's network requests through the user repository and passes each successful
 * result to one of the LauncherView return callbacks. Every request is bound to the view's
 * lifecycle owner and observed by a ProgressObserver built from the view's activity with false.
 * phoneLogin and accountLogin fall back to login with type "2" and the device unique id when they
 * fail, so either can still end in returnToken. mView is dereferenced in every method, so it must
 * be set before any of them is called.
 */
package com.jalvivan.module_host.viewmodel;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_host.view.LauncherView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AdListBean;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LauncherViewModel extends BaseViewModel<LauncherView> {

    /**
     * The body combines the fixed app id, the given type and unionInfo, the login channel and the
     * device unique id; the returned grant id goes to returnToken. There is no _onError override,
     * so a failure gets only the observer's default handling and the view gets no callback.
     */
    public void login(String type, String unionInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", type);
        map.put("channel", ChannelUtils.getLoginChannel());
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", unionInfo);

        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(),map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(String grantId) {
                        mView.returnToken(grantId);
                    }
                });
    }

    public void phoneLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getPhoneLogin(mView.getLifecycleOwner(),map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(String grantId) {
                        mView.returnToken(grantId);
                    }

                    @Override
                    public void _onError(String message, int code) {
                        // super._onError runs first so the default error handling still happens,
                        // and then login("2", UNIQUE_ID) retries with the device id. That call has
                        // no fallback of its own, so a second failure stops there.
                        super._onError(message, code);
                        login("2",AppConfigInfo.UNIQUE_ID);
                    }
                });
    }

    public void accountLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(),map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(String grantId) {
                        mView.returnToken(grantId);
                    }

                    @Override
                    public void _onError(String message, int code) {
                        // Uses the same fallback as phoneLogin, and a successful fallback also
                        // reaches returnToken.
                        super._onError(message, code);
                        login("2",AppConfigInfo.UNIQUE_ID);
                    }
                });
    }

    /**
     * Sends the app id, the current version name and the channel; deciding what the returned
     * AppVersionBean means is left to the view.
     */
    public void getAppVersion() {
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(),"YOUR_APP_ID",AppConfigInfo.VERSION_NAME,ChannelUtils.getChannel())
                .subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(AppVersionBean appVersionBean) {
                        mView.returnAppVersion(appVersionBean);
                    }
                });
    }

    /**
     * The user info result is handed to the view unchanged, and failures get only the observer's
     * default handling.
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        mView.returnUserInfo(userInfoBean);
                    }
                });
    }

    /**
     * The ad list goes to returnAdList as received, with no filtering or null check here.
     */
    public void getAdList() {
        RepositoryManager.getInstance().getUserRepository().getAd(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<AdListBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<AdListBean> adListBeans) {
                        mView.returnAdList(adListBeans);
                    }
                });
    }

}
