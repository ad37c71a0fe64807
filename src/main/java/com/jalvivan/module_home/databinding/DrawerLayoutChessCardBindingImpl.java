/*
 * Maps the drawer layout to its RecyclerView and tracks the bindable activity with dirty flags.
 * setView records the activity, sets bit 0x1, notifies BR.view observers and schedules a rebind.
 * executeBindings only clears the flags, so the activity is kept for getView and changes no view
 * state.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class DrawerLayoutChessCardBindingImpl extends DrawerLayoutChessCardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the list and slot 0 the root, hence two slots in mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }


    public DrawerLayoutChessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DrawerLayoutChessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is set only here; setView adds only 0x1.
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
        // Any id other than BR.view returns false and leaves the binding untouched.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.ExerciseDetailsActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.ExerciseDetailsActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's BR.view property hear the change before the rebind
        // runs.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view in this layout depends on the variable, so a pass only resets the flags, which
        // hasPendingBindings then reports as false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
