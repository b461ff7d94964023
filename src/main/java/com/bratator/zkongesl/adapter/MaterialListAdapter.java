/*
 * Shows template materials with their name, width*height resolution and a thumbnail, and marks
 * checked ones with a background. The thumbnail field may list several paths separated by
 * semicolons; only the first is loaded, prefixed by the base URL from NetworkManager. Rows use
 * MyViewHolder, a BaseViewHolder subclass that caches the four child views.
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
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

/**
 * Content: 模板素材的资源
 */
public class MaterialListAdapter extends BaseQuickAdapter<Material, MaterialListAdapter.MyViewHolder> {

    /**
     * Used for resources when picking the background; image loading uses the base class's
     * mContext.
     */
    Context context;

    public MaterialListAdapter(List<Material> materialList, Context context) {
        super(R.layout.item_material_list, materialList);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, Material item) {
        //素材名称
        helper.tvResourcesName.setText(item.getName());

        //分辨率
        helper.tvResolvingPower.setText(item.getWidth() + "*" + item.getHeight());

        //取第一张缩略图
        String picUrl = item.getThumbnailUrl();
        // thumbnailUrl must not be null. "a.png;b.png" gives split[0] "a.png", and a value without
        // ";" is used whole.
        String[] split = picUrl.split(";");

        // With split[0] "a.png", the URL is the base URL followed by "/a.png".
        String url = NetworkManager.getBaseUrl() + "/" + split[0];

        Glide.with(mContext).load(url).into(helper.imgItem);

        //资源选中的效果
        if (item.isCheck()) {
            // Both branches set a background, so a recycled row never keeps another item's checked
            // look.
            helper.llItemLayout.setBackground(context.getResources().getDrawable(R.mipmap.material_check));
        } else {
            helper.llItemLayout.setBackground(context.getResources().getDrawable(R.color.white));
        }

    }

    class MyViewHolder extends BaseViewHolder {

        TextView tvResourcesName;
        TextView tvResolvingPower;
        ImageView imgItem;
        LinearLayout llItemLayout;

        public MyViewHolder(View view) {
            super(view);

            tvResourcesName = (TextView) view.findViewById(R.id.tvResourcesName);
            tvResolvingPower = (TextView) view.findViewById(R.id.tvResolvingPower);
            imgItem = (ImageView) view.findViewById(R.id.resourcesPicUrls);
            llItemLayout = (LinearLayout) view.findViewById(R.id.llItemLayout);
        }
    }
}
