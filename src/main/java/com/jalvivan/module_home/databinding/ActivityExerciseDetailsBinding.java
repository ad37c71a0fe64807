/*
 * Declares the typed holder for the exercise details layout. Its containers, drawer, action bar,
 * question list, status icon and text views are exposed as final fields, along with the nested
 * binding for the drawer's chess card. Two bindable values drive it: the ExerciseDetailsActivity
 * that receives clicks and the WeiqiListBean whose fields fill the question. Subclasses implement
 * setView and setData to store those values and schedule a rebind. All the static inflate and bind
 * factories resolve through R.layout.activity_exercise_details.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ExerciseDetailsActivity;
import com.wellemex.libdatarepository.bean.WeiqiListBean;

public abstract class ActivityExerciseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerChess;

  @NonNull
  public final ConstraintLayout containerQuestion;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding object for the included chess-card layout rather than a plain view; the subclass
   * forwards the activity and the lifecycle owner to it.
   */
  @NonNull
  public final DrawerLayoutChessCardBinding drawerLayoutChessCard;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Read by getView and by the subclass when it rebinds or handles clicks; it stays null until
   * setView is called.
   */
  @Bindable
  protected ExerciseDetailsActivity mView;

  /**
   * Source of the question text and the status icon. Null is accepted here, and the subclass
   * handles it when it rebinds.
   */
  @Bindable
  protected WeiqiListBean mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the chess-card binding.
   */
  protected ActivityExerciseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerButton, LinearLayout containerChess,
      ConstraintLayout containerQuestion, DrawerLayout drawerLayout,
      DrawerLayoutChessCardBinding drawerLayoutChessCard, ImageView ivStatus,
      MyActionBar myActionBar, RecyclerView recyclerView, TextView tvCountdown, TextView tvPrompt,
      TextView tvQuestion, TextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButton = containerButton;
    this.containerChess = containerChess;
    this.containerQuestion = containerQuestion;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutChessCard = drawerLayoutChessCard;
    this.ivStatus = ivStatus;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tvCountdown = tvCountdown;
    this.tvPrompt = tvPrompt;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  /**
   * Implementations store the activity and request a rebind; the getter below returns whatever was
   * stored last.
   */
  public abstract void setView(@Nullable ExerciseDetailsActivity view);

  @Nullable
  public ExerciseDetailsActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable WeiqiListBean data);

  @Nullable
  public WeiqiListBean getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseDetailsBinding>inflateInternal(inflater, R.layout.activity_exercise_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the result to a view hierarchy or set it as
   * content.
   */
  @NonNull
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseDetailsBinding>inflateInternal(inflater, R.layout.activity_exercise_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_exercise_details instead of inflating a new
   * tree.
   */
  public static ActivityExerciseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseDetailsBinding)bind(component, view, R.layout.activity_exercise_details);
  }
}
