/*
 * Shows template entries as a name plus a preview image loaded with Glide from the server's base
 * URL.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

public class TemplateListAdapter extends BaseQuickAdapter<MultiModuleMode.ContentBean, TemplateListAdapter.MyViewHolder> {


    public TemplateListAdapter(List<MultiModuleMode.ContentBean> itemList) {
        super(R.layout.item_template_list, itemList);
    }

    @Override
    protected void convert(MyViewHolder holder, MultiModuleMode.ContentBean item) {
        holder.tvModuleName.setText(item.getTemplateName());

        // tempPicUrl may hold several paths separated by ';' and only the first is loaded; for
        // "a.png;b.png" the request goes to the base URL + "/a.png". A null tempPicUrl would throw
        // here.
        String[] urls = item.getTempPicUrl().split(";");
        String url = NetworkManager.getBaseUrl()+"/"+urls[0];
        Glide.with(mContext).load(url).into(holder.imgItem);
    }

    /**
     * Views are looked up once per holder rather than on every bind.
     */
    class MyViewHolder extends BaseViewHolder {
        TextView tvModuleName;
        ImageView imgItem;

        public MyViewHolder(View view) {
            super(view);
            tvModuleName = (TextView) view.findViewById(R.id.tvModuleName);
            imgItem = view.findViewById(R.id.tempPicUrls);
        }
    }
}
