/*
 * Fragment whose data-bound layout calls the public click handlers below to record analytics and
 * open game, course, problem-list, sign-in and board-game screens. Each handler works on its own.
 * The only shared state is the resume timestamp: onResume sets it and onPause reads it to report
 * how many whole seconds the page was visible.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CoursePageV2Activity;
import com.jalvivan.module_home.activity.ProblemListActivity;
import com.jalvivan.module_home.activity.WzqActivity;
import com.jalvivan.module_home.databinding.FragmentChessPlayBinding;
import com.jalvivan.module_home.dialogfragment.SignDialogFragment;
import com.jalvivan.module_home.model.ChessPlayModel;
import com.jalvivan.module_home.view.ChessPlayView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.galtalio.moudle.weiqi.GameGoActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

@Route(path = HomeModuleRoute.CHESS_PLAY)
@CreateViewModel(ChessPlayModel.class)
public class ChessPlayFragment extends BaseMVVMFragment<ChessPlayModel, FragmentChessPlayBinding> implements ChessPlayView {
    /**
     * Wall-clock time of the most recent onResume; it stays 0 until the first resume.
     */
    private long currentMills = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chess_play;
    }

    @Override
    public void initView() {
        // Hands this fragment to the binding so the layout's click bindings can call the public
        // handlers below.
        mBinding.setView(this);
    }

    @Override
    public void initData() {
        // Picks the logo by build channel; every channel other than the one matched here gets the
        // second image.
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            mBinding.ivLogo.setImageResource(R.mipmap.ic_logo01);
        } else {
            mBinding.ivLogo.setImageResource(R.mipmap.ic_logo02);
        }
    }

    @Override
    public void initEvent() {
    }

    /**
     * Types 0, 1 and 2 each send their own buried-point action and MobclickAgent event; any other
     * value skips analytics but still tries to launch. Example: type 1 logs home_ordinary_battle,
     * then opens GameGoActivity with extra type=1.
     */
    public void onDy(int type) {
        if(type == 0){
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"home_primary_battle");
            Map<String, Object> map = new HashMap<>();
            map.put("primary_duiyi_click_type", "对弈-初级");
            MobclickAgent.onEventObject(mActivity, "primary_high_duiyiClick_event_id", map);
        }else if(type == 1){
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "home_ordinary_battle");
            Map<String, Object> map = new HashMap<>();
            map.put("medium_duiyi_click_type", "对弈-中级");
            MobclickAgent.onEventObject(mActivity, "medium_duiyiClick_event_id", map);
        }else if(type == 2){
            BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "home_senior_battle");
            Map<String, Object> map = new HashMap<>();
            map.put("high_duiyi_click_type", "对弈-高级");
            MobclickAgent.onEventObject(mActivity, "high_duiyiClick_event_id", map);
        }
        // The game opens only when PublicFunction.checkCanNext() returns true; the analytics above
        // are recorded either way.
        if (PublicFunction.checkCanNext()) {
            Intent intent = new Intent(mActivity, GameGoActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    public void onJc() {
        startActivity(new Intent(mActivity, CoursePageV2Activity.class).putExtra("title", "课程"));
    }

    public void onSht() {
        startActivity(new Intent(mActivity, ProblemListActivity.class));
    }

    public void onSign() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "home_sign");
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // The sign dialog is shown only for a user with a non-empty id; otherwise the click only
        // records the buried point.
        if (userInfo != null && !StringUtils.isEmpty(userInfo.id)) {
            new SignDialogFragment()
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void toPlayWzq() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "home_gobang");
        startActivity(new Intent(mActivity, WzqActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        currentMills = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Integer division drops the remainder: 7,500 ms on screen reports 7, and anything under
        // one second reports 0.
        long time = System.currentTimeMillis() - currentMills;
        long sy = time / 1000;
        BuriedPointStatisticsUtil.INSTANCE.pointSy(sy, mActivity);
    }
}
