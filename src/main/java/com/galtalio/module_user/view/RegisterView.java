/*
 * Register screen contract: one callback for the register result, one for user information.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface RegisterView extends BaseMVVMView {
    //注册结果即登录 token
    void returnRegister(Object o);

    void returnUserInfo(UserInfoBean userInfo);
}
