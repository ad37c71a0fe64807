/*
 * Shows the coupons the user can still claim and claims one on tap. A tap sends the coupon id to
 * the view model's receive call. returnReceive then shows a toast, reloads this list, posts event
 * 1011 so the received-coupon list reloads, and requests fresh user info. returnUserInfo stores
 * that info in memory and locally, then announces it with an UPDATE_USER_INFO event.
 */
package com.jalvivan.module_home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentCouponUnReceivedBinding;
import com.jalvivan.module_home.model.CouponUnReceivedModel;
import com.jalvivan.module_home.view.CouponUnReceivedView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(CouponUnReceivedModel.class)
public class CouponUnReceivedFragment extends BaseMVVMFragment<CouponUnReceivedModel, FragmentCouponUnReceivedBinding> implements CouponUnReceivedView, BaseBindingItemPresenter<UserCouponBean> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_un_received;
    }

    @Override
    public void initView() {
        SingleTypeBindingAdapter couponListAdapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_coupon_un_receive);
        couponListAdapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<UserCouponBean>>() {
            @Override
            public Observable<List<UserCouponBean>> getNetObservable(Map<String, Object> params, int currentPage) {
                // Page and params are ignored; each load fetches the full claimable list.
                return mViewModel.getUserCoupon();
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        // Unlike the received-coupon list, this one does not set isHandleObject.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new LinearLayoutManager(mActivity))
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
    public void onItemClick(int i, UserCouponBean bean) {
        // Only the coupon id goes into the claim request.
        Map<String, Object> params = new HashMap<>();
        params.put("id", bean.id);
        mViewModel.receive(params);
    }

    @Override
    public void returnReceive() {
        ToastUtils.showShort("领取成功");
        mBinding.recyclerViewLayout.refresh();
        // Code 1011 is the code CouponAlreadyReceivedFragment listens for to refresh.
        EventBus.getDefault().post(new EventEntity(1011));
        // Refetches user info after the claim; the reply arrives in returnUserInfo.
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        // Updates both the in-memory copy and the locally saved copy before broadcasting, so
        // listeners that read user info on the event get the new data.
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
    }
}
