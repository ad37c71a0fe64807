/*
 * Binds the redeem dialog: the constructor maps four slots, keeping the two tagged views at 1 and
 * 2 and the code field at 3, and schedules a first bind. setView stores the fragment and raises
 * bit 0x1. executeBindings takes and clears the bits under the lock, then points the two tagged
 * views at the fragment's onQx and onQd.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialogfragment.RedeemCouponsDialogFragment;

public class DialogFragmentRedeemCouponsBindingImpl extends DialogFragmentRedeemCouponsBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCode, 3);
    }
    // views: cancel (binding_1) and confirm (binding_2)
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;

    public DialogFragmentRedeemCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogFragmentRedeemCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 0x2 alone still passes the 0x3 test, so the first
                // bind sets the listeners even with no fragment.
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
        if (BR.view == variableId) {
            setView((RedeemCouponsDialogFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable RedeemCouponsDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules a bind; the listeners change only when executeBindings runs.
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
            // Read and zeroed in one locked step so a concurrent setView's bit is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RedeemCouponsDialogFragment view = mView;
        // Example: the flags are 0x2 after construction and 0x1 after setView; 0x2 & 0x3 = 0x2 and
        // 0x1 & 0x3 = 0x1, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment removes both listeners instead of leaving stale ones.
            mboundView1.setOnClickListener(view == null ? null : v -> view.onQx());
            mboundView2.setOnClickListener(view == null ? null : v -> view.onQd());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
