/*
 * Declares the confirm dialog binding around one bindable TipsDialogFragment, which the subclass
 * wires to the cancel and OK views.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_fragment_tips: confirm leaving, with cancel and OK.
 */
public abstract class DialogFragmentTipsBinding extends ViewDataBinding {
  /**
   * Read through getView and written only by the subclass's setView, which also schedules the
   * rebind.
   */
  @Bindable
  protected com.jalvivan.module_home.dialogfragment.TipsDialogFragment mView;

  protected DialogFragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind.
   */
  public abstract void setView(@Nullable com.jalvivan.module_home.dialogfragment.TipsDialogFragment view);

  @Nullable
  public com.jalvivan.module_home.dialogfragment.TipsDialogFragment getView() {
    return mView;
  }
}
