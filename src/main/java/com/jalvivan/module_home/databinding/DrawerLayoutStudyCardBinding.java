/*
 * Exposes the paged RefreshRecyclerViewLayout of the study drawer; the class adds only this view
 * field to ViewsOnlyBinding and declares no variables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

/** Binding for drawer_layout_study_card: the paged list. */
public abstract class DrawerLayoutStudyCardBinding extends ViewsOnlyBinding {
    @NonNull
    public final RefreshRecyclerViewLayout recyclerViewLayout;

    /**
     * The subclass passes the view taken from binding slot 1.
     */
    protected DrawerLayoutStudyCardBinding(Object bindingComponent, View root, RefreshRecyclerViewLayout recyclerViewLayout) {
        super(bindingComponent, root);
        this.recyclerViewLayout = recyclerViewLayout;
    }
}
