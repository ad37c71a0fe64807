/*
 * View contract for unreceived coupons: one callback after a receive request and one that delivers
 * the user's info.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface CouponUnReceivedView extends BaseMVVMView {

    void returnReceive();

    void returnUserInfo(UserInfoBean bean);
}
