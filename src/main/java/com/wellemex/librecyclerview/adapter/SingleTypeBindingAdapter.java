/*
 * RecyclerView adapter that inflates one data-binding layout per row, plus an optional footer
 * after the rows. Rows bind itemData, itemPosition and presenter by BR id, flush the bindings at
 * once, then hand the binding to the item decorator. The footer binds no variables; only its
 * decorator receives footData. The row layout resource doubles as the row view type, and the
 * footer exists only while footLayoutRes is non-zero.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * One row layout bound to itemData / itemPosition / presenter, plus an optional single footer
 * after the rows.
 */
public class SingleTypeBindingAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingHolder> {

    /**
     * Also the view type of every row.
     */
    private final int layoutRes;
    private List<T> listData;
    private BaseBindingItemPresenter<T> itemPresenter;
    private BaseDataBindingDecorator<T, B> itemDecorator;
    /**
     * Must differ from layoutRes: onCreateViewHolder inflates the footer layout whenever the type
     * matches it.
     */
    private int footViewType;
    private int footLayoutRes;
    private Object footData;
    @SuppressWarnings("rawtypes")
    private BaseDataBindingDecorator footDecorator;

    /** A non-null list is kept as it is, so the caller may change it and call refresh(i). */
    public SingleTypeBindingAdapter(Context context, List<T> data, int layoutRes) {
        this.layoutRes = layoutRes;
        // Null becomes an empty list, so listData is never null.
        this.listData = data == null ? new ArrayList<>() : data;
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator<T, B> itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    public void addSingleFootConfig(int viewType, int layoutRes, Object data) {
        footViewType = viewType;
        footLayoutRes = layoutRes;
        footData = data;
        // The footer changes the item count, so the whole list is redrawn; passing layoutRes 0
        // removes the footer.
        notifyDataSetChanged();
    }

    public void setFootDecorator(BaseDataBindingDecorator<Object, ? extends ViewDataBinding> footDecorator) {
        this.footDecorator = footDecorator;
    }

    public List<T> getListData() {
        return listData;
    }

    /** Replaces the rows with a copy of list (null clears them). */
    public void refresh(List<T> list) {
        // The copy detaches the adapter from the caller's list, so later changes to that list are
        // not shown.
        listData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(int position) {
        // Positions count rows from 0; the footer, if any, sits at listData.size().
        notifyItemChanged(position);
    }

    /** Appends rows (next page). */
    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The constructor may have kept a fixed-size or read-only caller list; copying it into an
        // ArrayList lets addAll append.
        if (!(listData instanceof ArrayList)) {
            listData = new ArrayList<>(listData);
        }
        int start = listData.size();
        listData.addAll(list);
        // Example: 10 rows plus 5 new ones notifies an insert of 5 items at 10, and the footer
        // moves down after them.
        notifyItemRangeInserted(start, list.size());
    }

    private boolean hasFoot() {
        return footLayoutRes != 0;
    }

    @Override
    public int getItemCount() {
        // Example: 10 rows and a footer give 11.
        return listData.size() + (hasFoot() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the rows is the footer.
        return position < listData.size() ? layoutRes : footViewType;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without a footer every holder gets the row layout, whatever the view type.
        int layout = hasFoot() && viewType == footViewType ? footLayoutRes : layoutRes;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BindingHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (position >= listData.size()) {
            // The footer binds no variables; this flushes whatever its layout binds before the
            // decorator runs.
            holder.binding.executePendingBindings();
            if (footDecorator != null) {
                footDecorator.decorator(holder.binding, position, viewType, footData);
            }
            return;
        }
        T item = listData.get(position);
        // setVariable returns false when the layout lacks the variable, so a row layout may leave
        // out any of these three.
        holder.binding.setVariable(BR.itemData, item);
        holder.binding.setVariable(BR.itemPosition, position);
        holder.binding.setVariable(BR.presenter, itemPresenter);
        // Binds now rather than on the next frame, so the row is ready to measure and the
        // decorator sees bound views.
        holder.binding.executePendingBindings();
        if (itemDecorator != null) {
            // Unchecked cast: B must be the binding class of layoutRes.
            itemDecorator.decorator((B) holder.binding, position, viewType, item);
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * A plain ViewDataBinding, since one holder type serves both the row and the footer
         * layouts.
         */
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
