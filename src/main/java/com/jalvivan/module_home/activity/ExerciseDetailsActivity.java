/*
 * Runs a series of Go (weiqi) exercises received in the intent, drawing one board as a grid of
 * drawable cells that the player must fill with the answer moves in order. Fixed stones (steps 0)
 * are drawn when an exercise loads, and the other entries go into stepList. Each correct tap or
 * prompt plays one answer move, then a Handler plays the following move as a reply after a short
 * delay. Reaching the end reports status 0 through the view model, and a wrong stone reports 1
 * after 200 ms. returnStatus then undoes the attempt and reloads the board, while onNext and the
 * side drawer switch exercises by rebuilding the game, grid and step list in that order.
 */
package com.jalvivan.module_home.activity;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.libbasecoreui.utils.ToastUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityExerciseDetailsBinding;
import com.jalvivan.module_home.databinding.ItemChessCardDetailBinding;
import com.jalvivan.module_home.databinding.ItemWeiqiBinding;
import com.jalvivan.module_home.dialogfragment.TipsDialogFragment;
import com.jalvivan.module_home.model.ExerciseDetailsModel;
import com.jalvivan.module_home.view.ExerciseDetailsView;
import com.galtalio.lib_weiqi.androidgo.Game;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.WeiqiListBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(ExerciseDetailsModel.class)
public class ExerciseDetailsActivity extends BaseMVVMActivity<ExerciseDetailsModel, ActivityExerciseDetailsBinding> implements ExerciseDetailsView, BaseBindingItemPresenter<Integer> {
    /**
     * Sets the grid's column count, the cell size and the edge images. It is replaced by the
     * exercise's questionType on every load, so 9 is only a starting value.
     */
    private int boardSize = 9;//默认9路盘
    private Game game;
    private SingleTypeBindingAdapter adapter;
    private SingleTypeBindingAdapter drawerAdapter;
    //图片ID列表，随着用户点击，更新内容
    private List<Integer> mThumbIds;
    /**
     * Exercises taken from the intent's "data" extra. position indexes the current one and is
     * shown as "n/total" in the action bar.
     */
    private List<WeiqiListBean> list;
    private int position;
    /**
     * Set to true once a result arrives in returnStatus. While it is true, back asks for
     * confirmation, and onNext clears it at the last exercise.
     */
    boolean isShow;
    /**
     * Answer moves of the current exercise, meaning the entries whose steps is not 0, in list
     * order. setPlayChess rebuilds it.
     */
    private List<WeiqiListBean.ListBean> stepList=new ArrayList<>();
    /**
     * Counts the moves played in this attempt, including a wrong stone, and indexes the next
     * expected move in stepList.
     */
    int currentStep=0;
    /** Runs the delayed reply and result; a pending one belongs to the board as it stands. */
    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_details;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        mBinding.setView(this);

