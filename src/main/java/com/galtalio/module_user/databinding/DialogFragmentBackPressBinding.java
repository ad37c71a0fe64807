/*
 * Base type for the back-press dialog binding. It holds the two text views tvDesc and tvPrice, set
 * once in the constructor, and a bindable BackPressDialogFragment that a subclass assigns through
 * setView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.dialogfragment.BackPressDialogFragment;

public abstract class DialogFragmentBackPressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bindable, so the subclass setter can report a change through notifyPropertyChanged with
   * BR.view.
   */
  @Bindable
  protected BackPressDialogFragment mView;

  protected DialogFragmentBackPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  public abstract void setView(@Nullable BackPressDialogFragment view);
}
