/*
 * Binds one list row, a clickable cover image with a name under it, to a ResExtBean, and forwards
 * clicks on the cover to a ChipListActivity presenter with the row position. Setters record a
 * value and mark a bit in mDirtyFlags, then request a rebind. executeBindings snapshots and clears
 * the bits, redraws the image and name when the item bit or the full-rebind bit is set, and wires
 * the click listener only on a full rebind.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;

public class ItemChipListBindingImpl extends ItemChipListBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so all three views reach this class through
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView cover;
    @NonNull
    private final android.widget.TextView name;
    // click listener of the cover
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemChipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots, read by index in the private constructor: 0 root, 1 cover,
        // 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // The first executeBindings run sees 0x8 and so both loads the item and attaches the
        // listener to the cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item, 0x2 presenter, 0x4 position, 0x8 full rebind; the 0x9 mask means
                // item changed or everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only itemData, presenter and itemPosition are accepted; any other id returns false, and
        // a mistyped value throws at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.activity.ChipListActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // requestRebind defers the view update, so several setter calls in a row are drawn by one
        // executeBindings pass.
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.activity.ChipListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // Bit 0x2 has no branch in executeBindings; the click handler reads mPresenter fresh, so
        // no redraw is needed.
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        // Position, like the presenter, is only consulted when a click arrives.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside one lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        com.jalvivan.module_home.activity.ChipListActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataCoverImgUrl = null;
        java.lang.String itemDataName = null;

        // A null item leaves url and name null, and both are still passed on to the image loader
        // and setText.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.coverImgUrl
                    itemDataCoverImgUrl = itemData.coverImgUrl;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.cover, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataName);
        }
        // The listener is set once per full rebind and is not touched when only the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cover.setOnClickListener(clickCallback);
        }
    }
    /**
     * Click entry for the cover: with a null presenter nothing happens, otherwise onItemClick
     * receives the position and the item, null or not.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;
        // itemData
        com.wellemex.libdatarepository.bean.ResExtBean itemData1 = null;
        com.jalvivan.module_home.activity.ChipListActivity presenter = mPresenter;
        // presenter.onItemClick(itemPosition, itemData)
        boolean presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onItemClick(itemPosition, itemData)
        int presenterOnItemClickItemPosition = 0;
        java.lang.Integer itemPosition = mItemPosition;



        itemDataJavaLangObjectNull = (itemData) != (null);
        presenterJavaLangObjectNull = (presenter) != (null);
        if (itemDataJavaLangObjectNull) {


            itemData1 = itemData;
        }
        if (presenterJavaLangObjectNull) {

            // Auto-unboxing: a set presenter with an unset position makes this line throw
            // NullPointerException.
            presenterOnItemClickItemPosition = itemPosition;



            presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull = true;
        }
        if (presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull) {


            presenter.onItemClick(presenterOnItemClickItemPosition, itemData1);
        }
    }
}
