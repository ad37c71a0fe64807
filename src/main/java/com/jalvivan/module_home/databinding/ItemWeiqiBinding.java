/*
 * Declares the image view and bindable variables of a board-point row. A subclass supplies the
 * ImageView from the inflated layout and writes the variables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_weiqi: one board point.
 */
public abstract class ItemWeiqiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRes;

  @Bindable
  protected Integer mItemData;

  /**
   * The presenter type is ExerciseDetailsActivity itself, so this row can only report to that
   * screen.
   */
  @Bindable
  protected com.jalvivan.module_home.activity.ExerciseDetailsActivity mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemWeiqiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRes = ivRes;
  }
}
