/*
 * Holds typed references to the three id-carrying views of the activity_game_go layout (a header
 * RelativeLayout, a back ImageView and a FrameLayout container) on top of ViewDataBinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_game_go, and
 * both bind overloads attach to a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil's default component. A concrete subclass looks up the views and
 * passes them to the constructor.
 */
package com.galtalio.moudle.weiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.moudle.weiqi.R;

public abstract class ActivityGameGoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive in the order frameLayout,
   * ivBack, rlHead.
   */
  protected ActivityGameGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, RelativeLayout rlHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
  }

  @NonNull
  public static ActivityGameGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGoBinding>inflateInternal(inflater, R.layout.activity_game_go, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached and the
    // caller places it.
    return ViewDataBinding.<ActivityGameGoBinding>inflateInternal(inflater, R.layout.activity_game_go, null, false, component);
  }

  public static ActivityGameGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameGoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, hence the cast.
    return (ActivityGameGoBinding)bind(component, view, R.layout.activity_game_go);
  }
}
