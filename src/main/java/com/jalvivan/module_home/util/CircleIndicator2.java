package com.jalvivan.module_home.util;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.indicator.CircleIndicator;

/**
 * Page dots of the study-card banner, placed in the layout (setIndicator(indicator, false)).
 */
public class CircleIndicator2 extends CircleIndicator {

    public CircleIndicator2(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor lets a layout inflate the view with its XML attributes.
     */
    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
