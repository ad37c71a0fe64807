/*
 * Centred check-in dialog. initData fetches the user's check-in status and fills the count, title,
 * icon and rules text. onSign submits a check-in, refreshes the same count, title and icon from
 * the response, and saves freeNum under "FREE_COUNT" with MmkvUtils. Both requests identify the
 * user by createId taken from UserInfoUtils. initView records the "sign_page" action, and onSign
 * records "sign" and sends an analytics event before its request.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentSignBinding;
import com.wellemex.libdatarepository.bean.SignInBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到
 */
public class SignDialogFragment extends BaseDialogFragment<DialogFragmentSignBinding> {
    @Override
    protected void initData(Context context) {
        Map<String,Object> paramsMap = new HashMap<>();
        // Requires a logged-in user, since getUserInfo() is dereferenced with no check.
        paramsMap.put("createId", UserInfoUtils.getInstance().getUserInfo().id);
        RepositoryManager.getInstance().getUserRepository().getSignInCount(this,paramsMap).subscribe(new ProgressObserver<SignInBean>(getFragmentActivity(),false) {
            @Override
            public void _onNext(SignInBean signInBean) {
                // isFinish 0 selects the not-yet-checked-in texts and icon. Any other value
                // selects the checked-in state with the streak length taken from daysNum.
                if (signInBean.isFinish == 0){
                    mBinding.tvCount.setText("签到得奖励");
                    mBinding.tvTitle.setText("今天还未签到，签到一下吧！");
                    mBinding.ivSign.setImageResource(R.mipmap.ic_sign_wq);
                }else {
                    mBinding.tvCount.setText("连续签到" + signInBean.daysNum + "天");
                    mBinding.tvTitle.setText("签到成功，再接再厉哦！");
                    mBinding.ivSign.setImageResource(R.mipmap.ic_sign_yq);
                }
                // The rules text embeds freeNum and is set whichever branch runs. Only this status
                // fetch updates it; onSign does not.
                mBinding.tvDesc.setText("连续签到3天起，且中途不断签的情况下，签到当天即可解锁功能" + signInBean.freeNum + "次；若断签则签到天数归零，则需重新连续签到3天后，才可继续使用。" +
                        "(注:同一个账号签到才会记录连续签到天数)");
            }
        });
    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);

        //上报
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(getContext(),"sign_page");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_sign;
    }

    public void onSign(){

        //上报
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(getContext(),"sign");

        Map<String,Object> signKeyMap = new HashMap<>();
        signKeyMap.put("sign_click_type","签到");
        MobclickAgent.onEventObject(getContext(), "sign_in_Click_event_id", signKeyMap);

        Map<String,Object> paramsMap = new HashMap<>();

        Map<String,Object> map = new HashMap<>();
        map.put("createId", UserInfoUtils.getInstance().getUserInfo().id);

        paramsMap.put("param",map);
        // The request body is map, holding createId directly. This is the same key the status
        // fetch in initData uses.
        RepositoryManager.getInstance().getUserRepository().signIn(this,map).subscribe(new ProgressObserver<SignInBean>(getFragmentActivity(),true) {
            @Override
            public void _onNext(SignInBean signInBean) {
                if (signInBean.isFinish == 0){
                    mBinding.tvCount.setText("签到得奖励");
                    mBinding.tvTitle.setText("今天还未签到，签到一下吧！");
                    mBinding.ivSign.setImageResource(R.mipmap.ic_sign_wq);
                }else {
                    mBinding.tvCount.setText("连续签到" + signInBean.daysNum + "天");
                    mBinding.tvTitle.setText("签到成功，再接再厉哦！");
                    mBinding.ivSign.setImageResource(R.mipmap.ic_sign_yq);
                }
                // FREE_COUNT is written only after a successful check-in. The status fetch in
                // initData never writes it, even though it receives freeNum too.
                MmkvUtils.save("FREE_COUNT",signInBean.freeNum);
                ToastUtils.showShort("签到成功");
            }
        });
    }
    public void onClose(){
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
