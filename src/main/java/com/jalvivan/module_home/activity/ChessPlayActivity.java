/*
 * Standalone screen that hosts ChessPlayFragment in its frameLayout container and closes when its
 * back icon is tapped.
 */
package com.jalvivan.module_home.activity;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityChessPalyBinding;
import com.jalvivan.module_home.fragment.ChessPlayFragment;
import com.wellemex.libcore.base.BaseCommonActivity;

/**
 * Description: 下围棋，下棋页作为单独的页面
 */
public class ChessPlayActivity extends BaseCommonActivity<ActivityChessPalyBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_paly;
    }

    @Override
    public void initView() {
        super.initView();
        // replace removes whatever fragment the container already holds before adding a fresh
        // ChessPlayFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new ChessPlayFragment()).commit();
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
