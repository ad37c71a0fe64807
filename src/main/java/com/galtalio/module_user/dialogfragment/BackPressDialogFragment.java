/*
 * Centered dialog that shows one coupon's discount and name, with three actions bound from the
 * layout through setView. setData must be called before the view is created, because initView
 * reads the bean directly. onBack is the only action that reaches the listener, and it dismisses
 * first.
 */
package com.galtalio.module_user.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogFragmentBackPressBinding;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdialogfragment.BaseDialogFragment;

public class BackPressDialogFragment extends BaseDialogFragment<DialogFragmentBackPressBinding> {
    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_back_press;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);

        // The empty-string prefix turns the numeric discount into text, so 30 becomes "30" and
        // setText does not treat the number as a resource id.
        mBinding.tvPrice.setText("" + userCouponAlreadyBean.discount);
        mBinding.tvDesc.setText(userCouponAlreadyBean.name);
    }

    public void onCancel() {
        dismiss();
    }

    public void onBack() {
        // Dismisses first, then notifies; the listener is optional and is skipped when unset.
        dismiss();
        if (listener != null) {
            listener.onBack();
        }
    }

    public void onVip() {
        dismiss();
    }

    UserCouponAlreadyBean userCouponAlreadyBean;
    OnBackDialogListener listener;

    public void setData(UserCouponAlreadyBean userCouponAlreadyBean) {
        this.userCouponAlreadyBean = userCouponAlreadyBean;
    }

    public void setOnBackDialogListener(OnBackDialogListener listener) {
        this.listener = listener;
    }


    public interface OnBackDialogListener {
        void onBack();
    }


}
