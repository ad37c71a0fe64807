/*
 * Shows a banner of three local images and a two-column grid of problems loaded by the view model,
 * with a footer that opens the full problem list. initView builds the banner and the adapter and
 * then requests problems with a null argument. The model returns them through returnResList, which
 * refreshes the adapter. Tapping an item logs its position and, if checkCanNext allows, opens the
 * item's playUrl in WebUrlActivity. onResume and onPause together report how many seconds the page
 * was visible, through pointSht.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.jalvivan.libbasecoreui.adapter.ImageAdapter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.widget.GridSpacingItemDecoration;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ProblemListActivity;
import com.jalvivan.module_home.activity.WebUrlActivity;
import com.jalvivan.module_home.databinding.FragmentShtBinding;
import com.jalvivan.module_home.databinding.ItemProblemListBinding;
import com.jalvivan.module_home.databinding.LayoutFootBinding;
import com.jalvivan.module_home.model.ProblemListModel;
import com.jalvivan.module_home.view.ProblemListView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ProblemBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = HomeModuleRoute.PROBLEM_FRAGMENT_PAGE)
@CreateViewModel(ProblemListModel.class)
public class ProblemFragment extends BaseMVVMFragment<ProblemListModel, FragmentShtBinding> implements ProblemListView, BaseBindingItemPresenter<ProblemBean> {

    /**
     * Created in initRecycleView; returnResList checks it for null before use.
     */
    private SingleTypeBindingAdapter singleTypeBindingAdapter;

    //布局
    @Override
    public int getLayoutId() {
        return R.layout.fragment_sht;
    }

    //初始化view
    @Override
    public void initView() {
        mBinding.setView(this);
        initBanner();
        initRecycleView();
        mViewModel.getProblemList(null);
    }

    private void initRecycleView() {
        // Two columns with 16dp gaps; the true argument is passed through to
        // GridSpacingItemDecoration.
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
        singleTypeBindingAdapter = new SingleTypeBindingAdapter<ProblemBean, ItemProblemListBinding>(mActivity, null, R.layout.item_problem_list);
        // Adds a single footer with view type 10033, the layout_foot layout and no data, after the
        // problem items.
        singleTypeBindingAdapter.addSingleFootConfig(10033, R.layout.layout_foot, null);
        singleTypeBindingAdapter.setFootDecorator(new BaseDataBindingDecorator<Object, LayoutFootBinding>() {
            @Override
            public void decorator(LayoutFootBinding binding, int position, int viewType, Object data) {
                // A footer tap logs "question_more" and opens the full list, with no checkCanNext
                // check.
                binding.llBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "question_more");
                        toShowMore();
                    }
                });
            }
        });
        singleTypeBindingAdapter.setItemPresenter(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.recyclerView.setAdapter(singleTypeBindingAdapter);
    }

    private void initBanner() {
        List<Integer> mTitleResList = new ArrayList<>();
        mTitleResList.add(R.mipmap.icon_banner1);
        mTitleResList.add(R.mipmap.icon_banner2);
        mTitleResList.add(R.mipmap.icon_banner3);
        ImageAdapter imageAdapter = new ImageAdapter(mTitleResList);
        imageAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
        mBinding.banner.setAdapter(imageAdapter);
    }

    //初始化数据
    @Override
    public void initData() {

    }

    //初始化事件
    @Override
    public void initEvent() {

    }


    @Override
    public void returnResList(List<ProblemBean> data) {
        // Skips the refresh if a response arrives before the adapter has been built.
        if (singleTypeBindingAdapter != null) {
            singleTypeBindingAdapter.refresh(data);
        }
    }

    @Override
    public void onItemClick(int i, ProblemBean problemBean) {
        // The position is logged before the checkCanNext check, so taps that are blocked are still
        // counted.
        BuriedPointStatisticsUtil.INSTANCE.pointProblem(i, mActivity);
        if (PublicFunction.checkCanNext()) {
            WebUrlActivity.start(mActivity, "", problemBean.playUrl);
        }
    }

    public void toShowMore() {
        startActivity(new Intent(mActivity, ProblemListActivity.class));
    }

    private long currentMills = 0;

    @Override
    public void onResume() {
        super.onResume();
        currentMills = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        long currentTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so 1500 ms visible is reported as 1.
        long diff = (currentTime - currentMills) / 1000;

        BuriedPointStatisticsUtil.INSTANCE.pointSht(diff, mActivity);
    }

}
