/*
 * Declares the activity variable for a screen with no id'd views. The base holds only mView, which
 * is read through getView and set through the subclass's setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.activity.WzqActivity;

/**
 * Binding for activity_wzq: back and the three gomoku modes.
 */
public abstract class ActivityWzqBinding extends ViewDataBinding {
  @Bindable
  protected WzqActivity mView;

  protected ActivityWzqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable WzqActivity view);

  @Nullable
  public WzqActivity getView() {
    // Null until an activity is set.
    return mView;
  }
}
