package com.galtalio.lib_weiqi.androidgo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Go rules on one board: captures, simple ko, no suicide, passes, a move history that can be
 * stepped back and forth, prisoners and area scoring with komi.
 * The board is a row-major char array, index 0 top-left: '1' black, '0' white, anything else empty.
 */
public class Game {
    /**
     * Only these two chars are stones; '.' is simply what this class writes for empty.
     */
    public static final char BLACK = '1';
    public static final char WHITE = '0';
    public static final char EMPTY = '.';

    private final int size;
    private final char[] position;
    private char toMove;
    /**
     * The one point barred for the next move by simple ko, or -1.
     */
    private int ko = -1;
    private int lastMove = -1;
    private int passes;
    private float komi;
    /**
     * Index 0 holds Black's captures, index 1 White's.
     */
    private final int[] prisoners = new int[2];
    /** history.get(i) is the state after i moves; current is the state on the board */
    private final List<State> history = new ArrayList<>();
    /**
     * Entries after current are taken-back moves, kept for replay until a new move.
     */
    private int current;

    private static final class State {
        char[] board;
        char toMove;
        int ko, lastMove, passes, blackPrisoners, whitePrisoners;
    }

    /** a and b come from the callers' settings and are not used by the rules. */
    public Game(int a, boolean b, int boardSize, char firstColour) {
        size = boardSize;
        position = new char[size * size];
        java.util.Arrays.fill(position, EMPTY);
        toMove = firstColour == WHITE ? WHITE : BLACK;
        // Entry 0 is the empty board.
        history.add(snapshot());
    }

    private Game(Game other) {
        size = other.size;
        position = other.position.clone();
        toMove = other.toMove;
        ko = other.ko;
        lastMove = other.lastMove;
        passes = other.passes;
        komi = other.komi;
        // The copy starts with no captured stones and a history of one entry.
        history.add(snapshot());
    }

    /** A copy of the position and side to move, without history, for trying moves. */
    public Game copy() {
        return new Game(this);
    }

    /** The live board array; stones written into it directly take part in the rules. */
    public char[] getPosition() {
        return position;
    }

    public int getBoardSize() {
        return size;
    }

    public char getToMove() {
        return toMove;
    }

    public int getLastMove() {
        return lastMove;
    }

    public float getKomi() {
        return komi;
    }

    public void setKomi(float komi) {
        this.komi = komi;
    }

    /** Stones captured by the given colour. */
    public int getPrisoners(char colour) {
        return prisoners[colour == BLACK ? 0 : 1];
    }

    /** Two passes in a row end the game. */
    public boolean isOver() {
        return passes >= 2;
    }

    public static char opponent(char colour) {
        return colour == BLACK ? WHITE : BLACK;
    }

    private static boolean isStone(char c) {
        return c == BLACK || c == WHITE;
    }

    /** Up to four neighbours of a point; the array ends with -1 when fewer. */
    public int[] neighbours(int p) {
        int[] n = {-1, -1, -1, -1};
        // x is the column and y the row: on a 9x9 board, point 10 is (1, 1).
        int k = 0, x = p % size, y = p / size;
        if (y > 0) n[k++] = p - size;
        if (y < size - 1) n[k++] = p + size;
        if (x > 0) n[k++] = p - 1;
        // Fourth slot, so k is not advanced.
        if (x < size - 1) n[k] = p + 1;
        return n;
    }

    /** The group of the stone at p and its liberty count (returned through libs[0]). */
    public List<Integer> group(char[] board, int p, int[] libs) {
        char c = board[p];
        List<Integer> stones = new ArrayList<>();
        // Liberties are marked too, so a point shared by several stones counts once.
        boolean[] seen = new boolean[board.length];
        seen[p] = true;
        stones.add(p);
        int count = 0;
        for (int i = 0; i < stones.size(); i++) {
            for (int q : neighbours(stones.get(i))) {
                if (q < 0 || seen[q]) continue;
                seen[q] = true;
                if (board[q] == c) stones.add(q);
                else if (!isStone(board[q])) count++;
            }
        }
        if (libs != null) libs[0] = count;
        return stones;
    }

