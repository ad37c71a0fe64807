/*
 * Hosts a RecyclerView inside a SwipeRefreshLayout and feeds it pages from a
 * RecyclerViewLoadNetConfig. All requests go through load, which builds the pageNum/pageSize map,
 * keeps the single observer in flight in loading and disposes any earlier one. onNext records the
 * page and whether another may follow, then hands the rows to the adapter; onError and onComplete
 * both end in finish, which stops the spinner. firstLoad has to come after
 * setRefreshRecyclerNetConfig, because while either one is missing load only stops the spinner.
 */
package com.wellemex.librecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Pull-to-refresh list that pages through RecyclerViewLoadNetConfig: page 1 on firstLoad, refresh()
 * and pull-down (rows replaced), the next page when the list is scrolled to its end (rows
 * appended) while load-more is on and the last page was full.
 */
public class RefreshRecyclerViewLayout extends FrameLayout {

    public static final int FIRST_PAGE = 1;
    /**
     * Sent as pageSize and also used as the fullness test: a page of 10 or more rows allows
     * another request, while 7 rows ends paging.
     */
    public static final int PAGE_SIZE = 10;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    @SuppressWarnings("rawtypes")
    private RecyclerViewLoadNetConfig netConfig;
    private RecyclerLoadParams params;
    /**
     * Set in onNext rather than when the request is made, so a failed next page leaves it
     * unchanged and the next scroll asks for the same page again.
     */
    private int page = FIRST_PAGE;
    /**
     * Starts false, so loadNextPage does nothing until a full page has arrived.
     */
    private boolean hasMore;
    private Disposable loading;

    public RefreshRecyclerViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) turns false
                // once the bottom is reached; repeated calls while a load runs are stopped by the
                // loading check.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig<?> netConfig) {
        this.netConfig = netConfig;
    }

    public void setRootViewBackgroundRes(int res) {
        setBackgroundResource(res);
    }

    public void setRecyclerViewBackgroundRes(int res) {
        recyclerView.setBackgroundResource(res);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void firstLoad(RecyclerLoadParams params) {
        this.params = params;
        recyclerView.setLayoutManager(params.layoutManager);
        recyclerView.setAdapter(params.adapter);
        refresh();
    }

    /** Loads page 1 again and replaces the rows. */
    public void refresh() {
        load(FIRST_PAGE);
    }

    public void loadNextPage() {
        if (params != null && params.loadMore && hasMore && loading == null) {
            load(page + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private void load(int target) {
        if (netConfig == null || params == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // A refresh during a next-page load disposes that load before loading is replaced.
        if (loading != null) {
            loading.dispose();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", target);
        map.put("pageSize", PAGE_SIZE);
        DisposableObserver<Object> observer = new DisposableObserver<Object>() {
            @Override
            public void onNext(Object response) {
                // The default getNetListData only casts, so handleObject matters only when the
                // config overrides it.
                List rows = params.handleObject ? netConfig.getNetListData(response) : (List) response;
                page = target;
                hasMore = rows != null && rows.size() >= PAGE_SIZE;
                if (target == FIRST_PAGE) {
                    params.adapter.refresh(rows);
                } else {
                    params.adapter.addAll(rows);
                }
            }

            @Override
            public void onError(Throwable e) {
                finish(this);
            }

            @Override
            public void onComplete() {
                finish(this);
            }
        };
        // Set before subscribing: if the observable completes inside subscribe, finish has to find
        // this observer here to clear it, or loading would stay set and block every later next
        // page.
        loading = observer;
        netConfig.getNetObservable(map, target).subscribe(observer);
    }

    private void finish(Disposable observer) {
        // An observer that is no longer current must not clear the field belonging to the one that
        // replaced it.
        if (loading == observer) {
            loading = null;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending request is disposed and forgotten once the view leaves the window.
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
        super.onDetachedFromWindow();
    }
}
