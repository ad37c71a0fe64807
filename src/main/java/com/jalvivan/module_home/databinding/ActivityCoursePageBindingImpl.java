/*
 * Wires the course page layout to a CoursePageActivity. The activity is supplied through setView,
 * or through setVariable with BR.view. Three views (the back arrow, tvSht and tvQp) get click
 * listeners that forward to the activity. Each listener is a shared OnClickListener wrapper built
 * with a numeric source id, and it routes back into _internalCallbackOnClick, which switches on
 * that id. Listeners are installed once, on the rebind that follows invalidateAll, and they look
 * up mView only at click time, so replacing the activity later needs no reattachment.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityCoursePageBindingImpl extends ActivityCoursePageBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two recycler views are found by id. Slot 0 is the root scroll view, and slots 1
        // to 3 are the back arrow and the two clickable views, which carry expressions; together
        // these give the array size of 6 used below.
        sViewsWithIds.put(R.id.hotRecyclerview, 4);
        sViewsWithIds.put(R.id.likeRecyclerview, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback51;

    public ActivityCoursePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[3]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQp.setTag(null);
        this.tvSht.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and is the only bit executeBindings tests; assigning
                // it here replaces any pending bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.view returns false, so the caller can tell the variable was not
        // taken.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.CoursePageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.CoursePageActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 flags the new activity. It triggers a rebind but changes no view, because
            // the listeners already read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped and cleared under the lock, so a setView that arrives
            // mid-rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.CoursePageActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback51);
            this.tvQp.setOnClickListener(mCallback53);
            this.tvSht.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jalvivan.module_home.activity.CoursePageActivity view = mView;
        switch(sourceId) {
            // If no activity has been set, a click on any of the three views does nothing.
            case 1: {
                view = mView;
                if (view != null) {
                    view.finish();
                }
                break;
            }
            case 2: {
                view = mView;
                if (view != null) {
                    view.onSht();
                }
                break;
            }
            case 3: {
                view = mView;
                if (view != null) {
                    view.onQp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
