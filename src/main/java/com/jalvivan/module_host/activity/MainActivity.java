/*
 * Hosts the main tabbed screen: five fragments are looked up through ARouter routes, placed in a
 * view pager and tied to a bottom menu, and each tab selection logs an analytics event and
 * re-styles the system bars. During initView it may also show a sign dialog once for a logged-in
 * user, and may send a VIP user with no phone to the bind-phone screen when the stored key_pay
 * flag is set. The order of fragmentList fixes the tab indexes that the pager, the switch in
 * initEvent and the EventBus handler all use.
 */
package com.jalvivan.module_host.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.dialogfragment.SignDialogFragment;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityMainBinding;
import com.jalvivan.module_route.HomeModuleRoute;
import com.jalvivan.module_route.UserModuleRoute;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.zsq.library.BottomMenuItem;
import com.zsq.library.BottomMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 首页
 */
public class MainActivity extends BaseCommonActivity<ActivityMainBinding> {

    private List<Fragment> fragmentList;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Transparent status bar, dark status-bar font, hidden navigation bar and no system-window
        // fitting, so content draws under the status bar; this matches cases 0, 1 and 4 in
        // initEvent, so the first tab looks the same at start and when reselected.
        ImmersionBar.with(this).statusBarColor(com.jalvivan.module_host.R.color.transparent)
                .navigationBarColor(com.jalvivan.module_host.R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // Logs home_page for the tab shown at start, the same event that case 0 of the page
        // listener logs.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(MainActivity.this, "home_page");

        // Each navigation() result is cast to Fragment, so a route that yields something else
        // throws ClassCastException here; the first tab uses COURSE_PAGE_V2, not HOME_PAGE.
        Fragment fragment_home = (Fragment) ARouter.getInstance().build(HomeModuleRoute.COURSE_PAGE_V2).navigation();
        Fragment fragment_knowledge = (Fragment) ARouter.getInstance().build(HomeModuleRoute.KNOWLEDGE_PAGE).navigation();
        Fragment fragment_chess = (Fragment) ARouter.getInstance().build(HomeModuleRoute.CHESS_PLAY).navigation();
        Fragment fragment_mine = (Fragment) ARouter.getInstance().build(HomeModuleRoute.MINE_PAGE).navigation();
        Fragment fragment_exercise = (Fragment) ARouter.getInstance().build(HomeModuleRoute.EXERCISE_PAGE).navigation();

        // Insertion order sets the tab indexes: 0 course v2, 1 chess, 2 exercise, 3 knowledge, 4
        // mine. The switch in initEvent and setCurrentItem(1) in event() both depend on this
        // order, so reordering these adds changes which page each index styles and logs.
        fragmentList = new ArrayList<>();
        fragmentList.add(fragment_home);//首页
        fragmentList.add(fragment_chess);//下棋
        fragmentList.add(fragment_exercise);//习题
        fragmentList.add(fragment_knowledge);//知识点
        fragmentList.add(fragment_mine);//我的
        DefaultViewPagerAdapter defaultViewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(defaultViewPagerAdapter);
        // The bottom menu is attached only after the adapter already holds all five fragments.
        mBinding.bbl.setViewPager(mBinding.viewPager);

        // The flag is saved as true before the login check, so the dialog is offered at most once
        // while the stored flag lasts. Example: first run logged out, the flag becomes true and no
        // dialog shows; next run logged in, the flag is already true, so still no dialog.
        if (!MmkvUtils.get("isShowSignInDialog", false)) {
            MmkvUtils.save("isShowSignInDialog", true);
            if (UserInfoUtils.getInstance().isLogin()) {
                new SignDialogFragment().show(getSupportFragmentManager());
            }
        }

        // All three must hold: key_pay stored as true, the user is VIP, and the phone is null or
        // empty (TextUtils.isEmpty covers both). getUserInfo() is dereferenced directly, so it
        // must be non-null whenever isVip() is true.
        if (MmkvUtils.get("key_pay", false)) {
            if (UserInfoUtils.getInstance().isVip()) {
                if (TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().phone)) {
                    ARouter.getInstance().build(UserModuleRoute.USER_BIND_PHONE).navigation();
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.bbl.setBottomMenuOnPageChangeListener(new BottomMenuLayout.BottomMenuOnPageChangeListener() {
            @Override
            public void onPageSelected(BottomMenuItem bottomMenuItem, int oldIndex, int newIndex) {
                // Every tab re-applies the bar settings, so the style left by the previous tab
                // does not carry over. Cases 2 and 3 use fitsSystemWindows(true) so content starts
                // below the status bar, and case 3 alone uses a white status bar; an index outside
                // 0 to 4 does nothing.
                switch (newIndex) {
                    case 0:
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(MainActivity.this,"home_page");

                        ImmersionBar.with(MainActivity.this).statusBarColor(com.jalvivan.module_host.R.color.transparent)
                                .navigationBarColor(com.jalvivan.module_host.R.color.gray_f8)
                                .fitsSystemWindows(false)
                                .statusBarDarkFont(true, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .init();
                        break;
                    case 1:
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(MainActivity.this,"course_page");
                        ImmersionBar.with(MainActivity.this).statusBarColor(com.jalvivan.module_host.R.color.transparent)
                                .navigationBarColor(com.jalvivan.module_host.R.color.gray_f8)
                                .fitsSystemWindows(false)
                                .statusBarDarkFont(true, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .init();
                        break;
                    case 2:
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(MainActivity.this,"question_page");

                        ImmersionBar.with(MainActivity.this).statusBarColor(com.jalvivan.module_host.R.color.transparent)
                                .navigationBarColor(com.jalvivan.module_host.R.color.gray_f8)
                                .fitsSystemWindows(true)
                                .statusBarDarkFont(true, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .init();
                        break;
                    case 3:
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(MainActivity.this,"knowledge_page");

                        ImmersionBar.with(MainActivity.this).statusBarColor(com.jalvivan.module_host.R.color.white)
                                .navigationBarColor(com.jalvivan.module_host.R.color.gray_f8)
                                .fitsSystemWindows(true)
                                .statusBarDarkFont(true, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .init();
                        break;
                    case 4:
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(MainActivity.this,"my_page");

                        ImmersionBar.with(MainActivity.this).statusBarColor(com.jalvivan.module_host.R.color.transparent)
                                .navigationBarColor(com.jalvivan.module_host.R.color.gray_f8)
                                .fitsSystemWindows(false)
                                .statusBarDarkFont(true, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .init();
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Runs on the main thread because it changes the pager. An EventEntity with code 1009 selects
     * index 1, the chess fragment in fragmentList order; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == 1009) {
            mBinding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * The list field is cleared after the superclass teardown has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentList = null;
    }
}
