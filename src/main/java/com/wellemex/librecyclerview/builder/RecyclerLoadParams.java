/*
 * Immutable bundle of a layout manager, an adapter and two switches for loading a list. The
 * package-private constructor means only code in this package can build one.
 */
package com.wellemex.librecyclerview.builder;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * What RefreshRecyclerViewLayout.firstLoad needs; built by RecyclerLoadParamsBuilder.
 */
public class RecyclerLoadParams {
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Raw type, so one params class fits adapters of any row type.
     */
    @SuppressWarnings("rawtypes")
    public final SingleTypeBindingAdapter adapter;
    public final boolean loadMore;
    public final boolean handleObject;

    @SuppressWarnings("rawtypes")
    RecyclerLoadParams(RecyclerView.LayoutManager layoutManager, SingleTypeBindingAdapter adapter,
                       boolean loadMore, boolean handleObject) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.loadMore = loadMore;
        this.handleObject = handleObject;
    }
}
