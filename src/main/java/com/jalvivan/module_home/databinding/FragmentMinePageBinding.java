/*
 * Declares the mine page binding. Seven views are exposed as public fields for the fragment to
 * read or fill, and one bindable MinePageFragment serves the subclass as the target of the page's
 * click listeners.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.fragment.MinePageFragment;

/**
 * Binding for fragment_mine_page: the user header, the VIP banner, the coupon row with its
 * countdown and the settings rows.
 */
public abstract class FragmentMinePageBinding extends ViewDataBinding {
  /**
   * The subclass passes clickable slot 3 here, so this view also carries the onCoupon listener.
   */
  @NonNull
  public final View containerCoupon;

  /**
   * Comes from clickable slot 2 in the subclass, so it also carries the onVip listener.
   */
  @NonNull
  public final ImageView containerVip;

  @NonNull
  public final View ivLevel;

  @NonNull
  public final View ivSetting;

  /**
   * Nothing in the binding writes to this view; it is only exposed.
   */
  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MinePageFragment mView;

  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerCoupon, ImageView containerVip, View ivLevel, View ivSetting,
      TextView tvCountDownTime, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCoupon = containerCoupon;
    this.containerVip = containerVip;
    this.ivLevel = ivLevel;
    this.ivSetting = ivSetting;
    this.tvCountDownTime = tvCountDownTime;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  /**
   * Implementations store the fragment and request a rebind, so the listeners follow it.
   */
  public abstract void setView(@Nullable MinePageFragment view);

  @Nullable
  public MinePageFragment getView() {
    return mView;
  }
}
