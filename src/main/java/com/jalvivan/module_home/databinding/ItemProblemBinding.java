/*
 * Base for a problem-number row: it holds a ProblemBean, its position and the ProblemListActivity
 * presenter as bindable fields. It declares no views and no setters, so a subclass decides how
 * they are set and shown.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_problem: one problem number, the last opened one highlighted.
 */
public abstract class ItemProblemBinding extends ViewDataBinding {
  @Bindable
  protected com.wellemex.libdatarepository.bean.ProblemBean mItemData;

  @Bindable
  protected com.jalvivan.module_home.activity.ProblemListActivity mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
