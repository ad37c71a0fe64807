/*
 * Runs one game against the engine on the main thread, while moves and hints are computed on one
 * background thread. A user move or pass updates game, then machineMove snapshots it and asks the
 * engine; the answer is posted back and applied only if generation is unchanged. The thinking flag
 * and userTurn gate all input, and refresh redraws the board, the two player columns (machine
 * left, user right), win rate and score lead after every change.
 */
package com.galtalio.moudle.weiqi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalio.lib_weiqi.androidgo.Game;
import com.galtalio.moudle.weiqi.databinding.BottomSheetNewAiGameBinding;
import com.galtalio.moudle.weiqi.databinding.FragmentAigameBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.IntentKey;

import org.goengine.standin.GoEngine;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One game against the machine: board, pass, history, hint, ownership, prisoners, komi,
 * win rate and score lead, the machine's chat bubble and the scored end.
 */
public class AiGameFragment extends Fragment {

    private static final String[] LEVEL_NAMES = {"初级", "中级", "高级"};
    private static final String[] START_KEYS = {IntentKey.primary_battle_start,
            IntentKey.ordinary_battle_start, IntentKey.senior_battle_start};

    private FragmentAigameBinding mBinding;
    /**
     * Engine results computed on the executor are posted back through this main-looper handler,
     * since views may only be touched on that thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so engine moves and hints run one at a time in submission order.
     */
    private ExecutorService executor;
    private GoEngine engine;
    Game game;
    private int level;
    private char userColour = Game.BLACK;
    private int handicap;
    /** true while the machine works; a new game or a history step makes its answer stale */
    boolean thinking;
    /**
     * Bumped by every new game, history step and view destruction; background tasks capture it and
     * drop their result if it has changed.
     */
    private int generation;

    public static AiGameFragment newInstance(int type) {
        AiGameFragment fragment = new AiGameFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAigameBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clamps the level: a type of 5 becomes 2, -1 becomes 0, and missing arguments give 0.
        level = getArguments() == null ? 0 : Math.max(0, Math.min(2, getArguments().getInt("type")));
        executor = Executors.newSingleThreadExecutor();
        mBinding.board.setOnPointTouched(this::onUserMove);
        mBinding.passButton.setOnClickListener(v -> onPass());
        mBinding.previousButton.setOnClickListener(v -> step(1));
        mBinding.nextButton.setOnClickListener(v -> step(-1));
        mBinding.newGameButton.setOnClickListener(v -> showNewGameSheet());
        mBinding.hintButton.setOnClickListener(v -> onHint());
        mBinding.ownershipButton.addOnCheckedChangeListener((b, checked) -> refresh());
        mBinding.nameLabelLeft.setText("电脑（" + LEVEL_NAMES[level] + "）");
        startGame(9, Game.BLACK, 0);
    }

    @Override
    public void onDestroyView() {
        // Invalidates any result already posted before the views go away; shutdownNow drops queued
        // tasks and tries to interrupt a running one.
        generation++;
        executor.shutdownNow();
        super.onDestroyView();
    }

    private char machineColour() {
        return Game.opponent(userColour);
    }

    void startGame(int size, char colour, int stones) {
        // Makes any answer still pending from the previous game stale, and clearing thinking lets
        // the user play even if the machine was mid-move.
        generation++;
        thinking = false;
        userColour = colour;
        handicap = stones;
        game = new Game(1, true, size, Game.BLACK);
        // Two or more handicap stones get 0.5 komi, otherwise 7.5; so a single handicap stone
        // still plays with 7.5.
        game.setKomi(stones >= 2 ? 0.5f : 7.5f);
        game.placeHandicap(stones);
        engine = new GoEngine(level);
        mBinding.board.setBoardSize(size);
        // The left column is the machine and the right the user, so the left image shows the
        // colour opposite the user's.
        mBinding.colorIndicatorLeft.setImageResource(colour == Game.BLACK
                ? R.drawable.weiqi_stone_white : R.drawable.weiqi_stone_black);
        mBinding.colorIndicatorRight.setImageResource(colour == Game.BLACK
                ? R.drawable.weiqi_stone_black : R.drawable.weiqi_stone_white);
        String komi = String.valueOf(game.getKomi());
        // Komi is shown on whichever side plays white: the machine (left) when the user is black,
        // otherwise the user (right).
        mBinding.komiLeft.setText(colour == Game.BLACK ? komi : "0");
        mBinding.komiRight.setText(colour == Game.BLACK ? "0" : komi);
        say("你好！我执" + colourName(machineColour()) + "，请多指教。");
        refresh();
        // After setup, the machine opens whenever it is not the user's turn.
        if (game.getToMove() != userColour) machineMove();
    }

