/*
 * Declares the data-binding contract for one selectable coupon row on the VIP screen. It holds the
 * row's container and price views plus three bindable variables: the VipActivity presenter, the
 * coupon bean and its list position. Static inflate and bind factories create or attach to the
 * item_select_coupon_v2 layout, and the concrete subclass supplies the setters and turns the
 * coupon bean into view state.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;

public abstract class ItemSelectCouponV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected VipActivity mPresenter;

  @Bindable
  protected UserCouponAlreadyBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * Receives the two id-bearing views already located by the subclass; the local field count
   * passed up is how many observable objects the binding tracks.
   */
  protected ItemSelectCouponV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvPrice = tvPrice;
  }

  /**
   * Setters are abstract so the generated subclass decides which changes mark the row dirty and
   * schedule a rebind.
   */
  public abstract void setPresenter(@Nullable VipActivity presenter);

  public abstract void setItemData(@Nullable UserCouponAlreadyBean itemData);

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public VipActivity getPresenter() {
    return mPresenter;
  }

  @Nullable
  public UserCouponAlreadyBean getItemData() {
    return mItemData;
  }

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemSelectCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemSelectCouponV2Binding>inflateInternal(inflater, R.layout.item_select_coupon_v2, null, false, component);
  }

  @NonNull
  public static ItemSelectCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCouponV2Binding>inflateInternal(inflater, R.layout.item_select_coupon_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCouponV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCouponV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes that view came from
    // item_select_coupon_v2.
    return (ItemSelectCouponV2Binding)bind(component, view, R.layout.item_select_coupon_v2);
  }
}
