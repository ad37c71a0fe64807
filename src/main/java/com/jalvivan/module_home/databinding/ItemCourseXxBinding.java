package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Study-card cell of item_course_xx; the fragment's decorator handles taps on container. */
public abstract class ItemCourseXxBinding extends ResExtItemBinding {
    @NonNull
    public final View container;

    protected ItemCourseXxBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // container is the root view itself, so a tap anywhere on the cell reaches it.
        this.container = root;
    }
}
