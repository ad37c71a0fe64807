/*
 * Lists the callbacks through which VipModel hands each repository result to the membership
 * screen, one per request. Each is called only when its request succeeds.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface VipView extends BaseMVVMView {
    /**
     * Receives the membership levels from VipModel.memberLevel.
     */
    void returnMemberLevel(List<GoodsBean> t);

    /**
     * Receives the order created by VipModel.addPayOrder.
     */
    void returnPayOrder(OrderBean t);

    /**
     * Receives the profile from VipModel.getUserInfo.
     */
    void returnUserInfo(UserInfoBean t);

    /**
     * 资源列表
     */
    void returnResList(List<ResExtBean> t);

    /**
     * 优惠券列表
     */
    void returnCouponList(List<UserCouponAlreadyBean> t);

    /**
     * 优惠券
     */
    void returnCoupon(List<UserCouponBean> t);
}
