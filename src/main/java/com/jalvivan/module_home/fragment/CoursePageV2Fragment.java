/*
 * Second course page, with a one-image banner, a course list and a second list (qxRecyclerView),
 * plus shortcut buttons that record buried points and open activities. One view-model request
 * fills both lists. initView builds both adapters empty and only then calls getCourseList, and
 * returnData later refreshes them from list1 and list2 of the reply. Item taps are gated by
 * PublicFunction.checkCanNext(). Time on the page is measured between onResume and onPause and
 * reported in whole seconds.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.adapter.ImageAdapter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ChessPlayActivity;
import com.jalvivan.module_home.activity.ChipListActivity;
import com.jalvivan.module_home.activity.CoursePageV2Activity;
import com.jalvivan.module_home.activity.KnowledgeListActivity;
import com.jalvivan.module_home.activity.StudyCardActivity;
import com.jalvivan.module_home.activity.WebUrlActivity;
import com.jalvivan.module_home.databinding.FragmentCoursePageV2Binding;
import com.jalvivan.module_home.model.CoursePageV2Model;
import com.jalvivan.module_home.view.CoursePageV2View;
import com.jalvivan.module_route.HomeModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = HomeModuleRoute.COURSE_PAGE_V2)
@CreateViewModel(CoursePageV2Model.class)
public class CoursePageV2Fragment extends BaseMVVMFragment<CoursePageV2Model, FragmentCoursePageV2Binding> implements CoursePageV2View, BaseBindingItemPresenter<ResExtBean> {
    /**
     * Both adapters are created in initView and must exist before returnData arrives, because it
     * calls refresh on each.
     */
    private SingleTypeBindingAdapter adapter, qxAdapter;
    private long currentMills=0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_page_v2;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        // The banner, lists and adapters are set up before the request, so returnData always has
        // adapters to fill.
        initBanner();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_course_v2_kc);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        initQxRecyclerView();
        // Starts the load; the results come back through returnData.
        mViewModel.getCourseList();
    }

    private void initQxRecyclerView() {
        mBinding.qxRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Uses this fragment as item presenter, as the course list does, so onItemClick handles
        // taps from both lists and tells them apart only by bean type.
        qxAdapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_knowledge_page);
        qxAdapter.setItemPresenter(this);
        mBinding.qxRecyclerView.setAdapter(qxAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    private void initBanner(){
        // Holds a single local drawable, so the banner has nothing to page through.
        List<Integer> data =new ArrayList<>();
        data.add(R.mipmap.ic_know_title);
        ImageAdapter adapter=new ImageAdapter(data);
        mBinding.banner.setAdapter(adapter);
    }

    public void onPlay() {
        startActivity(new Intent(mActivity, ChessPlayActivity.class));
    }

    public void onZxLx() {
        // CoursePageV2Activity is opened from several entries; only the title extra differs (see
        // onWqSht and onMore).
        Intent intent =new Intent(mActivity, CoursePageV2Activity.class);
        intent.putExtra("title","专项练习");
        startActivity(intent);
    }

    public void onStudy() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"course_card_more");
        startActivity(new Intent(mActivity,StudyCardActivity.class));
    }

    public void onQiju() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"course_chess_manual");
        startActivity(new Intent(mActivity,ChipListActivity.class));
    }

    public void onWqSht() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"knowledge_question");
        Intent intent =new Intent(mActivity, CoursePageV2Activity.class);
        intent.putExtra("title","围棋死活题");
        startActivity(intent);
    }

    public void onZxMore() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"knowledge_recommend_more");
        startActivity(new Intent(mActivity,KnowledgeListActivity.class));
    }

    public void onMore() {
        Intent intent =new Intent(mActivity, CoursePageV2Activity.class);
        intent.putExtra("title","课程");
        startActivity(intent);
    }

    @Override
    public void onItemClick(int i, ResExtBean bean) {
        if (PublicFunction.checkCanNext()) {
            // Type 175 items open their content field in a web page titled 详情. Every other item
            // routes to the video screen and passes the bean's id, not its type, under the type
            // key. Nothing opens when checkCanNext() is false.
            if("175".equals(bean.type)){
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"knowledge_recommend");
                WebUrlActivity.start(mActivity, "详情", bean.content);
            }else {
                ARouter.getInstance()
                        .build("/playvideo/route/ACTIVITY_VIDEO")
                        .withString("type", bean.id)
                        .navigation();
            }
        }
    }

    @Override
    public void returnData(HomeNetInfoBean bean) {
        // Replaces each list with the reply's content: list1 feeds the course list and list2 the
        // second list.
        adapter.refresh(bean.list1);
        qxAdapter.refresh(bean.list2);
    }


    @Override
    public void onResume() {
        super.onResume();
        currentMills=System.currentTimeMillis();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Whole seconds between resume and pause, truncated, so 59,900 ms reports 59.
        long time=System.currentTimeMillis()-currentMills;
        long sy=time/1000;
        BuriedPointStatisticsUtil.INSTANCE.pointKc(sy,mActivity);
    }
}
