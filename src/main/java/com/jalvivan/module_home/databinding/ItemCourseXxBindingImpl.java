/*
 * Finds the study-card views with the inherited slot count and id table and passes them to
 * ItemCourseXxBinding, whose constructor also exposes the root view itself as container.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCourseXxBindingImpl extends ItemCourseXxBinding {

    public ItemCourseXxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, BINDING_COUNT, null, sViewsWithIds));
    }
}
