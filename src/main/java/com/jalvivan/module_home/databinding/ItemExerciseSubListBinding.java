/*
 * Base for a row showing one problem of a set: it keeps a WeiqiListBean, its position and the
 * ExerciseSubListActivity that handles taps as bindable fields. These have no setters and no view
 * fields, so the subclass fills them through setVariable.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_exercise_sub_list: one problem of a set (title and result).
 */
public abstract class ItemExerciseSubListBinding extends ViewDataBinding {
  @Bindable
  protected com.wellemex.libdatarepository.bean.WeiqiListBean mItemData;

  @Bindable
  protected com.jalvivan.module_home.activity.ExerciseSubListActivity mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemExerciseSubListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
