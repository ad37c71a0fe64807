/*
 * Callbacks through which a launcher view model hands results back to its view: a token, the
 * version-check reply, user info and the advertisement list.
 */
package com.jalvivan.module_host.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.AdListBean;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface LauncherView extends BaseMVVMView {
    void returnToken(String token);

    void returnAppVersion(AppVersionBean appVersionBean);

    void returnUserInfo(UserInfoBean userInfoBean);

    void returnAdList(List<AdListBean> adListBeans);
}
