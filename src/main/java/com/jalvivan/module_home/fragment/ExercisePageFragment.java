/*
 * Builds a two-tab practice page whose tabs and swipeable pages stay in step. initView fills the
 * tab titles and a matching list of two child fragments: the first is built directly and the
 * second is resolved through an ARouter path. It adds one custom-view tab per title and gives both
 * lists to a BaseFragmentAdapter on the ViewPager. A tab listener moves the pager and restyles the
 * tab text, and a page listener selects the matching tab, so a swipe also passes through the tab
 * listener.
 */
package com.jalvivan.module_home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentExercisePageBinding;
import com.jalvivan.module_home.model.ExercisePageModel;
import com.jalvivan.module_home.view.ExercisePageView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = HomeModuleRoute.EXERCISE_PAGE)
@CreateViewModel(ExercisePageModel.class)
public class ExercisePageFragment extends BaseMVVMFragment<ExercisePageModel, FragmentExercisePageBinding> implements ExercisePageView {
    /**
     * Tab titles; index i here must line up with index i of the fragment list so that tab i shows
     * page i, and its size drives the tab-building loop.
     */
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_page;
    }

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        titleList.add("专项练习");
        titleList.add("死活题");
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "practice_page");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SpecialExerciseFragment());
        // The cast requires this route to resolve to a Fragment instance.
        fragments.add((Fragment) ARouter.getInstance().build("/home/route/PROBLEM_FRAGMENT_PAGE").navigation());
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            // getTabView reads titleList.get(i), so the titles must be filled before this loop
            // runs.
            tab.setCustomView(getTabView(i));
            View parent = (View) tab.getCustomView().getParent();
            // Tags the tab's container view with its index.
            parent.setTag(i);
            mBinding.tabLayout.addTab(tab);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), titleList, fragments, 1);
        mBinding.viewPager.setAdapter(adapter);
        // Tab 0 is styled as selected by hand because the tab listener is only registered below
        // and never sees this first selection.
        updateTabTextView(mBinding.tabLayout.getTabAt(0), true);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 logs one statistics event and every other position logs the second
                // one.
                if (tab.getPosition() == 0) {
                    BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "practice_special");
                } else {
                    BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "practice_sihuo");
                }
                updateTabTextView(tab, true);
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs onTabSelected above, which restyles it and sets the pager
                // to the same position it is already on.
                mBinding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 更新tab选中状态下的字体显示样式
     *
     * @param tab
     * @param select 是否选中
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean select) {
        // Requires a custom view containing R.id.tv_tab, which every tab built in initView gets
        // from getTabView. A selected tab gets the accent colour, 15sp and bold text; an
        // unselected tab gets grey, 13sp and normal text.
        View view = tab.getCustomView();
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        tv_tab.setTextColor(Color.parseColor(select ? "#FF465FE4" : "#666666"));
        tv_tab.setTextSize(select ? 15 : 13);
        tv_tab.setTypeface(null, select ? Typeface.BOLD : Typeface.NORMAL);
    }

    private View getTabView(final int position) {
        // Inflated without a parent; TabLayout attaches the view when the tab is added.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tab_exercise, null);
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        tv_tab.setText(titleList.get(position));
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
