/*
 * Binds the study card detail screen, which nests a separately bound drawer layout. The
 * constructor maps eight slots, including the included drawer binding, registers that binding as
 * contained and schedules a first bind. setView records the activity and sets flag 0x1.
 * executeBindings clears the flag under the lock, installs or removes the previous and next
 * chapter click handlers, then runs the nested binding's pending work. hasPendingBindings reports
 * pending work in either binding.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.StudyCardDetailActivity;
import com.jalvivan.module_home.util.CircleIndicator2;
import com.youth.banner.Banner;

/**
 * Slots: 0 root DrawerLayout, 1 the included drawer_layout_study_card, 2 "上一章" (onPre),
 * 3 "下一章" (onNext), 4-7 views by id.
 */
public class ActivityStudyCardDetailBindingImpl extends ActivityStudyCardDetailBinding {
    /**
     * Sized to the eight slots that mapBindings fills below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root at slot 0 holds one include, bound from drawer_layout_study_card into slot 1,
        // which is why slot 1 is cast to a binding rather than a View.
        sIncludes.setIncludes(0, new String[]{"drawer_layout_study_card"}, new int[]{1},
                new int[]{R.layout.drawer_layout_study_card});
        sViewsWithIds.put(R.id.myActionBar, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
    }
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    // dirty flag: 0x1 view
    private long mDirtyFlags = 0x1L;

    public ActivityStudyCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStudyCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[5], (DrawerLayout) bindings[0],
                (DrawerLayoutStudyCardBinding) bindings[1], (CircleIndicator2) bindings[6],
                (MyActionBar) bindings[4], (TextView) bindings[7]);
        this.drawerLayout.setTag(null);
        // Links the drawer binding to this one so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.drawerLayoutStudyCard);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True also when only the drawer binding has work, so its pending changes count as
            // this binding's.
            return mDirtyFlags != 0 || drawerLayoutStudyCard.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((StudyCardDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable StudyCardDetailActivity view) {
        this.mView = view;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StudyCardDetailActivity view = mView;
        // Only one bit exists, so both invalidateAll and setView reach this branch.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null activity removes both chapter listeners.
            mboundView2.setOnClickListener(view == null ? null : v -> view.onPre());
            mboundView3.setOnClickListener(view == null ? null : v -> view.onNext());
        }
        // Runs on every pass, whatever the bits, so the drawer's pending changes are applied
        // together with this binding's.
        executeBindingsOn(drawerLayoutStudyCard);
    }
}
