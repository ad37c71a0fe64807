/*
 * Finds the refreshable list in an inflated root and hands it to the base binding. mapBindings
 * fills a two-slot array, with the root at slot 0 and the view whose id is recyclerViewLayout at
 * slot 1. Only the root's tag is cleared before the binding is stored on the root.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.R;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

public class ActivityCourseV2ListBindingImpl extends ActivityCourseV2ListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewLayout, 1);
    }

    public ActivityCourseV2ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCourseV2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RefreshRecyclerViewLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
