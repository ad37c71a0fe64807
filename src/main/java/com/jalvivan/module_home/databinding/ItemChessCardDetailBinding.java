/*
 * Base for a row showing one WeiqiListBean. It exposes the top LinearLayout as roots and holds the
 * item and its position as bindable fields with no setters, so the subclass fills them through
 * setVariable.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_chess_card_detail: a drawer row (title and result).
 */
public abstract class ItemChessCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout roots;

  @Bindable
  protected com.wellemex.libdatarepository.bean.WeiqiListBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  protected ItemChessCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roots = roots;
  }
}
