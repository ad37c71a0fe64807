/*
 * Declares the binding for the unreceived-coupon row layout, exposing its tvPrice view and holding
 * a CouponUnReceivedFragment presenter, a UserCouponBean item and a position for a subclass to
 * bind. The static inflate and bind factories all target item_coupon_un_receive; the overloads
 * without a component use DataBindingUtil's default component, and those that take one are
 * deprecated.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.CouponUnReceivedFragment;
import com.wellemex.libdatarepository.bean.UserCouponBean;

public abstract class ItemCouponUnReceiveBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected CouponUnReceivedFragment mPresenter;

    @Bindable
    protected UserCouponBean mItemData;

    @Bindable
    protected Integer mItemPosition;

    /**
     * The concrete subclass supplies the located tvPrice view and its local field count.
     */
    protected ItemCouponUnReceiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
    }

    /**
     * Each setter is implemented by the subclass; the getters simply return what was last stored,
     * null before any set.
     */
    public abstract void setPresenter(@Nullable CouponUnReceivedFragment presenter);

    @Nullable
    public CouponUnReceivedFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setItemData(@Nullable UserCouponBean itemData);

    @Nullable
    public UserCouponBean getItemData() {
        return mItemData;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @NonNull
    public static ItemCouponUnReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new row is added to root or only laid out with root as
        // its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponUnReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponUnReceiveBinding>inflateInternal(inflater, R.layout.item_coupon_un_receive, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponUnReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponUnReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the caller is responsible for adding the returned root view.
        return ViewDataBinding.<ItemCouponUnReceiveBinding>inflateInternal(inflater, R.layout.item_coupon_un_receive, null, false, component);
    }

    @NonNull
    public static ItemCouponUnReceiveBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponUnReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponUnReceiveBinding)bind(component, view, R.layout.item_coupon_un_receive);
    }
}
