/*
 * Finds the refreshable list by its id and passes it to the base binding. mapBindings fills two
 * slots, with the root at 0 and recyclerViewLayout at 1, and the root's tag is cleared before the
 * binding is stored on it.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.R;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

public class ActivityStudyCardBindingImpl extends ActivityStudyCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewLayout, 1);
    }

    public ActivityStudyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityStudyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the list because sViewsWithIds registers its id there.
        super(bindingComponent, root, (RefreshRecyclerViewLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
