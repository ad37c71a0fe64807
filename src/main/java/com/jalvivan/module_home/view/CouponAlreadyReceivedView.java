/*
 * View contract of received coupons; it adds nothing to BaseMVVMView.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface CouponAlreadyReceivedView extends BaseMVVMView {
}
