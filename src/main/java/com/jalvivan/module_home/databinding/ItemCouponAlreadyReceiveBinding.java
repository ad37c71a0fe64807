/*
 * Declares the binding for the received-coupon row layout: it exposes the tvPrice view, keeps the
 * presenter, item and position in bindable fields that a subclass's setters fill in, and offers
 * static inflate and bind factories. Every factory resolves to the item_coupon_already_receive
 * layout. The overloads without a component pass DataBindingUtil's default component, while those
 * that take one are deprecated.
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
import com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;

public abstract class ItemCouponAlreadyReceiveBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected CouponAlreadyReceivedFragment mPresenter;

    @Bindable
    protected UserCouponAlreadyBean mItemData;

    @Bindable
    protected Integer mItemPosition;

    /**
     * The subclass passes in the already-located tvPrice view and its own local field count.
     */
    protected ItemCouponAlreadyReceiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
    }

    /**
     * Setters are left to the subclass, which also marks the matching dirty bit; each getter
     * returns the stored value, null until it is set.
     */
    public abstract void setPresenter(@Nullable CouponAlreadyReceivedFragment presenter);

    @Nullable
    public CouponAlreadyReceivedFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setItemData(@Nullable UserCouponAlreadyBean itemData);

    @Nullable
    public UserCouponAlreadyBean getItemData() {
        return mItemData;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @NonNull
    public static ItemCouponAlreadyReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root is only used as the
        // parent context for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponAlreadyReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponAlreadyReceiveBinding>inflateInternal(inflater, R.layout.item_coupon_already_receive, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponAlreadyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponAlreadyReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemCouponAlreadyReceiveBinding>inflateInternal(inflater, R.layout.item_coupon_already_receive, null, false, component);
    }

    @NonNull
    public static ItemCouponAlreadyReceiveBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponAlreadyReceiveBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCouponAlreadyReceiveBinding)bind(component, view, R.layout.item_coupon_already_receive);
    }
}
