/*
 * Binds one received-coupon row to a UserCouponAlreadyBean: the condition text, expiry text and
 * price in tvPrice, with text colours and the container background chosen from the coupon status.
 * Clicks on the container go to a CouponAlreadyReceivedFragment presenter with the row position.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings snapshots the bits
 * under the lock, derives every text, colour and drawable, then writes them together. Status 0
 * gets black text and its own background, while any other status gets the second colour and one of
 * two further backgrounds, depending on whether it equals 1.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ItemCouponAlreadyReceiveBindingImpl extends ItemCouponAlreadyReceiveBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views; all five views come from the indexed bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView conditionText;
    @NonNull
    private final android.widget.TextView validText;
    // click listener of the container
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCouponAlreadyReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 container, 2 tvPrice, 3 conditionText, 4 validText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponAlreadyReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[3];
        this.conditionText.setTag(null);
        this.validText = (android.widget.TextView) bindings[4];
        this.validText.setTag(null);
        // The tag is cleared through the inherited field because the parent constructor holds this
        // view.
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set, so the first pass computes all texts, colours and the background
        // and attaches the container listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item, 0x2 presenter, 0x4 position, 0x8 full rebind; executeBindings
                // also adds 0x10 to 0x200 to its local copy while choosing branches.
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
        // Unknown ids return false without side effects, and a value of the wrong type fails at
        // its cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.UserCouponAlreadyBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.UserCouponAlreadyBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // Only bit 0x1 triggers a redraw; the other two setters just record values that the click
        // handler reads later.
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one lock ensures a setter that runs mid-binding still has
            // its bit seen by the next pass.
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.UserCouponAlreadyBean itemData = mItemData;
        com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        int itemDataStatus = 0;
        android.graphics.drawable.Drawable containerAndroidxAppcompatResourcesGetDrawableContainerContextR0drawableIcCouponItemBgYsy = null;
        java.lang.String conditionTextMMin = null;
        int itemDataMin = 0;
        java.lang.String itemDataEndTime = null;
        boolean itemDataStatusConstantBoolean1 = false;
        boolean itemDataStatusConstantBoolean0 = false;
        int itemDataDiscount = 0;
        java.lang.String stDiscount = null;
        java.lang.String conditionText = null;
        int tvPriceTextColor = 0;
        int conditionTextTextColor = 0;
        android.graphics.drawable.Drawable containerBackground = null;

        // Runs on an item change or a full rebind; with a null item, min, status and discount stay
        // 0 and endTime null, giving "满0可用", "有效期至null", "¥0" and the status-0 styling.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.min
                    itemDataMin = itemData.min;
                    // read itemData.endTime
                    itemDataEndTime = itemData.endTime;
                    // read itemData.status
                    itemDataStatus = itemData.status;
                    // read itemData.discount
                    itemDataDiscount = itemData.discount;
                }


                // read ("满") + (itemData.min)
                conditionTextMMin = ("满") + (itemDataMin);
                // read ("有效期至") + (itemData.endTime)
                itemDataEndTime = ("有效期至") + (itemDataEndTime);
                // read itemData.status == 0
                itemDataStatusConstantBoolean0 = (itemDataStatus) == (0);
                // read ("¥") + (itemData.discount)
                stDiscount = ("¥") + (itemDataDiscount);
            // Marks the local flags only: status 0 adds 0x80 and 0x200, any other status adds 0x40
            // and 0x100; of these, only 0x40 is tested below, to decide whether the status-1
            // background lookup is needed.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataStatusConstantBoolean0) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
            }


                // read ("满" + itemData.min) + ("可用")
                conditionText = (conditionTextMMin) + ("可用");
                // read getColorFromResource(this.tvPrice, (itemData.status == 0) ? (R.color.host_black) : (R.color.bleak_9900))
                tvPriceTextColor = getColorFromResource(this.tvPrice, ((itemDataStatusConstantBoolean0) ? (R.color.host_black) : (R.color.bleak_9900)));
                // read getColorFromResource(this.conditionText, (itemData.status == 0) ? (R.color.host_black) : (R.color.bleak_9900))
                conditionTextTextColor = getColorFromResource(this.conditionText, ((itemDataStatusConstantBoolean0) ? (R.color.host_black) : (R.color.bleak_9900)));
        }
        // Entered only when this pass saw a non-zero status, so no drawable is loaded here when
        // the status-0 background will be used.
        if((dirtyFlags & 0x40L) != 0) {

                // read itemData.status == 1
                itemDataStatusConstantBoolean1 = (itemDataStatus) == (1);
            if(itemDataStatusConstantBoolean1) {
                    dirtyFlags |= 0x20L;
            } else {
                    dirtyFlags |= 0x10L;
            }
            // read (itemData.status == 1) ? (R.drawable.ic_coupon_item_bg_ysy) : (R.drawable.ic_coupon_item_bg_gq)
            containerAndroidxAppcompatResourcesGetDrawableContainerContextR0drawableIcCouponItemBgYsy = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), ((itemDataStatusConstantBoolean1) ? (R.drawable.ic_coupon_item_bg_ysy) : (R.drawable.ic_coupon_item_bg_gq)));


        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read (itemData.status == 0) ? (R.drawable.ic_coupon_item_bg_qsy) : (the status == 1 background)
                containerBackground = ((itemDataStatusConstantBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), R.drawable.ic_coupon_item_bg_qsy)) : (containerAndroidxAppcompatResourcesGetDrawableContainerContextR0drawableIcCouponItemBgYsy));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind and survives later item changes.
            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Background, texts and colours are written in the same pass, so a status change never
            // leaves the colours out of step with the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, conditionText);
            this.conditionText.setTextColor(conditionTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validText, itemDataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stDiscount);
            this.tvPrice.setTextColor(tvPriceTextColor);
        }
    }
    /**
     * Container click: nothing happens without a presenter, otherwise onItemClick receives the
     * position and the item, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.wellemex.libdatarepository.bean.UserCouponAlreadyBean itemData = mItemData;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;
        // itemData
        com.wellemex.libdatarepository.bean.UserCouponAlreadyBean itemData1 = null;
        com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment presenter = mPresenter;
        // presenter.onItemClick(itemPosition, itemData)
        boolean presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onItemClick(itemPosition, itemData)
        int presenterOnItemClickItemPosition = 0;
        java.lang.Integer itemPosition = mItemPosition;



        itemDataJavaLangObjectNull = (itemData) != (null);
        presenterJavaLangObjectNull = (presenter) != (null);
        if (itemDataJavaLangObjectNull) {


            itemData1 = itemData;
        }
        if (presenterJavaLangObjectNull) {

            // Unboxes mItemPosition, so with a presenter set and no position the click throws
            // NullPointerException.
            presenterOnItemClickItemPosition = itemPosition;



            presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull = true;
        }
        if (presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull) {


            presenter.onItemClick(presenterOnItemClickItemPosition, itemData1);
        }
    }
}
