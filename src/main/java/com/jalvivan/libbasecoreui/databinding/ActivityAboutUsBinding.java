/*
 * Data-binding class for the about screen, holding its three views; none of them is tied to a
 * variable.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_about_us: logo, app name and version.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The views are passed in by ActivityAboutUsBindingImpl after mapBindings has found them by id.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvAppName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

}
