/*
 * Exposes the single RecyclerView of the switch dialog layout as a public field and declares no
 * bindable variables; the concrete subclass supplies the view.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_fragment_switch: the list of exercise books to switch to.
 */
public abstract class DialogFragmentSwitchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes 0 as the local field count, since this layout observes no fields.
   */
  protected DialogFragmentSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
