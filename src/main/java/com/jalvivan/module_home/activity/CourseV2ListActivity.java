/*
 * Shows a paged, refreshable list of course entries and opens a video screen for the tapped one.
 * initView sets up the bars and records a page-view event. It then gives the list layout an
 * adapter and a loader, and the layout calls the loader with a page number to get data for the
 * adapter. Row taps come back to onItemClick through the adapter's item presenter.
 */
package com.jalvivan.module_home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityCourseV2ListBinding;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseV2ListActivity extends BaseCommonActivity<ActivityCourseV2ListBinding> implements BaseBindingItemPresenter<ResExtBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_v2_list;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();


        // Records the visit under the key hot_course_page before the list is built.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this,"hot_course_page");
        // The adapter starts with a null data list; rows are inflated from item_course_v2_list,
        // and taps on them are sent to this activity.
        SingleTypeBindingAdapter singleTypeBindingAdapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_course_v2_list);
        singleTypeBindingAdapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> param, int page) {
                // The filter is nested under "param": the map handed in by the layout gains param
                // → {parentId: "4481"}, and that whole map goes to getCategory.
                Map<String,Object> param1=new HashMap<>();
                param1.put("parentId","4481");
                param.put("param",param1);
                return getCategory(param);
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        // Called after the loader and backgrounds are set, so the first load runs with the loader
        // in place, a linear layout manager and this adapter.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().layoutManager(new LinearLayoutManager(CourseV2ListActivity.this)).adapter(singleTypeBindingAdapter).build());
    }

    @Override
    public void onItemClick(int position, ResExtBean data) {
        // The screen opens only when PublicFunction.checkCanNext() allows it; otherwise the tap
        // does nothing. The row's id is sent to the video route as the "type" extra.
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type",data.id ).navigation();
        }
    }

    public Observable<List<ResExtBean>> getCategory(Map<String,Object> param){
        // Passes this activity's lifecycle owner and the request map to the user repository's
        // category call.
        return RepositoryManager.getInstance().getUserRepository().getCategory(getLifecycleOwner(),param);
    }
}
