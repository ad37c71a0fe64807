/*
 * Binds the VIP activity layout to two variables: a VipActivity whose methods become click
 * handlers, and a UserInfoBean whose nickName and levelName fill two text views. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the lock, then updates only the views whose bits are set. The constructor
 * ends with invalidateAll so that the first pass applies every binding, even while both variables
 * are still null.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public class ActivityVipBindingImpl extends ActivityVipBinding {

  /**
   * Maps the layout ids of views that carry no bindings to slots 6 to 14 of the array that
   * mapBindings fills; slots 0 to 5 hold the root and the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myActionBar, 6);
    sViewsWithIds.put(R.id.tqRecyclerView, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tvYh, 9);
    sViewsWithIds.put(R.id.yhqRecyclerView, 10);
    sViewsWithIds.put(R.id.ivSelWx, 11);
    sViewsWithIds.put(R.id.ivSelZfb, 12);
    sViewsWithIds.put(R.id.tvPrice, 13);
    sViewsWithIds.put(R.id.tvYh2, 14);
  }
  // views: nickName (binding_1), level name (binding_2); onYhq (3), onWxPay (4), onZfbPay (5)
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final View mboundView5;

  public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots cover indices 0 through 14, the highest index in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (TextView) bindings[13]
      , (TextView) bindings[9]
      , (TextView) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      );
    ((View) bindings[0]).setTag(null);
    // Each tag is cleared once its view is captured, so the lookup tags are not left on the views.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Bit 0x4 alone is tested by both masks in executeBindings, so
      // one pass redoes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false so the caller can tell it was not handled. A value of the wrong
    // type throws ClassCastException from the cast.
    if (BR.view == variableId) {
      setView((VipActivity) variable);
    } else if (BR.data == variableId) {
      setData((UserInfoBean) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setView(@Nullable VipActivity View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  public void setData(@Nullable UserInfoBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final VipActivity view = mView;
    UserInfoBean data = mData;
    // 0x5 is view (0x1) or full (0x4), so a new data object alone does not reset the four
    // listeners. A null view sets null listeners, which leaves these views unclickable.
    if ((dirtyFlags & 0x5L) != 0) {
      mboundView3.setOnClickListener(view == null ? null : v -> view.onYhq());
      mboundView4.setOnClickListener(view == null ? null : v -> view.onWxPay());
      mboundView5.setOnClickListener(view == null ? null : v -> view.onZfbPay());
      tvPrice.setOnClickListener(view == null ? null : v -> view.onPay());
    }
    // 0x6 is data (0x2) or full (0x4). A null data object clears both texts.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(mboundView1, data == null ? null : data.nickName);
      TextViewBindingAdapter.setText(mboundView2, data == null ? null : data.levelName);
    }
  }
  // dirty flags: 0x1 view, 0x2 data, 0x4 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
