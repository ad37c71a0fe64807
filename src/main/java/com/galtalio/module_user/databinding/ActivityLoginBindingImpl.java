/*
 * Binds the login layout to LoginActivity: five tagged views and the agreement tick get click
 * listeners that call the activity. The constructor locates every view, then marks all bindings
 * dirty. setView adds its own dirty bit and requests a rebind, and executeBindings clears the
 * flags and reattaches every listener from the current activity.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 10, after slots 0 to 5 used by the tagged views.
        sViewsWithIds.put(R.id.etInputPhone, 6);
        sViewsWithIds.put(R.id.etInputPwd, 7);
        sViewsWithIds.put(R.id.ivCheck, 8);
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.myActionBar, 10);
    }
    // views: login (binding_1), register (binding_2), user agreement (binding_3), privacy (binding_4), WeChat (binding_5)
    @NonNull
    private final View[] mboundViews = new View[6];

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: six tagged views and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[10]
            );
        // Copies slots 0 to 5 into mboundViews and clears each binding tag; executeBindings uses
        // slots 1 to 5.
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
                // Sets only the all-invalid bit, which the 0x3 mask in executeBindings covers.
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
        // Only the view variable is known; any other variable id is rejected with false.
        if (BR.view == variableId) {
            setView((LoginActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable LoginActivity View) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked block, so changes made after this point schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        final LoginActivity view = mView;
        // Both bits share one branch: setting the activity or invalidating all reattaches all six
        // listeners, and with no activity each gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundViews[1].setOnClickListener(view == null ? null : v -> view.onLogin());
            mboundViews[2].setOnClickListener(view == null ? null : v -> view.onToRegister());
            mboundViews[3].setOnClickListener(view == null ? null : v -> view.onYhxy());
            mboundViews[4].setOnClickListener(view == null ? null : v -> view.onYszc());
            mboundViews[5].setOnClickListener(view == null ? null : v -> view.onWxLogin());
            ivCheck.setOnClickListener(view == null ? null : v -> view.onCheck());
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