    private static String colourName(char colour) {
        return colour == Game.BLACK ? "黑" : "白";
    }

    private void say(String text) {
        mBinding.chatBubble.setText(text);
        mBinding.chatBubble.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private boolean userTurn() {
        // Moves, passes and hints are allowed only while the machine isn't thinking, the game is
        // running and the user's colour is to move.
        return !thinking && !game.isOver() && game.getToMove() == userColour;
    }

    private void onUserMove(int point) {
        if (!userTurn()) return;
        // An empty set of changed points is treated as an illegal move, and the turn stays with
        // the user.
        if (game.setStone(point).isEmpty()) {
            say("这里不能下哦。");
            return;
        }
        machineMove();
    }

    private void onPass() {
        if (!userTurn()) return;
        // A pass either ends the game, which goes straight to scoring, or hands the turn to the
        // machine.
        game.pass();
        if (game.isOver()) {
            endGame();
        } else {
            machineMove();
        }
    }

    private void machineMove() {
        // Setting thinking before refresh makes the board non-interactive and disables the history
        // buttons while the engine works.
        thinking = true;
        say("让我想想……");
        refresh();
        // The engine works on a copy of the game and on the engine captured here, so a game
        // started meanwhile neither changes its input nor receives its move; the token check drops
        // the late result.
        int token = generation;
        Game position = game.copy();
        GoEngine player = engine;
        executor.execute(() -> {
            int move = player.genMove(position);
            handler.post(() -> {
                if (token == generation) onMachineMove(move);
            });
        });
    }

    private void onMachineMove(int move) {
        thinking = false;
        if (move < 0) {
            game.pass();
            say("我停一手。");
        } else {
            Collection<Integer> changed = game.setStone(move);
            // Every changed point beyond the first is announced as a capture: 3 changed points
            // give the message for 2 stones; a negative move above means a pass.
            say(changed.size() > 1 ? "吃掉你" + (changed.size() - 1) + "子！" : "该你了。");
        }
        if (game.isOver()) {
            endGame();
        } else {
            refresh();
        }
    }

    /** The finished game with the stones the engine rates dead taken off, for the score. */
    private Game scored() {
        return game.withoutDead(engine.ownership(game));
    }

    private void endGame() {
        float score = scored().score();
        // A positive score means black wins; zero or below is announced as a white win, so -6.5
        // reads as white winning by 6.5.
        char winner = score > 0 ? Game.BLACK : Game.WHITE;
        say(String.format(Locale.CHINA, "对局结束：%s胜 %.1f 目。%s", colourName(winner),
                Math.abs(score), winner == userColour ? "你赢了！" : "我赢了！"));
        refresh();
    }

    /** Back (n > 0) or forward (n < 0) to the user's previous or next turn. */
    private void step(int n) {
        if (thinking) return;
        // Any hint still being computed for the old position is discarded.
        generation++;
        // Keeps stepping until the user's colour is to move or the history runs out, so one tap
        // also skips over the machine's reply.
        do {
            if (n > 0 ? !game.canStepBack() : !game.canStepForward()) break;
            game.stepHistory(n);
        } while (game.getToMove() != userColour);
        refresh();
        // If stepping stops on the machine's turn in an unfinished game, the machine moves again
        // from that position.
        if (!game.isOver() && game.getToMove() != userColour) machineMove();
    }

    private void onHint() {
        if (!userTurn()) return;
        int token = generation;
        Game position = game.copy();
        GoEngine player = engine;
        // The spinner shows while the hint is computed; on return it follows thinking rather than
        // simply hiding.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        executor.execute(() -> {
            int move = player.hint(position);
            handler.post(() -> {
                if (token != generation) return;
                mBinding.progressBar.setVisibility(thinking ? View.VISIBLE : View.GONE);
                if (move < 0) say("建议停一手。");
                // A pass hint of -1 leaves no mark, since the board draws hints only at 0 or
                // above.
                mBinding.board.setHint(move);
            });
        });
    }

    private void refresh() {
        boolean over = game.isOver();
        // Every refresh clears the hint, so a hint lasts only until the next move or history step.
        mBinding.board.setPosition(game.getPosition(), game.getLastMove());
        mBinding.board.clearHint();
        mBinding.board.setInteractive(userTurn());
        float[] ownership = null;
        Game scored = over ? scored() : null;
        // After the end the overlay shows the scored area converted to floats; during play it
        // shows the engine's estimate only when the ownership toggle is on, and null hides it.
        if (over) {
            int[] area = scored.area();
            ownership = new float[area.length];
            for (int i = 0; i < area.length; i++) ownership[i] = area[i];
        } else if (mBinding.ownershipButton.isChecked()) {
            ownership = engine.ownership(game);
        }
        mBinding.board.setOwnership(ownership);
        mBinding.progressBar.setVisibility(thinking ? View.VISIBLE : View.GONE);
        mBinding.prisonersLeft.setText(String.valueOf(game.getPrisoners(machineColour())));
        mBinding.prisonersRight.setText(String.valueOf(game.getPrisoners(userColour)));
        mBinding.previousButton.setEnabled(!thinking && game.canStepBack());
        mBinding.nextButton.setEnabled(!thinking && game.canStepForward());
        mBinding.passButton.setEnabled(!over);
        mBinding.hintButton.setEnabled(!over);
        float lead = over ? scored.score() : engine.scoreLead(game);
        // Black's win rate in percent: during play the engine rate rounded, so 0.537 gives 54;
        // after the end, 100 if black's score is positive, otherwise 0.
        int blackRate = Math.round((over ? (lead > 0 ? 1f : 0f) : engine.winrate(game)) * 100);
        // A lead of exactly 0 is shown as black leading by 0.0.
        mBinding.scoreleadLabel.setText(String.format(Locale.CHINA, "%s领先 %.1f 目",
                lead >= 0 ? "黑" : "白", Math.abs(lead)));
        mBinding.winrateLabel.setText("黑胜率 " + blackRate + "%");
        mBinding.winrateProgressBar.setProgress(blackRate);
    }

    private static int sizeOf(int sizeButtonId) {
        // Large maps to 19, medium to 13, and any other id, including none checked, to 9.
        return sizeButtonId == R.id.largeGameButton ? 19 : sizeButtonId == R.id.mediumGameButton ? 13 : 9;
    }

    /** The handicap slider goes up to the star points that the size can place stones on. */
    private static void limitHandicap(Slider slider, int size) {
        int most = Game.starPoints(size).length;
        // The value is lowered first so it never sits above the new maximum.
        slider.setValue(Math.min(slider.getValue(), most));
        slider.setValueTo(most);
    }

    private void showNewGameSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        BottomSheetNewAiGameBinding sheet = BottomSheetNewAiGameBinding.inflate(getLayoutInflater());
        int size = game.getBoardSize();
        sheet.sizeToggleGroup.check(size == 19 ? R.id.largeGameButton
                : size == 13 ? R.id.mediumGameButton : R.id.smallGameButton);
        sheet.colorToggleGroup.check(userColour == Game.BLACK ? R.id.blackButton : R.id.whiteButton);
        sheet.handicapSlider.addOnChangeListener((slider, value, fromUser) ->
                sheet.handicapLabel.setText("让子：" + (int) value));
        sheet.handicapSlider.setValue(handicap);
        sheet.handicapLabel.setText("让子：" + handicap);
        limitHandicap(sheet.handicapSlider, size);
        sheet.sizeToggleGroup.addOnButtonCheckedListener((group, id, checked) -> {
            if (checked) limitHandicap(sheet.handicapSlider, sizeOf(id));
        });
        sheet.playButton.setOnClickListener(v -> {
            int newSize = sizeOf(sheet.sizeToggleGroup.getCheckedButtonId());
            char colour = sheet.colorToggleGroup.getCheckedButtonId() == R.id.whiteButton
                    ? Game.WHITE : Game.BLACK;
            // The sheet closes before the new game starts, and START_KEYS for the current level is
            // recorded through BuriedPointStatisticsUtil.
            dialog.dismiss();
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(requireContext(), START_KEYS[level]);
            startGame(newSize, colour, (int) sheet.handicapSlider.getValue());
        });
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }
}
