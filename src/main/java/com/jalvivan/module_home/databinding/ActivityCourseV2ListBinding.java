/*
 * Typed holder for activity_course_v2_list whose only view is the refreshable RecyclerView layout;
 * the constructor stores it after passing the binding component and root to ViewsOnlyBinding.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

/** Binding for activity_course_v2_list: the paged list. */
public abstract class ActivityCourseV2ListBinding extends ViewsOnlyBinding {
    @NonNull
    public final RefreshRecyclerViewLayout recyclerViewLayout;

    protected ActivityCourseV2ListBinding(Object bindingComponent, View root, RefreshRecyclerViewLayout recyclerViewLayout) {
        super(bindingComponent, root);
        this.recyclerViewLayout = recyclerViewLayout;
    }
}
