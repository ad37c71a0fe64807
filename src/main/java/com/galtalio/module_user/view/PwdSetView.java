/*
 * Callbacks PwdSetModel calls after a code is sent or a reset succeeds, plus user info.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface PwdSetView extends BaseMVVMView {
    //验证码已发送
    void returnVCode(Object vCode);

    void returnFindAccount();

    void returnUserInfo(UserInfoBean userInfo);
}
