/*
 * Holds the received-coupon tab's RefreshRecyclerViewLayout as a public field and declares no
 * bindable variables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

/**
 * Binding for fragment_coupon_already_received: the root is the paged coupon list.
 */
public abstract class FragmentCouponAlreadyReceivedBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerViewLayout recyclerViewLayout;

  /**
   * The subclass passes slot 0 of the mapped bindings here, which is the root view itself.
   */
  protected FragmentCouponAlreadyReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
  }
}
