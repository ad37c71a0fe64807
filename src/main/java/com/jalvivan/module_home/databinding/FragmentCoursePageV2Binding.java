/*
 * Exposes the views of the fragment_course_page_v2 layout as final fields and holds the
 * CoursePageV2Fragment that click handlers call into. Callers get an instance from one of the
 * static inflate methods, which build a new view tree, or from bind, which wraps a tree that
 * already exists. Both routes turn the layout resource into a concrete subclass instance. The
 * caller then passes the fragment to setView so that clicks on the page can reach it.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.CoursePageV2Fragment;
import com.youth.banner.Banner;

public abstract class FragmentCoursePageV2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final SelfAdaptionImageView ivBanner;

  @NonNull
  public final SelfAdaptionImageView ivQj;

  @NonNull
  public final ImageView ivRm;

  @NonNull
  public final SelfAdaptionImageView ivXwq;

  @NonNull
  public final SelfAdaptionImageView ivXxkp;

  @NonNull
  public final ImageView ivZxlx;

  @NonNull
  public final ImageView ivZxqx;

  @NonNull
  public final RecyclerView qxRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vLine;

  /**
   * Fragment whose handler methods receive the page's clicks; it stays null until setView runs,
   * and getView returns it as stored.
   */
  @Bindable
  protected CoursePageV2Fragment mView;

  /**
   * The subclass casts its bindings array into these parameters in this order, for example banner
   * from slot 9 and ivXwq from slot 1, and they are stored once here.
   */
  protected FragmentCoursePageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, SelfAdaptionImageView ivBanner, SelfAdaptionImageView ivQj, ImageView ivRm,
      SelfAdaptionImageView ivXwq, SelfAdaptionImageView ivXxkp, ImageView ivZxlx,
      ImageView ivZxqx, RecyclerView qxRecyclerView, RecyclerView recyclerView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBanner = ivBanner;
    this.ivQj = ivQj;
    this.ivRm = ivRm;
    this.ivXwq = ivXwq;
    this.ivXxkp = ivXxkp;
    this.ivZxlx = ivZxlx;
    this.ivZxqx = ivZxqx;
    this.qxRecyclerView = qxRecyclerView;
    this.recyclerView = recyclerView;
    this.vLine = vLine;
  }

  /**
   * Implemented by the subclass, which stores the fragment, marks the view flag dirty and requests
   * a rebind.
   */
  public abstract void setView(@Nullable CoursePageV2Fragment view);

  @Nullable
  public CoursePageV2Fragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCoursePageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursePageV2Binding>inflateInternal(inflater, R.layout.fragment_course_page_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentCoursePageV2Binding>inflateInternal(inflater, R.layout.fragment_course_page_v2, null, false, component);
  }

  public static FragmentCoursePageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_course_page_v2 tree; the result is cast to this abstract
    // type.
    return (FragmentCoursePageV2Binding)bind(component, view, R.layout.fragment_course_page_v2);
  }
}
