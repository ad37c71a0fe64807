/*
 * Declares the code input field and the dialog fragment variable that the subclass uses to attach
 * the cancel and confirm handlers. The field is set once through the protected constructor, and
 * the variable through setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.dialogfragment.RedeemCouponsDialogFragment;

/**
 * Binding for dialog_fragment_redeem_coupons: the code field, cancel and confirm.
 */
public abstract class DialogFragmentRedeemCouponsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @Bindable
  protected RedeemCouponsDialogFragment mView;

  protected DialogFragmentRedeemCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
  }

  public abstract void setView(@Nullable RedeemCouponsDialogFragment view);

  @Nullable
  public RedeemCouponsDialogFragment getView() {
    // Null until setView receives a fragment.
    return mView;
  }
}
