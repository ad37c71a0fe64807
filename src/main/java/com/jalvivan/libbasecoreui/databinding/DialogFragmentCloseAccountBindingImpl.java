/*
 * Concrete close-account binding that keeps the root and the two tagged buttons. Each binding pass
 * points the buttons at the bound fragment's onCancel and onConfirm.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.libbasecoreui.BR;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.dialogfragment.CloseAccountDialogFragment;

public class DialogFragmentCloseAccountBindingImpl extends DialogFragmentCloseAccountBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty because no view is looked up by id; mapBindings finds the two buttons by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views: onCancel (binding_1), onConfirm (binding_2)
    @NonNull
    private final View[] mboundViews = new View[3];

    public DialogFragmentCloseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 cancel and 2 confirm, all kept in mboundViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogFragmentCloseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        for (int i = 0; i < mboundViews.length; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 schedules the first pass, which leaves both buttons without listeners while
                // no fragment is set.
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
        // Only the view variable is accepted; any other id returns false.
        if (BR.view == variableId) {
            setView((CloseAccountDialogFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable CloseAccountDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view change, so the next pass rebinds the buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            // Snapshot and clear under the lock, so a concurrent setView schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CloseAccountDialogFragment view = mView;
        // Either flag rebinds both buttons together, and a null fragment clears both listeners,
        // e.g. a pass with flags 0x2 before setView.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundViews[1].setOnClickListener(view == null ? null : v -> view.onCancel());
            mboundViews[2].setOnClickListener(view == null ? null : v -> view.onConfirm());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
