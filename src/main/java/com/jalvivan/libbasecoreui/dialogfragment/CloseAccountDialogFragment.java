/*
 * Confirmation dialog for deleting the account, whose buttons are bound through data binding to
 * onCancel and onConfirm. Confirming sends a logoff request under a progress dialog. On success it
 * shows a toast, calls the registered listener and closes itself. On failure ProgressObserver's
 * default error toast appears and the dialog stays open.
 */
package com.jalvivan.libbasecoreui.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentCloseAccountBinding;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号确认框：确认后请求注销，成功后通知监听者（由它回到游客身份）。
 */
public class CloseAccountDialogFragment extends BaseDialogFragment<DialogFragmentCloseAccountBinding> {

    /**
     * Called after the server accepts the logoff.
     */
    public interface OnCloseAccountListener {
        void onClosed();
    }

    private OnCloseAccountListener listener;

    public void setOnCloseAccountListener(OnCloseAccountListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_close_account;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(Context context, View view) {
        // Hands this fragment to the binding so its button listeners can call onCancel and
        // onConfirm.
        mBinding.setView(this);
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initEvent(Context context) {
    }

    public void onCancel() {
        dismiss();
    }

    public void onConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        // The phone is sent only when a stored user with a non-empty phone exists.
        if (user != null && !TextUtils.isEmpty(user.phone)) {
            map.put("phone", user.phone);
        }
        RepositoryManager.getInstance().getUserRepository().logoff(this, map)
                .subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("账号已注销");
                        // The listener is optional and runs before the dialog is dismissed.
                        if (listener != null) {
                            listener.onClosed();
                        }
                        dismiss();
                    }
                });
    }
}
