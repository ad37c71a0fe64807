/*
 * Binds UserInfoActivity and a UserInfoBean to the user-info layout. Each variable owns a dirty
 * bit, 0x1 for the activity and 0x2 for the data, and invalidateAll sets 0x4. executeBindings
 * redoes the four text rows when the data bit or 0x4 is set. It redoes the three click listeners
 * when the activity bit or 0x4 is set, so a new user alone leaves the listeners untouched.
 */
package com.galtalio.module_user.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id-only view, taking slot 7 after the seven tagged views.
        sViewsWithIds.put(R.id.containerLogin, 7);
    }
    // views: nickname (binding_1), account (binding_2), phone (binding_3, opens bind phone),
    // level (binding_4), log out (binding_5), close account (binding_6)
    @NonNull
    private final View[] mboundViews = new View[7];

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views and containerLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            );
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
                // Bit 0x4 is the all-invalid bit, covered by both the 0x6 and the 0x5 mask.
                mDirtyFlags = 0x4L;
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
            setView((UserInfoActivity) variable);
        } else if (BR.data == variableId) {
            setData((UserInfoBean) variable);
        } else {
            return false;
        }
        // Reached for both known variables; only an unknown id returns false.
        return true;
    }

    public void setView(@Nullable UserInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setData(@Nullable UserInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Each resume calls setData, so this queues a text refresh every time.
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
            // Flags are taken and zeroed together under the lock, so a setData during the pass
            // marks the next one.
            mDirtyFlags = 0;
        }
        final UserInfoActivity view = mView;
        final UserInfoBean data = mData;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: data whose phone is null or empty shows 手机号: 未绑定, and null data shows 账号:
            // with nothing after it.
            String phone = data == null ? null : data.phone;
            TextViewBindingAdapter.setText((TextView) mboundViews[1], data == null ? null : data.nickName);
            TextViewBindingAdapter.setText((TextView) mboundViews[2], "账号: " + (data == null || data.account == null ? "" : data.account));
            TextViewBindingAdapter.setText((TextView) mboundViews[3], "手机号: " + (TextUtils.isEmpty(phone) ? "未绑定" : phone));
            TextViewBindingAdapter.setText((TextView) mboundViews[4], data == null ? null : data.levelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The phone row both shows text and takes clicks; onBindPhone itself decides whether
            // to navigate.
            mboundViews[3].setOnClickListener(view == null ? null : v -> view.onBindPhone());
            mboundViews[5].setOnClickListener(view == null ? null : v -> view.onLogout());
            mboundViews[6].setOnClickListener(view == null ? null : v -> view.onCloseAccount());
        }
    }
    // dirty flag: 0x1 view, 0x2 data, 0x4 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
