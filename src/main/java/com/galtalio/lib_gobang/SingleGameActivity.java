/*
 * Pits the user as Black against GobangAi playing White, with the machine answering on the same
 * tap.
 */
package com.galtalio.lib_gobang;

import com.fenrara.gochess.R;
import com.jalvivan.libbasecoreui.utils.IntentKey;

/**
 * The user (black, first) against the machine (white).
 */
public class SingleGameActivity extends GobangActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_game;
    }

    @Override
    protected String getPageKey() {
        return IntentKey.gobang_man_machine_page;
    }

    @Override
    protected void onTap(int x, int y) {
        // A tap counts only on Black's turn. When the move is legal and does not end the game,
        // GobangAi picks White's reply, which is played at once.
        if (game.getTurn() == GobangGame.BLACK && play(x, y) && !game.isOver()) {
            int[] move = GobangAi.choose(game, GobangGame.WHITE);
            play(move[0], move[1]);
        }
    }

    @Override
    String resultText() {
        int w = game.getWinner();
        return getString(w == GobangGame.BLACK ? R.string.gobang_you_win
                : w == GobangGame.WHITE ? R.string.gobang_machine_win : R.string.gobang_draw);
    }
}
