/*
 * Exposes the tab strip and pager of the fragment_exercise_page layout as final fields. It
 * declares no variables, so callers only create it and read the views. Instances come from
 * inflate, which builds a new tree, or from bind, which wraps an existing one. The deprecated
 * overloads take an explicit binding component, while the others use the default.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentExercisePageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the subclass with views it has already located; _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected FragmentExercisePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentExercisePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params but the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExercisePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisePageBinding>inflateInternal(inflater, R.layout.fragment_exercise_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExercisePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout params.
    return ViewDataBinding.<FragmentExercisePageBinding>inflateInternal(inflater, R.layout.fragment_exercise_page, null, false, component);
  }

  public static FragmentExercisePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExercisePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_exercise_page tree; the result is cast to this abstract
    // type.
    return (FragmentExercisePageBinding)bind(component, view, R.layout.fragment_exercise_page);
  }
}
