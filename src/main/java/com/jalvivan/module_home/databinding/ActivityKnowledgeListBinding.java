/*
 * Exposes the refreshable list as a final public field, set once by a subclass through the
 * protected constructor after it has found the view in the inflated root.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

/** Binding for activity_knowledge_list: the paged list. */
public abstract class ActivityKnowledgeListBinding extends ViewsOnlyBinding {
    @NonNull
    public final RefreshRecyclerViewLayout recyclerViewLayout;

    protected ActivityKnowledgeListBinding(Object bindingComponent, View root, RefreshRecyclerViewLayout recyclerViewLayout) {
        super(bindingComponent, root);
        this.recyclerViewLayout = recyclerViewLayout;
    }
}
