/*
 * Declares the problem drawer binding with a public RecyclerView and one bindable
 * ExerciseDetailsActivity. The subclass supplies the list from the mapped layout and handles
 * setting the activity.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for drawer_layout_chess_card: the drawer with the problems of the set.
 */
public abstract class DrawerLayoutChessCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Returned by getView; changing it goes through setView, so observers are notified and a rebind
   * is scheduled.
   */
  @Bindable
  protected com.jalvivan.module_home.activity.ExerciseDetailsActivity mView;

  protected DrawerLayoutChessCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the activity, set its dirty bit and request a rebind.
   */
  public abstract void setView(@Nullable com.jalvivan.module_home.activity.ExerciseDetailsActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.ExerciseDetailsActivity getView() {
    return mView;
  }
}
