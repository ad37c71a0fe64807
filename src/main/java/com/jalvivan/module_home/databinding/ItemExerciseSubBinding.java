/*
 * Base for an exercise-set row: it keeps an ExerciseSubBean, its position and the
 * ExerciseSubFragment that handles taps as bindable fields. These have no setters and no view
 * fields, so the subclass fills them through setVariable.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_exercise_sub: one exercise set (name and problem count).
 */
public abstract class ItemExerciseSubBinding extends ViewDataBinding {
  @Bindable
  protected com.wellemex.libdatarepository.bean.ExerciseSubBean mItemData;

  @Bindable
  protected com.jalvivan.module_home.fragment.ExerciseSubFragment mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemExerciseSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
