/*
 * Course list host that shows the "title" intent extra in the action bar and puts one page into
 * frameLayout, chosen by that title. The choices are a routed knowledge page opened at jumpPage 1,
 * a SpecialExerciseFragment, or a routed problem fragment. A missing or unrecognised title leaves
 * the frame empty.
 */
package com.jalvivan.module_home.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityCourseV2PageBinding;
import com.jalvivan.module_home.fragment.SpecialExerciseFragment;
import com.wellemex.libcore.base.BaseCommonActivity;

/**
 * 课程列表页面
 */
public class CoursePageV2Activity extends BaseCommonActivity<ActivityCourseV2PageBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_v2_page;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)  //状态栏颜色
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        String title = getIntent().getStringExtra("title");
        mBinding.myActionBar.setTitle(title);
        // Without this check a recreated activity would add a second fragment on top of the
        // restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null) {
            return; // recreated by the system with its page restored
        }
        // Titles are compared exactly, so the caller's extra must match these strings character
        // for character.
        if ("课程".equals(title)) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/home/route/KNOWLEDGE_PAGE").withInt("jumpPage", 1).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commit();
        } else if ("专项练习".equals(title)) {

            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new SpecialExerciseFragment()).commit();
        } else if ("围棋死活题".equals(title)) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/home/route/PROBLEM_FRAGMENT_PAGE").navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commit();
        }
    }

}
