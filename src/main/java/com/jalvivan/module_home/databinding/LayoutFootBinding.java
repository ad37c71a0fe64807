/*
 * Holds the footer's llBottom layout, which the generated subclass hands in; the footer has no
 * bindable variables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_foot: the "more" footer.
 */
public abstract class LayoutFootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBottom;

  protected LayoutFootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the subclass's mapped views; callers reach the footer container through
    // this field.
    this.llBottom = llBottom;
  }
}
