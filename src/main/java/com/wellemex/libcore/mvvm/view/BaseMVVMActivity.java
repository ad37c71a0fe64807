package com.wellemex.libcore.mvvm.view;

import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * BaseCommonActivity with a view model: mViewModel is the class named by @CreateViewModel, created
 * before initView with this activity as its mView.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends BaseCommonActivity<B> implements BaseMVVMView {

    protected VM mViewModel;

    @Override
    protected void onBindingCreated() {
        // Runs before EventBus registration and initView. mViewModel stays null when the class has
        // no @CreateViewModel.
        mViewModel = BaseViewModel.create(this);
    }
}
