/*
 * Returns the user's received coupons as an Observable from the user repository, tied to the
 * view's lifecycle owner; the caller subscribes.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.CouponAlreadyReceivedView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class CouponAlreadyReceivedModel extends BaseViewModel<CouponAlreadyReceivedView> {

    public Observable<List<UserCouponAlreadyBean>> getUserCouponList() {
        // Requires an attached view, because mView is dereferenced here.
        return RepositoryManager.getInstance().getUserRepository().getUserCouponList(mView.getLifecycleOwner());
    }
}
