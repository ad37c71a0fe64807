/*
 * Base type for the VIP coupon dialog binding. It holds the dialog's RecyclerView, set once in the
 * constructor, and a bindable VipCouponDialogFragment that subclasses expose through setView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.dialogfragment.VipCouponDialogFragment;

public abstract class DialogFragmentVipCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass when it rebinds the click targets.
   */
  @Bindable
  protected VipCouponDialogFragment mView;

  protected DialogFragmentVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable VipCouponDialogFragment view);
}
