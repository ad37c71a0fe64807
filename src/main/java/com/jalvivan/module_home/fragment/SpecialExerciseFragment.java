/*
 * Shows a tabbed list of exercise categories under a parent category the user can switch. On view
 * setup it reads a saved position from MMKV storage and picks that entry from
 * ExerciseSwitchBean.getData() for the parent id and title image. It then asks the view model for
 * the child categories, and the switch dialog later changes the parent id and image and asks
 * again. The model answers through returnCategory, which refills the parallel title and id lists
 * and rebuilds the tabs and pager. Tab selection and page selection drive each other through two
 * listeners, which keeps the strip and the pager in step.
 */
package com.jalvivan.module_home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ExerciseSwitchBean;
import com.jalvivan.module_home.databinding.FragmentSpecialExerciseBinding;
import com.jalvivan.module_home.dialogfragment.SwitchDialogFragment;
import com.jalvivan.module_home.model.SpecialExerciseModel;
import com.jalvivan.module_home.view.SpecialExerciseView;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(SpecialExerciseModel.class)
public class SpecialExerciseFragment extends BaseMVVMFragment<SpecialExerciseModel, FragmentSpecialExerciseBinding> implements SpecialExerciseView {

    /**
     * Default parent id, replaced in initView by the saved entry before the first request and
     * later by the switch dialog; requestData sends whatever value it holds at that moment.
     */
    String parentId = "5710";
    /**
     * Parallel lists filled together in returnCategory: the category at index i has its name in
     * titleList and its id in idList, and initTab relies on both having the same size.
     */
    private List<String> titleList;
    private List<String> idList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_exercise;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        mBinding.setView(this);
        titleList = new ArrayList<>();
        idList = new ArrayList<>();
        // Index into ExerciseSwitchBean.getData(), 0 when nothing has been saved; it must be below
        // the size of that list.
        int index = MmkvUtils.get("EXERCISE_POSITION", 0);
        List<ExerciseSwitchBean> list = ExerciseSwitchBean.getData();
        parentId = list.get(index).parentId;
        mBinding.ivTitle.setImageResource(list.get(index).res);
        requestData();
    }

    /**
     * Logs a tracking event, then shows the switch dialog; its callback stores the picked parent
     * id and title image and reloads the categories, which rebuilds every tab and page.
     */
    public void onSwitch() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "practice_change");
        SwitchDialogFragment dialogFragment = new SwitchDialogFragment();
        dialogFragment.setOnSwitchListener(new SwitchDialogFragment.OnSwitchListener() {
            @Override
            public void onSwitch(String parentId, int res) {
                // Qualified with the outer class because the callback parameter of the same name
                // hides the field.
                SpecialExerciseFragment.this.parentId = parentId;
                mBinding.ivTitle.setImageResource(res);
                requestData();
            }
        });
        dialogFragment.show(getChildFragmentManager());
    }

    /**
     * Builds the request body {"param": {"parentId": parentId}} and hands it to the view model;
     * the result arrives later through returnCategory, not as a return value.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        param.put("parentId", parentId);
        map.put("param", param);
        mViewModel.getCategory(map);
    }

    private void initTab() {
        // Tabs from the previous parent are removed first so a rebuild does not append to the old
        // strip.
        mBinding.tabLayout.removeAllTabs();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setCustomView(getTabView(i));
            ((View) tab.getCustomView().getParent()).setTag(i);
            mBinding.tabLayout.addTab(tab);
            ExerciseSubFragment exerciseSubFragment = new ExerciseSubFragment();
            Bundle bundle = new Bundle();
            // Each page fragment receives its category id under the "id" argument key, taken from
            // the same index as its tab title.
            bundle.putString("id", idList.get(i));
            exerciseSubFragment.setArguments(bundle);
            fragments.add(exerciseSubFragment);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the adapter gets the same titleList that built the tabs.
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), titleList, fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(baseFragmentAdapter);
        // The first tab is styled as selected by hand, as no selection event fires for it here.
        if (!titleList.isEmpty()) {
            updateTabTextView(mBinding.tabLayout.getTabAt(0), true);
        }
        // This runs on every rebuild, so the listeners of earlier calls are dropped first.
        mBinding.tabLayout.clearOnTabSelectedListeners();
        mBinding.viewPager.clearOnPageChangeListeners();
        // Selecting a tab logs an event, styles it and moves the pager; the page listener below
        // selects the matching tab when the user swipes instead.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "practice_module");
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // getTabAt gives null for a position with no tab; here the pager and the tab strip
                // are both built from titleList, so their counts match.
                mBinding.tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Switches a tab label between selected styling (the blue colour, 15sp, bold) and unselected
     * styling (grey, 13sp, normal); the tab must carry a custom view holding R.id.tv_tab, as
     * getTabView creates.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean select) {
        TextView tv = tab.getCustomView().findViewById(R.id.tv_tab);
        tv.setTextColor(Color.parseColor(select ? "#FF465FE4" : "#666666"));
        tv.setTextSize(select ? 15 : 13);
        tv.setTypeface(null, select ? Typeface.BOLD : Typeface.NORMAL);
    }

    private View getTabView(int position) {
        // Inflated with no parent, so layout parameters set on the root of tab_special_exercise
        // are not applied by this call.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tab_special_exercise, null);
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        tv_tab.setText(titleList.get(position));
        return view;
    }

    /**
     * Called by SpecialExerciseModel with the categories for the current parent; both lists are
     * cleared and refilled in the same order, so index i keeps name and id together, and then the
     * tabs and pages are rebuilt. An empty list leaves no tabs and no pages.
     */
    @Override
    public void returnCategory(List<ResExtBean> data) {
        titleList.clear();
        idList.clear();
        for (ResExtBean bean : data) {
            titleList.add(bean.name);
            idList.add(bean.id);
        }
        initTab();
    }
}
