/*
 * Holds the three views the special-exercise layout exposes (title image, tab layout, view pager)
 * and the SpecialExerciseFragment variable. setView is left to a subclass, which also schedules
 * the rebind. The constructor only stores the views it is handed; finding them in the layout is
 * the caller's job.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_special_exercise: book title image (tap to switch), category tabs and pages.
 */
public abstract class FragmentSpecialExerciseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final com.jalvivan.libbasecoreui.widget.tablayout.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Read by getView and by the subclass when it sets a click listener; null until setView is
   * called.
   */
  @Bindable
  protected com.jalvivan.module_home.fragment.SpecialExerciseFragment mView;

  protected FragmentSpecialExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTitle, com.jalvivan.libbasecoreui.widget.tablayout.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.fragment.SpecialExerciseFragment view);

  @Nullable
  public com.jalvivan.module_home.fragment.SpecialExerciseFragment getView() {
    return mView;
  }
}
