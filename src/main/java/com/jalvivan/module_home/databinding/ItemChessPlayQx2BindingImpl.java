/*
 * Binds one list row, a clickable card showing a cover image, a name and a view count, to a
 * ResExtBean, and hands card clicks to an InformationActivity presenter with the row position.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and rewrites only the views whose input
 * changed. A click reads the presenter, item and position as they are at that moment, so setting
 * the presenter or position redraws nothing.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;

public class ItemChessPlayQx2BindingImpl extends ItemChessPlayQx2Binding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views found only by id,
        // so every view comes from the indexed bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final androidx.cardview.widget.CardView card;
    @NonNull
    private final android.widget.ImageView cover;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView viewTimes;
    // click listener of the card
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root view into an array of 5 slots, and the private constructor reads
     * them back by index: 0 root, 1 card, 2 cover, 3 name, 4 viewTimes.
     */
    public ItemChessPlayQx2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChessPlayQx2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never has an id to handle.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[1];
        this.card.setTag(null);
        this.cover = (android.widget.ImageView) bindings[2];
        this.cover.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.viewTimes = (android.widget.TextView) bindings[4];
        this.viewTimes.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as -1, but invalidateAll narrows it to 0x8, which both the 0x9 and
        // 0x8 checks accept, so the first pass fills every view and attaches the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 everything; plain
                // assignment is enough because 0x8 alone passes every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the presenter and position bits that no
            // view depends on, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and changes nothing; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.activity.InformationActivity) variable);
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
        // The item is stored before its bit is set, so a rebind that sees 0x1 under the lock also
        // reads the new item.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.activity.InformationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // No branch of executeBindings tests 0x2; the new presenter takes effect through
        // _internalCallbackOnClick, which reads mPresenter on each click.
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields the switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a setter running during binding
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        com.jalvivan.module_home.activity.InformationActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String viewTimesItemDataViewTimes = null;
        java.lang.String itemDataCoverImgUrl = null;
        int itemDataViewTimes = 0;
        java.lang.String itemDataName = null;

        // Passes when the item changed (0x1) or on a full rebind (0x8); a null item keeps the
        // defaults of count 0 and a null url and name.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.viewTimes
                    itemDataViewTimes = itemData.viewTimes;
                    // read itemData.coverImgUrl
                    itemDataCoverImgUrl = itemData.coverImgUrl;
                    // read itemData.name
                    itemDataName = itemData.name;
                }


                // read (itemData.viewTimes) + ("人浏览")
                viewTimesItemDataViewTimes = (itemDataViewTimes) + ("人浏览");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when 0x8 is set, that is after construction or invalidateAll; item
            // changes leave the listener in place.
            this.card.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.cover, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTimes, viewTimesItemDataViewTimes);
        }
    }
    /**
     * Handles a card click without looking at sourceId or the clicked view: nothing happens when
     * no presenter is set, otherwise onItemClick gets the position and the item, which may be
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;
        // itemData
        com.wellemex.libdatarepository.bean.ResExtBean itemData1 = null;
        com.jalvivan.module_home.activity.InformationActivity presenter = mPresenter;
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

            // Unboxes mItemPosition, so itemPosition must be set before a click whenever a
            // presenter is set, or a NullPointerException is thrown.
            presenterOnItemClickItemPosition = itemPosition;



            presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull = true;
        }
        if (presenterOnItemClickBooleanTrueItemPositionItemDataJavaLangObjectNull) {


            presenter.onItemClick(presenterOnItemClickItemPosition, itemData1);
        }
    }
}
