/*
 * Shared row binding for ResExtBean lists. Subclasses pass in the views that mapBindings found by
 * id; this class keeps them, sets up the tap handler and fills them in executeBindings. Setting
 * itemData marks the row dirty and requests a rebind. Presenter and position are only stored,
 * because only the click handler reads them, at tap time. executeBindings clears the dirty flag
 * first, then writes each view that is present, and clears each one when there is no data.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * Base of the module_home list rows that show one ResExtBean (variables itemData, itemPosition,
 * presenter). Views are found by id, each optional: ivCover ← coverImgUrl, tvName ← name,
 * tvDesc ← stDesc, tvViews ← viewTimes + "人浏览"; a tap on the row calls
 * presenter.onItemClick(itemPosition, itemData).
 */
public abstract class ResExtItemBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the four ids map to slots 1 to 4, which are the slots the constructor
     * reads.
     */
    protected static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvViews, 4);
    }
    /**
     * The root plus the four ids above; adding an id to the table requires raising this count as
     * well.
     */
    protected static final int BINDING_COUNT = 5;

    @Nullable
    protected ResExtBean mItemData;
    @Nullable
    protected BaseBindingItemPresenter<ResExtBean> mPresenter;
    @Nullable
    protected Integer mItemPosition;
    private final ImageView cover;
    private final TextView name, desc, views;
    private boolean dirty = true;

    protected ResExtItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A layout without one of these ids leaves that slot null, which is why executeBindings
        // checks each view before using it.
        cover = (ImageView) bindings[1];
        name = (TextView) bindings[2];
        desc = (TextView) bindings[3];
        views = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            // Both must be set, because the Integer position is unboxed for the call.
            if (mPresenter != null && mItemPosition != null) {
                mPresenter.onItemClick(mItemPosition, mItemData);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemData == variableId) {
            mItemData = (ResExtBean) variable;
            // Only the data changes what is shown, so only itemData triggers a rebind.
            invalidateAll();
        } else if (BR.presenter == variableId) {
            mPresenter = (BaseBindingItemPresenter<ResExtBean>) variable;
        } else if (BR.itemPosition == variableId) {
            mItemPosition = (Integer) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ResExtBean data = mItemData;
        if (cover != null) {
            DataBindingUtils.onDisplayImage(cover, data == null ? null : data.coverImgUrl);
        }
        if (name != null) {
            name.setText(data == null ? null : data.name);
        }
        if (desc != null) {
            desc.setText(data == null ? null : data.stDesc);
        }
        if (views != null) {
            // With viewTimes 12 this shows "12人浏览"; with no data the text is cleared.
            views.setText(data == null ? null : data.viewTimes + "人浏览");
        }
    }
}
