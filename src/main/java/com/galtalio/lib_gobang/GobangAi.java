package com.galtalio.lib_gobang;

/**
 * The machine's move: every empty point is scored by the lines it would make for itself (attack)
 * and for the opponent (defence); the best score wins, nearer the centre on a tie.
 */
public final class GobangAi {
    private static final int[][] DIRS = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};

    private GobangAi() {
    }

    /** Returns {x, y} for colour me; the game must not be over. */
    public static int[] choose(GobangGame game, int me) {
        // The other colour: 1 + 2 - me swaps 1 and 2.
        int other = GobangGame.BLACK + GobangGame.WHITE - me;
        int best = -1;
        // Only a fallback. Every empty point scores at least 1 and best starts at -1, so any empty
        // point replaces it.
        int[] move = {GobangGame.SIZE / 2, GobangGame.SIZE / 2};
        for (int x = 0; x < GobangGame.SIZE; x++) {
            for (int y = 0; y < GobangGame.SIZE; y++) {
                if (game.get(x, y) != GobangGame.EMPTY) {
                    continue;
                }
                // 15 at the middle (7,7), down to 1 in a corner.
                int centre = GobangGame.SIZE - Math.abs(x - GobangGame.SIZE / 2) - Math.abs(y - GobangGame.SIZE / 2);
                // Attack weighs 11 against defence 10, so equal shapes favour the machine's own
                // line: an open three is 11000 against 10000.
                int score = score(game, x, y, me) * 11 + score(game, x, y, other) * 10 + centre;
                // Strict, so among equal scores the first point in x-then-y order stays.
                if (score > best) {
                    best = score;
                    move = new int[]{x, y};
                }
            }
        }
        return move;
    }

    private static int score(GobangGame game, int x, int y, int color) {
        int sum = 0;
        for (int[] d : DIRS) {
            int a = game.count(x, y, d[0], d[1], color);
            int b = game.count(x, y, -d[0], -d[1], color);
            // An end is open when the point just past the run is empty; off the board get()
            // returns -1, so the edge counts as closed.
            int open = (game.get(x + d[0] * (a + 1), y + d[1] * (a + 1)) == GobangGame.EMPTY ? 1 : 0)
                    + (game.get(x - d[0] * (b + 1), y - d[1] * (b + 1)) == GobangGame.EMPTY ? 1 : 0);
            sum += shape(a + b + 1, open);
        }
        return sum;
    }

    /** Value of a line of n stones with open ends (0..2). */
    private static int shape(int n, int open) {
        // Five or more wins at once and outweighs any other shape.
        if (n >= 5) {
            return 100000;
        }
        if (open == 0 || n == 1) {
            return 0;
        }
        // For example, an open three is 1000 and a three closed at one end is 100.
        int v = n == 4 ? 1000 : n == 3 ? 100 : 10;
        return open == 2 ? v * 10 : v;
    }
}
