/*
 * Binds a RecyclerView to a list held by reference. onCreateViewHolder inflates the layout from
 * getLayoutId into a BaseRecycleHolder. onBindViewHolder hands the row to the subclass's convert,
 * then sets a click handler that forwards to the listener, if one is set.
 */
package com.drarorel.wdg.base.customview.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a plain list: each row inflates the subclass's layout, is filled by convert and
 * reports a tap with its item and position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {

    public interface OnCustomItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    private OnCustomItemClickListener<T> listener;

    public BaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener<T> listener) {
        this.listener = listener;
    }

    public abstract void convert(BaseRecycleHolder holder, T item, int position);

    /**
     * Receives the view type RecyclerView passes in; without an overridden getItemViewType that
     * value is 0.
     */
    protected abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseRecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecycleHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleHolder holder, int position) {
        T item = mData.get(position);
        convert(holder, item, position);
        // The item and position are the ones from this bind. The listener is read at tap time, so
        // one set after binding is still called.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }
}
