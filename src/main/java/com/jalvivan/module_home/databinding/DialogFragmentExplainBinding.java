/*
 * Exposes the dialog's title, content and confirm text views as final public fields, set once
 * through the protected constructor; no variable is declared, so nothing here sets their text or
 * listeners.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_fragment_explain: title, text and an OK button.
 */
public abstract class DialogFragmentExplainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvQd;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogFragmentExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvQd, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvQd = tvQd;
    this.tvTitle = tvTitle;
  }
}
