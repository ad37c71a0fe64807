/*
 * Issues the home page's network requests through the user repository. sendReuest fetches app
 * version info with the build version name and channel and only logs it. getResList runs two
 * resource-list queries and zips them into one HomeNetInfoBean. getUserCoupon passes the coupon
 * list to the view. Each request is bound to the view's lifecycle owner and reports results
 * through a ProgressObserver.
 */
package com.jalvivan.module_home.model;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageModel extends BaseViewModel<HomePageView> {


    /**
     * The result only reaches the log; nothing is passed to the view.
     */
    public void sendReuest() {
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(),
                "YOUR_APP_ID",
                AppConfigInfo.VERSION_NAME,
                ChannelUtils.getChannel())
                .subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(AppVersionBean appVersionBean) {

                        LogUtils.d(appVersionBean.toString());
                    }
                });
    }

    public void getResList(){

        // First query: type "422", page size 5, page number 0.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageSize",5);
        map1.put("pageNum",0);
        Map<String, Object> param1 = new HashMap<>();
        param1.put("type","422");
        map1.put("param",param1);
        AndroidObservable<List<ResExtBean>> course1 =RepositoryManager.getInstance().getUserRepository().getResExtListid(mView.getLifecycleOwner(),map1);

        // Second query: type "175", page size 4, with no pageNum key set.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageSize",4);
        Map<String, Object> param2 = new HashMap<>();
        param2.put("type","175");
        map2.put("param",param2);
        AndroidObservable<List<ResExtBean>> course2 =RepositoryManager.getInstance().getUserRepository().getResExtListid(mView.getLifecycleOwner(),map2);

        // zip waits for one emission from each query and pairs them in order, so list1 holds the
        // type "422" results and list2 the type "175" results; if either query fails, the combined
        // stream fails and returnData is not called.
        Observable.zip(course1, course2, new BiFunction<List<ResExtBean>, List<ResExtBean>, HomeNetInfoBean>() {

            @Override
            public HomeNetInfoBean apply(List<ResExtBean> list, List<ResExtBean> list2) throws Exception {
                HomeNetInfoBean homeNetInfoBean = new HomeNetInfoBean();
                homeNetInfoBean.list1 = list;
                homeNetInfoBean.list2 =list2;
                return homeNetInfoBean;
            }
        }).subscribe(new ProgressObserver<HomeNetInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(HomeNetInfoBean homeNetInfoBean) {
                mView.returnData(homeNetInfoBean);
            }
        });
    }

    /**
     * Hands the coupon list to the view as returned.
     */
    public void getUserCoupon(){
        RepositoryManager.getInstance().getUserRepository().getUserCoupon(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<UserCouponBean>>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(List<UserCouponBean> userCouponBeans) {
                        mView.returnCoupon(userCouponBeans);
                    }
                });
    }
}
