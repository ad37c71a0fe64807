/*
 * Abstract binding for one item row: it holds the bindable mItemData, and ItemVipTqBindingImpl
 * implements setItemData to store the bean and rebind the views.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.bean.VipTqBean;

public abstract class ItemVipTqBinding extends ViewDataBinding {
  @Bindable
  protected VipTqBean mItemData;

  protected ItemVipTqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable VipTqBean itemData);
}
