/*
 * Tests Game's rules on small boards: capture and prisoners, ko, refused suicide, stepping through
 * history, and two passes ending in area scoring with komi. Positions are set up by writing into
 * the array returned by getPosition, which the tests treat as the live board, and the last
 * constructor argument is the side that moves first.
 */
package com.galtalio.lib_weiqi.androidgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class GameTest {

    /**
     * Index on a board 9 wide, e.g. p(2,1) = 11.
     */
    private static int p(int x, int y) {
        return y * 9 + x;
    }

    @Test
    public void captureRemovesGroupAndCountsPrisoners() {
        Game game = new Game(1, false, 9, Game.BLACK);
        game.setStone(p(1, 0));
        game.setStone(p(0, 0));
        // Black's stone at (0,1) takes White's last liberty at (0,0); the returned list holds the
        // placed point and each captured point.
        assertEquals(new HashSet<>(Arrays.asList(p(0, 1), p(0, 0))), new HashSet<>(game.setStone(p(0, 1))));
        assertEquals(Game.EMPTY, game.getPosition()[p(0, 0)]);
        assertEquals(1, game.getPrisoners(Game.BLACK));
        assertTrue(game.setStone(p(1, 0)).isEmpty());
    }

    @Test
    public void koCannotBeRetakenAtOnce() {
        Game game = new Game(1, false, 9, Game.BLACK);
        char[] board = game.getPosition();
        for (int q : new int[]{p(1, 0), p(0, 1), p(1, 2)}) board[q] = Game.BLACK;
        for (int q : new int[]{p(2, 0), p(3, 1), p(2, 2), p(1, 1)}) board[q] = Game.WHITE;
        // Black at (2,1) captures White at (1,1) and is left with (1,1) as its only liberty, so
        // White retaking there would be the ko.
        assertEquals(2, game.setStone(p(2, 1)).size());
        assertFalse(game.isLegal(p(1, 1)));
        assertTrue(game.setStone(p(1, 1)).isEmpty());
        assertEquals(Game.WHITE, game.getToMove());
        // One exchange elsewhere lifts the ko, and the retake then captures (2,1).
        game.setStone(p(8, 8));
        game.setStone(p(8, 6));
        assertEquals(2, game.setStone(p(1, 1)).size());
        assertEquals(Game.EMPTY, board[p(2, 1)]);
    }

    @Test
    public void suicideIsRefused() {
        Game game = new Game(1, false, 9, Game.WHITE);
        game.setStone(p(1, 0));
        game.setStone(p(5, 5));
        game.setStone(p(0, 1));
        char[] before = game.getPosition().clone();
        assertTrue(game.setStone(p(0, 0)).isEmpty());
        assertTrue(Arrays.equals(before, game.getPosition()));
        assertEquals(Game.BLACK, game.getToMove());
    }

    @Test
    public void stepHistoryRewindsAndReplays() {
        Game game = new Game(1, false, 9, Game.BLACK);
        // This stone is written directly and is not part of the history, so rewinding to the start
        // keeps it.
        game.getPosition()[p(4, 4)] = Game.WHITE;
        game.setStone(p(0, 0));
        game.setStone(p(1, 0));
        game.setStone(p(2, 0));
        // Positive steps go back: two back leaves only Black's first stone, -1 goes forward one,
        // and 10 stops at the start.
        game.stepHistory(2);
        assertEquals(Game.BLACK, game.getPosition()[p(0, 0)]);
        assertEquals(Game.EMPTY, game.getPosition()[p(1, 0)]);
        assertEquals(Game.WHITE, game.getToMove());
        game.stepHistory(-1);
        assertEquals(Game.WHITE, game.getPosition()[p(1, 0)]);
        game.stepHistory(10);
        assertEquals(Game.EMPTY, game.getPosition()[p(0, 0)]);
        assertEquals(Game.WHITE, game.getPosition()[p(4, 4)]);
        assertEquals(Game.BLACK, game.getToMove());
        game.setStone(p(3, 3));
        assertFalse(game.canStepForward());
    }

    @Test
    public void twoPassesEndWithAreaScoreAndKomi() {
        Game game = new Game(1, true, 5, Game.BLACK);
        for (int y = 0; y < 5; y++) {
            // Black on column 1 owns columns 0 and 1, White on column 3 owns columns 3 and 4, and
            // column 2 is neutral: 10 - 10 - 0.5 = -0.5.
            game.getPosition()[y * 5 + 1] = Game.BLACK;
            game.getPosition()[y * 5 + 3] = Game.WHITE;
        }
        game.setKomi(0.5f);
        game.pass();
        assertFalse(game.isOver());
        game.pass();
        assertTrue(game.isOver());
        assertEquals(-0.5f, game.score(), 0.001f);
        assertTrue(game.setStone(2).isEmpty());

        // a white stone left in Black's area: alive it takes Black's five points; rated dead it is Black's
        game.getPosition()[0] = Game.WHITE;
        // The four empty points of column 0 now touch both colours and become neutral: Black 5,
        // White 11, so 5 - 11 - 0.5 = -6.5.
        assertEquals(-6.5f, game.score(), 0.001f);
        float[] ownership = new float[25];
        // signum(2 - x) gives +1 on columns 0 and 1, 0 on column 2 and -1 on columns 3 and 4, so
        // the white stone at (0,0) lies in Black's area and is removed.
        for (int p = 0; p < 25; p++) ownership[p] = Integer.signum(2 - p % 5);
        assertEquals(-0.5f, game.withoutDead(ownership).score(), 0.001f);
    }
}
