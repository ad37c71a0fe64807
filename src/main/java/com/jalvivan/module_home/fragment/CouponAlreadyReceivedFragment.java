/*
 * Lists the user's coupons filtered by the status argument. The full list is fetched from the view
 * model and split on the client into status-0 coupons and all the rest. Tapping a status-0 coupon
 * routes to the user VIP screen. An EventBus event with code 1011, which the unreceived-coupon
 * fragment posts after a claim, makes this list reload.
 */
package com.jalvivan.module_home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentCouponAlreadyReceivedBinding;
import com.jalvivan.module_home.model.CouponAlreadyReceivedModel;
import com.jalvivan.module_home.view.CouponAlreadyReceivedView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(CouponAlreadyReceivedModel.class)
public class CouponAlreadyReceivedFragment extends BaseMVVMFragment<CouponAlreadyReceivedModel, FragmentCouponAlreadyReceivedBinding> implements CouponAlreadyReceivedView, BaseBindingItemPresenter<UserCouponAlreadyBean> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_already_received;
    }

    @Override
    public void initView() {
        // Read once here and captured by the load config, so every refresh uses the same filter: 0
        // selects status-0 coupons, and any other value selects all the others.
        int status = getArguments().getInt("status");
        // Starts with no data; the recycler layout fills the adapter through the load config
        // below.
        SingleTypeBindingAdapter couponListAdapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_coupon_already_receive);
        couponListAdapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<UserCouponAlreadyBean>>() {
            @Override
            public Observable<List<UserCouponAlreadyBean>> getNetObservable(Map<String, Object> params, int currentPage) {
                // Ignores params and currentPage, so every page request returns the same full
                // list.
                return mViewModel.getUserCouponList();
            }

            @Override
            public List getNetListData(List<UserCouponAlreadyBean> listObjectAppResponse) {
                // Splits the list in one pass and keeps server order. Example: statuses [0,1,0,2]
                // with argument 0 show the two status-0 items; with argument 1 they show the 1 and
                // the 2.
                List<UserCouponAlreadyBean> list1 = new ArrayList<>();
                List<UserCouponAlreadyBean> list2 = new ArrayList<>();
                for (UserCouponAlreadyBean entity : listObjectAppResponse) {
                    if (entity.status == 0) {
                        list1.add(entity);
                    } else {
                        list2.add(entity);
                    }
                }
                if (status == 0) {
                    return list1;
                } else {
                    return list2;
                }
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new LinearLayoutManager(mActivity))
                .isHandleObject(true)
                .adapter(couponListAdapter)
                .build());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected boolean isRegisterEvent() {
        // Opts this fragment into event registration; the @Subscribe handler below receives posts
        // only while the fragment is registered with EventBus.
        return true;
    }

    @Override
    public void onItemClick(int i, UserCouponAlreadyBean bean) {
        // Only status-0 coupons react to a tap; taps on the others do nothing.
        if (bean.status == 0) {
            ARouter.getInstance()
                    .build("/usermodule/route/USER_VIP_ACTIVITY")
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // 1011 is the code CouponUnReceivedFragment posts after a successful claim, so claiming in
        // that list reloads this one.
        if (event.getCode() == 1011) {
            mBinding.recyclerViewLayout.refresh();
        }
    }
}
