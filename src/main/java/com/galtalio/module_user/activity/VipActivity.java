/*
 * Runs the VIP purchase screen: a perk grid, a grid of goods to buy, a list of the user's coupons,
 * a choice of WeChat or Alipay, and a pay button. initView builds the adapters and asks VipModel
 * for goods and coupons. The answers come back through the VipView callbacks, which fill the
 * adapters and pick a default product. The chosen product (goodsBean) and chosen coupon
 * (userCouponAlreadyBean) are shared state: updateCoupon reads them to show the price, and
 * addPayOrder reads them to build the order. onPay leads through addPayOrder and the view model to
 * returnPayOrder, which starts the matching payment SDK. Payment outcomes refresh the user through
 * getUserInfo and returnUserInfo.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.bean.VipTqBean;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.databinding.ItemGoodsBinding;
import com.galtalio.module_user.databinding.ItemSelectCouponV2Binding;
import com.galtalio.module_user.dialogfragment.BackPressDialogFragment;
import com.galtalio.module_user.dialogfragment.SelectCouponDialogFragment;
import com.galtalio.module_user.dialogfragment.VipCouponDialogFragment;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = UserModuleRoute.USER_VIP_ACTIVITY)
@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, ActivityVipBinding> implements VipView,BaseBindingItemPresenter<GoodsBean> {

    /**
     * Snapshot of the stored user taken in initView and bound to the layout; returnUserInfo
     * rebinds the layout with fresh data but does not update this field.
     */
    private UserInfoBean userInfo;

    /**
     * Adapter for the goods grid; it starts empty and is filled by returnMemberLevel.
     */
    private SingleTypeBindingAdapter adapter;
    /**
     * Adapter for the coupon list; it starts empty and is filled by returnCouponList with status-0
     * coupons only.
     */
    private SingleTypeBindingAdapter yhqAdapter;

    /**
     * Goods last delivered by returnMemberLevel; onItemClick walks and indexes this list, so it
     * must be set before a tap.
     */
    List<GoodsBean> list;
    /**
     * Starts as "57", the same value onWxPay sets, so WeChat is the default payment choice; onPay
     * and addPayOrder branch on it.
     */
    private String recAccount = "57";

    /**
     * Coupon currently applied to the price; written by a tap in the coupon list, by onYhq and by
     * onBackPressed, cleared after a successful payment, and read by updateCoupon and addPayOrder.
     */
    UserCouponAlreadyBean userCouponAlreadyBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        super.initView();
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "vip_page");
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false,0.2f)
                .init();
        mBinding.setView(this);
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);

            }
        });
        userInfo = UserInfoUtils.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        mBinding.tqRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Perk grid of four columns built from fixed local data; it has no click handling.
        SingleTypeBindingAdapter tqAdapter = new SingleTypeBindingAdapter<>(this, VipTqBean.getVipTqData(), R.layout.item_vip_tq);
        mBinding.tqRecyclerView.setAdapter(tqAdapter);
        // One span instance is shared by every goods row the decorator binds.
        final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_goods);
        this.adapter.setItemPresenter(this);
        this.adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, ItemGoodsBinding>() {
            @Override
            public void decorator(ItemGoodsBinding binding, int itemViewType, int position, GoodsBean data) {
                // originalPrice is held in cents and shown in yuan, e.g. 19900 becomes "原价:
                // 199.0", then the whole text is struck through.
                String s = "原价: " + data.originalPrice / 100.0;
                SpannableString sp = new SpannableString(s);
                sp.setSpan(strikethroughSpan, 0, s.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvOriginalPrice.setText(sp);
            }
        });
        mBinding.recyclerView.setAdapter(this.adapter);
        // The adapters must exist before these requests, because their results call refresh on
        // adapter and yhqAdapter.
        initYhq();
        mViewModel.memberLevel();
        mViewModel.getUserCouponList();
        // Coupon offers are fetched only when the stored "key_pay" flag is true and the user is
        // not a forever VIP; a non-empty result opens the offer dialog in returnCoupon.
        if(MmkvUtils.get("key_pay", false) && !UserInfoUtils.getInstance().isForeverVip()){
            mViewModel.getUserCoupon();
        }
    }

    private void initYhq() {
        mBinding.yhqRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        yhqAdapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_select_coupon_v2);
        yhqAdapter.setItemDecorator(new BaseDataBindingDecorator<UserCouponAlreadyBean, ItemSelectCouponV2Binding>() {
            @Override
            public void decorator(ItemSelectCouponV2Binding binding, int itemViewType, int position, UserCouponAlreadyBean data) {
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a coupon toggles that item and switches off the one chosen
                        // before, so the stored userCouponAlreadyBean is the one shown selected, or
                        // null after a switch-off.
                        data.isSelect = !data.isSelect;
                        yhqAdapter.refresh();
                        if(data.isSelect){
                            if(userCouponAlreadyBean != null) userCouponAlreadyBean.isSelect = false;
                            userCouponAlreadyBean = data;
                        }else{
                            userCouponAlreadyBean = null;
                        }
                        updateCoupon();
                    }
                });
            }
        });
        mBinding.yhqRecyclerView.setAdapter(yhqAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The left icon goes through onBackPressed, so the coupon reminder dialog also applies to
        // the action bar button.
        mBinding.myActionBar.setLeftIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Forever VIPs leave at once, with no coupon reminder.
        if(UserInfoUtils.getInstance().isForeverVip()){
            super.onBackPressed();
            return;
        }
        if(!UserInfoUtils.getInstance().isForeverVip()){
            // Each status-0 coupon in the stored user's list overwrites userCouponAlreadyBean, so
            // the last one wins and replaces any coupon picked on screen; an empty or null list
            // leaves the current choice alone.
            UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
            if(userInfo.couponUserList != null && userInfo.couponUserList.size()>0){
                for(UserCouponAlreadyBean bean:userInfo.couponUserList){
                    if(bean.status == 0){
                        userCouponAlreadyBean = bean;
                    }
                }
            }
        }
        // With a status-0 coupon the dialog is shown instead of leaving. Its onBack calls
        // VipActivity.super.onBackPressed, which skips this override so the dialog is not raised
        // again.
        if(userCouponAlreadyBean != null && userCouponAlreadyBean.status==0){
            BackPressDialogFragment backPressDialogFragment = new BackPressDialogFragment();
            backPressDialogFragment.setData(userCouponAlreadyBean);
            backPressDialogFragment.show(getSupportFragmentManager());
            backPressDialogFragment.setOnBackDialogListener(new BackPressDialogFragment.OnBackDialogListener() {
                @Override
                public void onBack() {
                    VipActivity.super.onBackPressed();
                }
            });
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void returnMemberLevel(List<GoodsBean> list) {
        // An empty list leaves the grid and price text untouched.
        if(list.size()>0){
            for(GoodsBean bean:list){
                // The goods with code 9 start out selected; without one the price waits for a tap.
                if(bean.code == 9){
                    bean.isSelect=true;
                    goodsBean = bean;
                }
            }
            // The discount line is hidden because the first price shown carries no coupon.
            mBinding.tvYh2.setVisibility(View.GONE);
            if(goodsBean != null) {
                // Price is in cents, e.g. 9900 shows as "立即开通VIP(¥99.0)".
                mBinding.tvPrice.setText("立即开通VIP(¥"+ String.valueOf(goodsBean.price / 100.0)+")");
            }
            this.list = list;
            adapter.refresh(list);
        }

    }

    @Override
    public void returnPayOrder(OrderBean bean) {
        // payerType picks the SDK; any value other than "ALI" or "WX" starts no payment.
        if ("ALI".equals(bean.payerType)) {
            zfbPay(bean);
        }else if ("WX".equals(bean.payerType)){
            wxPay(bean);
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        mBinding.setData(bean);
        // The user is kept in memory and saved locally before UPDATE_USER_INFO is posted, so
        // listeners that reread UserInfoUtils see the new data.
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        // A user who is now a VIP but has no phone is sent to bind one.
        if(UserInfoUtils.getInstance().isVip() && TextUtils.isEmpty(bean.phone)) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    private void updateCoupon() {
        if(goodsBean == null) return; // no goods chosen or loaded yet
        if(userCouponAlreadyBean != null && userCouponAlreadyBean.discount > 0){
            //判断是否满足优惠券的使用条件
            int s = (int) goodsBean.price;
            // Example: price 9900, min 50, discount 10 gives 9900 >= 5000, so the shown price is
            // (9900 - 1000) / 100.0 = 89.0.
            if(s >= userCouponAlreadyBean.min*100){
                double price = s - userCouponAlreadyBean.discount*100;
                mBinding.tvPrice.setText("立即开通VIP(¥"+ String.valueOf(price / 100.0)+")");
                mBinding.tvYh.setText("优惠: "+userCouponAlreadyBean.discount);
                mBinding.tvYh2.setText("-"+userCouponAlreadyBean.discount+"元");
                mBinding.tvYh2.setVisibility(View.VISIBLE);
            }else{
                // Below the coupon threshold the full price is shown with a zero discount.
                mBinding.tvPrice.setText("立即开通VIP(¥"+ String.valueOf(goodsBean.price / 100.0)+")");
                mBinding.tvYh.setText("优惠: ¥0");
                mBinding.tvYh2.setVisibility(View.GONE);
            }
        }else{
            // With no coupon, or a discount of zero or less, only the full price is shown.
            mBinding.tvYh2.setVisibility(View.GONE);
            mBinding.tvPrice.setText("立即开通VIP(¥"+ String.valueOf(goodsBean.price / 100.0)+")");
        }
    }

    @Override
    public void returnCouponList(List<UserCouponAlreadyBean> list) {
        // Only coupons with status 0 are listed; others are dropped before the adapter sees them.
        List<UserCouponAlreadyBean> yh = new ArrayList<>();
        for(UserCouponAlreadyBean bean:list){
            if(bean.status == 0){
                yh.add(bean);
            }
        }
        yhqAdapter.refresh(yh);
    }

    @Override
    public void returnCoupon(List<UserCouponBean> list) {
        if(list != null && list.size()>0){
            VipCouponDialogFragment vipCouponDialogFragment = new VipCouponDialogFragment();
            vipCouponDialogFragment.setData(list);
            vipCouponDialogFragment.setOnCouponDialogListener(new VipCouponDialogFragment.OnCouponDialogListener() {
                @Override
                public void onReceive() {
                    // Reloads the coupon list once offers are received, so the new coupons appear
                    // in the on-screen list.
                    mViewModel.getUserCouponList();
                }
            });
            vipCouponDialogFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public void returnResList(List<ResExtBean> list) {

    }

    /**
     * Product chosen for purchase; it stays null until a code-9 product loads or a goods item is
     * tapped, and onPay returns early while it is null.
     */
    GoodsBean goodsBean;

    @Override
    public void onItemClick(int position, final GoodsBean item) {
        // Clears every flag, then marks the tapped position, so only one product shows as
        // selected.
        for(GoodsBean bean:list){
            bean.isSelect=false;
        }
        list.get(position).isSelect = true;
        goodsBean = item;
        // Recomputes the shown price for the new product against the coupon already chosen.
        updateCoupon();
        adapter.refresh();
    }

    private void zfbPay(OrderBean bean) {
        AliPayUtils.getInstance().pay(this, bean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // "9000" is handled as success and "6001" as cancel, each with its own toast. Only
                // success posts event 1011 and clears the coupon, resetting the price. Every
                // branch reloads user info.
                if (payResult.getResultStatus().equals("9000")) {
                    EventBus.getDefault().post(new EventEntity(1011));
                    ToastUtils.showShort("开通成功！");
                    userCouponAlreadyBean = null;
                    updateCoupon();
                    mViewModel.getUserInfo();
                } else if (payResult.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                    mViewModel.getUserInfo();
                } else {
                    ToastUtils.showShort("支付失败");
                    mViewModel.getUserInfo();
                }
            }
        });
    }




    /**
     * The coupon picked in the dialog replaces the current one and reprices; the isSelect flags in
     * the on-screen coupon list are not changed by this path.
     */
    public void onYhq(){
        SelectCouponDialogFragment fragment = new SelectCouponDialogFragment();
        fragment.setOnSelectCouponListener(new SelectCouponDialogFragment.OnSelectCouponListener() {
            @Override
            public void onCoupon(UserCouponAlreadyBean bean) {
                userCouponAlreadyBean = bean;
                updateCoupon();
            }
        });
        fragment.show(getSupportFragmentManager());
    }

    /**
     * 微信支付
     */
    private void wxPay(OrderBean bean){
        // newWxSignOrder is a JSON string whose fields feed the WeChat builder; the numeric
        // timestamp is passed as a string. Unlike zfbPay, no result callback is given here.
        WxSignBean wxSignBean = GsonUtils.fromJson(bean.newWxSignOrder, WxSignBean.class);
        new WXPayUtils.WXPayBuilder()
                .setAppId(wxSignBean.appid)
                .setNonceStr(wxSignBean.noncestr)
                .setPackageValue(wxSignBean.wxPackage)
                .setPartnerId(wxSignBean.partnerid)
                .setPrepayId(wxSignBean.prepayid)
                .setSign(wxSignBean.sign)
                .setTimeStamp(String.valueOf(wxSignBean.timestamp))
                .build()
                .toWXPayNotSign(this);
    }

    /**
     * Marks WeChat as chosen and sets recAccount to "57", the value onPay checks for WeChat.
     */
    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "57";
    }

    /**
     * Marks Alipay as chosen and sets recAccount to "58", the value onPay checks for Alipay.
     */
    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "58";
    }


    /**
     * The analytics event is recorded before any check, so it fires even when paying stops early.
     * A recAccount other than "57" or "58" does nothing.
     */
    public void onPay() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "vip_pay");
        if (null == goodsBean) return;
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }
        if("57".equals(recAccount)){
            if (!CommonUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            }
            addPayOrder();
        }else if("58".equals(recAccount)){
            if (!CommonUtils.checkAliPayInstalled(this)) {
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            }
            addPayOrder();
        }
    }

    private void addPayOrder() {
        // Stops on a price of zero or less before any request is built.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }

        if(TextUtils.isEmpty(recAccount)){
            ToastUtils.showShort("recAccount不能为空");
            return;
        }

        // amount is the undiscounted goods price in cents; a coupon travels separately as
        // couponId.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", goodsBean.price);
        params.put("channel", ChannelUtils.getLoginChannel());
        params.put("currencyType", "CNY");
        params.put("recAccount", recAccount);
        params.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        params.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        //判断是否符合使用优惠券的条件
        if(userCouponAlreadyBean != null && userCouponAlreadyBean.discount>0){
            int s = (int) goodsBean.price;
            if(s >= userCouponAlreadyBean.min*100){
                params.put("couponId",userCouponAlreadyBean.couponId);
            }
        }

        // The order always carries exactly one goods entry, the chosen product.
        List<GoodsListBean> goodsList = new ArrayList<>();
        GoodsListBean bean = new GoodsListBean();
        bean.id = goodsBean.goodId;
        bean.price = goodsBean.price;
        goodsList.add(bean);
        params.put("goodsList", goodsList);
        mViewModel.addPayOrder(params);
    }


    /**
     * Maps AppConfigInfo.CHANNEL to a short code; any unlisted channel falls back to "HW".
     */
    private String channel() {
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            return "HW";
        } else if ("xiami".equals(AppConfigInfo.CHANNEL)) {
            return "XM";
        } else if ("oppo".equals(AppConfigInfo.CHANNEL)) {
            return "OPPO";
        } else if ("vivo".equals(AppConfigInfo.CHANNEL)) {
            return "VIVO";
        } else if ("meizu".equals(AppConfigInfo.CHANNEL)) {
            return "MZ";
        } else if ("sanxing".equals(AppConfigInfo.CHANNEL)) {
            return "SX";
        } else if ("yingyongbao".equals(AppConfigInfo.CHANNEL)) {
            return "YYB";
        } else {
            return "HW";
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }


    /**
     * Runs on the main thread because updateCoupon changes views. PAY_SUCCESS repeats the Alipay
     * success steps, and PAY_ERROR only reloads the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity mEvent) {
        if (mEvent.getCode() == EventBusConstants.PAY_SUCCESS) {
            userCouponAlreadyBean = null;
            updateCoupon();
            mViewModel.getUserInfo();
            EventBus.getDefault().post(new EventEntity(1011));
        }else if (mEvent.getCode() == EventBusConstants.PAY_ERROR) {
            mViewModel.getUserInfo();
        }
    }

}
