/*
 * Declares the play tab binding with the logo as a public ImageView and a bindable
 * ChessPlayFragment, which the subclass uses to route clicks on the tab's entries.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.fragment.ChessPlayFragment;

/**
 * Binding for fragment_chess_play: the logo and the entries of the play-Go tab.
 */
public abstract class FragmentChessPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * Read at click time by the subclass; while it is null, clicks on the entries are ignored.
   */
  @Bindable
  protected ChessPlayFragment mView;

  protected FragmentChessPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setView(@Nullable ChessPlayFragment view);

  @Nullable
  public ChessPlayFragment getView() {
    return mView;
  }
}
