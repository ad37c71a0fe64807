/*
 * Routes the clicks of four tagged views to the activity. The constructor gives each of slots 1 to
 * 4 a listener carrying its slot number. _internalCallbackOnClick reads mView at click time,
 * sending slot 1 to toFinish and slots 2 to 4 to onPlayChess with the matching entry of MODES.
 * Because the listeners are fixed at construction, executeBindings only clears the dirty bits.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.activity.WzqActivity;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ActivityWzqBindingImpl extends ActivityWzqBinding implements OnClickListener.Listener {

    // views binding_1..binding_4: 返回, 人机, 双人, 联网
    @NonNull
    private final View[] mboundViews = new View[5];
    /**
     * Indexed by slot number; entries 0 and 1 are null because those slots are the root and the
     * back view.
     */
    private static final String[] MODES = {null, null, "人机", "双人", "联网"};

    public ActivityWzqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are registered, so mapBindings fills slots 1 to 4 from the tagged views only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ActivityWzqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < 5; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
            // Each listener carries i, which _internalCallbackOnClick compares as sourceId.
            mboundViews[i].setOnClickListener(new OnClickListener(this, i));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.view == variableId) {
            setView((WzqActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable WzqActivity View) {
        this.mView = View;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        WzqActivity view = mView;
        // Clicks before setView, or after setView(null), do nothing.
        if (view == null) {
            return;
        }
        if (sourceId == 1) {
            view.toFinish();
        } else {
            // Example: sourceId 3 reads MODES[3] and passes "双人"; only 1 to 4 are assigned as ids
            // in the constructor.
            view.onPlayChess(MODES[sourceId]);
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
