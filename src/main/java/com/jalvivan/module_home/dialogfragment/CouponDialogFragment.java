/*
 * Shows a centred dialog that lists the user's coupons and lets them claim the first one. The
 * caller must call setData before the view is created, because initView hands the list to the
 * adapter once. initView also exposes the fragment to the layout through setView(this). onReceive
 * logs an analytics event first. It then either sends the first coupon's id to the receive
 * endpoint and opens the VIP route on success, or opens the login route when no user is logged in.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentCouponBinding;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponDialogFragment extends BaseDialogFragment<DialogFragmentCouponBinding> {
    /**
     * Coupons supplied by setData. initView reads it to fill the adapter and onReceive reads it
     * for the claimed id.
     */
    List<UserCouponBean> list;
    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the list held at this moment. A later setData replaces the field
        // only, so the adapter never sees the new list.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(getActivity(), list, R.layout.item_coupon_dialog);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_coupon;
    }

    public void onCancel(){
        dismiss();
    }
    public void onReceive(){
        Map<String,Object> map = new HashMap<>();
        // Logged before the login check, so every tap is counted whether or not a claim request is
        // sent.
        map.put("home_coupon_popup_click_type","优惠券弹窗-领取");
        MobclickAgent.onEventObject(getContext(), "home_coupon_popup", map);
        if (UserInfoUtils.getInstance().isLogin()){
            Map<String,Object> paramsMap = new HashMap<>();
            // Only the first coupon is claimed, so the list must be non-empty when this runs.
            paramsMap.put("id",list.get(0).id);
            RepositoryManager.getInstance().getUserRepository().receive(this,paramsMap).subscribe(new ProgressObserver<Object>(getFragmentActivity(),false) {
                @Override
                public void _onNext(Object o) {
                    // The toast and navigation happen only on success, and no path in onReceive
                    // dismisses the dialog.
                    ToastUtils.showShort("领取成功");
                    ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
                }
            });
        }else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    public void setData(List<UserCouponBean> list) {
        this.list = list;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
