/*
 * Shows one ExerciseSwitchBean as an image plus a marker text and forwards row taps to a
 * SwitchDialogFragment. setVariable stores each value directly and sets the single dirty bit 0x1.
 * executeBindings clears it and, when an item is present, sets the image and the marker's
 * visibility. The click listener is fixed in the constructor and reads presenter, position and
 * item at tap time, so none of them needs a rebind to take effect.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;

/**
 * Shows itemData; a tap on the row calls presenter.onItemClick(itemPosition, itemData).
 */
public class ItemDialogSwitchBindingImpl extends ItemDialogSwitchBinding {
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDialogSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table; root, image and marker text sit in slots 0, 1 and 2 and are found by the
        // tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDialogSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attached once to the root, outside the dirty-bit pass, so rebinding never replaces it.
        root.setOnClickListener(v -> {
            // A tap before a presenter is set does nothing. The position is passed as the boxed
            // Integer, which may be null.
            if (mPresenter != null) {
                mPresenter.onItemClick(mItemPosition, mItemData);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Fields are assigned without a property-change notice. All three share bit 0x1, so any
        // change redoes the whole row.
        if (BR.itemData == variableId) {
            mItemData = (com.jalvivan.module_home.bean.ExerciseSwitchBean) variable;
        }
        else if (BR.presenter == variableId) {
            mPresenter = (com.jalvivan.module_home.dialogfragment.SwitchDialogFragment) variable;
        }
        else if (BR.itemPosition == variableId) {
            mItemPosition = (Integer) variable;
        }
        else {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final com.jalvivan.module_home.bean.ExerciseSwitchBean d = mItemData;
        // A null item leaves the image and marker as they were. State 1 shows the marker; any
        // other value, e.g. 0, makes it INVISIBLE, which keeps its space so the row layout does
        // not shift.
        if (d != null) {
            { android.widget.ImageView v = mboundView1; v.setImageResource(d.res); }
            { android.widget.TextView v = mboundView2; v.setVisibility(d.state == 1 ? View.VISIBLE : View.INVISIBLE); }
        }
    }
    // dirty flag: 0x1 any variable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
