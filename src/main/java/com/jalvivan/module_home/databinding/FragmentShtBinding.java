/*
 * Declares the life-and-death tab binding with its Banner and RecyclerView as public fields and
 * one bindable ProblemFragment, read back through getView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sht: banner and the grid of life-and-death entries.
 */
public abstract class FragmentShtBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Assigned only through setView, so that each change can schedule a rebind.
   */
  @Bindable
  protected com.jalvivan.module_home.fragment.ProblemFragment mView;

  /**
   * Both views are passed in by the concrete binding and kept in final fields for the life of this
   * object.
   */
  protected FragmentShtBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the fragment and request a rebind.
   */
  public abstract void setView(@Nullable com.jalvivan.module_home.fragment.ProblemFragment view);

  @Nullable
  public com.jalvivan.module_home.fragment.ProblemFragment getView() {
    return mView;
  }
}
