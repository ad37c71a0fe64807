/*
 * Declares the password-reset layout's views found by id and the PwdSetActivity its click
 * expressions call. ActivityPwdBindingImpl supplies the fields and the listeners.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.PwdSetActivity;

/**
 * Binding for activity_pwd: phone, SMS code and new password fields, the send-code text (counts down) and the logo.
 */
public abstract class ActivityPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Send-code text; the Impl routes its click to getVerCode.
   */
  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Null until setView; while it is null the Impl attaches null listeners.
   */
  @Bindable
  protected PwdSetActivity mView;

  protected ActivityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode, ImageView ivLogo, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivLogo = ivLogo;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * The Impl stores the activity, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setView(@Nullable PwdSetActivity view);

  @Nullable
  public PwdSetActivity getView() {
    return mView;
  }
}
