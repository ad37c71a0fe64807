/*
 * Declares the sign dialog's image view and three text views, plus the fragment variable used for
 * its click handlers. The views arrive once through the protected constructor in the order ivSign,
 * tvCount, tvDesc, tvTitle, and subclasses must keep that order when passing mapped slots.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.dialogfragment.SignDialogFragment;

/**
 * Binding for dialog_fragment_sign: today's state, the streak, the rules text and the sign button.
 */
public abstract class DialogFragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SignDialogFragment mView;

  protected DialogFragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign, TextView tvCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable SignDialogFragment view);

  @Nullable
  public SignDialogFragment getView() {
    // Null until setView receives a fragment.
    return mView;
  }
}
