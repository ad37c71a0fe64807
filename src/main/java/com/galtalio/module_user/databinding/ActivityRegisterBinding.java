/*
 * Declares the register layout's views found by id and the RegisterActivity its click expressions
 * call. ActivityRegisterBindingImpl sets the fields and the listeners.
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

import com.galtalio.module_user.activity.RegisterActivity;

/**
 * Binding for activity_register: phone and password fields, the agreement tick and the app name.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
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
  public final TextView tvAppName;

  /**
   * Null until setView; while it is null the Impl sets every listener to null.
   */
  @Bindable
  protected RegisterActivity mView;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etInputPwd, ImageView ivCheck, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
    this.tvAppName = tvAppName;
  }

  /**
   * Implemented by the Impl, which stores the activity, marks it dirty and requests a rebind.
   */
  public abstract void setView(@Nullable RegisterActivity view);

  @Nullable
  public RegisterActivity getView() {
    return mView;
  }
}
