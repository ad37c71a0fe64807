/*
 * Fills a coupon row from one UserCouponBean and routes taps on its container to a
 * CouponUnReceivedFragment. Each setter stores its value, sets its own dirty bit (0x1 item, 0x2
 * presenter, 0x4 position), notifies observers and asks for a rebind; invalidateAll sets 0x8.
 * executeBindings rewrites the three texts when the item bit or 0x8 is dirty. It attaches the
 * single shared click listener only on the 0x8 pass. Presenter and position feed no view; the
 * click handler reads them when the tap happens.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.fragment.CouponUnReceivedFragment;
import com.wellemex.libdatarepository.bean.UserCouponBean;

/**
 * Binds one offered UserCouponBean: price, threshold and name; a click on the container claims it
 * through the presenter.
 */
public class ItemCouponUnReceiveBindingImpl extends ItemCouponUnReceiveBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final View container;
    @NonNull
    private final android.widget.TextView conditionText;
    @NonNull
    private final android.widget.TextView nameText;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemCouponUnReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 covers slots 0 to 4: root, container, tvPrice (handed to the base class),
        // condition text and name text. With no id table, each is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemCouponUnReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.container = (View) bindings[1];
        this.container.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[3];
        this.conditionText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Built once, with this binding as its listener and source id 1, and kept for the
        // binding's lifetime. A new presenter or item needs no new listener, because the click
        // handler reads the fields at tap time.
        clickCallback = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each branch goes through the public setter, so a change made through setVariable also
        // notifies observers. An unknown id returns false with nothing changed.
        if (BR.itemData == variableId) {
            setItemData((UserCouponBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((CouponUnReceivedFragment) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable UserCouponBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable CouponUnReceivedFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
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
        UserCouponBean itemData = mItemData;
        // Mask 0x9 means an item change or the initial pass. Right after construction (flags 0x8)
        // with no item, the row shows ¥0, 满0可用 and no name. An item with discount 5 and min 50
        // shows ¥5 and 满50可用 (usable from 50). A presenter or position change alone (0x2, 0x4)
        // rewrites nothing.
        if ((dirtyFlags & 0x9L) != 0) {
            int discount = itemData == null ? 0 : itemData.discount;
            int min = itemData == null ? 0 : itemData.min;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, "¥" + discount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, "满" + min + "可用");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemData == null ? null : itemData.name);
        }
        // Only the 0x8 bit from invalidateAll attaches the listener; it is the same object each
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
    }

    /**
     * Both arguments are ignored. A tap before setPresenter does nothing, a null position is
     * passed as 0, and the item is passed on even when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CouponUnReceivedFragment presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        if (presenter != null) {
            presenter.onItemClick(itemPosition == null ? 0 : itemPosition, mItemData);
        }
    }
    // dirty flags: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
