/*
 * Declares the login layout's views found by id and the LoginActivity variable its click
 * expressions call. ActivityLoginBindingImpl assigns the fields and attaches the listeners on each
 * rebind.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.LoginActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * Binding for activity_login: phone and password fields, the agreement tick, the logo and the title
 * bar (its right text opens the password reset).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  /**
   * Its click is routed by the Impl to the activity's onCheck.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Set through setView; while it is null the Impl attaches no working listeners, so taps do
   * nothing.
   */
  @Bindable
  protected LoginActivity mView;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etInputPwd, ImageView ivCheck, ImageView ivLogo, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.myActionBar = myActionBar;
  }

  /**
   * The Impl stores the activity, sets its dirty bit and requests a rebind.
   */
  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }
}
