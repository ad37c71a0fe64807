/*
 * Binds one goods row. The row background switches on the item's isSelect flag, two text views
 * show its name and price, and a click on the row calls onItemClick on the presenter with the
 * position and the item. Each setter stores its variable and sets one dirty bit, and
 * executeBindings reads and clears the bits under the lock. The click listener is attached only on
 * a full rebind and reads the fields at click time, so changes to the presenter and position need
 * no rebind of their own.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;

public class ItemGoodsBindingImpl extends ItemGoodsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 holds the view with no binding; the root and the two text views take slots 0 to 2.
    sViewsWithIds.put(R.id.tvOriginalPrice, 3);
  }
  // views: root (click → presenter.onItemClick), name (binding_1), price (binding_2)
  @NonNull
  private final View mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3]);
    // The root is kept as a field because it is bound too: it receives the background and the
    // click listener.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x8 only. It is in both masks below, so the first pass attaches the click and
      // sets the background and texts.
      mDirtyFlags = 0x8L;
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
    // A value of the wrong type throws from the cast; unknown ids return false.
    if (BR.itemData == variableId) {
      setItemData((GoodsBean) variable);
    } else if (BR.presenter == variableId) {
      setPresenter((VipActivity) variable);
    } else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItemData(@Nullable GoodsBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable VipActivity Presenter) {
    // Unlike setItemData, this makes no notifyPropertyChanged call. Bit 0x2 is tested by no mask
    // below, so the rebind changes no views; the click picks up the presenter from the field
    // instead.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }
  @Override
  public void setItemPosition(@Nullable Integer ItemPosition) {
    // The same holds for 0x4: the click reads mItemPosition when it fires.
    this.mItemPosition = ItemPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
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
      mDirtyFlags = 0;
    }
    GoodsBean itemData = mItemData;
    // The listener is set once per full rebind, and later setPresenter or setItemPosition calls
    // reach it through the fields. A click with no presenter does nothing.
    if ((dirtyFlags & 0x8L) != 0) {
      // the click reads the current variables, as the generated callback does
      mboundView0.setOnClickListener(v -> {
        if (mPresenter != null) {
          mPresenter.onItemClick(mItemPosition == null ? 0 : mItemPosition, mItemData);
        }
      });
    }
    // 0x9 is itemData (0x1) or full (0x8). A null item gives the unselected background and clears
    // both texts.
    if ((dirtyFlags & 0x9L) != 0) {
      boolean select = itemData != null && itemData.isSelect;
      ViewBindingAdapter.setBackground(mboundView0, AppCompatResources.getDrawable(mboundView0.getContext(),
          select ? R.drawable.ic_vip_coupon_dialog_bg_sel : R.drawable.ic_vip_coupon_dialog_bg_nor));
      TextViewBindingAdapter.setText(mboundView1, itemData == null ? null : itemData.name);
      // The price is divided by 100.0 and appended after a fixed prefix, so a price of 1999 shows
      // 19.99 and a price of 1000 shows 10.0.
      TextViewBindingAdapter.setText(mboundView2, itemData == null ? null : "\u00a5" + itemData.price / 100.0);
    }
  }
  // dirty flags: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
