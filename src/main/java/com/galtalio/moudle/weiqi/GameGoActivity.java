/*
 * Clamps the "type" extra to 0..2, records the page key for that level, wires the back arrow to
 * finish, and hosts one AiGameFragment for that level.
 */
package com.galtalio.moudle.weiqi;

import com.galtalio.moudle.weiqi.databinding.ActivityGameGoBinding;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.IntentKey;
import com.wellemex.libcore.base.BaseCommonActivity;

/**
 * Go against the machine; the int extra "type" is the level: 0 初级, 1 中级, 2 高级.
 */
public class GameGoActivity extends BaseCommonActivity<ActivityGameGoBinding> {

    private static final String[] PAGE_KEYS = {IntentKey.primary_battle_page,
            IntentKey.ordinary_battle_page, IntentKey.senior_battle_page};

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_go;
    }

    @Override
    public void initView() {
        super.initView();
        int type = Math.max(0, Math.min(2, getIntent().getIntExtra("type", 0)));
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, PAGE_KEYS[type]);
        mBinding.ivBack.setOnClickListener(v -> finish());
        // On recreation the fragment manager already holds the fragment, so adding only to an
        // empty container avoids a second copy; commitNow attaches it before initView returns.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, AiGameFragment.newInstance(type))
                    .commitNow();
        }
    }
}
