package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters called from the generated binding classes.
 */
public class DataBindingUtils {

    /**
     * Glide ties the request to the lifecycle of the view's host; a later load into the same view
     * replaces it.
     */
    public static void onDisplayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
