/*
 * Fills the three text views of a VIP coupon row from a UserCouponBean: the discount after a fixed
 * prefix, the name as it is, and the minimum between fixed text. setItemData stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads and clears the bits under the lock
 * and sets the texts when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.wellemex.libdatarepository.bean.UserCouponBean;

public class ItemVipCouponDialogBindingImpl extends ItemVipCouponDialogBinding {
  // views: "¥"+discount (binding_1), name (binding_2), "满"+min+"可用" (binding_3)
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemVipCouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map: the root and the three text views are tagged and fill slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemVipCouponDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-rebind bit. With no item yet, the first pass changes nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only itemData is known here; other ids return false.
    if (BR.itemData == variableId) {
      setItemData((UserCouponBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemData(@Nullable UserCouponBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed under one lock, so a setItemData during the pass keeps its
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserCouponBean itemData = mItemData;
    // A null item leaves the texts as they were.
    if ((dirtyFlags & 0x3L) != 0 && itemData != null) {
      // Uses string concatenation, so a discount of 5 shows the prefix followed by 5.
      TextViewBindingAdapter.setText(mboundView1, "\u00a5" + itemData.discount);
      TextViewBindingAdapter.setText(mboundView2, itemData.name);
      TextViewBindingAdapter.setText(mboundView3, "\u6ee1" + itemData.min + "\u53ef\u7528");
    }
  }
  // dirty flags: 0x1 itemData, 0x2 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
