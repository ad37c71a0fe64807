/*
 * Exposes the views of the fragment_knowledge_page layout as final fields and holds the
 * KnowledgePageFragment that click handlers call into. Callers create it with inflate, which
 * builds a new view tree, or with bind, which wraps one already inflated. They then pass the
 * fragment to setView so that clicks can reach it. The overloads without a component argument use
 * the default binding component, and the deprecated ones take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.KnowledgePageFragment;

public abstract class FragmentKnowledgePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final ConstraintLayout containerXxkp;

  @NonNull
  public final SelfAdaptionImageView ivCj;

  @NonNull
  public final SelfAdaptionImageView ivGj;

  @NonNull
  public final ImageView ivRm;

  @NonNull
  public final SelfAdaptionImageView ivZj;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final RecyclerView xxRecyclerView;

  /**
   * Null until setView runs. The subclass reads it at click time, so clicks while it is null have
   * no effect.
   */
  @Bindable
  protected KnowledgePageFragment mView;

  /**
   * The subclass casts its bindings array into these parameters in this order, for example
   * containerTitle from slot 9 and ivCj from slot 1.
   */
  protected FragmentKnowledgePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerTitle, ConstraintLayout containerXxkp,
      SelfAdaptionImageView ivCj, SelfAdaptionImageView ivGj, ImageView ivRm,
      SelfAdaptionImageView ivZj, RecyclerView recyclerView, TextView tvTitle, View vLine,
      RecyclerView xxRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTitle = containerTitle;
    this.containerXxkp = containerXxkp;
    this.ivCj = ivCj;
    this.ivGj = ivGj;
    this.ivRm = ivRm;
    this.ivZj = ivZj;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.xxRecyclerView = xxRecyclerView;
  }

  /**
   * Implemented by the subclass, which stores the fragment, marks the view flag and requests a
   * rebind.
   */
  public abstract void setView(@Nullable KnowledgePageFragment view);

  @Nullable
  public KnowledgePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentKnowledgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowledgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgePageBinding>inflateInternal(inflater, R.layout.fragment_knowledge_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowledgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentKnowledgePageBinding>inflateInternal(inflater, R.layout.fragment_knowledge_page, null, false, component);
  }

  public static FragmentKnowledgePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_knowledge_page tree; the result is cast to this abstract
    // type.
    return (FragmentKnowledgePageBinding)bind(component, view, R.layout.fragment_knowledge_page);
  }
}
