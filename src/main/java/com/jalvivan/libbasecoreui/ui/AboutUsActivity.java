/*
 * Fills the about screen's logo, app name and version from AppConfigInfo when the view is created.
 */
package com.jalvivan.libbasecoreui.ui;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.databinding.ActivityAboutUsBinding;
import com.wellemex.libcore.base.BaseCommonActivity;

/**
 * 关于我们：图标、应用名和版本号。
 */
public class AboutUsActivity extends BaseCommonActivity<ActivityAboutUsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        // One specific channel value selects ic_logo01; every other channel, including the empty
        // default, shows ic_logo02.
        mBinding.ivLogo.setImageResource("huawei".equals(AppConfigInfo.CHANNEL) ? R.mipmap.ic_logo01 : R.mipmap.ic_logo02);
        mBinding.tvAppName.setText(AppConfigInfo.APP_NAME);
        mBinding.tvVersion.setText("V" + AppConfigInfo.VERSION_NAME);
    }
}
