/*
 * Drives the Go game screen under Robolectric the way a player would: it taps points on the board
 * view, clicks the screen's buttons and waits for the machine's reply. Waiting works by idling the
 * main looper until the fragment's `thinking` flag clears. All three tests read the result from
 * the `Game` held by the `AiGameFragment` and from the screen's text views. The tests cover a
 * level-zero game played to a scored end, stepping back and forward through a move and its reply,
 * and a handicap game started from the new-game sheet.
 */
package com.galtalio.moudle.weiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galtalio.lib_weiqi.androidgo.Game;
import com.galtalio.moudle.weiqi.views.BoardView;
import com.google.android.material.slider.Slider;

import org.goengine.standin.GoEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GameGoActivityTest {

    /**
     * Sends a down event and an up event at the centre of a board point, assuming a 9-wide grid. A
     * board that was never laid out has width 0, so it is first measured and laid out at 900×900
     * to give each cell a real size.
     */
    private static void tap(BoardView board, int point) {
        if (board.getWidth() == 0) {
            board.measure(900, 900);
            board.layout(0, 0, 900, 900);
        }
        // Example: on a 900-wide board the cell size c is 100. Point 40 is column 40 % 9 = 4 and
        // row 40 / 9 = 4, so x = y = 4.5 × 100 = 450.
        float c = board.getWidth() / 9f, x = (point % 9 + .5f) * c, y = (point / 9 + .5f) * c;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Polls for up to 10 seconds of wall time. Each pass sleeps 5 ms and then idles the main
     * looper so that results posted from the machine's thread get to run. The do-while idles at
     * least once even when `thinking` is already false, and the assertion fails the test once the
     * deadline passes.
     */
    private static void awaitMachine(AiGameFragment f) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            assertTrue("machine timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        } while (f.thinking);
    }

    /** Takes a white group in atari, else presses the weakest white group. */
    private static int attack(Game game) {
        // For each white stone, every legal neighbour of its group is a candidate. The winner is a
        // point next to the group with the fewest liberties, counted from the number `group`
        // writes into `libs[0]`. Because the comparison is strict, the first point found keeps a
        // tie, and negative neighbour entries are skipped.
        char[] pos = game.getPosition();
        int best = -1, fewest = Integer.MAX_VALUE;
        for (int p = 0; p < pos.length; p++) {
            if (pos[p] != Game.WHITE) continue;
            int[] libs = new int[1];
            List<Integer> group = game.group(pos, p, libs);
            for (int s : group) {
                for (int q : game.neighbours(s)) {
                    if (q >= 0 && game.isLegal(q) && libs[0] < fewest) {
                        fewest = libs[0];
                        best = q;
                    }
                }
            }
        }
        // When no white group has a legal neighbour, falls back to the first legal point in index
        // order. If no point is legal, this returns -1.
        for (int p = 0; best < 0 && p < pos.length; p++) if (game.isLegal(p)) best = p;
        return best;
    }

    @Test
    public void levelZeroGamePlaysToScoredEnd() throws InterruptedException {
        // Seeds `GoEngine` before the activity is built, so the machine's moves in this test
        // follow from seed 7.
        GoEngine.seed(7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameGoActivity.class).putExtra("type", 0);
        GameGoActivity activity = Robolectric.buildActivity(GameGoActivity.class, intent).setup().get();
        // Opening the screen must log a `primary_battle_page` analytics event under the
        // `MobclickAgent` tag.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
                .anyMatch(l -> l.msg.startsWith("primary_battle_page ")));
        AiGameFragment f = (AiGameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        BoardView board = activity.findViewById(R.id.board);
        TextView chat = activity.findViewById(R.id.chatBubble);
        TextView prisoners = activity.findViewById(R.id.prisonersRight);
        Game game = f.game;

        // Point 40 is the centre of the 9×9 board. The user plays black and moves first.
        tap(board, 40);
        assertEquals(Game.BLACK, game.getPosition()[40]);
        awaitMachine(f);
        assertEquals(Game.WHITE, game.getPosition()[game.getLastMove()]);
        assertEquals(Game.BLACK, game.getToMove());

        // Attacks for at most 40 turns, stopping as soon as black has taken a prisoner. The
        // prisoners label on the right must then show the same count as the game.
        for (int i = 0; i < 40 && game.getPrisoners(Game.BLACK) == 0; i++) {
            tap(board, attack(game));
            awaitMachine(f);
        }
        assertTrue(game.getPrisoners(Game.BLACK) > 0);
        assertEquals(String.valueOf(game.getPrisoners(Game.BLACK)), prisoners.getText().toString());

        // Keeps passing, and waits for the machine after each pass, until the game reports that it
        // is over, for at most 100 rounds.
        for (int i = 0; i < 100 && !game.isOver(); i++) {
            activity.findViewById(R.id.passButton).performClick();
            awaitMachine(f);
        }
        assertTrue(game.isOver());
        // scored without the stones the engine rates dead
        float score = game.withoutDead(new GoEngine(0).ownership(game)).score();
        // A positive score means black wins. Example: a score of -3.5 gives "对局结束：白胜 3.5 目". The
        // chat bubble only has to start with this text.
        String result = String.format(Locale.CHINA, "对局结束：%s胜 %.1f 目", score > 0 ? "黑" : "白", Math.abs(score));
        assertTrue(chat.getText().toString(), chat.getText().toString().startsWith(result));
    }

    @Test
    public void previousUndoesUserMoveAndReply() throws InterruptedException {
        // Type 2 selects a different level from the first test, with no fixed seed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameGoActivity.class).putExtra("type", 2);
        GameGoActivity activity = Robolectric.buildActivity(GameGoActivity.class, intent).setup().get();
        AiGameFragment f = (AiGameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        tap(activity.findViewById(R.id.board), 20);
        awaitMachine(f);
        // Previous takes back the user's stone and the machine's reply together, which leaves
        // nothing more to step back.
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals(Game.EMPTY, f.game.getPosition()[20]);
        assertFalse(f.game.canStepBack());
        // After next, black is again to move, so the reply was replayed along with the user's
        // stone at 20.
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals(Game.BLACK, f.game.getPosition()[20]);
        assertEquals(Game.BLACK, f.game.getToMove());
    }

    @Test
    public void newGameSheetStartsHandicapGameWithUserWhite() {
        // Opens the screen with type 1. The settings below all come from the new-game sheet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameGoActivity.class).putExtra("type", 1);
        GameGoActivity activity = Robolectric.buildActivity(GameGoActivity.class, intent).setup().get();
        AiGameFragment f = (AiGameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        activity.findViewById(R.id.newGameButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.mediumGameButton).performClick();
        sheet.findViewById(R.id.whiteButton).performClick();
        ((Slider) sheet.findViewById(R.id.handicapSlider)).setValue(2);
        // The label follows the slider value at once.
        assertEquals("让子：2", ((TextView) sheet.findViewById(R.id.handicapLabel)).getText().toString());
        sheet.findViewById(R.id.playButton).performClick();
        assertFalse(sheet.isShowing());
        // The medium game button picks a 13×13 board.
        assertEquals(13, f.game.getBoardSize());
        // With the user as white, black's handicap stone is already placed at row 3, column 9 (3 ×
        // 13 + 9 = 48). White is to move and the machine is not thinking.
        assertEquals(Game.BLACK, f.game.getPosition()[3 * 13 + 9]);
        assertEquals(Game.WHITE, f.game.getToMove());
        assertFalse(f.thinking);
        // The komi label shows 0.5 for this handicap game.
        assertEquals("0.5", ((TextView) activity.findViewById(R.id.komiRight)).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
                .anyMatch(l -> l.msg.startsWith("ordinary_battle_start ")));
    }
}
