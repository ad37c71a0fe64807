package com.jalvivan.module_host.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_launcher, the start screen; it holds no views by id.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * Only the generated Impl calls this; it passes a field count of 0 because the layout observes
   * no fields.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
