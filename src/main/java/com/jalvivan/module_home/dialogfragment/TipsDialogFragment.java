/*
 * Centred two-button confirmation dialog. Each button handler dismisses the dialog first. It then
 * calls the matching callback if a listener was registered with setOnTipsDialogListener; with no
 * listener, a tap only closes the dialog.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentTipsBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

public class TipsDialogFragment extends BaseDialogFragment<DialogFragmentTipsBinding> {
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
        return R.layout.dialog_fragment_tips;
    }

    public void onNegativeButton(){

        dismiss();
        if (listener != null){
            listener.setNegativeButton();
        }
    }
    public void onPositiveButton(){
        dismiss();
        if (listener != null){
            listener.setPositiveButton();
        }
    }
    /**
     * Callbacks for the negative and positive buttons. Each one runs right after dismiss() has
     * been called.
     */
    public interface OnTipsDialogListener{
        void setNegativeButton();
        void setPositiveButton();
    }
    /**
     * Register before the dialog is shown. If it is left null, both buttons only close the dialog.
     */
    OnTipsDialogListener listener;
    public void setOnTipsDialogListener(OnTipsDialogListener listener){
        this.listener = listener;
    }


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
