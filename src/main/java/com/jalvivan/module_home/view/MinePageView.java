/*
 * View contract of the mine page: one no-argument callback for each of its entries, such as login,
 * VIP, feedback and coupons, plus returnUserCouponList for the received coupons.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;

import java.util.List;

public interface MinePageView extends BaseMVVMView {

    void onLogin();

    void onVip();

    void onFeedback();

    void onYszc();

    void onYhxy();

    void onCjwt();

    void onQlhc();

    void onAboutAs();

    void onCoupon();

    void onLxkf();

    void returnUserCouponList(List<UserCouponAlreadyBean> data);
}
