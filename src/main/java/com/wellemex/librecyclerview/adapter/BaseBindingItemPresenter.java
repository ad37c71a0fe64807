package com.wellemex.librecyclerview.adapter;

/**
 * Set as the "presenter" variable of each row; row layouts call onItemClick(itemPosition, itemData).
 */
public interface BaseBindingItemPresenter<T> {
    /**
     * position is the value bound in onBindViewHolder; later inserts above the row do not update
     * it.
     */
    void onItemClick(int position, T data);
}
