/*
 * Callbacks BindPhoneModel calls on success: code sent, phone bound, user info loaded.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseMVVMView {
    void returnVCode(Object vCode);

    void returnBindPhone();

    void returnUserInfo(UserInfoBean userInfo);
}
