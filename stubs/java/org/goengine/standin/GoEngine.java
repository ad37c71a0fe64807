/*
 * Stand-in for a real Go engine (a KataGo-style move generator and analysis engine), which cannot
 * run here. It looks one move ahead with a plain influence evaluation: the level sets how much
 * noise spoils the choice and whether the opponent's best reply is read too. It passes when no
 * move gains. Hint, ownership, score lead and win rate come from the same evaluation.
 */
package org.goengine.standin;

import com.galtalio.lib_weiqi.androidgo.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GoEngine {
    private static final Random RANDOM = new Random();
    private static final float MIN_GAIN = 0.3f;
    private static final float[] NOISE = {5f, 1.5f, 0f};
    private static final float[] WEIGHT = {0f, 1f, 0.5f, 0.25f};

    private final int level;

    public GoEngine(int level) {
        this.level = Math.max(0, Math.min(2, level));
    }

    public static void seed(long seed) {
        RANDOM.setSeed(seed);
    }

    /** The move for the side to move, or -1 to pass. */
    public int genMove(Game game) {
        return choose(game, level);
    }

    /** The strongest move this engine sees for the side to move, or -1. */
    public int hint(Game game) {
        return choose(game, 2);
    }

    private int choose(Game game, int lvl) {
        List<float[]> moves = candidates(game);
        int worth = 0;
        while (worth < moves.size() && moves.get(worth)[1] >= MIN_GAIN) worth++;
        if (worth == 0) return -1;
        moves = moves.subList(0, worth);
        if (lvl == 2) {
            for (int i = 0; i < Math.min(5, moves.size()); i++) {
                Game g = game.copy();
                g.setStone((int) moves.get(i)[0]);
                List<float[]> replies = candidates(g);
                if (!replies.isEmpty() && replies.get(0)[1] > 0) moves.get(i)[1] -= replies.get(0)[1];
            }
            moves = moves.subList(0, Math.min(5, moves.size()));
        }
        float best = -Float.MAX_VALUE;
        int move = -1;
        for (float[] m : moves) {
            float v = m[1] + (float) RANDOM.nextGaussian() * NOISE[lvl];
            if (v > best) {
                best = v;
                move = (int) m[0];
            }
        }
        return move;
    }

    /** Legal moves that do not fill an own eye, with their gain for the mover, best first. */
    private List<float[]> candidates(Game game) {
        char me = game.getToMove();
        float sign = me == Game.BLACK ? 1 : -1;
        float base = scoreLead(game);
        char[] pos = game.getPosition();
        List<float[]> moves = new ArrayList<>();
        for (int p = 0; p < pos.length; p++) {
            if (!game.isLegal(p) || ownEye(game, p, me)) continue;
            Game g = game.copy();
            g.setStone(p);
            moves.add(new float[]{p, sign * (scoreLead(g) - base)});
        }
        Collections.sort(moves, (a, b) -> Float.compare(b[1], a[1]));
        return moves;
    }

    private boolean ownEye(Game game, int p, char me) {
        for (int q : game.neighbours(p)) {
            if (q >= 0 && game.getPosition()[q] != me) return false;
        }
        return true;
    }

    /** Per point from -1 (white) to 1 (black). */
    public float[] ownership(Game game) {
        char[] pos = game.getPosition();
        int n = game.getBoardSize();
        float[] stone = new float[pos.length];
        boolean[] done = new boolean[pos.length];
        for (int p = 0; p < pos.length; p++) {
            if (done[p] || (pos[p] != Game.BLACK && pos[p] != Game.WHITE)) continue;
            int[] libs = new int[1];
            List<Integer> group = game.group(pos, p, libs);
            float v = (pos[p] == Game.BLACK ? 1 : -1) * (libs[0] >= 3 ? 1f : libs[0] == 2 ? 0.4f : -0.6f);
            for (int s : group) {
                stone[s] = v;
                done[s] = true;
            }
        }
        float[] influence = new float[pos.length];
        for (int p = 0; p < pos.length; p++) {
            if (stone[p] == 0) continue;
            int x = p % n, y = p / n;
            for (int dy = -3; dy <= 3; dy++) {
                for (int dx = -3; dx <= 3; dx++) {
                    int d = Math.abs(dx) + Math.abs(dy), qx = x + dx, qy = y + dy;
                    if (d == 0 || d > 3 || qx < 0 || qy < 0 || qx >= n || qy >= n) continue;
                    influence[qy * n + qx] += stone[p] * WEIGHT[d];
                }
            }
        }
        float[] own = new float[pos.length];
        for (int p = 0; p < pos.length; p++) {
            if (pos[p] == Game.BLACK || pos[p] == Game.WHITE) {
                float side = pos[p] == Game.BLACK ? 1 : -1;
                own[p] = side * influence[p] < -2.5f ? -side : stone[p];
            } else {
                own[p] = Math.max(-1f, Math.min(1f, influence[p]));
            }
        }
        return own;
    }

    /** Estimated area difference minus komi, from Black's side. */
    public float scoreLead(Game game) {
        float sum = 0;
        for (float o : ownership(game)) sum += o;
        return sum - game.getKomi();
    }

    /** Black's chance to win, 0..1. */
    public float winrate(Game game) {
        return (float) (1 / (1 + Math.exp(-scoreLead(game) * 3 / game.getBoardSize())));
    }
}
