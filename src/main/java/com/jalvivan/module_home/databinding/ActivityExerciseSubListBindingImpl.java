/*
 * Binds the sub-list screen: the constructor maps five slots, keeps the tagged view at slot 1 as
 * mboundView1 and schedules a first bind. setView stores the activity and raises bit 0x1.
 * executeBindings takes and clears the bits under the lock, then points mboundView1's clicks at
 * finish and tvDesc's clicks at onDialog.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityExerciseSubListBindingImpl extends ActivityExerciseSubListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewLayout, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final View mboundView1;

    public ActivityExerciseSubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged view at 1 and the three ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityExerciseSubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is replaced; 0x2 alone still passes the 0x3
                // test in executeBindings.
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
            setView((com.jalvivan.module_home.activity.ExerciseSubListActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.ExerciseSubListActivity View) {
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
            // Copying then zeroing under the lock means a setView that lands during the bind sets
            // a fresh bit and asks for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jalvivan.module_home.activity.ExerciseSubListActivity view = mView;
        // Example: after construction the flags are 0x2, and after a later setView they are 0x1;
        // both AND with 0x3 to a non-zero value, so the listeners are reset.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambdas capture the local view, so a changed activity only takes effect after
            // the next bind; a null activity removes both listeners.
            mboundView1.setOnClickListener(view == null ? null : v -> view.finish());
            tvDesc.setOnClickListener(view == null ? null : v -> view.onDialog());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
