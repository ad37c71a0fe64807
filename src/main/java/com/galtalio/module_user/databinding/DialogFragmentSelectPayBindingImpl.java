/*
 * Turns three views of the payment-choice dialog into buttons that call onWxPay, onZfbPay and
 * onPay on the SelectPayDialogFragment given to setView. Setting the fragment sets dirty bit 0x1
 * and requests a rebind. executeBindings reads and clears the bits under the lock and resets all
 * three listeners when bit 0x1 or the full-rebind bit 0x2 is set. The images and text views found
 * by id get no values here.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.dialogfragment.SelectPayDialogFragment;

public class DialogFragmentSelectPayBindingImpl extends DialogFragmentSelectPayBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 7 hold the id-only views; the root and the three click views take slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelWx, 4);
    sViewsWithIds.put(R.id.ivSelZfb, 5);
    sViewsWithIds.put(R.id.tvPrice, 6);
    sViewsWithIds.put(R.id.tvVipStatus, 7);
  }
  // views: onWxPay (binding_1), onZfbPay (binding_2), onPay (binding_3)
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  public DialogFragmentSelectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, matching the highest index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogFragmentSelectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value with just the full-rebind bit, which the 0x3 mask in
      // executeBindings picks up.
      mDirtyFlags = 0x2L;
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
    // Returns true only for BR.view. The cast throws if the value is not a
    // SelectPayDialogFragment.
    if (BR.view == variableId) {
      setView((SelectPayDialogFragment) variable);
      return true;
    }
    return false;
  }

  public void setView(@Nullable SelectPayDialogFragment View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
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
      // The flags are read and cleared together under the lock. A setView that arrives during the
      // pass sets its bit again and gets a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SelectPayDialogFragment view = mView;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null fragment clears all three listeners.
      mboundView1.setOnClickListener(view == null ? null : v -> view.onWxPay());
      mboundView2.setOnClickListener(view == null ? null : v -> view.onZfbPay());
      mboundView3.setOnClickListener(view == null ? null : v -> view.onPay());
    }
  }
  // dirty flags: 0x1 view, 0x2 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
