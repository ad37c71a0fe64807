/*
 * Feedback screen: the bound submit button calls onSubmit, which sends the trimmed text under a
 * progress dialog and closes the page on success.
 */
package com.jalvivan.libbasecoreui.ui;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.ActivityFeedBackBinding;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈：提交文字后关闭页面。
 */
public class FeedBackActivity extends BaseCommonActivity<ActivityFeedBackBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        // Reports the "opinion_page" action through BuriedPointStatisticsUtil when the view is set
        // up.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "opinion_page");
        mBinding.setView(this);
    }

    public void onSubmit() {
        String content = mBinding.etContent.getText().toString().trim();
        // Whitespace-only input counts as empty: a toast asks for text and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("appId", "YOUR_APP_ID");
        // On failure ProgressObserver's default toast shows the error, and the page stays open
        // with the text kept.
        RepositoryManager.getInstance().getUserRepository().getFeedback(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("感谢您的反馈");
                        finish();
                    }
                });
    }
}
