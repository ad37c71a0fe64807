/*
 * Base for an exercise-book row: it keeps an ExerciseSwitchBean, its position and the
 * SwitchDialogFragment that handles taps as bindable fields. These have no setters, so values
 * arrive through setVariable in the subclass; no view fields are exposed.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_dialog_switch: one exercise book (its title image), the current one marked.
 */
public abstract class ItemDialogSwitchBinding extends ViewDataBinding {
  @Bindable
  protected com.jalvivan.module_home.bean.ExerciseSwitchBean mItemData;

  @Bindable
  protected com.jalvivan.module_home.dialogfragment.SwitchDialogFragment mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemDialogSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
