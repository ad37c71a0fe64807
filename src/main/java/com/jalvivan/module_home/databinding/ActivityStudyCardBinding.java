/*
 * Exposes the refreshable card list as a final public field that a subclass sets once through the
 * protected constructor after locating it in the inflated root.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

/** Binding for activity_study_card: the paged list. */
public abstract class ActivityStudyCardBinding extends ViewsOnlyBinding {
    @NonNull
    public final RefreshRecyclerViewLayout recyclerViewLayout;

    protected ActivityStudyCardBinding(Object bindingComponent, View root, RefreshRecyclerViewLayout recyclerViewLayout) {
        super(bindingComponent, root);
        this.recyclerViewLayout = recyclerViewLayout;
    }
}
