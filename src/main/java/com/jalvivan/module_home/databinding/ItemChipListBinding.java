/*
 * Base for a chess-record row. It holds a ResExtBean item, its position and a ChipListActivity as
 * bindable fields and declares no views. All three setters are abstract, so a subclass decides how
 * each value is stored and applied.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.activity.ChipListActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;

/** Binding for item_chip_list: one chess record (cover and name). */
public abstract class ItemChipListBinding extends ViewDataBinding {
    @Bindable
    protected ResExtBean mItemData;
    @Bindable
    protected ChipListActivity mPresenter;
    @Bindable
    protected Integer mItemPosition;

    protected ItemChipListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The matching getters are absent; the fields are reachable only from this class, its
     * subclasses and its package.
     */
    public abstract void setItemData(@Nullable ResExtBean itemData);

    public abstract void setPresenter(@Nullable ChipListActivity presenter);

    public abstract void setItemPosition(@Nullable Integer itemPosition);
}
