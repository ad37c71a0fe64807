/*
 * Holds the frame container and the action bar as final public fields, set once through the
 * protected constructor by a subclass that has already located both views in the inflated root.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.widget.MyActionBar;

/** Binding for activity_course_v2_page: title bar and the frame that holds the section. */
public abstract class ActivityCourseV2PageBinding extends ViewsOnlyBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MyActionBar myActionBar;

    protected ActivityCourseV2PageBinding(Object bindingComponent, View root, FrameLayout frameLayout,
            MyActionBar myActionBar) {
        super(bindingComponent, root);
        this.frameLayout = frameLayout;
        this.myActionBar = myActionBar;
    }
}
