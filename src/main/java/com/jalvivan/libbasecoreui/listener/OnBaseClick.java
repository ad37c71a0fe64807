package com.jalvivan.libbasecoreui.listener;

/**
 * Click callback of the base widgets.
 */
public interface OnBaseClick<T> {
    /**
     * T is the type of the item the widget passes on a click.
     */
    void onClick(T data);
}
