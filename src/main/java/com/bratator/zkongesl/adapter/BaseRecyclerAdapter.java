package com.bratator.zkongesl.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of Data. Each view type is a layout id; the holder made for it
 * is bound with ButterKnife and can push a changed item back through AdapterCallback.
 */
public abstract class BaseRecyclerAdapter<Data> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<Data>>
        implements AdapterCallback<Data> {

    private final List<Data> mDataList;

    public BaseRecyclerAdapter() {
        this(new ArrayList<Data>());
    }

    public BaseRecyclerAdapter(List<Data> dataList) {
        // Keeps the given list itself, so changes made to it by the caller appear after a notify
        // call.
        this.mDataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, mDataList.get(position));
    }

    /**
     * Returns the layout id of the row at position, which is also its view type.
     */
    @LayoutRes
    protected abstract int getItemViewType(int position, Data data);

    protected abstract ViewHolder<Data> onCreateViewHolder(View root, int viewType);

    @Override
    public ViewHolder<Data> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout id. The row is inflated with attachToRoot false because
        // RecyclerView adds it itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder<Data> holder = onCreateViewHolder(root, viewType);
        // Bound before the holder is returned, so its fields are set before the first onBind.
        ButterKnife.bind(holder, root);
        // Set only here. A holder made some other way has no callback, and its updateData does
        // nothing.
        holder.callback = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<Data> holder, int position) {
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the item shown by holder and redraws that row.
     */
    @Override
    public void update(Data data, ViewHolder<Data> holder) {
        int pos = holder.getAdapterPosition();
        // getAdapterPosition is NO_POSITION (-1) while the row is being removed or awaits layout.
        // The update is then dropped.
        if (pos >= 0) {
            mDataList.set(pos, data);
            notifyItemChanged(pos);
        }
    }

    /**
     * Row holder; subclasses fill their views in onBind.
     */
    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {
        private AdapterCallback<Data> callback;
        protected Data mData;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        void bind(Data data) {
            this.mData = data;
            onBind(data);
        }

        protected abstract void onBind(Data data);

        /**
         * Hands a changed item to the adapter, which stores it and rebinds this row.
         */
        public void updateData(Data data) {
            if (callback != null) {
                callback.update(data, this);
            }
        }
    }
}
