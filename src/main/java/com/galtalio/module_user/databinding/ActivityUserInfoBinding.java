/*
 * Declares the user-info layout's containerLogin and two variables: the activity for clicks and
 * the user for the text rows. ActivityUserInfoBindingImpl fills them and rebinds.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.UserInfoActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

/**
 * Binding for activity_user_info: the account (data) and, in containerLogin, log out and close
 * account, shown only to a logged-in user.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * UserInfoActivity sets its visibility from the login state on each resume.
   */
  @NonNull
  public final LinearLayout containerLogin;

  @Bindable
  protected UserInfoActivity mView;

  /**
   * Text source, set on each resume; null shows no nickname or level and leaves the account blank.
   */
  @Bindable
  protected UserInfoBean mData;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLogin = containerLogin;
  }

  public abstract void setView(@Nullable UserInfoActivity view);

  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }
}
