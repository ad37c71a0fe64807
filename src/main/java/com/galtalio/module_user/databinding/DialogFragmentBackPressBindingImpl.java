/*
 * Wires three click targets of the back-press dialog to onCancel, onVip and onBack of the
 * BackPressDialogFragment passed to setView. setView records the fragment, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads and clears the bits under the lock and resets all three
 * listeners when either bit is set. The two text views are only held here and get no bound values.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.dialogfragment.BackPressDialogFragment;

public class DialogFragmentBackPressBindingImpl extends DialogFragmentBackPressBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvDesc and tvPrice carry no bindings, so they are found by id and placed in slots 4 and 5;
    // slots 1 to 3 hold the clickable views.
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
  }
  // views: onCancel (binding_1), onVip (binding_2), onBack (binding_3)
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  public DialogFragmentBackPressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogFragmentBackPressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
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
      // 0x2 marks a full rebind. It falls inside the 0x3 mask, so the first pass sets the
      // listeners even before setView is called.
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
    if (BR.view == variableId) {
      setView((BackPressDialogFragment) variable);
      return true;
    }
    // Any other variable id is reported as unhandled.
    return false;
  }

  public void setView(@Nullable BackPressDialogFragment View) {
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
    // The flags are copied and then zeroed under the lock. A setView that races with this pass
    // therefore leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BackPressDialogFragment view = mView;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null fragment removes the listeners. The lambdas use the local captured here, so a later
      // setView takes effect only after a new pass.
      mboundView1.setOnClickListener(view == null ? null : v -> view.onCancel());
      mboundView2.setOnClickListener(view == null ? null : v -> view.onVip());
      mboundView3.setOnClickListener(view == null ? null : v -> view.onBack());
    }
  }
  // dirty flags: 0x1 view, 0x2 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
