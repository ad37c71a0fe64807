/*
 * Shows a centred dialog with a title and body text supplied through setData, and closes it when
 * tvQd is tapped. setData must run before initView, because the texts are copied into the views
 * only once, there.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentExplainBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

public class ExplainDialogFragment extends BaseDialogFragment<DialogFragmentExplainBinding> {

    String title;
    String content;
    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {

        mBinding.tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExplainDialogFragment.this.dismiss();
            }
        });
        // Title and content are read only here. Calling setData after the view exists leaves the
        // text on screen unchanged, and a null value shows empty text.
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_explain;
    }

    public void setData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
