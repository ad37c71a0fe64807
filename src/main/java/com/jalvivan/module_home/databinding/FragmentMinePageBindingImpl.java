/*
 * Connects ten clickable views of the mine page to a MinePageFragment and exposes the other views
 * by id. setView records the fragment, sets dirty bit 0x1 and schedules a pass. executeBindings
 * takes and clears the flags under the lock and, if bit 0x1 or 0x2 is set, puts a listener on each
 * of the ten views that calls the fragment captured at that pass. Setting the fragment to null
 * removes all ten listeners on the next pass.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.MinePageFragment;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 11 to 15, after the ten tagged clickable views in 1 to 10,
        // so mapBindings needs 16 slots.
        sViewsWithIds.put(R.id.ivSetting, 11);
        sViewsWithIds.put(R.id.ivLevel, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvLevel, 14);
        sViewsWithIds.put(R.id.tvCountDownTime, 15);
    }
    // views binding_1..binding_10: header (login), VIP banner, coupon row, then the seven rows
    @NonNull
    private final View[] mboundViews = new View[11];

    public FragmentMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 become containerCoupon and containerVip, so these two views are both
        // public fields and entries of mboundViews.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Fills indices 1 to 10; index 0 of mboundViews stays null and is never read.
        for (int i = 1; i <= 10; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to install the listeners even without a setView.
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
        // Values for BR.view must be a MinePageFragment or null; anything else fails the cast.
        if (BR.view == variableId) {
            setView((MinePageFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable MinePageFragment View) {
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
            // Reading and clearing in one locked step keeps the bit from a concurrent setView for
            // the following pass.
            mDirtyFlags = 0;
        }
        final MinePageFragment view = mView;
        // Example: setView(f) right after construction leaves the flags at 0x3, so the pass
        // installs ten listeners bound to f. A later setView(null) sets 0x1, and the next pass
        // removes them all.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundViews[1].setOnClickListener(view == null ? null : v -> view.onLogin());
            mboundViews[2].setOnClickListener(view == null ? null : v -> view.onVip());
            mboundViews[3].setOnClickListener(view == null ? null : v -> view.onCoupon());
            mboundViews[4].setOnClickListener(view == null ? null : v -> view.onFeedback());
            mboundViews[5].setOnClickListener(view == null ? null : v -> view.onYszc());
            mboundViews[6].setOnClickListener(view == null ? null : v -> view.onYhxy());
            mboundViews[7].setOnClickListener(view == null ? null : v -> view.onCjwt());
            mboundViews[8].setOnClickListener(view == null ? null : v -> view.onQlhc());
            mboundViews[9].setOnClickListener(view == null ? null : v -> view.onAboutAs());
            mboundViews[10].setOnClickListener(view == null ? null : v -> view.onLxkf());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
