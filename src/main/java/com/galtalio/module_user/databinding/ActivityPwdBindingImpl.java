/*
 * Connects the password-reset layout to PwdSetActivity. The constructor pulls the views out of the
 * bindings array and invalidates everything. setView and invalidateAll set dirty bits and request
 * a rebind. executeBindings drains the bits and attaches the submit and send-code listeners when
 * either bit is set.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PwdSetActivity;

public class ActivityPwdBindingImpl extends ActivityPwdBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold the id-only views; 0 and 1 are the tagged views.
        sViewsWithIds.put(R.id.etInputPhone, 2);
        sViewsWithIds.put(R.id.etInputPwd, 3);
        sViewsWithIds.put(R.id.etVerifyCode, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvVerifyCode, 6);
    }
    // views: onChangePassword (binding_1)
    @NonNull
    private final View[] mboundViews = new View[2];

    public ActivityPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, enough for the highest index 6 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mboundViews has two entries, so only slots 0 and 1 are copied and un-tagged.
        for (int i = 0; i < mboundViews.length; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; since the 0x3 mask covers it, a full pass
                // still runs.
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
            setView((PwdSetActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable PwdSetActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Each setView schedules a pass, even when the same activity is passed again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one lock keeps a concurrent setView from being cleared
            // unseen.
            mDirtyFlags = 0;
        }
        final PwdSetActivity view = mView;
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambdas capture the local view, so they keep calling this activity until a later
            // pass replaces them.
            mboundViews[1].setOnClickListener(view == null ? null : v -> view.onChangePassword());
            tvVerifyCode.setOnClickListener(view == null ? null : v -> view.getVerCode());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
