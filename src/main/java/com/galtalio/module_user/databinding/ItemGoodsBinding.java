/*
 * Base type for one goods row binding. It exposes the original-price text view, set once at
 * construction, and holds three bindable variables: the VipActivity acting as presenter, the row's
 * GoodsBean and its position. Subclasses implement the setters.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginalPrice;

  @Bindable
  protected VipActivity mPresenter;

  @Bindable
  protected GoodsBean mItemData;

  /**
   * Boxed so it can be null; the subclass click handler treats null as position 0.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginalPrice = tvOriginalPrice;
  }

  public abstract void setPresenter(@Nullable VipActivity presenter);

  public abstract void setItemData(@Nullable GoodsBean itemData);

  public abstract void setItemPosition(@Nullable Integer itemPosition);
}
