package com.jalvivan.module_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zsq.library.BottomMenuLayout;

/**
 * Binding for activity_main: the pager of the five tabs and the bottom menu bound to it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenuLayout bbl;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuLayout bbl, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbl = bbl;
    this.viewPager = viewPager;
  }
}
