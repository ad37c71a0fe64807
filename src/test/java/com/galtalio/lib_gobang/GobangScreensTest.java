/*
 * Drives the two-player, machine and network game screens under Robolectric by dispatching touches
 * to BoardView, then checks the game state, status text, dialog and logged page keys. The network
 * test runs a host and a guest ConnectionActivity in one process, joined over the loopback
 * address, and waits for each move to reach the other side.
 */
package com.galtalio.lib_gobang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrara.gochess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GobangScreensTest {

    private static void tap(GobangActivity a, int x, int y) {
        BoardView v = a.boardView;
        // A view that has not been laid out has width 0, which would put every touch in cell 0, so
        // it gets a 750 by 750 layout first.
        if (v.getWidth() == 0) {
            v.measure(750, 750);
            v.layout(0, 0, 750, 750);
        }
        float c = v.getWidth() / (float) GobangGame.SIZE;
        long t = SystemClock.uptimeMillis();
        // With cell width c, (x + 0.5) * c is the middle of cell x, so rounding in either
        // direction picks the intended cell.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (x + .5f) * c, (y + .5f) * c, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (x + .5f) * c, (y + .5f) * c, 0));
    }

    private static boolean sent(String key) {
        // Requires the key followed by a space, so a key that is a prefix of a longer key does not
        // match.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.startsWith(key + " "));
    }

    private static String status(GobangActivity a) {
        return a.tvStatus.getText().toString();
    }

    /**
     * Polls for up to 10 s, idling the main looper on each pass so that work posted from other
     * threads runs.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fightGamePlaysToBlackWin() {
        FightGameActivity a = Robolectric.buildActivity(FightGameActivity.class).setup().get();
        assertTrue(sent("gobang_mans_page"));
        // Each round puts Black on row 7, repeats that tap, and puts White on row 8; after four
        // rounds it is Black's turn with four in a row.
        for (int i = 0; i < 4; i++) {
            tap(a, i, 7);
            tap(a, i, 7); // taken: refused, still white's turn
            tap(a, i, 8);
        }
        assertEquals("轮到黑方落子", status(a));
        tap(a, 4, 7);
        assertEquals(GobangGame.BLACK, a.game.getWinner());
        assertEquals("黑方胜！", status(a));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.btn_restart).performClick();
        assertEquals(GobangGame.EMPTY, a.game.get(0, 7));
    }

    @Test
    public void singleGameMachineAnswersUntilAWin() {
        SingleGameActivity a = Robolectric.buildActivity(SingleGameActivity.class).setup().get();
        assertTrue(sent("gobang_man_machine_page"));
        // The machine answers the first stone at once, so the turn is back with Black and a last
        // move is set.
        tap(a, 7, 7);
        assertEquals(GobangGame.BLACK, a.game.getTurn());
        assertNotEquals(-1, a.game.getLastX());
        // Cell k is (k % SIZE, k / SIZE), so the empty cells are tapped row by row until the game
        // ends.
        for (int k = 0; k < GobangGame.SIZE * GobangGame.SIZE && !a.game.isOver(); k++) {
            if (a.game.get(k % GobangGame.SIZE, k / GobangGame.SIZE) == GobangGame.EMPTY) {
                tap(a, k % GobangGame.SIZE, k / GobangGame.SIZE);
            }
        }
        assertEquals(GobangGame.WHITE, a.game.getWinner());
        assertEquals("电脑赢了", status(a));
    }

    @Test
    public void networkGameOverLoopback() throws Exception {
        ActivityController<ConnectionActivity> hc = Robolectric.buildActivity(ConnectionActivity.class).setup();
        ActivityController<ConnectionActivity> gc = Robolectric.buildActivity(ConnectionActivity.class).setup();
        ConnectionActivity host = hc.get();
        ConnectionActivity guest = gc.get();
        assertTrue(sent("gobang_network_page"));
        TextView address = host.findViewById(R.id.tv_address);
        ((EditText) host.findViewById(R.id.et_port)).setText("0");
        host.findViewById(R.id.btn_host).performClick();
        await(() -> address.getText().length() > 0);
        // The greedy .* keeps only the digits after the last colon.
        String port = address.getText().toString().replaceAll(".*:(\\d+).*", "$1");
        ((EditText) guest.findViewById(R.id.et_address)).setText("127.0.0.1:" + port);
        guest.findViewById(R.id.btn_join).performClick();
        await(() -> "轮到你落子".equals(status(host)) && "等待对方落子".equals(status(guest)));
        assertEquals("", address.getText().toString()); // the host no longer says it is waiting

        // The host plays first, so this early tap by the guest is refused.
        tap(guest, 1, 1); // not white's turn yet
        assertEquals(GobangGame.EMPTY, guest.game.get(1, 1));
        for (int i = 0; i < 5; i++) {
            int x = i;
            tap(host, x, 7);
            // Each move is awaited on the other screen before the reply is played, so the turns
            // cannot cross.
            await(() -> guest.game.get(x, 7) == GobangGame.BLACK);
            if (i < 4) {
                tap(guest, x, 8);
                await(() -> host.game.get(x, 8) == GobangGame.WHITE);
            }
        }
        assertEquals("你赢了！", status(host));
        assertEquals("你输了", status(guest));

        // Destroying the guest must make the host report the dropped connection.
        gc.pause().stop().destroy();
        await(() -> "连接已断开".equals(status(host)));
        hc.pause().stop().destroy();
    }
}
