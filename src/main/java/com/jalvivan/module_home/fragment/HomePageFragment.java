/*
 * Builds the home screen: a banner of local images, four lists filled from HomeResBean's fixed
 * data, and a two-column news grid filled later from the network. initView wires the lists and
 * asks the view model for resources, and for coupons when the stored pay flag is set and the user
 * is not a permanent VIP. The model answers through returnData and returnCoupon, which keep the
 * first resource list for later taps, refresh the news grid or show a coupon dialog. Taps on all
 * four fixed lists reach onItemClick, which branches on the item's type string to log analytics
 * and open an activity, a dialog or a routed video page.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.adapter.ImageAdapter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ChipListActivity;
import com.jalvivan.module_home.activity.CoursePageActivity;
import com.jalvivan.module_home.activity.GameActivity;
import com.jalvivan.module_home.activity.InformationActivity;
import com.jalvivan.module_home.activity.ProblemListActivity;
import com.jalvivan.module_home.activity.WebUrlActivity;
import com.jalvivan.module_home.bean.HomeResBean;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.databinding.ItemChessPlayQxBinding;
import com.jalvivan.module_home.dialogfragment.CouponDialogFragment;
import com.jalvivan.module_home.dialogfragment.SignDialogFragment;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView, BaseBindingItemPresenter<HomeResBean> {

    /**
     * Kept as a field because returnData refreshes it after the network response.
     */
    private SingleTypeBindingAdapter qxAdapter;
    /**
     * Set from list1 in returnData; until that arrives, or when it is empty, a schedule tap (type
     * 422) only shows a toast.
     */
    List<ResExtBean> list;
    String name;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        initBanner();
        // The play button is shown only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.ivDy.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivDy.setVisibility(View.GONE);
        }
        // The span count is 4 for VIP users and 5 otherwise; it is decided once here, so a later
        // VIP change takes effect only when the view is rebuilt.
        if (UserInfoUtils.getInstance().isVip()) {//vip用户显示4宫格
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        } else {//非vip五宫格
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        }
        // All four fixed-data adapters use this fragment as presenter, so onItemClick tells their
        // items apart only by item.type.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(mActivity, HomeResBean.getHomeData(), R.layout.item_tools);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.hotRecyclerview.setLayoutManager(new GridLayoutManager(mActivity, 3));
        SingleTypeBindingAdapter adapter1 = new SingleTypeBindingAdapter<>(mActivity, HomeResBean.getHomeHotData(), R.layout.item_home_hot);
        adapter1.setItemPresenter(this);
        mBinding.hotRecyclerview.setAdapter(adapter1);

        mBinding.likeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        SingleTypeBindingAdapter adapter2 = new SingleTypeBindingAdapter<>(mActivity, HomeResBean.getHomeLikeData(), R.layout.item_home_like);
        adapter2.setItemPresenter(this);
        mBinding.likeRecyclerView.setAdapter(adapter2);

        mBinding.moreRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        SingleTypeBindingAdapter adapter3 = new SingleTypeBindingAdapter<>(mActivity, HomeResBean.getHomeMoreData(), R.layout.item_home_more);
        adapter3.setItemPresenter(this);
        mBinding.moreRecyclerView.setAdapter(adapter3);

        mBinding.qxRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Starts empty and is filled by returnData.
        qxAdapter = new SingleTypeBindingAdapter<>(mActivity, null, R.layout.item_chess_play_qx);
        mBinding.qxRecyclerView.setAdapter(qxAdapter);
        // The click listener is set on each bind and opens the item's content URL with a fixed
        // title, only when PublicFunction.checkCanNext() returns true.
        qxAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemChessPlayQxBinding>() {
            @Override
            public void decorator(ItemChessPlayQxBinding itemChessPlayQxBinding, int position, int itemViewType, ResExtBean data) {
                itemChessPlayQxBinding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PublicFunction.checkCanNext()) {
                            WebUrlActivity.start(mActivity, "精彩棋讯", data.content);
                        }
                    }
                });
            }
        });
        // The pay flag defaults to false when it has never been stored, so coupons are not
        // requested in that case.
        if (MmkvUtils.get("key_pay", false) && !UserInfoUtils.getInstance().isForeverVip()) {
            mViewModel.getUserCoupon();
        }
        // The result comes back through returnData.
        mViewModel.getResList();
    }

    private void initBanner() {
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.ic_home_sy_banner);
        images.add(R.mipmap.ic_home_sy_banner2);
        images.add(R.mipmap.ic_home_sy_banner3);
        ImageAdapter adapter = new ImageAdapter(images);
        mBinding.banner.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        mBinding.ivDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // The analytics event is sent on every tap, even when checkCanNext() then blocks
                // the game screen.
                map.put("duiyi_click_type", "对弈");
                MobclickAgent.onEventObject(mActivity, "duiyiClick_event_id", map);
                if (PublicFunction.checkCanNext()) {
                    startActivity(new Intent(mActivity, GameActivity.class));
                }
            }
        });
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, InformationActivity.class));
            }
        });
    }

    @Override
    public void onItemClick(int position, HomeResBean item) {

        // Constants are compared as "x".equals(type), so a null type matches no branch and falls
        // into the final else.
        if ("1".equals(item.type)) {
            Map<String, Object> map = new HashMap<>();
            map.put("class_click_type", "首页-教学-课程");
            MobclickAgent.onEventObject(mActivity, "class_Click_event_id", map);
            startActivity(new Intent(mActivity, CoursePageActivity.class));
        } else if ("421".equals(item.type)) {
            Map<String, Object> map = new HashMap<>();
            map.put("qipu_click_type", "首页-棋谱");
            MobclickAgent.onEventObject(getContext(), "qipu_Click_event_id", map);
            startActivity(new Intent(mActivity, ChipListActivity.class));
        } else if ("422".equals(item.type)) { // 422 赛程
            if (list != null && list.size() > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("saicheng_click_type", "首页-赛程");
                MobclickAgent.onEventObject(getContext(), "saicheng_Click_event_id", map);
                if (PublicFunction.checkCanNext()) {
                    PrivacyV2WebActivity.start(mActivity, "热门赛程", list.get(0).content);
                }
            } else {
                ToastUtils.showShort("暂无资源");
            }
        } else if ("2".equals(item.type)) {
            UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
            // The sign dialog opens only for a logged-in user with a non-empty id; otherwise the
            // tap is ignored silently.
            if (userInfo == null || StringUtils.isEmpty(userInfo.id)) {
                return;
            }
            new SignDialogFragment().show(getChildFragmentManager());
        } else if ("3".equals(item.type)) {
            Map<String, Object> map = new HashMap<>();
            map.put("sihuoti_click_type", "首页-死活题");
            MobclickAgent.onEventObject(getContext(), "sihuoti_Click_event_id", map);
            startActivity(new Intent(mActivity, ProblemListActivity.class));
        } else {
            if ("120".equals(item.type)) {
                Map<String, Object> map = new HashMap<>();
                map.put("home_class1_click_type", "首页-热门课程1");
                MobclickAgent.onEventObject(getContext(), "home_class1", map);
            } else if ("171".equals(item.type)) {
                Map<String, Object> map = new HashMap<>();
                map.put("home_class2_click_type", "首页-热门课程2");
                MobclickAgent.onEventObject(getContext(), "home_class2", map);
            } else if ("173".equals(item.type)) {
                Map<String, Object> map = new HashMap<>();
                map.put("home_class3_click_type", "首页-热门课程3");
                MobclickAgent.onEventObject(getContext(), "home_class3", map);
            } else if ("114".equals(item.type)) {
                Map<String, Object> map = new HashMap<>();
                map.put("home_like_click_type", "首页-热门课程3");
                MobclickAgent.onEventObject(getContext(), "home_like", map);
            }
            if (PublicFunction.checkCanNext()) {
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                        .withString("type", item.type)
                        .navigation();
            }
        }
    }

    @Override
    public void returnData(HomeNetInfoBean homeResBean) {
        // list1 is kept for the schedule tap, while list2 replaces the contents of the news grid.
        list = homeResBean.list1;
        qxAdapter.refresh(homeResBean.list2);
    }

    @Override
    public void returnCoupon(List<UserCouponBean> data) {
        // A null or empty coupon list shows no dialog.
        if (data != null && data.size() > 0) {
            CouponDialogFragment couponDialogFragment = new CouponDialogFragment();
            couponDialogFragment.setData(data);
            couponDialogFragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including a return from any screen opened here.
        Map<String, Object> map = new HashMap<>();
        map.put("home_page_click_type", "首页");
        MobclickAgent.onEventObject(getContext(), "home_page", map);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
