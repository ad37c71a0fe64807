/*
 * Binds an item_study_card row by giving mapBindings the shared id table and slot count of
 * ResExtItemBinding, which does the rest of the work.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Row of item_study_card (one ResExtBean). */
public class ItemStudyCardBindingImpl extends ResExtItemBinding {

    public ItemStudyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, BINDING_COUNT, null, sViewsWithIds));
    }
}
