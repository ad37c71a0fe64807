/*
 * Coupon list screen with three tabs in a ViewPager linked to a TabLayout, plus a right action-bar
 * button that opens the redeem dialog. Titles and fragments are parallel lists matched by index,
 * so adding or reordering a tab means changing both lists together. Page views and redeem taps are
 * both logged through BuriedPointStatisticsUtil.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityCouponListBinding;
import com.jalvivan.module_home.dialogfragment.RedeemCouponsDialogFragment;
import com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment;
import com.jalvivan.module_home.fragment.CouponUnReceivedFragment;
import com.wellemex.libcore.base.BaseCommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表页面
 */
public class CouponListActivity extends BaseCommonActivity<ActivityCouponListBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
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

        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "discount_page");

        List<String> titles = new ArrayList<>();
        titles.add("未领取");
        titles.add("已领取");
        titles.add("已使用");
        // The first tab has its own fragment type. The second and third both use
        // CouponAlreadyReceivedFragment and differ only by the "status" argument: 0 for the second
        // tab and 1 for the third.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponUnReceivedFragment());
        CouponAlreadyReceivedFragment fragment1 = new CouponAlreadyReceivedFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status", 0);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        CouponAlreadyReceivedFragment fragment2 = new CouponAlreadyReceivedFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 1);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, while
        // neighbours kept by the pager stay started. Page work placed in onResume therefore runs
        // when its tab becomes current.
        DefaultViewPagerAdapter adapter = new DefaultViewPagerAdapter(getSupportFragmentManager(),
                titles, fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the titles list
        // drives the tab labels.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer data) {
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(CouponListActivity.this, "discount_exchange");

                // A new dialog fragment is created and shown on every tap.
                new RedeemCouponsDialogFragment().show(getSupportFragmentManager());
            }
        });
    }
}
