/*
 * Centered dialog that lists offered coupons vertically and lets the user claim one. setData must
 * supply the list before the view is created, since initView hands it to the adapter. Claiming
 * records two analytics events and sends a receive request for the first coupon's id. Only on
 * success does it notify the listener, close the dialog and show a short confirmation toast.
 */
package com.galtalio.module_user.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogFragmentVipCouponBinding;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCouponDialogFragment extends BaseDialogFragment<DialogFragmentVipCouponBinding> {
    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_vip_coupon;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter binds each UserCouponBean to the item_vip_coupon_dialog layout, using the
        // list reference held in this fragment.
        SingleTypeBindingAdapter mAdapter = new SingleTypeBindingAdapter(getActivity(), list, R.layout.item_vip_coupon_dialog);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void onCancel() {
        dismiss();
    }

    public void onReceive() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(getContext(), "vip_welfare");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("home_coupon_popup_click_type", "优惠券弹窗-领取");
        MobclickAgent.onEventObject(getContext(), "home_coupon_popup", map1);
        Map<String, Object> map = new HashMap<>();
        // Only the first coupon is claimed, so the list must be non-empty. An empty list throws
        // IndexOutOfBoundsException here, after the analytics events but before any request is
        // sent.
        map.put("id", list.get(0).id);
        RepositoryManager.getInstance().getUserRepository()
                .receive(this, map)
                .subscribe(new ProgressObserver<Object>(getFragmentActivity(), false) {
                    @Override
                    public void _onNext(Object result) {
                        if (listener != null) {
                            listener.onReceive();
                        }
                        // The qualified this is needed because a plain this inside the anonymous
                        // observer refers to the observer, not the dialog.
                        VipCouponDialogFragment.this.dismiss();
                        ToastUtils.showShort("领取成功");
                    }
                });
    }


    List<UserCouponBean> list;
    OnCouponDialogListener listener;

    public void setData(List<UserCouponBean> list) {
        this.list = list;
    }

    public void setOnCouponDialogListener(OnCouponDialogListener listener) {
        this.listener = listener;
    }


    public interface OnCouponDialogListener {
        void onReceive();
    }


}
