/*
 * Base activity that makes a data-binding layout its content and runs fixed setup hooks. onCreate
 * inflates getLayoutId into mBinding, calls onBindingCreated, registers with the default EventBus
 * when isRegisterEvent is true, then calls initView, initData and initEvent in that order.
 * onDestroy unregisters under the same condition.
 */
package com.wellemex.libcore.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity whose layout is a data-binding layout: subclasses return it from getLayoutId() and
 * reach the views through mBinding.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId must name a data-binding layout, because mBinding comes from this call.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        onBindingCreated();
        if (isRegisterEvent()) {
            // The isRegistered check keeps the activity from being registered with EventBus a
            // second time.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        initView();
        initData();
        initEvent();
    }

    /** Runs after mBinding is set and before initView. */
    protected void onBindingCreated() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /**
     * Subclasses return true to receive EventBus events; the answer must not change before
     * onDestroy, or unregister no longer matches register.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * Lets subclasses that implement BaseMVVMView hand the activity out as its own lifecycle
     * owner.
     */
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
