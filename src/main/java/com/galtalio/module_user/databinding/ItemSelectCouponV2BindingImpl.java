/*
 * Turns one coupon bean into the visible state of a coupon row: a background chosen by selection,
 * price and condition text, expiry text, and a text color chosen by status. Only setItemData marks
 * the row dirty and requests a rebind. The presenter and position setters just store their values,
 * since no expression reads them. Dirty bits are set under the object lock, and executeBindings
 * later takes a snapshot of them and clears them. It then reads the bean once and writes all five
 * view properties in a single pass.
 */
package com.galtalio.module_user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;

public class ItemSelectCouponV2BindingImpl extends ItemSelectCouponV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // dirty flag bits: 0x1 itemData, 0x8 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSelectCouponV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views from the root. Indexes 0, 3 and 4 are kept here, while 1 and
    // 2 go to the base class as container and tvPrice.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSelectCouponV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Tags are cleared so the views no longer carry the binding markers from the layout;
    // setRootTag then marks the root as owned by this binding.
    this.container.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    // Starts fully dirty, so the first executeBindings fills every view even if setItemData is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; 0x8 falls inside the 0x9 mask that
        // executeBindings checks, so every view write runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id this layout does not declare, so a caller can try other bindings. A
    // value of the wrong type for a known id throws ClassCastException.
    if (BR.itemData == variableId) {
      setItemData((UserCouponAlreadyBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((VipActivity) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable UserCouponAlreadyBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // The dirty bit is set before requestRebind so the scheduled pass sees itemData as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable VipActivity Presenter) {
    this.mPresenter = Presenter;
  }
  @Override
  public void setItemPosition(@Nullable Integer ItemPosition) {
    this.mItemPosition = ItemPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so a setItemData that arrives after this
    // point sets its bit again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataEndTime = null;
    boolean itemDataIsSelect = false;
    java.lang.String javaLangStringItemDataDiscount = null;
    int tvPriceAndroidColorBleak9900TvPriceAndroidColorHostBlack = 0;
    int mboundView3AndroidColorBleak9900MboundView3AndroidColorHostBlack = 0;
    java.lang.String javaLangStringMin = null;
    boolean booleanItemStatusINTEGER0 = false;
    java.lang.String javaLangStringMinJavaLangString = null;
    int itemDataMin = 0;
    int itemDataStatus = 0;
    UserCouponAlreadyBean itemData = mItemData;
    Drawable itemDataIsSelectContainerBgSelContainerBgNor = null;
    java.lang.String javaLangStringItemDataEndTime = null;
    int itemDiscount = 0;

    if ((dirtyFlags & 0x9L) != 0) {



            // With a null bean the defaults stay: not selected, min 0, discount 0, status 0 and
            // end time null.
            if (itemData != null) {
                // read itemData.isSelect
                itemDataIsSelect = itemData.isSelect;
                // read itemData.min
                itemDataMin = itemData.min;
                // read itemData.endTime
                itemDataEndTime = itemData.endTime;
                // read itemData.status
                itemDataStatus = itemData.status;
                // read itemData.discount
                itemDiscount = itemData.discount;
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(itemDataIsSelect) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read itemData.isSelect ? @drawable/ic_vip_coupon_dialog_bg_sel : @drawable/ic_vip_coupon_dialog_bg_nor
        itemDataIsSelectContainerBgSelContainerBgNor = ((itemDataIsSelect) ? (AppCompatResources.getDrawable(container.getContext(), R.drawable.ic_vip_coupon_dialog_bg_sel)) : (AppCompatResources.getDrawable(container.getContext(), R.drawable.ic_vip_coupon_dialog_bg_nor)));
        // The condition text is built in two steps: a fixed prefix plus min here, then a fixed
        // suffix appended below. For example, min 100 yields prefix + "100" + suffix.
        javaLangStringMin = ("\u6ee1" + itemDataMin);
        // String concatenation turns a null end time into the literal text "null" after the
        // prefix.
        javaLangStringItemDataEndTime = ("\u6709\u6548\u671f\u81f3" + itemDataEndTime);
        // read itemData.status == 0
        booleanItemStatusINTEGER0 = (itemDataStatus == 0);
        javaLangStringItemDataDiscount = ("\u00a5" + itemDiscount);
        if((dirtyFlags & 0x9L) != 0) {
            if(booleanItemStatusINTEGER0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        javaLangStringMinJavaLangString = (javaLangStringMin + "\u53ef\u7528");
        // read itemData.status == 0 ? @color/host_black : @color/bleak_9900
        tvPriceAndroidColorBleak9900TvPriceAndroidColorHostBlack = ((booleanItemStatusINTEGER0) ? (getColorFromResource(tvPrice, R.color.host_black)) : (getColorFromResource(tvPrice, R.color.bleak_9900)));
        mboundView3AndroidColorBleak9900MboundView3AndroidColorHostBlack = ((booleanItemStatusINTEGER0) ? (getColorFromResource(mboundView3, R.color.host_black)) : (getColorFromResource(mboundView3, R.color.bleak_9900)));
    }

        if ((dirtyFlags & 0x9L) != 0) {
            // Views are written only when itemData changed or everything was invalidated (mask
            // 0x9); otherwise the previous background, text and colors stay.
            ViewBindingAdapter.setBackground(this.container, itemDataIsSelectContainerBgSelContainerBgNor);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMinJavaLangString);
            this.mboundView3.setTextColor(mboundView3AndroidColorBleak9900MboundView3AndroidColorHostBlack);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemDataEndTime);
            TextViewBindingAdapter.setText(this.tvPrice, javaLangStringItemDataDiscount);
            this.tvPrice.setTextColor(tvPriceAndroidColorBleak9900TvPriceAndroidColorHostBlack);
        }
  }

}
