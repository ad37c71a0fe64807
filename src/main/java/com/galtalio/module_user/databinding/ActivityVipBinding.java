/*
 * Declares the VIP layout's views found by id: three RecyclerViews, two selection images, the
 * price and two other texts, and the title bar. It also declares two bindable variables, the
 * VipActivity and a UserInfoBean, each given through an abstract setter.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.wellemex.libdatarepository.bean.UserInfoBean;

/**
 * Every view field is final and set once in the constructor from the views its caller passes in.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tqRecyclerView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYh2;

  @NonNull
  public final RecyclerView yhqRecyclerView;

  /**
   * Click target for the layout's expressions; null until setView is called.
   */
  @Bindable
  protected VipActivity mView;

  /**
   * Bindable user; its setter is abstract, so storing it and rebinding are left to a subclass.
   */
  @Bindable
  protected UserInfoBean mData;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelWx, ImageView ivSelZfb, MyActionBar myActionBar, RecyclerView recyclerView,
      RecyclerView tqRecyclerView, TextView tvPrice, TextView tvYh, TextView tvYh2,
      RecyclerView yhqRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tqRecyclerView = tqRecyclerView;
    this.tvPrice = tvPrice;
    this.tvYh = tvYh;
    this.tvYh2 = tvYh2;
    this.yhqRecyclerView = yhqRecyclerView;
  }

  /**
   * Declared without a body; a subclass supplies how the activity is stored and bound.
   */
  public abstract void setView(@Nullable VipActivity view);

  public abstract void setData(@Nullable UserInfoBean data);
}
