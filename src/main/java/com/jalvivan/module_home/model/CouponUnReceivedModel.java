/*
 * Reaches the user repository for coupon work, each call bound to the view's lifecycle owner.
 * getUserCoupon returns the observable without subscribing, so the caller decides how to consume
 * it. receive and getUserInfo subscribe here and report back through returnReceive and
 * returnUserInfo.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.CouponUnReceivedView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CouponUnReceivedModel extends BaseViewModel<CouponUnReceivedView> {

    public Observable<List<UserCouponBean>> getUserCoupon() {
        return RepositoryManager.getInstance().getUserRepository().getUserCoupon(mView.getLifecycleOwner());
    }

    /**
     * The response body is ignored; only a successful emission triggers returnReceive, so the view
     * learns of success but gets no data.
     */
    public void receive(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().receive(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(Object userCouponBeans) {
                        mView.returnReceive();
                    }
                });
    }

    /**
     * Delivers the fetched user info unchanged to the view.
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
