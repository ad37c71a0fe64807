/*
 * Course screen with two vertical lists, hot and liked, both filled from fixed data in HomeResBean
 * with this activity as item presenter. It also has two entry actions, onSht and onQp, reached
 * from the layout through mBinding.setView(this). An item tap logs a Umeng event for three known
 * type codes, then opens the video route with the item's type. Every resume logs a page-view
 * event, so returning from a child screen counts again.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.HomeResBean;
import com.jalvivan.module_home.databinding.ActivityCoursePageBinding;
import com.jalvivan.module_home.model.CoursePageModel;
import com.jalvivan.module_home.view.CoursePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程页面
 */
@CreateViewModel(CoursePageModel.class)
public class CoursePageActivity extends BaseMVVMActivity<CoursePageModel, ActivityCoursePageBinding>
        implements CoursePageView, BaseBindingItemPresenter<HomeResBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_page;
    }

    @Override
    public void initView() {
        super.initView();
        // The layout binds its click handlers to this activity, which is how onSht and onQp are
        // reached.
        mBinding.setView(this);

        mBinding.hotRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        SingleTypeBindingAdapter hotAdapter = new SingleTypeBindingAdapter(this
                , HomeResBean.getCourseHotData(), R.layout.item_course_hot_v1);
        hotAdapter.setItemPresenter(this);
        mBinding.hotRecyclerview.setAdapter(hotAdapter);

        mBinding.likeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        SingleTypeBindingAdapter likeAdapter = new SingleTypeBindingAdapter(this
                , HomeResBean.getCourseLikeData(), R.layout.item_course_like_v1);
        likeAdapter.setItemPresenter(this);
        mBinding.likeRecyclerview.setAdapter(likeAdapter);
    }

    /**
     * Types other than the three listed log nothing but still navigate. Logging runs before the
     * checkCanNext gate, so a tap is counted even when navigation is blocked.
     */
    @Override
    public void onItemClick(int position, HomeResBean data) {
        //入门
        if ("170".equals(data.type)) {
            Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
            logParams.put("class_rumen_click_type", "课程-入门");//友盟统计日志
            MobclickAgent.onEventObject(this, "class_rumen", logParams);//友盟统计日志
        }else if ("171".equals(data.type)){//初级
            Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
            logParams.put("class_chuji_click_type", "课程-初级");//友盟统计日志
            MobclickAgent.onEventObject(this, "class_chuji", logParams);//友盟统计日志
        }else if ("173".equals(data.type)){//高级
            Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
            logParams.put("class_gaoji_click_type", "课程-高级");//友盟统计日志
            MobclickAgent.onEventObject(this, "class_gaoji", logParams);//友盟统计日志
        }

        if (PublicFunction.checkCanNext()) {
            // ARouter passes the item's type string as the "type" extra of the video route; onQp
            // opens the same route with a fixed type.
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type", data.type)
                    .navigation();
        }

    }

    /**
     * Always logs and starts ProblemListActivity directly, without the checkCanNext gate the other
     * entries use.
     */
    public void onSht() {


        Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
        logParams.put("class_sihuoti_click_type", "课程-死活题");//友盟统计日志
        MobclickAgent.onEventObject(this, "class_sihuoti", logParams);//友盟统计日志

        Intent intent = new Intent(this, ProblemListActivity.class);
        startActivity(intent);
    }

    /**
     * Logs first, then opens the video route with the fixed type "828" only when checkCanNext
     * allows.
     */
    public void onQp() {
        Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
        logParams.put("class_wuziqi_click_type", "课程-五子棋");//友盟统计日志
        MobclickAgent.onEventObject(this, "class_wuziqi", logParams);//友盟统计日志

        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type", "828")
                    .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fires on every onResume, including after returning from the video or problem screens.
        Map<String, Object> logParams = new HashMap<String, Object>();//友盟统计日志
        logParams.put("class_page_click_type", "课程");//友盟统计日志
        MobclickAgent.onEventObject(this, "class_page", logParams);//友盟统计日志
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
