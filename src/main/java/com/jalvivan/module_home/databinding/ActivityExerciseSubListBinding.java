/*
 * Declares the typed view fields for a screen with a title, a description and a refreshable list,
 * plus the activity variable that subclasses use to attach click handlers; the views arrive once
 * through the protected constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_exercise_sub_list: the set title, its points (tvDesc) and the problem grid.
 */
public abstract class ActivityExerciseSubListBinding extends ViewDataBinding {
  @NonNull
  public final com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout recyclerViewLayout;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.jalvivan.module_home.activity.ExerciseSubListActivity mView;

  protected ActivityExerciseSubListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout recyclerViewLayout, android.widget.TextView tvDesc, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.ExerciseSubListActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.ExerciseSubListActivity getView() {
    // Null until setView has been given an activity, and null again after setView(null).
    return mView;
  }
}
