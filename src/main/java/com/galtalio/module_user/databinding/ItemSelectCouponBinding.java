/*
 * Base type for one row in the coupon-picker list, with no view fields. It holds three bindable
 * variables: the SelectCouponDialogFragment acting as presenter, the row's UserCouponAlreadyBean
 * and its position. Subclasses supply the setters.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.dialogfragment.SelectCouponDialogFragment;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;

public abstract class ItemSelectCouponBinding extends ViewDataBinding {
  @Bindable
  protected SelectCouponDialogFragment mPresenter;

  @Bindable
  protected UserCouponAlreadyBean mItemData;

  /**
   * Boxed, so it can be null; the row click treats null as 0.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable SelectCouponDialogFragment presenter);

  public abstract void setItemData(@Nullable UserCouponAlreadyBean itemData);

  public abstract void setItemPosition(@Nullable Integer itemPosition);
}
