/*
 * A payment dialog that shows a price and VIP status, lets the user pick one of two payment codes,
 * and hands the chosen code to a listener. setData fills the fields that initView reads once when
 * the view is built, and initView settles recAccount to one of the two codes and marks the
 * matching check icon. Each selection method swaps the two icons and stores its code. onPay sends
 * the current code to the listener and closes the dialog.
 */
package com.galtalio.module_user.dialogfragment;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogFragmentSelectPayBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

public class SelectPayDialogFragment extends BaseDialogFragment<DialogFragmentSelectPayBinding> {

    /**
     * Read only in initView, so changes made after the view is built are not shown.
     */
    String priceString;
    String vipStatus;
    // "57" selects WeChat Pay, "58" selects Alipay
    private String recAccount = "57";
    OnPayDialogListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_select_pay;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {

        // Gives the layout binding a reference to this fragment.
        mBinding.setView(this);

        mBinding.tvPrice.setText(priceString);
        mBinding.tvVipStatus.setText(vipStatus);

        // Any code other than "58" shows WeChat as selected and takes it as the choice, so an
        // unknown or null recAccount still pays with what is shown.
        if ("58".equals(recAccount)) {
            mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
            mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        } else {
            recAccount = "57";
            mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
            mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        }
    }

    @Override
    protected void initEvent(Context context) {

    }

    /**
     * Flips the icons first, then stores "57", so the icons and recAccount always agree after a
     * tap.
     */
    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "57";

    }

    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "58";
    }

    /**
     * Lifetime members only get a toast and the dialog stays open; everyone else is closed, even
     * with no listener set.
     */
    public void onPay() {
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }

        if (listener != null) {
            listener.onPay(recAccount);
        }

        dismiss();
    }

    /**
     * Call before the view is built: the values are read only in initView, and a null or unknown
     * recAccount becomes "57" there.
     */
    public void setData(String priceString, String vipStatus,String recAccount) {
        this.priceString = priceString;
        this.vipStatus = vipStatus;
        this.recAccount = recAccount;
    }

    public interface OnPayDialogListener {
        void onPay(String recAccount);
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    public void setOnPayDialogListener(OnPayDialogListener listener) {
        this.listener = listener;
    }
}
