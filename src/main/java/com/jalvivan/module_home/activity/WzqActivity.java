/*
 * Offers the gobang game modes. initView makes the bars transparent, hides the navigation bar,
 * records a page event and binds itself to the layout, which calls toFinish and onPlayChess.
 * onPlayChess maps a mode label to one of three game activities.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityWzqBinding;
import com.galtalio.lib_gobang.ConnectionActivity;
import com.galtalio.lib_gobang.FightGameActivity;
import com.galtalio.lib_gobang.SingleGameActivity;
import com.wellemex.libcore.base.BaseCommonActivity;

public class WzqActivity extends BaseCommonActivity<ActivityWzqBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wzq;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "gobang_page");
        mBinding.setView(this);
    }

    public void toFinish() {
        finish();
    }

    /**
     * Runs only when PublicFunction.checkCanNext() returns true. The label picks the mode: 人机 for
     * play against the machine, 双人 for two players and 联网 for online. Each mode logs its own event
     * before starting its activity, and any other label does nothing.
     */
    public void onPlayChess(String text) {
        if (PublicFunction.checkCanNext()) {
            Intent intent;
            if ("人机".equals(text)) {
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "gobang_man_machine");
                intent = new Intent(this, SingleGameActivity.class);
                startActivity(intent);
            } else if ("双人".equals(text)) {
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "gobang_mans");
                intent = new Intent(this, FightGameActivity.class);
                startActivity(intent);
            } else if ("联网".equals(text)) {
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "gobang_network");
                intent = new Intent(this, ConnectionActivity.class);
                startActivity(intent);
            }
        }
    }
}
