/*
 * Fetches the user's coupon list from the user repository, bound to the view's lifecycle owner,
 * and passes it unchanged to returnUserCouponList.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.MinePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class MinePageModel extends BaseViewModel<MinePageView> {

    /**
     * Only _onNext is overridden, so a failed request never reaches the view; any error handling
     * is whatever ProgressObserver does by default.
     */
    public void getUserCouponList(){
        RepositoryManager.getInstance().getUserRepository().getUserCouponList(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<UserCouponAlreadyBean>>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(List<UserCouponAlreadyBean> userCouponAlreadyBeans) {
                        mView.returnUserCouponList(userCouponAlreadyBeans);
                    }
                });
    }


}
