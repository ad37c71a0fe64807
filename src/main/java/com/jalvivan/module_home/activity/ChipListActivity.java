/*
 * Shows a two-column grid of resource items and overlays a large cover image when one is tapped.
 * The refresh layout loads the grid's data through ChipListModel.getResEx. The adapter starts with
 * no data, and recyclerViewLayout obtains the data through the config's getNetObservable after
 * firstLoad. llBig is the overlay: an item click shows it with the image loaded by Glide, and
 * tapping it hides it again.
 */
package com.jalvivan.module_home.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityChipListBinding;
import com.jalvivan.module_home.model.ChipListModel;
import com.jalvivan.module_home.view.ChipListView;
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

@CreateViewModel(ChipListModel.class)
public class ChipListActivity extends BaseMVVMActivity<ChipListModel, ActivityChipListBinding>
        implements ChipListView, BaseBindingItemPresenter<ResExtBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chip_list;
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

        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "chess_manual_page");

        // The overlay covers the grid while visible, so this tap is the way back to the list.
        mBinding.llBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.llBig.setVisibility(View.GONE);
            }
        });
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this,
                null, R.layout.item_chip_list);
        adapter.setItemPresenter(this);
        // Each request nests a map with type "421" under the "param" key of the params map the
        // layout passes in, then hands the whole map to the view model. The page argument isn't
        // read here.
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                Map paramMap = new HashMap<>();
                paramMap.put("type", "421");
                params.put("param", paramMap);
                return mViewModel.getResEx(params);
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        // The adapter and a two-column GridLayoutManager are handed over together in one built
        // params object.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new GridLayoutManager(this, 2))
                .adapter(adapter)
                .build()
        );

    }

    @Override
    public void onItemClick(int position, ResExtBean data) {
        // The overlay opens only when PublicFunction.checkCanNext() returns true; otherwise the
        // tap does nothing. Glide ties the image load to this activity's lifecycle.
        if (PublicFunction.checkCanNext()) {
            mBinding.llBig.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.coverImgUrl).into(mBinding.ivBigRes);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
