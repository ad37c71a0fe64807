/*
 * Concrete binding for activity_chip_list: it maps the layout's view ids to slots, lets
 * mapBindings collect the views into a four-slot array, and hands them to ActivityChipListBinding.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.R;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

public class ActivityChipListBindingImpl extends ActivityChipListBinding {
    /**
     * Slot number for each view id; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewLayout, 1);
        sViewsWithIds.put(R.id.llBig, 2);
        sViewsWithIds.put(R.id.ivBigRes, 3);
    }

    public ActivityChipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityChipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its id's view type, and the super arguments run 3, 2, 1, so moving
        // an id to another slot needs a matching change here.
        super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[2],
                (RefreshRecyclerViewLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