        // Both extras are required: a missing "data" list or an out-of-range position fails at
        // list.get.
        position = getIntent().getIntExtra("position", 0);
        list = getIntent().getParcelableArrayListExtra("data");
        WeiqiListBean bean=list.get(position);
        mBinding.setData(bean);
        // Picks the colour for Game from the answer entries. Each entry with steps 1 maps colour 0
        // to '1' and any other colour to '0', and the last such entry wins; with none, '1' stays.
        // For example, a first move of colour 0 gives '1'.
        char ch='1';//1为黑，0-为白
        for(WeiqiListBean.ListBean listBean:bean.list){
            if(listBean.steps==1){
                ch=listBean.colour==0?'1':'0';
            }
        }
        boardSize = bean.questionType;
        // Order matters: boardSize must be set before the Game is built, and initRecyclerView must
        // read that game and create mThumbIds and the adapter before setPlayChess redraws cells
        // through them.
        game = newGameFromSettings(ch);
        initRecyclerView();
        setPlayChess();
        initDrawerRecyclerView();
    }

    private void initDrawerRecyclerView() {
        mBinding.drawerLayoutChessCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lists every exercise. A row tap passes the adapter position, which onDrawerItemClick
        // uses as the new index into list.
        drawerAdapter = new SingleTypeBindingAdapter<>(this, list, R.layout.item_chess_card_detail);
        drawerAdapter.setItemDecorator(new BaseDataBindingDecorator<WeiqiListBean, ItemChessCardDetailBinding>() {
            @Override
            public void decorator(@NonNull ItemChessCardDetailBinding binding, int position, int dataPosition, WeiqiListBean data) {
                binding.roots.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDrawerItemClick(position, data);
                    }
                });
            }
        });
        mBinding.drawerLayoutChessCard.recyclerView.setAdapter(drawerAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The right text opens the exercise drawer. The left icon goes through onBackPressed, so
        // the confirmation check still applies.
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer view) {
                mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        mBinding.myActionBar.setLeftIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Once a result has been shown, leaving needs the dialog's positive button. That button
        // calls the superclass directly so this check isn't entered again, and the negative button
        // only closes the dialog.
        if (isShow) {
            TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
            tipsDialogFragment.setOnTipsDialogListener(new TipsDialogFragment.OnTipsDialogListener() {
                @Override
                public void setPositiveButton() {
                    ExerciseDetailsActivity.super.onBackPressed();
                }

                @Override
                public void setNegativeButton() {
                }
            });
            tipsDialogFragment.show(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Plays the next answer move for the player and, if moves remain, the one after it 100 ms
     * later. Running out of moves reports status 0 through updateStatus.
     */
    public void onAnswerPrompt() {
        if (QuickClickUtils.isFastClick()) return;
        // Does nothing once every answer step has been shown, or while a reply is pending.
        if (stepList.size() <= currentStep || handler.hasMessages(0)) {
            return;
        }
        // setStone gives the cell indices whose images change, and updateBoard redraws only those.
        updateBoard(game.setStone(stepList.get(currentStep).sitNum));
        currentStep++;
        if(stepList.size()<=currentStep){
            // Greys out and disables the prompt after the last answer move.
            mBinding.tvPrompt.setBackgroundResource(R.drawable.shape_exercise_next_bg_nor);
            mBinding.tvPrompt.setEnabled(false);
            updateStatus(0);
            return;
        }
            // The runnable reads currentStep when it runs, after the increment above, so it plays
            // the move that follows the one just placed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateBoard(game.setStone(stepList.get(currentStep).sitNum));
                    currentStep++;
                    if(stepList.size()<=currentStep){
                        mBinding.tvPrompt.setBackgroundResource(R.drawable.shape_exercise_next_bg_nor);
                        mBinding.tvPrompt.setEnabled(false);
                        updateStatus(0);
                    }
                }
            }, 100);
    }


    public void onNext() {
        if (QuickClickUtils.isFastClick()) return;
        // At the last exercise nothing reloads: isShow is cleared so back leaves without the
        // dialog, and a toast tells the player.
        if (position >= list.size() - 1) {
            isShow = false;
            ToastUtils.showShort("已经是最后一题了~");
            return;
        }
        position++;
        WeiqiListBean bean = list.get(position);
        mBinding.setData(bean);
        char ch='1';//1为黑，0-为白
        for(WeiqiListBean.ListBean listBean:bean.list){
            if(listBean.steps==1){
                ch=listBean.colour==0?'1':'0';
            }
        }
        boardSize = bean.questionType;
        game = newGameFromSettings(ch);
        initRecyclerView();
        setPlayChess();
        // Re-enables the prompt, which finishing the previous exercise may have disabled.
        mBinding.tvPrompt.setBackgroundResource(R.drawable.shape_exercise_next_bg);
        mBinding.tvPrompt.setEnabled(true);
    }

    private void setPlayChess() {
        // Resets progress so the answer is read again from its first step, dropping a pending
        // reply or result of the board before.
        handler.removeCallbacksAndMessages(null);
        currentStep=0;
        stepList.clear();
        WeiqiListBean bean = list.get(position);
        mBinding.myActionBar.setTitle(bean.title);
        mBinding.myActionBar.setRightMenuNameIsShow(View.VISIBLE);
        // position is zero-based, so the third of ten exercises shows 3/10.
        mBinding.myActionBar.setRightMenuName((position + 1) + "/" + list.size());
        // Fixed stones are written straight into the array from game.getPosition(). Colour 0
        // becomes '1' (black) and colour 1 becomes '0' (white), and other colours are skipped.
        char[] board = game.getPosition();

        for (int i = 0; i < bean.list.size(); i++) {
            WeiqiListBean.ListBean listBean = bean.list.get(i);
            if(listBean.steps==0){
                if(listBean.colour==0){
                    board[listBean.sitNum]='1';
                }else if(listBean.colour==1){
                    board[listBean.sitNum]='0';
                }
            }else {
                //保存步数
                stepList.add(listBean);
            }
        }
        // Redraws every cell named by the exercise, fixed or answer, from this array; an answer
        // cell shows whatever the array holds there.
        for (int i = 0; i < bean.list.size(); i++) {
            updateBoard(bean.list.get(i).sitNum, board);
        }
    }


    /**
     * 重新开始一个游戏，去除所有已经落下的棋子。
     *
     * @param ch 颜色
     * @return Game
     */
    private Game newGameFromSettings(char ch) {
        // Builds a fresh Game for the current boardSize, so boardSize must already hold the new
        // exercise's value.
        return new Game(1, false, boardSize, ch);
    }

    /**
     * 棋盘初始化
     */
    private void initRecyclerView() {
        // One image id per cell, where index i is row i / boardSize and column i % boardSize.
        char[] position = game.getPosition();
        mThumbIds = new ArrayList<>();
        for (int i = 0; i < position.length; i++) {
            mThumbIds.add(makeImageResource(i, position[i]));
        }
        // Cells are square with side (screen width − 26 dp) / boardSize in integer pixels. For
        // example, 1080 px at 3x density gives 1080 − 78 = 1002, which is 111 px per cell on a
        // 9-line board.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, boardSize));
        // A new adapter per exercise, bound to this mThumbIds list; the updateBoard methods edit
        // the list and refresh single items.
        adapter = new SingleTypeBindingAdapter<>(this, mThumbIds, R.layout.item_weiqi);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<Integer, ItemWeiqiBinding>() {
            @Override
            public void decorator(@NonNull ItemWeiqiBinding binding, int position, int dataPosition, Integer data) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / boardSize, width / boardSize);
                binding.ivRes.setLayoutParams(layoutParams);
                binding.ivRes.setImageResource(data);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 用来更新位置信息
     *
     * @param index 需要更新的位置
     */
    private void updateBoard(Collection<Integer> index) {
        // Reads the game's position after the move, so each listed cell is redrawn from the stones
        // now on the board.
        char[] position = game.getPosition();

        for (int i : index) {
            //重新制作图片
            mThumbIds.set(i, makeImageResource(i, position[i]));
            adapter.refresh(i);
        }
    }

    /**
     * Redraws one cell from a given array; setPlayChess uses it with the array it filled.
     */
    private void updateBoard(int i, char[] position) {
        mThumbIds.set(i, makeImageResource(i, position[i]));
        adapter.refresh(i);
    }

    /**
     * 用来更新单个棋子状态
     *
     * @param index 棋子位置
     * @param ch    棋子颜色信息
     */
    public void setImageResource(int index, char ch) {
        // Only replaces the list entry. Unlike updateBoard it doesn't call adapter.refresh, so the
        // cell changes on its next bind.
        mThumbIds.set(index, makeImageResource(index, ch));
    }

    /**
     * 这个函数是通过棋子样式判断棋子位置，通过图片id进行改变
     * <p>
     * 通过棋子类型判断棋子位置并制作对应的图片，比如上下左右的图片啊，之类
     *
     * @param gridIndex 棋子位置
     * @param piece     棋子
     * @return 传回去棋子对应的图
     */
    private int makeImageResource(int gridIndex, char piece) {
        // Builds a drawable name from the piece ('0' white, '1' black, anything else empty) plus a
        // suffix for a corner or edge.
        String area = "go_";
        switch (piece) {
            case '0':
                area += "white";
                break;
            case '1':
                area += "black";
                break;
            default:
                area += "empty";
                break;
        }
        // Corners and the top row are checked first, then the bottom row, then the right and left
        // columns, and inner cells get no suffix. On a 9-line board: 0 → _tl, 8 → _tr, 3 → _t, 72
        // → _bl, 80 → _br, 75 → _b, 17 → _r, 18 → _l, 40 → none. So '1' at 17 gives go_black_r.
        if (gridIndex == 0) {
            area += "_tl";
        } else if (gridIndex == boardSize - 1) {
            area += "_tr";
        } else if (gridIndex > 0 && gridIndex < boardSize - 1) {
            area += "_t";
        } else if (gridIndex == boardSize * (boardSize - 1)) {
            area += "_bl";
        } else if (gridIndex == boardSize * boardSize - 1) {
            area += "_br";
        } else if (gridIndex > boardSize * (boardSize - 1) && gridIndex < boardSize * boardSize - 1) {
            area += "_b";
        } else if (gridIndex % boardSize == boardSize - 1) {
            area += "_r";
        } else if (gridIndex % boardSize == 0) {
            area += "_l";
        }
        // The name is looked up at run time, and getIdentifier returns 0 when no such drawable
        // exists.
        return getResources().getIdentifier(area, "drawable", getPackageName());
    }

    @Override
    public void onItemClick(int position, Integer data) {
        // Posted runnables are messages with what 0: a tap waits for the pending reply or result.
        if (stepList.size() <= currentStep || handler.hasMessages(0)) {
            return;
        }
        // A tap on the expected cell plays it, then plays the reply after 500 ms if moves remain;
        // playing the last move reports status 0.
        if(stepList.get(currentStep).sitNum==position){
            updateBoard(game.setStone(stepList.get(currentStep).sitNum));
            currentStep++;
            if(stepList.size()<=currentStep){
                mBinding.tvPrompt.setBackgroundResource(R.drawable.shape_exercise_next_bg_nor);
                mBinding.tvPrompt.setEnabled(false);
                updateStatus(0);
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateBoard(game.setStone(stepList.get(currentStep).sitNum));
                    currentStep++;
                    if(stepList.size()<=currentStep){
                        mBinding.tvPrompt.setBackgroundResource(R.drawable.shape_exercise_next_bg_nor);
                        mBinding.tvPrompt.setEnabled(false);
                        updateStatus(0);
                    }
                }
            }, 500);
        }else {
            // Any other cell is played as a wrong stone and reported as status 1 after 200 ms. The
            // pending message also blocks further taps until then.
            updateBoard(game.setStone(position));
            // The wrong stone is counted too, so the undo in returnStatus takes it back.
            currentStep++;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateStatus(1);
                }
            }, 200);
        }
    }


    /**
     * Moves to the tapped exercise the same way onNext does, but to any index and with no end
     * check.
     */
    public void onDrawerItemClick(int position, WeiqiListBean data) {
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        this.position = position;
        WeiqiListBean bean = list.get(position);
        mBinding.setData(bean);
        char ch='1';//1为黑，0-为白
        for(WeiqiListBean.ListBean listBean:bean.list){
            if(listBean.steps==1){
                ch=listBean.colour==0?'1':'0';
            }
        }
        boardSize = bean.questionType;
        game = newGameFromSettings(ch);
        initRecyclerView();
        setPlayChess();
        mBinding.tvPrompt.setBackgroundResource(R.drawable.shape_exercise_next_bg);
        mBinding.tvPrompt.setEnabled(true);
    }

    private void updateStatus(int status){
        WeiqiListBean bean = list.get(position);
        Map<String,Object> param = new HashMap<>();
        Map<String,Object> param1 = new HashMap<>();
        // The request body is {"param": {"id": exercise id, "incorrectStatus": status}}. Status 0
        // follows a finished answer and 1 a wrong stone, and the view model receives both the map
        // and the status.
        param1.put("id",bean.id);
        param1.put("incorrectStatus",status);
        param.put("param",param1);
        mViewModel.updateStatus(param,status);
    }
    private void startCountDownTime(int time) {
        // Shows each value emitted by TimerUtils.countdown(time) as text such as "5s" in
        // tvCountdown.
        TimerUtils.countdown(time).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                mBinding.tvCountdown.setText(value + "s");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Status 0 shows the correct-answer toast. Any other status shows the wrong-answer toast and
     * restarts the same exercise from its fixed stones. isShow becomes true in both cases.
     */
    @Override
    public void returnStatus(int status) {
        isShow=true;
        if(status==0){
            //答对
            ToastUtils.showToastWithImg("恭喜你，答对了~", R.mipmap.ic_toast_img_dui);
        }else {
            //答错
            ToastUtils.showToastWithImg("很遗憾，答错了~", R.mipmap.ic_toast_img_cuo);
            // Every move played so far counted one currentStep, so stepping that many back leaves
            // only the initial stones; setPlayChess restarts the exercise from them.
            game.stepHistory(currentStep);
            initRecyclerView();
            setPlayChess();
        }
        // Posts EventEntity(1013) on the default EventBus after every result.
        EventBus.getDefault().post(new EventEntity(1013));
        WeiqiListBean bean = list.get(position);
        // Stores the status on the shared bean, then rebinds the header and refreshes the drawer
        // list so both show it.
        bean.incorrectStatus=status;
        mBinding.setData(bean);
        drawerAdapter.refresh();
    }
}
