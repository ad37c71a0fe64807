/*
 * Lets two players share one device: every tap is played for the side to move, and GobangGame
 * rejects taken points and moves after the end.
 */
package com.galtalio.lib_gobang;

import com.fenrara.gochess.R;
import com.jalvivan.libbasecoreui.utils.IntentKey;

/**
 * Two players taking turns on one device.
 */
public class FightGameActivity extends GobangActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fight_game;
    }

    @Override
    protected String getPageKey() {
        return IntentKey.gobang_mans_page;
    }

    @Override
    protected void onTap(int x, int y) {
        play(x, y);
    }
}
