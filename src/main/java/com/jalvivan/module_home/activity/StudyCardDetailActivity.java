/*
 * Shows one chapter of study cards in a square, non-looping image banner with a title and
 * description, and lets the user step between chapters or pick one from a right-side drawer. The
 * chapter list and start index come from the launching intent. position indexes that list, and
 * initView, onPre, onNext and onItemClick each end by passing the chosen chapter's id to
 * getResExtList. returnData puts a card list into the banner and keeps the title and text matched
 * to the visible page. The drawer shows a separate list loaded through getCategory.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.Image2Adapter;
import com.jalvivan.module_home.databinding.ActivityStudyCardDetailBinding;
import com.jalvivan.module_home.model.StudyCardDetailModel;
import com.jalvivan.module_home.view.StudyCardDetailView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(StudyCardDetailModel.class)
public class StudyCardDetailActivity extends BaseMVVMActivity<StudyCardDetailModel, ActivityStudyCardDetailBinding> implements StudyCardDetailView, BaseBindingItemPresenter<ResExtBean> {

    /**
     * Index into listData of the chapter being shown; it is 0 when the intent has no position
     * extra.
     */
    private int position;
    private List<ResExtBean> listData;
    private Image2Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_card_detail;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.setView(this);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // Both extras must be supplied by the launcher, because the last step of initView indexes
        // listData with position.
        listData = intent.getParcelableArrayListExtra("data");
        // make the banner square once its width is known
        mBinding.banner.post(new Runnable() {
            @Override
            public void run() {
                final int width = mBinding.banner.getWidth();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                mBinding.banner.setLayoutParams(params);
            }
        });

        // This local shadows the adapter field. It starts empty, is filled by the network config
        // below, and reports taps to onItemClick.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_study_card_detail);
        adapter.setItemPresenter(this);

        mBinding.drawerLayoutStudyCard.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int pageIndex) {
                Map<String, String> map = new HashMap<>();
                map.put("parentId", "5475");
                params.put("param", map);
                return mViewModel.getCategory(params);
            }
        });

        mBinding.drawerLayoutStudyCard.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.drawerLayoutStudyCard.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        mBinding.drawerLayoutStudyCard.recyclerViewLayout.firstLoad(
                new RecyclerLoadParamsBuilder()
                        .layoutManager(new LinearLayoutManager(this))
                        .adapter(adapter)
                        .build());

        mViewModel.getResExtList(listData.get(position).id);
    }

    /**
     * At index 0 it only shows a first-chapter toast. Otherwise, starting from 3 for example,
     * position becomes 2 and chapter 2's id is requested.
     */
    public void onPre() {
        if (position == 0) {
            ToastUtils.showShort("已经是第一章节");
            return;
        }
        position = position - 1;
        mViewModel.getResExtList(listData.get(position).id);
    }

    /**
     * With five chapters, index 4 is the last, so it only shows a toast; from index 3 it moves to
     * 4 and requests that chapter.
     */
    public void onNext() {
        if (position == listData.size() - 1) {
            ToastUtils.showShort("已经是最后章节");
            return;
        }
        position = position + 1;
        mViewModel.getResExtList(listData.get(position).id);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.myActionBar.setRightIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer o) {
                onDrawerLayout();
            }
        });
    }

    private void onDrawerLayout() {
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void returnData(final List<ResExtBean> list) {
        mBinding.myActionBar.setTitle(list.get(0).name);
        mBinding.tvDesc.setText(list.get(0).stDesc);
        if (list.size() > 1) {
            mBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            mBinding.indicator.setVisibility(View.GONE);
        }
        adapter = new Image2Adapter(list, this);
        // With auto-loop off, pages change only by swiping. Passing false to setIndicator leaves
        // the indicator where the layout puts it rather than inside the banner.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setIndicator(mBinding.indicator, false);
        mBinding.banner.setAdapter(adapter);

        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tvDesc.setText(list.get(position).stDesc);
                mBinding.myActionBar.setTitle(list.get(position).name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    public void onItemClick(int position, ResExtBean bean) {
        this.position = position;
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        mBinding.myActionBar.setTitle(listData.get(position).name);
        mViewModel.getResExtList(listData.get(position).id);
    }
}