    /** Empty, inside the board, not retaking a ko and not suicide. */
    public boolean isLegal(int p) {
        if (isOver() || p < 0 || p >= position.length || isStone(position[p]) || p == ko) return false;
        // Tried on a copy, so an illegal try leaves the position as it was.
        char[] board = position.clone();
        board[p] = toMove;
        // Captures are taken off first, as they can give a move liberties it lacked: such a move
        // is legal, not suicide.
        return !capture(board, p, null).isEmpty() || liberties(board, p) > 0;
    }

    private int liberties(char[] board, int p) {
        int[] libs = new int[1];
        group(board, p, libs);
        return libs[0];
    }

    /** Removes the opponent groups next to p that have no liberty; returns their points. */
    private List<Integer> capture(char[] board, int p, List<Integer> into) {
        // setStone passes its list so the new stone stays first and the captures follow it.
        List<Integer> taken = into != null ? into : new ArrayList<>();
        char enemy = opponent(board[p]);
        for (int q : neighbours(p)) {
            // Groups removed earlier in this loop are EMPTY by now, so a group touching p twice is
            // counted once.
            if (q < 0 || board[q] != enemy) continue;
            int[] libs = new int[1];
            List<Integer> g = group(board, q, libs);
            if (libs[0] == 0) {
                for (int s : g) board[s] = EMPTY;
                taken.addAll(g);
            }
        }
        return taken;
    }

    /**
     * Plays the side to move at p. Returns the changed points (the stone and the captured ones);
     * an illegal or occupied point changes nothing and returns an empty list.
     */
    public Collection<Integer> setStone(int p) {
        List<Integer> changed = new ArrayList<>();
        if (!isLegal(p)) return changed;
        // Refreshes the current entry first, so stones written through getPosition or
        // placeHandicap are kept.
        history.set(current, snapshot());
        position[p] = toMove;
        changed.add(p);
        capture(position, p, changed);
        // changed starts with the stone played, so its size minus 1 is the captures.
        int taken = changed.size() - 1;
        prisoners[toMove == BLACK ? 0 : 1] += taken;
        ko = -1;
        // Simple ko: one stone taking one stone and left with one liberty, which is the captured
        // point, barred for one move.
        if (taken == 1) {
            int[] libs = new int[1];
            if (group(position, p, libs).size() == 1 && libs[0] == 1) ko = changed.get(1);
        }
        lastMove = p;
        passes = 0;
        toMove = opponent(toMove);
        record();
        return changed;
    }

    /** The side to move passes. */
    public void pass() {
        if (isOver()) return;
        history.set(current, snapshot());
        ko = -1;
        // -1 means a pass, so no last stone is marked.
        lastMove = -1;
        passes++;
        toMove = opponent(toMove);
        record();
    }

    /** Black's handicap stones (2 or more) on the star points; White moves next. */
    public void placeHandicap(int stones) {
        if (stones < 2) return;
        int[] stars = starPoints(size);
        boolean nine = stars.length == 9;
        // Indices of the four corners in starPoints order: top-right, bottom-left, bottom-right,
        // top-left, so opposite corners come first.
        int[] corners = nine ? new int[]{2, 6, 8, 0} : new int[]{1, 3, 4, 0};
        // Never more stones than star points.
        int n = Math.min(stones, stars.length);
        for (int i = 0; i < Math.min(n, 4); i++) position[stars[corners[i]]] = BLACK;
        // Odd counts above 4 add the centre: index 4 of 9, index 2 of 5.
        if (n % 2 == 1 && n > 4) position[stars[nine ? 4 : 2]] = BLACK;
        // Six or more add the left and right side points, eight or more the top and bottom. Both
        // need nine star points.
        if (n >= 6) position[stars[3]] = position[stars[5]] = BLACK;
        if (n >= 8) position[stars[1]] = position[stars[7]] = BLACK;
        toMove = WHITE;
        // Overwrites the current entry rather than adding one, so stepping back keeps the
        // handicap.
        history.set(current, snapshot());
    }

