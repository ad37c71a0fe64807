/*
 * Loads the user's coupons from the user repository, keeps the usable ones and shows them as a
 * single-column list. The fragment is its own item presenter, so a row tap comes back to
 * onItemClick, which passes the bean to the registered listener and then closes. The network
 * result refreshes the adapter that initView creates, so that adapter must exist by the time the
 * result arrives.
 */
package com.galtalio.module_user.dialogfragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogFragmentSelectCouponBinding;
import com.galtalio.module_user.databinding.ItemSelectCouponBinding;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's usable (status 0) coupons; a tap hands the coupon to the listener and closes.
 */
public class SelectCouponDialogFragment extends BaseDialogFragment<DialogFragmentSelectCouponBinding>
        implements BaseBindingItemPresenter<UserCouponAlreadyBean> {

    private SingleTypeBindingAdapter<UserCouponAlreadyBean, ItemSelectCouponBinding> adapter;
    private OnSelectCouponListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_select_coupon;
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data list; rows arrive later through refresh.
        adapter = new SingleTypeBindingAdapter<>(context, null, R.layout.item_select_coupon);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Context context) {
        RepositoryManager.getInstance().getUserRepository().getUserCouponList(this)
                .subscribe(new ProgressObserver<List<UserCouponAlreadyBean>>(getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<UserCouponAlreadyBean> list) {
                        List<UserCouponAlreadyBean> usable = new ArrayList<>();
                        for (UserCouponAlreadyBean bean : list) {
                            // Only status 0 is kept; an empty result, or one with no status-0
                            // coupon, shows an empty list.
                            if (bean.status == 0) {
                                usable.add(bean);
                            }
                        }
                        adapter.refresh(usable);
                    }
                });
    }

    @Override
    protected void initEvent(Context context) {
    }

    @Override
    public void onItemClick(int position, UserCouponAlreadyBean data) {
        // With no listener set, a tap only closes the dialog.
        if (listener != null) {
            listener.onCoupon(data);
        }
        dismiss();
    }

    /**
     * Closes without calling the listener, so no coupon is chosen.
     */
    public void onCancel() {
        dismiss();
    }

    /**
     * The field is read at tap time, so setting it any time before a tap takes effect.
     */
    public void setOnSelectCouponListener(OnSelectCouponListener listener) {
        this.listener = listener;
    }

    public interface OnSelectCouponListener {
        void onCoupon(UserCouponAlreadyBean bean);
    }
}
