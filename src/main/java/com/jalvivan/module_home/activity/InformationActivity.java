/*
 * Shows a two-column grid of items fetched through the view model's getResEx with the fixed type
 * "175", and opens a tapped item's content in WebUrlActivity. initView sets the bars, builds a
 * local adapter that reports clicks back to this activity, supplies the request for each page and
 * then triggers the first load.
 */
package com.jalvivan.module_home.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityInformationBinding;
import com.jalvivan.module_home.model.InformationModel;
import com.jalvivan.module_home.view.InformationView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精彩棋讯列表
 */
@CreateViewModel(InformationModel.class)
public class InformationActivity extends BaseMVVMActivity<InformationModel, ActivityInformationBinding>
        implements InformationView, BaseBindingItemPresenter<ResExtBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void initView() {
        super.initView();
        // statusBarDarkFont(false) keeps the status bar text light over the transparent bar, which
        // the layout draws under.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        // The adapter can stay local because onItemClick receives the bean directly and needs no
        // list.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_chess_play_qx2);
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> param, int page) {
                // Every page sends the same fixed type, nested under "param" in the map the paging
                // layer supplies.
                Map<String, Object> p = new HashMap<>();
                p.put("type", "175");
                param.put("param", p);
                return mViewModel.getResEx(param);
            }

        });
        // Both backgrounds use color_f6 so that the list area matches the root view.
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.color_f6);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.color_f6);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new GridLayoutManager(this, 2))
                .adapter(adapter).build());
    }

    /**
     * Only when PublicFunction.checkCanNext() returns true does the item's content field go to
     * WebUrlActivity, with the fixed title "精彩棋讯".
     */
    @Override
    public void onItemClick(int position, ResExtBean resExtBean) {
        if (PublicFunction.checkCanNext()) {
            WebUrlActivity.start(this, "精彩棋讯", resExtBean.content);
        }
    }
}
