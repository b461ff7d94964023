/*
 * Callback that hands a data item and its BaseRecyclerAdapter view holder to an update step.
 */
package com.bratator.zkongesl.adapter;

public interface AdapterCallback<Data> {
    void update(Data data, BaseRecyclerAdapter.ViewHolder<Data> holder);
}
