/*
 * Shows a two-column grid of Go exercise sets, filtered by a "type" extra and loaded page by page
 * through the view model's getGoClientList, plus a description built from a "detail" extra.
 * initView reads the title, type and detail extras once, wires the paged loader and the adapter,
 * and keeps the title and the joined description in fields for the explain dialog. Tapping an item
 * sends the whole loaded list and the tapped position to ExerciseDetailsActivity. An EventEntity
 * with code 1013 reloads the grid.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.NumsUtils;
import com.jalvivan.libbasecoreui.widget.GridSpacingItemDecoration;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityExerciseSubListBinding;
import com.jalvivan.module_home.dialogfragment.ExplainDialogFragment;
import com.jalvivan.module_home.model.ExerciseSubListModel;
import com.jalvivan.module_home.view.ExerciseSubListView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.WeiqiListBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 围棋习题子列表
 */
@CreateViewModel(ExerciseSubListModel.class)
public class ExerciseSubListActivity extends BaseMVVMActivity<ExerciseSubListModel, ActivityExerciseSubListBinding>
        implements ExerciseSubListView, BaseBindingItemPresenter<WeiqiListBean> {

    /**
     * Kept as a field because onItemClick reads the currently loaded list from it.
     */
    private SingleTypeBindingAdapter adapter;
    /**
     * Both are set in initView and read later by onDialog; content is the description text, and it
     * is empty when detail yields no labels.
     */
    private String title, content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_sub_list;
    }

    @Override
    public void initView() {
        super.initView();
        // A transparent status bar with fitsSystemWindows(false) lets the layout draw under it,
        // and the navigation bar is hidden.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        mBinding.setView(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        String type = intent.getStringExtra("type");
        String detail = intent.getStringExtra("detail");
        mBinding.tvTitle.setText(title);
        // Spacing for two columns, matching the span count of the GridLayoutManager passed to
        // firstLoad below; 15dp is converted to pixels first.
        mBinding.recyclerViewLayout.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(15), false));
        adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_exercise_sub_list);
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<WeiqiListBean>>() {
            @Override
            public Observable<List<WeiqiListBean>> getNetObservable(Map<String, Object> param, int page) {
                // The anonymous class captures type from the extra read above, so every page sends
                // the same filter, nested under "param" in the map the paging layer supplies.
                Map<String, Object> p = new HashMap<>();
                p.put("type", type);
                param.put("param", p);
                return mViewModel.getGoClientList(param);
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new GridLayoutManager(this, 2))
                .adapter(adapter).build());
        List<String> labelList = NumsUtils.getLablesList(detail);
        // Joins the labels with newlines and leaves no trailing newline: ["a","b","c"] gives
        // "a\nb\nc", a single label gives just that label, and an empty list gives "".
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < labelList.size(); i++) {
            if (i == labelList.size() - 1) {
                text.append(labelList.get(i));
            } else {
                text.append(labelList.get(i)).append("\n");
            }
        }
        content = text.toString();
        // The description view is hidden when no text was built, so an empty detail leaves no
        // blank row.
        if (TextUtils.isEmpty(content)) {
            mBinding.tvDesc.setVisibility(View.GONE);
        } else {
            mBinding.tvDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records "practice_explain" before the guard, so the action is logged even when
     * checkCanNext() returns false; the dialog is shown with the stored title and description only
     * when the guard passes.
     */
    public void onDialog() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "practice_explain");
        if (PublicFunction.checkCanNext()) {
            ExplainDialogFragment dialogFragment = new ExplainDialogFragment();
            dialogFragment.setData(title, content);
            dialogFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onItemClick(int position, WeiqiListBean bean) {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "practice_do");
        if (PublicFunction.checkCanNext()) {
            // The cast to ArrayList selects putExtra's Serializable overload, so the whole list
            // goes along with the tapped position instead of just the tapped bean.
            ArrayList<WeiqiListBean> list = (ArrayList<WeiqiListBean>) adapter.getListData();
            Intent intent = new Intent(this, ExerciseDetailsActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("data", list);
            startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread, so refresh() can touch the views directly; any code other than
     * 1013 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (1013 == event.getCode()) {
            mBinding.recyclerViewLayout.refresh();
        }
    }

    /**
     * Returning true opts this activity into the base class's event handling, which event() above
     * relies on.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
