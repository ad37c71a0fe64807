/*
 * Centred dialog where the user types a redemption code and submits it. onQd trims the input and
 * rejects an empty code with a toast. Otherwise it records the "discount_exchange_on" action and
 * sends the code to the exchange endpoint. On success it closes the dialog and posts an
 * EventEntity with code 1011 on the default EventBus for any subscriber. onQx closes the dialog
 * without sending a request.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentRedeemCouponsBinding;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换优惠券
 */
public class RedeemCouponsDialogFragment extends BaseDialogFragment<DialogFragmentRedeemCouponsBinding> {
    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_redeem_coupons;
    }

    public void onQx(){
        dismiss();
    }
    public void onQd(){
        String content = mBinding.etCode.getText().toString().trim();
        // Because the input is trimmed first, a code of only spaces counts as empty and no request
        // is made.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort("请输入兑换码");
        }else {
            // The action is recorded only when a non-empty code is about to be sent, not on empty
            // input.
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(getContext(),"discount_exchange_on");
            Map<String,Object> paramsMap = new HashMap<>();
            paramsMap.put("code",content);
            RepositoryManager.getInstance().getUserRepository().exchange(this,paramsMap).subscribe(new ProgressObserver<Object>(getFragmentActivity(),false) {
                @Override
                public void _onNext(Object o) {
                    // All of this runs only in _onNext. If the request does not succeed, the
                    // dialog stays open with the typed code still in place and no event is posted.
                    ToastUtils.showShort("兑换成功");
                    RedeemCouponsDialogFragment.this.dismiss();
                    EventBus.getDefault().post(new EventEntity(1011));
                }
            });
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
