/*
 * Locates the action bar and the frame container by id and passes them to the base binding;
 * mapBindings fills three slots, with the root at 0 and the two ids at the slots registered below.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;

public class ActivityCourseV2PageBindingImpl extends ActivityCourseV2PageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myActionBar, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    public ActivityCourseV2PageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityCourseV2PageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor takes the frame first, while
        // the action bar was registered at slot 1.
        super(bindingComponent, root, (FrameLayout) bindings[2], (MyActionBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
