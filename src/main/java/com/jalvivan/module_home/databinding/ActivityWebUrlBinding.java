/*
 * Exposes the action bar and the WebView as final public fields, passed once by a subclass through
 * the protected constructor together with the observed-field count for ViewDataBinding.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_web_url: an action bar over a web page.
 */
public abstract class ActivityWebUrlBinding extends ViewDataBinding {
  @NonNull
  public final com.jalvivan.libbasecoreui.widget.MyActionBar myActionBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWebUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalvivan.libbasecoreui.widget.MyActionBar myActionBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionBar = myActionBar;
    this.webView = webView;
  }
}
