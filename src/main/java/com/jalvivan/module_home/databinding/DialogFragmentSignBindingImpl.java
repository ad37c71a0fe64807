/*
 * Binds the sign dialog: the constructor maps seven slots, keeps the two tagged views at 1 and 2
 * and the four id'd views at 3 to 6, and schedules a first bind. setView stores the fragment and
 * raises bit 0x1. executeBindings takes and clears the bits under the lock and sets the tagged
 * views' clicks to call onClose and onSign.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialogfragment.SignDialogFragment;

public class DialogFragmentSignBindingImpl extends DialogFragmentSignBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSign, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }
    // views: the close icon (binding_1) and the sign button (binding_2) call the view's handlers
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;

    public DialogFragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, two tagged views, then ivSign, tvCount, tvTitle and tvDesc
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogFragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed before slot 5 because the base takes tvDesc before tvTitle, while the
        // ids register tvTitle at 5 and tvDesc at 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
                // Assigned rather than ORed; 0x2 alone still passes the 0x3 test, so listeners are
                // set, as null, on the first bind.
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
            setView((SignDialogFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable SignDialogFragment View) {
        this.mView = View;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Read and zeroed together under the lock so a setView during the bind leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        final SignDialogFragment view = mView;
        // Example: 0x2 after construction or 0x1 after setView, each non-zero when ANDed with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setOnClickListener(view == null ? null : v -> view.onClose());
            mboundView2.setOnClickListener(view == null ? null : v -> view.onSign());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
