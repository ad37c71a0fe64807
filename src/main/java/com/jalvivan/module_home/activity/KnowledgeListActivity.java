/*
 * Lists the items that getResEx returns for the fixed type "175" as a single column on a white
 * page, and opens a tapped item's content in WebUrlActivity under the title "详情". initView styles
 * the bars, records "chess_news_page", builds the adapter, gives the paging layout the request for
 * each page and starts the first load. Clicks come back through onItemClick because this activity
 * is the item presenter.
 */
package com.jalvivan.module_home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityKnowledgeListBinding;
import com.jalvivan.module_home.model.KnowledgeListModel;
import com.jalvivan.module_home.view.KnowledgeListView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 棋讯列表
 */
@CreateViewModel(KnowledgeListModel.class)
public class KnowledgeListActivity extends BaseMVVMActivity<KnowledgeListModel, ActivityKnowledgeListBinding>
        implements KnowledgeListView, BaseBindingItemPresenter<ResExtBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_list;
    }

    @Override
    public void initView() {
        super.initView();
        // A white status bar with fitsSystemWindows(true) keeps the content below the bar, and
        // dark font keeps its text readable on white.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Logged inside initView, so it is recorded each time this screen is built.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "chess_news_page");
        // A local adapter is enough because onItemClick receives its bean directly.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_knowledge_list);
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> param, int page) {
                // Each page request nests the same fixed type under "param" in the map handed in
                // by the paging layer.
                Map<String, Object> p = new HashMap<>();
                p.put("type", "175");
                param.put("param", p);
                return mViewModel.getResEx(param);
            }

        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        // A LinearLayoutManager gives one item per row, and no spacing decoration is added.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new LinearLayoutManager(this))
                .adapter(adapter).build());
    }

    @Override
    public void onItemClick(int position, ResExtBean bean) {
        // The click does nothing unless PublicFunction.checkCanNext() returns true.
        if (PublicFunction.checkCanNext()) {
            WebUrlActivity.start(this, "详情", bean.content);
        }
    }
}
