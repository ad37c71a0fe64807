/*
 * Declares the typed view holder for the activity_chess_paly layout. It exposes the layout's
 * FrameLayout and back ImageView as final fields, and offers static factories that either inflate
 * the layout or attach to a view that already exists. Every factory ends in a ViewDataBinding
 * library call keyed by R.layout.activity_chess_paly, which picks the concrete subclass and fills
 * the fields. The shorter overloads only add DataBindingUtil's default component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ActivityChessPalyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Fields are assigned once here and stay non-null for the binding's life; subclasses pass in the
   * views they found in the inflated tree.
   */
  protected ActivityChessPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityChessPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChessPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityChessPalyBinding>inflateInternal(inflater, R.layout.activity_chess_paly, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChessPalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChessPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChessPalyBinding>inflateInternal(inflater, R.layout.activity_chess_paly, null, false, component);
  }

  public static ActivityChessPalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChessPalyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChessPalyBinding)bind(component, view, R.layout.activity_chess_paly);
  }
}
