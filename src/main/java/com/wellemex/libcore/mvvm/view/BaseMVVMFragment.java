/*
 * Base fragment that inflates its binding in onCreateView and finishes setup in onViewCreated.
 * mActivity is captured in onAttach, so it is set before any view callback. The EventBus
 * registration is tied to the view: it is made in onViewCreated and undone in onDestroyView, so a
 * fragment whose view is recreated registers again.
 */
package com.wellemex.libcore.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with a data-binding layout (getLayoutId) and the view model named by @CreateViewModel.
 * Order on view creation: view model, ARouter @Autowired injection, EventBus, initView, initData,
 * initEvent.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding>
        extends Fragment implements BaseMVVMView {

    protected B mBinding;
    protected VM mViewModel;
    protected FragmentActivity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws when the fragment has no host activity.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the subclass carries no @CreateViewModel.
        mViewModel = BaseViewModel.create(this);
        // Injection comes before initView, so the init hooks can read @Autowired fields.
        ARouter.getInstance().inject(this);
        if (isRegisterEvent()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated, so the fragment stops receiving events while
        // it has no view.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Set in onAttach; null until then.
        return mActivity;
    }
}
