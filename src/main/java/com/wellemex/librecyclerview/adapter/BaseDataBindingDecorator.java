package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * Called after a row's variables are bound, for work the layout cannot express.
 */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    /**
     * For the footer, binding is the footer's binding and data is footData.
     */
    void decorator(B binding, int position, int viewType, T data);
}
