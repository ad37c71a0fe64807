/*
 * Binds a problem row's number and play state to its single TextView and forwards row taps to a
 * ProblemListActivity. setVariable stores itemData, presenter or itemPosition, sets the one dirty
 * bit and asks for a rebind. executeBindings later clears the bit and writes the text. The click
 * listener reads the three fields when the tap happens, so it uses whatever was set last.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;

/**
 * Shows itemData; a tap on the row calls presenter.onItemClick(itemPosition, itemData).
 */
public class ItemProblemBindingImpl extends ItemProblemBinding {
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root and slot 1 is the TextView tagged in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Taps are ignored until a presenter is set, but position and data are passed on as they
        // are, even if still null.
        root.setOnClickListener(v -> {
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
                // One bit stands for all three variables, so any invalidation rebinds everything.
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
        if (BR.itemData == variableId) {
            mItemData = (com.wellemex.libdatarepository.bean.ProblemBean) variable;
        }
        else if (BR.presenter == variableId) {
            mPresenter = (com.jalvivan.module_home.activity.ProblemListActivity) variable;
        }
        else if (BR.itemPosition == variableId) {
            mItemPosition = (Integer) variable;
        }
        else {
            return false;
        }
        synchronized(this) {
            // Unknown ids have already returned false, so only accepted variables schedule a
            // rebind.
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
        final com.wellemex.libdatarepository.bean.ProblemBean d = mItemData;
        // With no itemData the view keeps its old text. Otherwise the index is shown counted from
        // one, so index 0 shows "1", and the view is selected only when playStatus is 1.
        if (d != null) {
            { android.widget.TextView v = mboundView1; v.setText(String.valueOf(d.index + 1)); v.setSelected(d.playStatus == 1); }
        }
    }
    // dirty flag: 0x1 any variable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
