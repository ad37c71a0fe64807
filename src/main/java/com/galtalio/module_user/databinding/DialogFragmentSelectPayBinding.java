/*
 * Base type for the payment-choice dialog binding. Four views with no bound values, two selector
 * images and two text views, are fixed at construction and exposed as final fields. The dialog
 * fragment is held as a bindable variable that subclasses set.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.dialogfragment.SelectPayDialogFragment;

public abstract class DialogFragmentSelectPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Protected so the subclass setter can write it and read it back when rebinding the clicks.
   */
  @Bindable
  protected SelectPayDialogFragment mView;

  protected DialogFragmentSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelWx, ImageView ivSelZfb, TextView tvPrice, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.tvPrice = tvPrice;
    this.tvVipStatus = tvVipStatus;
  }

  public abstract void setView(@Nullable SelectPayDialogFragment view);
}
