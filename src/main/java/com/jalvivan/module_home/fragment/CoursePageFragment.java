/*
 * Course page with two fixed lists, built from HomeResBean's hot and liked course data, plus
 * shortcut buttons. Taps send MobclickAgent events and then, when PublicFunction.checkCanNext()
 * allows, route to the video activity with a type string. The problem-list shortcut opens without
 * that check. Each resume records a page-view event.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ProblemListActivity;
import com.jalvivan.module_home.bean.HomeResBean;
import com.jalvivan.module_home.databinding.FragmentCoursePageBinding;
import com.jalvivan.module_home.model.CoursePageModel;
import com.jalvivan.module_home.view.CoursePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(CoursePageModel.class)
public class CoursePageFragment extends BaseMVVMFragment<CoursePageModel, FragmentCoursePageBinding> implements CoursePageView, BaseBindingItemPresenter<HomeResBean> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        mBinding.hotRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both lists are fixed at creation from HomeResBean's static data; nothing here reloads
        // them.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(mActivity, HomeResBean.getCourseHotData(), R.layout.item_course_hot);
        adapter.setItemPresenter(this);
        mBinding.hotRecyclerview.setAdapter(adapter);
        mBinding.likeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        SingleTypeBindingAdapter adapter1 = new SingleTypeBindingAdapter(mActivity, HomeResBean.getCourseLikeData(), R.layout.item_course_like);
        adapter1.setItemPresenter(this);
        mBinding.likeRecyclerview.setAdapter(adapter1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onItemClick(int i, HomeResBean bean) {
        // Only types 170, 171 and 173 send a course-level event; every other type goes straight to
        // the gate below.
        if("170".equals(bean.type)){
            Map<String, Object> map = new HashMap<>();
            map.put("class_rumen_click_type", "课程-入门");
            MobclickAgent.onEventObject(getContext(), "class_rumen", map);
        }else if("171".equals(bean.type)){
            Map<String, Object> map = new HashMap<>();
            map.put("class_chuji_click_type", "课程-初级");
            MobclickAgent.onEventObject(getContext(), "class_chuji", map);
        } else if("173".equals(bean.type)){
            Map<String, Object> map = new HashMap<>();
            map.put("class_gaoji_click_type", "课程-高级");
            MobclickAgent.onEventObject(getContext(), "class_gaoji", map);
        }
        // The video route gets the item's type unchanged, so a 171 item opens the video screen
        // with type 171. It opens only when checkCanNext() passes; the analytics above are sent
        // either way.
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance()
                    .build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type", bean.type)
                    .navigation();
        }
    }

    public void onBack() {
    }

    public void onSht() {
        Map<String, Object> map = new HashMap<>();
        map.put("class_sihuoti_click_type", "课程-死活题");
        MobclickAgent.onEventObject(getContext(), "class_sihuoti", map);
        // Opens without the checkCanNext() gate that the course and board-game entries use.
        startActivity(new Intent(mActivity, ProblemListActivity.class));
    }

    public void onQp() {
        Map<String, Object> map = new HashMap<>();
        map.put("class_wuziqi_click_type", "课程-五子棋");
        MobclickAgent.onEventObject(getContext(), "class_wuziqi", map);
        // Same video route as the list items, but with a fixed type string instead of one taken
        // from a bean.
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance()
                    .build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type", "828")
                    .navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including returns from the screens opened here, so it counts
        // visits rather than first opens.
        Map<String, Object> map = new HashMap<>();
        map.put("class_page_click_type", "课程");
        MobclickAgent.onEventObject(getContext(), "class_page", map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
