/*
 * Lists stores by number and name and marks the checked one with a highlight background, using a
 * custom MyViewHolder that looks up its views once.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<DataModel, StoreListAdapter.MyViewHolder> {

    Context context;
    public StoreListAdapter(List<DataModel> itemList, Context context) {
        super(R.layout.item_store_list, itemList);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, DataModel item) {
        // Both lines prefix a localized caption from MessageCodeManager; the number uses an ASCII
        // colon and the name a full-width colon.
        holder.tvStoreId.setText(MessageCodeManager.getInstance().getStoreNumber()+":"+item.getStoreId());
        holder.tvStoreName.setText(MessageCodeManager.getInstance().getStoreName()+"："+item.getStoreName());

        // The background is set in both branches so a recycled row drops a previous highlight:
        // checked items get the store_check image, others plain white.
        if (item.isCheck()){
            holder.llItemLayout.setBackground(context.getResources().getDrawable(R.mipmap.store_check));
        }else {
            holder.llItemLayout.setBackground(context.getResources().getDrawable(R.color.white));
        }
    }

    class MyViewHolder extends BaseViewHolder{
        TextView tvStoreId, tvStoreName;
        LinearLayout llItemLayout;

        public MyViewHolder(View view) {
            super(view);
            tvStoreId = (TextView) view.findViewById(R.id.tvStoreId);
            tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
            llItemLayout = view.findViewById(R.id.llItemLayout);
        }
    }
}
