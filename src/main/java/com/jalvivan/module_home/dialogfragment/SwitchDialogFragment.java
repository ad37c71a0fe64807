/*
 * Centred dialog that lists ExerciseSwitchBean entries and acts as the adapter's item presenter.
 * Before handing the list to the adapter, initView sets state 1 on the entry at the saved
 * EXERCISE_POSITION, which defaults to 0. A tap saves the new position, passes the entry's
 * parentId and res to the listener set through setOnSwitchListener, and closes the dialog.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ExerciseSwitchBean;
import com.jalvivan.module_home.databinding.DialogFragmentSwitchBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.List;

/**
 * Lists the exercise books; a pick is remembered as EXERCISE_POSITION and handed to the listener.
 */
public class SwitchDialogFragment extends BaseDialogFragment<DialogFragmentSwitchBinding>
        implements BaseBindingItemPresenter<ExerciseSwitchBean> {

    private OnSwitchListener listener;

    @Override
    protected void initView(Context context, View view) {
        List<ExerciseSwitchBean> list = ExerciseSwitchBean.getData();
        // The saved position must be a valid index into the list, or get throws.
        list.get(MmkvUtils.get("EXERCISE_POSITION", 0)).state = 1;
        SingleTypeBindingAdapter<ExerciseSwitchBean, ?> adapter = new SingleTypeBindingAdapter<>(context, list, R.layout.item_dialog_switch);
        // Row clicks come back to this fragment through onItemClick.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initEvent(Context context) {
    }

    @Override
    public void onItemClick(int position, ExerciseSwitchBean bean) {
        MmkvUtils.save("EXERCISE_POSITION", position);
        // The position is saved and the dialog is dismissed even when no listener is set.
        if (listener != null) {
            listener.onSwitch(bean.parentId, bean.res);
        }
        dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_switch;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * A listener set after a pick does not receive that pick.
     */
    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchListener {
        void onSwitch(String parentId, int res);
    }
}
