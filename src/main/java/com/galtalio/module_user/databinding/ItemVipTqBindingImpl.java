/*
 * Binds one VipTqBean to a row. setItemData stores the bean, sets a dirty bit and asks for a
 * rebind. executeBindings later copies the bean's icon resource into the ImageView and its name
 * into the TextView. Dirty bits are only read or changed under the object's lock.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.bean.VipTqBean;

public class ItemVipTqBindingImpl extends ItemVipTqBinding {
  // views: icon (binding_1), name (binding_2)
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemVipTqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views: index 0 the root, 1 the image and 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemVipTqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so the first pass writes the
      // views even before any item is set.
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
    if (BR.itemData == variableId) {
      setItemData((VipTqBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemData(@Nullable VipTqBean ItemData) {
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a setItemData arriving during this
      // pass sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    VipTqBean itemData = mItemData;
    // With a null item nothing is written, so the views keep what they showed before.
    if ((dirtyFlags & 0x3L) != 0 && itemData != null) {
      mboundView1.setImageResource(itemData.icon);
      TextViewBindingAdapter.setText(mboundView2, itemData.name);
    }
  }
  // dirty flags: 0x1 itemData, 0x2 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
