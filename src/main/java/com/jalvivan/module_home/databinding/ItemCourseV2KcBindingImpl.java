/*
 * Finds the views of one course row with mapBindings, using the slot count and id table inherited
 * from ResExtItemBinding. It passes the array to that base constructor, and all other row
 * behaviour is inherited.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Row of item_course_v2_kc (one ResExtBean). */
public class ItemCourseV2KcBindingImpl extends ResExtItemBinding {

    public ItemCourseV2KcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, BINDING_COUNT, null, sViewsWithIds));
    }
}
