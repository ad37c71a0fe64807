/*
 * Binds one SpecialExerciseFragment to the special-exercise layout: a tap on mboundView1 (slot 1
 * of the bindings array) calls the fragment's onSwitch. setView stores the fragment, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and, if
 * 0x1 or 0x2 is set, replaces that view's click listener. The other three views are only located
 * and handed to the base class.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class FragmentSpecialExerciseBindingImpl extends FragmentSpecialExerciseBinding {

    /**
     * Lists only the named views: ivTitle 2, tabLayout 3, viewPager 4. Slot 1 is absent and is
     * found by the tag the constructor later clears. The count 5 passed to mapBindings must cover
     * the highest slot, 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final View mboundView1;

    public FragmentSpecialExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSpecialExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jalvivan.libbasecoreui.widget.tablayout.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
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
            setView((com.jalvivan.module_home.fragment.SpecialExerciseFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.jalvivan.module_home.fragment.SpecialExerciseFragment View) {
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
        // Copying and zeroing under one lock means a setView that lands after this point sets its
        // bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jalvivan.module_home.fragment.SpecialExerciseFragment view = mView;
        // Mask 0x3 covers both the view bit and the 0x2 bit set by invalidateAll. So the first
        // pass sets the listener even if setView was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the fragment read above, not the field, so a later setView takes
            // effect only after the next pass. With no fragment the listener is cleared.
            mboundView1.setOnClickListener(view == null ? null : v -> view.onSwitch());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
