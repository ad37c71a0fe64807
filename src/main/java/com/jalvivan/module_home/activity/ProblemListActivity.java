/*
 * Shows a four-column grid of numbered problems built locally, with no network load, and opens the
 * page for a tapped problem in WebUrlActivity. initView fills the adapter from getProblemList.
 * onItemClick marks the tapped entry as the only one with playStatus 1, redraws the grid and then
 * opens the URL that ProbleUtils builds from the problem's index.
 */
package com.jalvivan.module_home.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.ProbleUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityProblemListBinding;
import com.jalvivan.module_home.model.ProblemListModel;
import com.jalvivan.module_home.view.ProblemListView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ProblemBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目列表
 */
@CreateViewModel(ProblemListModel.class)
public class ProblemListActivity extends BaseMVVMActivity<ProblemListModel, ActivityProblemListBinding>
        implements ProblemListView, BaseBindingItemPresenter<ProblemBean> {

    /**
     * A field because onItemClick edits the adapter's list and refreshes it.
     */
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_list;
    }

    @Override
    public void initView() {
        super.initView();
        // A color_sht status bar with light text that the layout draws under; the navigation bar
        // is hidden.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_sht)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "all_question_page");
        adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_problem);
        adapter.setItemPresenter(this);
        // A plain RecyclerView is set up directly, since the data set is fixed and needs no
        // paging.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerView.setAdapter(adapter);
        // Fills the grid with all 280 entries at once.
        adapter.refresh(getProblemList());
    }

    @Override
    public void onItemClick(int position, ProblemBean bean) {
        // Indices above 280 show a short toast and return before the guard and before any state
        // changes.
        if (bean.index > 280) {
            ToastUtils.showShort("请稍后重试~");
            return;
        }
        if (PublicFunction.checkCanNext()) {
            List<ProblemBean> list = adapter.getListData();
            // Every entry is cleared first, so after the tapped one is set exactly one item has
            // playStatus 1; for example, tapping position 5 after position 2 leaves only position
            // 5 marked.
            for (ProblemBean b : list) {
                b.playStatus = 0;
            }
            list.get(position).playStatus = 1;
            // Redraws with the changed flags before leaving the screen, so the mark is already
            // drawn when the user comes back.
            adapter.refresh();
            // The URL comes from the bean's index, which equals its position in the list built by
            // getProblemList.
            WebUrlActivity.start(this, "", ProbleUtils.INSTANCE.getListUrl(bean.index));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void returnResList(List<ProblemBean> list) {

    }

    /**
     * Builds entries with index 0 to 279, each with playStatus 0, so no item starts marked and
     * each index equals its list position.
     */
    private List<ProblemBean> getProblemList() {
        List<ProblemBean> list = new ArrayList<>();
        for (int i = 0; i < 280; i++) {
            ProblemBean problemBean = new ProblemBean();
            problemBean.playStatus = 0;
            problemBean.index = i;
            list.add(problemBean);
        }
        return list;
    }
}
