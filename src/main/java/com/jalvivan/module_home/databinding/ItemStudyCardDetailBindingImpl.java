/*
 * Binds an item_study_card_detail row the same way: mapBindings collects the root and the four
 * shared ids into BINDING_COUNT slots for ResExtItemBinding.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Row of item_study_card_detail (one ResExtBean). */
public class ItemStudyCardDetailBindingImpl extends ResExtItemBinding {

    public ItemStudyCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, BINDING_COUNT, null, sViewsWithIds));
    }
}
