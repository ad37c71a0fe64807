/*
 * Declares the typed holder for the study card detail layout. It exposes a Banner with its
 * CircleIndicator2, a drawer holding the included study-card binding, an action bar and a
 * description text as final fields. One bindable value, the StudyCardDetailActivity, is stored in
 * mView through the abstract setView that a subclass implements, and getView reads it back. The
 * static inflate and bind factories resolve through R.layout.activity_study_card_detail, and the
 * shorter overloads add DataBindingUtil's default component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.StudyCardDetailActivity;
import com.jalvivan.module_home.util.CircleIndicator2;
import com.youth.banner.Banner;

public abstract class ActivityStudyCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding object for the included drawer layout rather than a plain view; that layout's views
   * and variables are reached through this binding.
   */
  @NonNull
  public final DrawerLayoutStudyCardBinding drawerLayoutStudyCard;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Null until setView is called; getView returns it as stored.
   */
  @Bindable
  protected StudyCardDetailActivity mView;

  /**
   * The subclass passes the views it located, plus the number of observable local fields it
   * tracks.
   */
  protected ActivityStudyCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, DrawerLayout drawerLayout,
      DrawerLayoutStudyCardBinding drawerLayoutStudyCard, CircleIndicator2 indicator,
      MyActionBar myActionBar, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutStudyCard = drawerLayoutStudyCard;
    this.indicator = indicator;
    this.myActionBar = myActionBar;
    this.tvDesc = tvDesc;
  }

  public abstract void setView(@Nullable StudyCardDetailActivity view);

  @Nullable
  public StudyCardDetailActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityStudyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityStudyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyCardDetailBinding>inflateInternal(inflater, R.layout.activity_study_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyCardDetailBinding>inflateInternal(inflater, R.layout.activity_study_card_detail, null, false, component);
  }

  public static ActivityStudyCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_study_card_detail instead of inflating a new tree.
   */
  @Deprecated
  public static ActivityStudyCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudyCardDetailBinding)bind(component, view, R.layout.activity_study_card_detail);
  }
}
