/*
 * Collects a layout manager, an adapter and two flags through chained setters that each return
 * this builder, and build() hands all four to a new RecyclerLoadParams.
 */
package com.wellemex.librecyclerview.builder;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

public class RecyclerLoadParamsBuilder {
    private RecyclerView.LayoutManager layoutManager;
    @SuppressWarnings("rawtypes")
    private SingleTypeBindingAdapter adapter;
    /**
     * Starts true, so paging on scroll stays on unless isLoadMore(false) is called; handleObject
     * starts false.
     */
    private boolean loadMore = true;
    private boolean handleObject;

    public RecyclerLoadParamsBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Load the next page at the end of the list (default true). */
    public RecyclerLoadParamsBuilder isLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        return this;
    }

    /** Rows come from RecyclerViewLoadNetConfig.getNetListData instead of the response itself. */
    public RecyclerLoadParamsBuilder isHandleObject(boolean handleObject) {
        this.handleObject = handleObject;
        return this;
    }

    /**
     * Nothing is checked here: unset references reach RecyclerLoadParams as null, and each call
     * makes a new object from the current fields.
     */
    public RecyclerLoadParams build() {
        return new RecyclerLoadParams(layoutManager, adapter, loadMore, handleObject);
    }
}
