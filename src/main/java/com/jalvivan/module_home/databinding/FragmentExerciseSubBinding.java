/*
 * Holds the RefreshRecyclerViewLayout of one category's grid as a public field and declares no
 * bindable variables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_exercise_sub: the grid of exercise sets of one category.
 */
public abstract class FragmentExerciseSubBinding extends ViewDataBinding {
  @NonNull
  public final com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout recyclerViewLayout;

  /**
   * The subclass passes the view it found in binding slot 1 by its id.
   */
  protected FragmentExerciseSubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
  }
}
