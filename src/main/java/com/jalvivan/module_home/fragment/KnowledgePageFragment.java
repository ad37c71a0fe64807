/*
 * Shows a knowledge page with two lists: a vertical course list and a three-column grid of study
 * cards that shows at most three cards. initView hides the title when jumpPage is 1, builds both
 * adapters and then asks the view model for the course list. The model answers through returnData,
 * which fills both adapters and keeps the full study-card list in xxList, so a card tap can pass
 * the whole list and the tapped position to the detail screen. Course taps, level buttons and
 * "more" buttons send tracking events and open other screens, most of them only after
 * PublicFunction.checkCanNext allows it. onResume and onPause together report how many seconds the
 * page was visible.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.widget.GridSpacingItemDecoration;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CourseV2ListActivity;
import com.jalvivan.module_home.activity.StudyCardActivity;
import com.jalvivan.module_home.activity.StudyCardDetailActivity;
import com.jalvivan.module_home.databinding.FragmentKnowledgePageBinding;
import com.jalvivan.module_home.databinding.ItemCourseXxBinding;
import com.jalvivan.module_home.model.KnowledgePageModel;
import com.jalvivan.module_home.view.KnowledgePageView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;

@Route(path = HomeModuleRoute.KNOWLEDGE_PAGE)
@CreateViewModel(KnowledgePageModel.class)
public class KnowledgePageFragment extends BaseMVVMFragment<KnowledgePageModel, FragmentKnowledgePageBinding> implements KnowledgePageView, BaseBindingItemPresenter<ResExtBean> {

    /**
     * adapter holds the list1 courses; xxAdapter holds the first three list2 study cards.
     */
    private SingleTypeBindingAdapter adapter, xxAdapter;
    /**
     * Full list2 from the last returnData, not just the three cards on screen; it is null until
     * the first response arrives.
     */
    private ArrayList<ResExtBean> xxList;
    /**
     * Filled by the generated Autowired injector from the "jumpPage" argument; initView hides the
     * title only when this is 1.
     */
    @Autowired
    int jumpPage;

    /**
     * Set in onResume so that onPause can compute how long the page was visible.
     */
    private long currentMills = 0;

    //布局
    @Override
    public int getLayoutId() {
        return R.layout.fragment_knowledge_page;
    }

    //初始化view
    @Override
    public void initView() {
        mBinding.setView(this);
        if(jumpPage == 1){
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        initCourse();
        initStudy();
        // Runs after both adapters exist, because returnData refreshes both of them.
        mViewModel.getCourseList();
    }

    private void initCourse() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no data; setItemPresenter routes row taps back to onItemClick.
        adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_know_v2_kc);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }


    private void initStudy() {
        // Three columns with 10dp gaps; the false argument is passed through to
        // GridSpacingItemDecoration.
        mBinding.xxRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        mBinding.xxRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        xxAdapter = new SingleTypeBindingAdapter<ResExtBean, ItemCourseXxBinding>(mActivity, null, R.layout.item_course_xx);
        xxAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemCourseXxBinding>() {
            @Override
            public void decorator(ItemCourseXxBinding binding, int position, int viewType, ResExtBean data) {
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "course_card");
                        if (PublicFunction.checkCanNext()) {
                            Intent intent = new Intent(mActivity, StudyCardDetailActivity.class);
                            // The shown cards are the first three of xxList, so a position here
                            // also indexes xxList; tapping the third card sends 2, which is
                            // xxList.get(2).
                            intent.putExtra("position", position);
                            intent.putExtra("data", xxList);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        mBinding.xxRecyclerView.setAdapter(xxAdapter);
    }


    //初始化数据
    @Override
    public void initData() {
    }

    //初始化事件
    @Override
    public void initEvent() {
    }


    //条目点击事件
    @Override
    public void onItemClick(int i, ResExtBean resExtBean) {
        if (PublicFunction.checkCanNext()) {
            // Opens the video route and passes the course id as the "type" extra.
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", resExtBean.id).navigation();
        }
    }

    public void onJx(String id) {
        // Ids 170, 171 and 173 each send their own tracking event; any other id sends no event but
        // still navigates with that id as "type".
        if ("170".equals(id)) {
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "course_primary");
        } else if ("171".equals(id)) {
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "course_middle");
        } else if ("173".equals(id)) {
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "course_senio");
        }
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").
                    withString("type", id)
                    .navigation();
        }
    }

    public void onStudyCardMore() {

        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "course_card_more");
        if (PublicFunction.checkCanNext()) {
            startActivity(new Intent(mActivity, StudyCardActivity.class));
        }
    }

    /***
     *   课程表查看更多
     */
    public void onMore() {
        // Unlike the other handlers, this one opens the course list without a checkCanNext check.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "course_allcourse");
        startActivity(new Intent(mActivity, CourseV2ListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        currentMills = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        long currentTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so 2999 ms visible is reported as 2.
        long diff = (currentTime - currentMills) / 1000;

        BuriedPointStatisticsUtil.INSTANCE.pointZzs(diff, mActivity);
    }


    @Override
    public void returnData(HomeNetInfoBean homeNetInfoBean) {
        // The cast requires list2 to be an ArrayList; otherwise it throws ClassCastException.
        xxList = (ArrayList<ResExtBean>) homeNetInfoBean.list2;
        adapter.refresh(homeNetInfoBean.list1);
        // With five cards, subList(0, 3) shows indexes 0 to 2; three or fewer cards are shown as
        // they are.
        if (homeNetInfoBean.list2.size() > 3) {
            xxAdapter.refresh(homeNetInfoBean.list2.subList(0, 3));
        } else {
            xxAdapter.refresh(homeNetInfoBean.list2);
        }
    }
}
