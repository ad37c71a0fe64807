/*
 * View model for the password-reset screen: getVCode asks for an SMS code for a phone and
 * findAccountBySms submits the request map. Each runs through the user repository under the view's
 * lifecycle owner and reports success to PwdSetView.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PwdSetModel extends BaseViewModel<PwdSetView> {

    /**
     * 发送短信验证码
     */
    public void getVCode(String phone) {
        RepositoryManager.getInstance().getUserRepository().getVCode(mView.getLifecycleOwner(), phone)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnVCode(o);
                    }
                });
    }

    /**
     * 凭短信验证码重设密码
     */
    public void findAccountBySms(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        // The response body is dropped; the view only learns that the request
                        // succeeded.
                        mView.returnFindAccount();
                    }
                });
    }
}
