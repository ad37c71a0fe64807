/*
 * Data-binding class for the close-account dialog; it holds the CloseAccountDialogFragment
 * variable whose onCancel and onConfirm the two buttons call.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.dialogfragment.CloseAccountDialogFragment;

/**
 * Binding for dialog_fragment_close_account: a warning with cancel (binding_1) and confirm (binding_2).
 */
public abstract class DialogFragmentCloseAccountBinding extends ViewDataBinding {
  /**
   * Set only through setView, which the generated subclass implements and which rebinds the button
   * listeners.
   */
  @Bindable
  protected CloseAccountDialogFragment mView;

  protected DialogFragmentCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable CloseAccountDialogFragment view);

  @Nullable
  public CloseAccountDialogFragment getView() {
    return mView;
  }
}
