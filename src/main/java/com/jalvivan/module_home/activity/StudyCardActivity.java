/*
 * Shows a three-column grid of categories under the fixed parentId "5475", loaded page by page
 * through the view model's getCategory, and opens StudyCardDetailActivity for a tapped entry.
 * initView logs "shuyu_page", adds grid spacing, wires the adapter and the per-page request, then
 * runs the first load. The adapter is a field so that onItemClick can send the full loaded list
 * along with the tapped position.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.widget.GridSpacingItemDecoration;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityStudyCardBinding;
import com.jalvivan.module_home.model.StudyCardModel;
import com.jalvivan.module_home.view.StudyCardView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习卡片分类列表
 */
@CreateViewModel(StudyCardModel.class)
public class StudyCardActivity extends BaseMVVMActivity<StudyCardModel, ActivityStudyCardBinding>
        implements StudyCardView, BaseBindingItemPresenter<ResExtBean> {

    /**
     * Read by onItemClick to get every item loaded so far.
     */
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_card;
    }

    @Override
    public void initView() {
        super.initView();
        // A transparent status bar with dark text, which the layout draws under because
        // fitsSystemWindows is false.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "shuyu_page");
        // Spacing for three columns, 10dp converted to pixels, matching the span of 3 in the
        // GridLayoutManager given to firstLoad.
        mBinding.recyclerViewLayout.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_study_card);
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> param, int page) {
                // Each page asks for the children of the same fixed parentId, nested under "param"
                // in the paging layer's map.
                Map<String, Object> p = new HashMap<>();
                p.put("parentId", "5475");
                param.put("param", p);
                return mViewModel.getCategory(param);
            }
        });
        // White root and list backgrounds, matching the white grid.
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new GridLayoutManager(this, 3))
                .adapter(adapter).build());
    }

    @Override
    public void onItemClick(int position, ResExtBean resExtBean) {
        // Nothing opens unless PublicFunction.checkCanNext() returns true.
        if (PublicFunction.checkCanNext()) {
            // The cast to ArrayList picks putExtra's Serializable overload, so the detail screen
            // receives the whole list and the tapped position rather than only resExtBean.
            ArrayList<ResExtBean> list = (ArrayList<ResExtBean>) adapter.getListData();
            Intent intent = new Intent(this, StudyCardDetailActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("data", list);
            startActivity(intent);
        }
    }
}
