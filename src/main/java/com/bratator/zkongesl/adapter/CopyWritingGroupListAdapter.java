/*
 * Binds Material items into rows that show the name, a width*height resolution, a labelled item
 * number, a thumbnail loaded with Glide, and a background that depends on the item's check flag.
 * MyViewHolder looks up the row's views once, and convert fills them on every bind.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

/**
 * @Description: 文案列表适配器
 */
public class CopyWritingGroupListAdapter extends BaseQuickAdapter<Material, CopyWritingGroupListAdapter.MyViewHolder> {

        /**
         * Used only for resource lookups; the image load uses the adapter's inherited mContext.
         */
        Context context;
        public CopyWritingGroupListAdapter(List<Material> data, Context context) {
            super(R.layout.item_copywriting_group, data);
            this.context = context;
        }

        @Override
        protected void convert(MyViewHolder holder, Material item) {
            holder.tvResourcesName.setText(item.getName());
            // For example, width 296 and height 128 display as "296*128".
            holder.tvResolvingPower.setText(item.getWidth() + "*" + item.getHeight());
            // The label comes from the MessageCodeManager singleton and is joined to the item
            // number with ':'.
            holder.tvItemNumber.setText(MessageCodeManager.getInstance().getTvItemNumber()+":"+item.getItemNum());

            // The thumbnail field can hold several paths separated by ';', and only the first is
            // shown. For example, "a.png;b.png" loads base URL + "/a.png". A value with no ';' is
            // used whole.
            String[] arrUrl = item.getThumbnailUrl().split(";");
            String imgUrl = NetworkManager.getBaseUrl() + "/"+ arrUrl[0];
            Glide.with(mContext).load(imgUrl).into(holder.imgItem);

            // 根据选中状态设置item背景
            if (item.isCheck()) {
                // Both branches set the background because rows are recycled, and a row that
                // showed the check image would otherwise keep it.
                holder.llItemLayout.setBackground(context.getResources().getDrawable(R.mipmap.material_check));
            } else {
                holder.llItemLayout.setBackground(context.getResources().getDrawable(R.color.white));
            }

        }

    /**
     * Caches the row's view references so that convert does not search the view tree on each bind.
     */
    class MyViewHolder extends BaseViewHolder {
        TextView tvResourcesName;
        TextView tvResolvingPower;
        TextView tvItemNumber;
        LinearLayout llItemLayout;
        ImageView imgItem;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvResourcesName = itemView.findViewById(R.id.tvResourcesName);
                tvResolvingPower = itemView.findViewById(R.id.tvResolvingPower);
                imgItem = itemView.findViewById(R.id.resourcesPicUrls);
                llItemLayout = itemView.findViewById(R.id.llItemLayout);
                tvItemNumber = itemView.findViewById(R.id.tvItemNumber);
            }

        }

    }