    /** Handicap points, row-major: 9 on 13x13 and larger boards, 5 on 9x9. */
    public static int[] starPoints(int size) {
        if (size < 7) return new int[0];
        // e is the distance from the edge: on 19x19, e 3, m 9, f 15, and the first point is 3*19+3
        // = 60.
        int e = size >= 13 ? 3 : 2, m = size / 2, f = size - 1 - e;
        if (size < 13) return new int[]{e * size + e, e * size + f, m * size + m, f * size + e, f * size + f};
        int[] c = {e, m, f};
        int[] s = new int[9];
        for (int i = 0; i < 9; i++) s[i] = c[i / 3] * size + c[i % 3];
        return s;
    }

    /**
     * Moves n steps back through the history (a negative n replays taken-back moves). Clamped at
     * both ends; returns the number of moves now on the board.
     */
    public int stepHistory(int n) {
        // Positive n goes back. Clamped: from 5 of 8 entries, n = -10 gives 7.
        int target = Math.max(0, Math.min(history.size() - 1, current - n));
        if (target == current) return current;
        // Going back saves the current state so a later replay returns to it.
        if (n > 0) history.set(current, snapshot());
        State s = history.get(target);
        System.arraycopy(s.board, 0, position, 0, position.length);
        toMove = s.toMove;
        ko = s.ko;
        lastMove = s.lastMove;
        passes = s.passes;
        prisoners[0] = s.blackPrisoners;
        prisoners[1] = s.whitePrisoners;
        current = target;
        return current;
    }

    public boolean canStepBack() {
        return current > 0;
    }

    public boolean canStepForward() {
        return current < history.size() - 1;
    }

    /**
     * Area ownership per point: 1 black, -1 white, 0 neutral. Stones count for their colour,
     * empty regions for the colour that alone borders them.
     */
    public int[] area() {
        int[] owner = new int[position.length];
        boolean[] seen = new boolean[position.length];
        for (int p = 0; p < position.length; p++) {
            if (isStone(position[p])) {
                owner[p] = position[p] == BLACK ? 1 : -1;
                continue;
            }
            // Only empty points are marked; stones never are.
            if (seen[p]) continue;
            List<Integer> region = new ArrayList<>();
            region.add(p);
            seen[p] = true;
            int borders = 0;
            for (int i = 0; i < region.size(); i++) {
                for (int q : neighbours(region.get(i))) {
                    if (q < 0) continue;
                    // Bit 1 for a black border, bit 2 for white; 3, both, makes the region
                    // neutral.
                    if (isStone(position[q])) borders |= position[q] == BLACK ? 1 : 2;
                    else if (!seen[q]) {
                        seen[q] = true;
                        region.add(q);
                    }
                }
            }
            // A region touching no stone, as on an empty board, is neutral.
            int o = borders == 1 ? 1 : borders == 2 ? -1 : 0;
            for (int q : region) owner[q] = o;
        }
        return owner;
    }

    /**
     * A copy for scoring the end: the stones whose colour ownership (1 black .. -1 white) rates as
     * the other side's are dead and taken off, so that their points count for that side.
     */
    public Game withoutDead(float[] ownership) {
        Game scored = copy();
        for (int p = 0; p < position.length; p++) {
            // A negative ownership rates a point as White's, so a black stone there is dead.
            if (isStone(position[p]) && (position[p] == BLACK ? ownership[p] < 0 : ownership[p] > 0)) {
                // Only the board changes; prisoners stay as they were.
                scored.position[p] = EMPTY;
            }
        }
        return scored;
    }

    /** Black's area minus White's area minus komi: positive means Black wins. */
    public float score() {
        int sum = 0;
        for (int o : area()) sum += o;
        // Each point adds +1 or -1. For example, 185 black and 176 white points give 9, and with
        // komi 6.5 the score is 2.5.
        return sum - komi;
    }

    private State snapshot() {
        State s = new State();
        s.board = position.clone();
        s.toMove = toMove;
        s.ko = ko;
        s.lastMove = lastMove;
        s.passes = passes;
        s.blackPrisoners = prisoners[0];
        s.whitePrisoners = prisoners[1];
        return s;
    }

    private void record() {
        while (history.size() > current + 1) history.remove(history.size() - 1);
        history.add(snapshot());
        current++;
    }
}
