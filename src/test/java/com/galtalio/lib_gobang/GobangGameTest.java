/*
 * Checks GobangGame's win detection and GobangAi.choose by playing scripted games; blackPlays
 * interleaves Black's listed moves with White filler moves, and line builds the coordinates.
 */
package com.galtalio.lib_gobang;

import static com.galtalio.lib_gobang.GobangGame.BLACK;
import static com.galtalio.lib_gobang.GobangGame.EMPTY;
import static com.galtalio.lib_gobang.GobangGame.WHITE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GobangGameTest {
    /** White's moves in between: scattered on the top row, never a line. */
    private static GobangGame blackPlays(int[][] blacks) {
        // White's filler for move i is (i*3 % 15, 14 or 0 by parity), giving (0,14), (3,0),
        // (6,14), (9,0), (12,14), so no two of them touch.
        GobangGame g = new GobangGame();
        for (int i = 0; i < blacks.length; i++) {
            g.play(blacks[i][0], blacks[i][1]);
            // Skipped once the game is over, because play then returns false.
            if (!g.isOver()) {
                g.play(i * 3 % 15, 14 - i % 2 * 14);
            }
        }
        return g;
    }

    private static int[][] line(int x, int y, int dx, int dy, int n) {
        int[][] p = new int[n][];
        for (int i = 0; i < n; i++) {
            p[i] = new int[]{x + dx * i, y + dy * i};
        }
        return p;
    }

    @Test
    public void fiveWinsInEachDirectionFourDoesNot() {
        int[][] dirs = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};
        for (int[] d : dirs) {
            // The rising diagonal starts at y 10 so that it stays on the board, running from 10
            // down to 6.
            int y = d[1] < 0 ? 10 : 3;
            assertEquals(EMPTY, blackPlays(line(3, y, d[0], d[1], 4)).getWinner());
            assertEquals(BLACK, blackPlays(line(3, y, d[0], d[1], 5)).getWinner());
        }
        // six in a row also wins; a move after the end is refused
        GobangGame g = blackPlays(new int[][]{{2, 7}, {3, 7}, {4, 7}, {6, 7}, {7, 7}, {5, 7}});
        assertEquals(BLACK, g.getWinner());
        assertEquals(false, g.play(9, 9));
    }

    @Test
    public void machineCompletesItsFiveAndBlocksFour() {
        GobangGame g = new GobangGame();
        // Black ends with (3..6,7) and White with (3..6,9), and White is to move, so choose has to
        // complete its own five rather than block.
        int[][] moves = {{0, 0}, {3, 9}, {3, 7}, {4, 9}, {4, 7}, {5, 9}, {5, 7}, {6, 9}, {6, 7}};
        for (int[] m : moves) {
            g.play(m[0], m[1]);
        }
        int[] m = GobangAi.choose(g, WHITE);
        g.play(m[0], m[1]);
        assertEquals(WHITE, g.getWinner());

        g.reset();
        int[][] four = {{0, 7}, {9, 2}, {1, 7}, {12, 13}, {2, 7}, {5, 1}, {3, 7}};
        for (int[] f : four) {
            g.play(f[0], f[1]);
        }
        // Black's four runs from the edge at x 0, so (4,7) is the only blocking point.
        assertArrayEquals(new int[]{4, 7}, GobangAi.choose(g, WHITE));
    }
}
