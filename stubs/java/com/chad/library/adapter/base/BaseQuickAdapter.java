// Stand-in for the BaseRecyclerViewAdapterHelper library's BaseQuickAdapter: one optional header
// row at position 0, then one row of layoutResId per data item, bound by convert.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 1;

    protected Context mContext;
    private final int layoutResId;
    private List<T> mData = new ArrayList<>();
    private View headerView;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Binds item to the row of helper; the row's layout position counts the header. */
    protected abstract void convert(K helper, T item);

    /**
     * A null list is stored as is here, whereas the real library stores an empty list in its
     * place.
     */
    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier header here, whereas the real library stacks each added header in its
     * header layout.
     */
    public void addHeaderView(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? HEADER_VIEW : ITEM_VIEW;
    }

    // K is made as a plain BaseViewHolder: callers use BaseViewHolder itself for K.
    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            return (K) new BaseViewHolder(headerView);
        }
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == ITEM_VIEW) {
            convert(holder, mData.get(position - getHeaderCount()));
        }
    }
}
