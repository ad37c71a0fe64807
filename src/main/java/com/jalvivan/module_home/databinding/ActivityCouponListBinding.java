/*
 * Typed holder for activity_coupon_list's views: the action bar, the tab strip and the ViewPager.
 * Its constructor stores the three views and passes the local field count on to ViewDataBinding.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * Binding for activity_coupon_list: the action bar (right text = redeem), the tabs and their pager.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyActionBar myActionBar, TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionBar = myActionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
