/*
 * Declares the three bindable variables of a problem-list row. The generated subclass fills the
 * view and sends row taps to the ProblemFragment presenter with the position and data.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_problem_list: one life-and-death entry.
 */
public abstract class ItemProblemListBinding extends ViewDataBinding {
  @Bindable
  protected com.wellemex.libdatarepository.bean.ProblemBean mItemData;

  @Bindable
  protected com.jalvivan.module_home.fragment.ProblemFragment mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemProblemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
