/*
 * Screen contract receiving a token string and loaded user information, each through its own
 * callback.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface UserInfoView extends BaseMVVMView {
    //游客登录的 token，由界面决定是否保存
    void returnToken(String token);

    void returnUserInfo(UserInfoBean userInfo);
}
