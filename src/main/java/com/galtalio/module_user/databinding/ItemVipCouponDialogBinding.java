/*
 * Base type for one row in the VIP coupon dialog list. It has no view fields and a single bindable
 * UserCouponBean whose setter subclasses implement.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.UserCouponBean;

public abstract class ItemVipCouponDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back when the subclass rebinds the texts.
   */
  @Bindable
  protected UserCouponBean mItemData;

  protected ItemVipCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable UserCouponBean itemData);
}
