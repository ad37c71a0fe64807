/*
 * Loads the data for a membership purchase screen: membership levels, a paid order, the user's
 * profile, a fixed resource list and two coupon lists. Each method is one repository request bound
 * to the view's lifecycle owner, with a matching VipView callback that receives the result on
 * success. There is no shared state and no set call order; only addPayOrder passes true as
 * ProgressObserver's flag, and every other request here passes false.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipModel extends BaseViewModel<VipView> {
    /**
     * Levels come back as a List of GoodsBean and go straight to returnMemberLevel.
     */
    public void memberLevel() {
        RepositoryManager.getInstance().getUserRepository().memberLevel(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<GoodsBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<GoodsBean> goodsBeans) {
                        mView.returnMemberLevel(goodsBeans);
                    }
                });
    }

    /**
     * The caller's map is sent as is; the created OrderBean goes to returnPayOrder, and nothing is
     * stored here.
     */
    public void addPayOrder(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().addPayOrder(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<OrderBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(OrderBean orderBean) {
                        mView.returnPayOrder(orderBean);
                    }
                });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Same profile fetch as in the other models, reported through VipView.returnUserInfo.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        mView.returnUserInfo(userInfoBean);
                    }
                });
    }


    /**
     * Requests only the first page of four items, with a nested filter, so the body is {pageSize:
     * 4, pageNum: 1, param: {type: "170"}}.
     */
    public void getResList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 4);
        params.put("pageNum", 1);

        // The filter goes in its own map under "param", not as a top-level key.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", "170");
        params.put("param", paramMap);

        RepositoryManager.getInstance().getUserRepository().getResExtListid(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        // The list is passed on without filtering or paging.
                        mView.returnResList(resExtBeans);
                    }
                });
    }

    /**
     * 我的优惠券列表
     */
    public void getUserCouponList() {
        // The repository's list type differs from getUserCoupon's, so each call reports through
        // its own callback.
        RepositoryManager.getInstance().getUserRepository().getUserCouponList(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<UserCouponAlreadyBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<UserCouponAlreadyBean> userCouponAlreadyBeans) {
                        mView.returnCouponList(userCouponAlreadyBeans);
                    }
                });
    }

    /**
     * 获取优惠券
     */
    public void getUserCoupon() {
        RepositoryManager.getInstance().getUserRepository().getUserCoupon(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<UserCouponBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<UserCouponBean> userCouponBeans) {
                        // Goes to returnCoupon, a separate callback from returnCouponList, so the
                        // view can tell the two coupon lists apart.
                        mView.returnCoupon(userCouponBeans);
                    }
                });
    }
}
