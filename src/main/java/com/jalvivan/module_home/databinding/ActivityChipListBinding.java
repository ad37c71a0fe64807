/*
 * Typed holder for the views of activity_chip_list: the refreshable record list, the preview
 * container and its image. A subclass locates the views and passes them to the constructor, which
 * only stores them.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

/** Binding for activity_chip_list: the record grid and the full-size preview over it. */
public abstract class ActivityChipListBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView ivBigRes;
    @NonNull
    public final LinearLayout llBig;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerViewLayout;

    protected ActivityChipListBinding(Object bindingComponent, View root, ImageView ivBigRes,
            LinearLayout llBig, RefreshRecyclerViewLayout recyclerViewLayout) {
        super(bindingComponent, root);
        this.ivBigRes = ivBigRes;
        this.llBig = llBig;
        this.recyclerViewLayout = recyclerViewLayout;
    }
}
