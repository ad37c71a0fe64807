/*
 * Base of the gomoku screens: it sets up the shared board and status line, and subclasses decide
 * what a tap does through onTap and may reword the status. A move goes through play, which updates
 * the game, redraws, refreshes the status and shows the end dialog. newGame and refresh are
 * overridable hooks that play and the buttons call.
 */
package com.galtalio.lib_gobang;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrara.gochess.R;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;

/**
 * What the three gomoku screens share: back, the board, the status line, the result dialog and
 * a new game; the page key is sent when the screen opens.
 */
public abstract class GobangActivity extends AppCompatActivity {
    /**
     * One game per screen, read by the board view and changed only through play and newGame.
     */
    final GobangGame game = new GobangGame();
    BoardView boardView;
    TextView tvStatus;

    protected abstract int getLayoutId();

    protected abstract String getPageKey();

    protected abstract void onTap(int x, int y);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        findViewById(R.id.btn_restart).setOnClickListener(v -> newGame());
        tvStatus = findViewById(R.id.tv_status);
        boardView = findViewById(R.id.board);
        boardView.setGame(game);
        boardView.setOnTapListener(this::onTap);
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, getPageKey());
        // Shows the opening status. Subclass overrides of refresh and turnText run here, before
        // the subclass's onCreate has found its own views.
        refresh();
    }

    /** Plays for the side to move; shows the result when this move ends the game. */
    boolean play(int x, int y) {
        if (!game.play(x, y)) {
            return false;
        }
        boardView.invalidate();
        refresh();
        // The dialog's buttons either start again through newGame, which subclasses may override,
        // or close the screen.
        if (game.isOver()) {
            new AlertDialog.Builder(this)
                    .setMessage(resultText())
                    .setPositiveButton(R.string.gobang_again, (d, w) -> newGame())
                    .setNegativeButton(R.string.gobang_back, (d, w) -> finish())
                    .show();
        }
        return true;
    }

    void newGame() {
        game.reset();
        boardView.invalidate();
        refresh();
    }

    void refresh() {
        tvStatus.setText(game.isOver() ? resultText() : turnText());
    }

    String turnText() {
        return getString(game.getTurn() == GobangGame.BLACK ? R.string.gobang_black_turn : R.string.gobang_white_turn);
    }

    String resultText() {
        int w = game.getWinner();
        return getString(w == GobangGame.BLACK ? R.string.gobang_black_win
                : w == GobangGame.WHITE ? R.string.gobang_white_win : R.string.gobang_draw);
    }
}
