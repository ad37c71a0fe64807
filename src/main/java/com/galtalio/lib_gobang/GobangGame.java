package com.galtalio.lib_gobang;

/**
 * Gomoku rules shared by the three screens: 15x15 board, black first, five or more in a row wins,
 * a full board is a draw.
 */
public class GobangGame {
    public static final int SIZE = 15;
    public static final int EMPTY = 0;
    public static final int BLACK = 1;
    public static final int WHITE = 2;
    /** Winner value of a full board with no five. */
    public static final int DRAW = 3;

    /**
     * Indexed grid[x][y]. EMPTY is 0, so a new array is an empty board.
     */
    private final int[][] grid = new int[SIZE][SIZE];
    private int turn = BLACK;
    private int winner = EMPTY;
    private int moves;
    private int lastX = -1;
    private int lastY = -1;

    public void reset() {
        for (int[] row : grid) {
            java.util.Arrays.fill(row, EMPTY);
        }
        turn = BLACK;
        winner = EMPTY;
        moves = 0;
        lastX = lastY = -1;
    }

    public int get(int x, int y) {
        // -1 off the board is neither EMPTY nor a colour, so play rejects it and the AI sees the
        // edge as closed.
        return inside(x, y) ? grid[x][y] : -1;
    }

    public int getTurn() {
        return turn;
    }

    public int getWinner() {
        return winner;
    }

    public boolean isOver() {
        return winner != EMPTY;
    }

    public int getLastX() {
        return lastX;
    }

    public int getLastY() {
        return lastY;
    }

    /** Places a stone of the side to move; false when the game is over or the point is taken. */
    public boolean play(int x, int y) {
        if (isOver() || get(x, y) != EMPTY) {
            return false;
        }
        grid[x][y] = turn;
        moves++;
        lastX = x;
        lastY = y;
        // Only lines through the new stone need checking, as any earlier five would already have
        // ended the game.
        if (run(x, y, 1, 0) >= 5 || run(x, y, 0, 1) >= 5 || run(x, y, 1, 1) >= 5 || run(x, y, 1, -1) >= 5) {
            winner = turn;
        } else if (moves == SIZE * SIZE) {
            winner = DRAW;
        } else {
            turn = BLACK + WHITE - turn;
        }
        return true;
    }

    /** Length of the line of the stone's colour through (x, y) along (dx, dy). */
    private int run(int x, int y, int dx, int dy) {
        // The 1 counts the stone at (x, y) itself.
        return 1 + count(x, y, dx, dy, grid[x][y]) + count(x, y, -dx, -dy, grid[x][y]);
    }

    /** Stones of the colour next to (x, y) going one way, not counting (x, y) itself. */
    int count(int x, int y, int dx, int dy, int color) {
        int n = 0;
        // Stops at the edge or at the first point not of the colour.
        for (int i = x + dx, j = y + dy; inside(i, j) && grid[i][j] == color; i += dx, j += dy) {
            n++;
        }
        return n;
    }

    static boolean inside(int x, int y) {
        return x >= 0 && y >= 0 && x < SIZE && y < SIZE;
    }
}
