package com.wellemex.librecyclerview.listener;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Supplies one page for the refreshing list. params already holds pageNum and pageSize; the
 * caller adds its own keys.
 */
public abstract class RecyclerViewLoadNetConfig<T> {

    /**
     * page is the same number that params holds as pageNum, starting at 1.
     */
    public abstract Observable<T> getNetObservable(Map<String, Object> params, int page);

    /** Turns the response into rows; used when the load params say isHandleObject(true). */
    @SuppressWarnings("rawtypes")
    public List getNetListData(T response) {
        // The default only works when the response already is a List. Override it when the rows
        // sit inside a wrapper object.
        return (List) response;
    }
}
