/*
 * Builds the "mine" page: it shows the user's name, membership level and VIP and coupon areas from
 * cached user info, and sends taps to login, VIP, feedback, policy, FAQ, about, coupon and
 * customer-service screens. initUserInfo runs in initView and again whenever EventBus delivers a
 * login, logout, payment or user-info update. onResume logs a page event and, when the "key_pay"
 * flag is set and the user is logged in but not a forever VIP, asks the model for coupons.
 * returnUserCouponList then starts a countdown to the first coupon's end time. That countdown's
 * subscription is kept in disposable and stopped by closeDisposable before a new countdown starts,
 * on logout and in onDestroyView.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.AppUtil;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CouponListActivity;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.view.MinePageView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = HomeModuleRoute.MINE_PAGE)
@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {

    //布局
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    //初始化view
    @Override
    public void initView() {
        mBinding.setView(this);

        mBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings icon opens the user-info route whether or not the user is logged
                // in.
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            }
        });
        initUserInfo();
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
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onLogin() {
        // A logged-in user only sees a toast; everyone else is sent to the login route.
        if (UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("您已经登陆了了~");
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onVip() {
        //购买vip
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "my_vip");
        // The tracking event fires before the login check, so taps from logged-out users are
        // counted too.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onFeedback() {
        //意见反馈
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "my_feedback");
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        //隐私政策 - 我的
        Map<String, Object> settingPrivacyMap = new HashMap<>();
        settingPrivacyMap.put("setting_Privacy_Click_type", "隐私政策-我的");
        // Sends a Umeng event whose map records which page opened the privacy policy.
        MobclickAgent.onEventObject(getContext(), "setting_Privacy_Click_event_id", settingPrivacyMap);
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        //用户协议 - 我的
        Map<String, Object> settingMap = new HashMap<>();
        settingMap.put("setting_user_agreement_Click_type", "用户协议-我的");
        MobclickAgent.onEventObject(getContext(), "setting_user_agreement_Click_event_id", settingMap);
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onCjwt() {
        //常见问题
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onQlhc() {
        //清理缓存
        ToastUtils.showShort("清理成功");
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onCoupon() {
        //优惠券界面点击事件
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "my_discount");
        //友盟统计
        Map<String, Object> meCouponMap = new HashMap<>();
        meCouponMap.put("me_coupon_click_type", "我的-优惠券");
        MobclickAgent.onEventObject(getContext(), "me_coupon", meCouponMap);
        // The coupon list needs a login; otherwise the user is sent to the login route.
        if (UserInfoUtils.getInstance().isLogin()) {
            startActivity(new Intent(mActivity, CouponListActivity.class));
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onLxkf() {
        //联系客服
        AppUtil.INSTANCE.openCustomerService();
    }


    /**
     * Subscription of the running coupon countdown; null when no countdown is active.
     */
    Disposable disposable;

    @Override
    public void returnUserCouponList(List<UserCouponAlreadyBean> data) {
        // Stops any earlier countdown first so two timers never write to the same text view; this
        // also hides the view until a new countdown starts.
        closeDisposable();
        if (data != null && data.size() > 0) {
            // Only the first coupon is checked, and only when its status is 0; any other case
            // leaves the countdown hidden.
            if (data.get(0).status == 0) {
                long endTime = TimeUtils.getStringToDate(data.get(0).endTime, "yyyy-MM-dd HH:mm:ss");
                // Milliseconds left until the coupon's end time; this is negative once the end
                // time has passed.
                long time = endTime - System.currentTimeMillis();
                initCountDown(time);
            }
        }
    }

    private void initUserInfo() {
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // With no cached user, the page shows the plain-member defaults and the not-logged-in
        // name.
        if (userInfo == null) {
            mBinding.ivLevel.setVisibility(View.GONE);
            mBinding.containerVip.setImageResource(R.mipmap.ic_mine_vip);
            mBinding.tvLevel.setText("普通用户");
            //默认是未登陆
            mBinding.tvName.setText("未登录");//未登录
        } else {
            // A user of type "2" is shown as not logged in even though user info exists.
            if ("2".equals(userInfo.type)) {
                mBinding.tvName.setText("未登录");//未登录
            } else {
                // An empty nickname falls back to the account name.
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    mBinding.tvName.setText(userInfo.account);
                } else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
            }

            //更新背景图
            if (userInfo.level <= 0) {
                mBinding.ivLevel.setVisibility(View.GONE);
                mBinding.containerVip.setImageResource(R.mipmap.ic_mine_vip);
                mBinding.tvLevel.setText("普通用户");
            } else {
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.containerVip.setImageResource(R.mipmap.ic_mine_vip02);
                if (userInfo.level == 9) {
                    mBinding.tvLevel.setText("永久会员");
                } else {
                    mBinding.tvLevel.setText("会员到期时间: " + userInfo.dueTime);
                }
            }
        }

        // The "key_pay" flag defaults to false; when it is off, the VIP area becomes invisible but
        // keeps its space, and the coupon area and level text are hidden, overriding what was set
        // above.
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.containerVip.setVisibility(View.VISIBLE);
            // Forever VIPs never see the coupon area.
            if (UserInfoUtils.getInstance().isForeverVip()) {
                mBinding.containerCoupon.setVisibility(View.GONE);
            } else {
                mBinding.containerCoupon.setVisibility(View.VISIBLE);
            }
            if (UserInfoUtils.getInstance().isLogin()) {
                mBinding.tvLevel.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLevel.setVisibility(View.GONE);
            }
        } else {
            mBinding.containerVip.setVisibility(View.INVISIBLE);
            mBinding.containerCoupon.setVisibility(View.GONE);
            mBinding.tvLevel.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        // Logout also stops the countdown before the user info is read again.
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            closeDisposable();
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计：页面访问
        Map<String, Object> settingMap = new HashMap<>();
        settingMap.put("setting_page_click_type", "我的");
        MobclickAgent.onEventObject(getContext(), "setting_page", settingMap);

        // These are the same conditions that show the coupon area, plus a login check, so coupons
        // are fetched only when they can be shown.
        if (MmkvUtils.get("key_pay", false) &&
                UserInfoUtils.getInstance().isLogin() &&
                !UserInfoUtils.getInstance().isForeverVip()) {
            mViewModel.getUserCouponList();
        }
    }

    private void initCountDown(long time) {
        mBinding.tvCountDownTime.setVisibility(View.VISIBLE);
        // Milliseconds are truncated to whole seconds, so 90500 ms becomes 90.
        int s = (int) (time / 1000);
        TimerUtils.countdown(s).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored so closeDisposable can stop this countdown later.
                disposable = d;
            }

            @Override
            public void onNext(Integer value) {
                // At zero the countdown is stopped and its view hidden, but the text below is
                // still set once more.
                if (value <= 0) {
                    closeDisposable();
                }
                // Multiplying by 1000L converts the seconds to milliseconds as a long for
                // msecToTime.
                mBinding.tvCountDownTime.setText("倒计时 " + TimeUtils.msecToTime(value * 1000L));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // The countdown starts again from the coupon list that onResume fetches.
        closeDisposable();
        super.onDestroyView();
    }

    /**
     * Sets disposable to null, so a second call does nothing to the subscription; it uses
     * mBinding, so it must run before the view binding is released.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
        mBinding.tvCountDownTime.setVisibility(View.GONE);
    }
}
