/*
 * Renders GroupInfo entries as selectable cards showing the name, width*height, an item-count
 * label and a thumbnail loaded with Glide from the server base URL. A translucent overlay with a
 * no-skin message marks entries whose hasSkin is 0. Checked entries get a highlighted background.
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
import com.bratator.zkongesl.model.GroupInfo;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

public class BindCopyAdapter extends BaseQuickAdapter<GroupInfo,BindCopyAdapter.MyViewHolder > {

    Context context;


    public BindCopyAdapter(List<GroupInfo> data,Context context) {
        super(R.layout.item_bind_copy, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, GroupInfo item) {
        helper.tvResourcesName.setText(item.getName());
        // The resolution is shown as width*height, so 296 and 128 give "296*128".
        helper.tvResolvingPower.setText(item.getWidth()+"*"+item.getHeight());
        helper.tvItemNumber.setText(MessageCodeManager.getInstance().getTvItemNumber() + ":" +item.getItemNum());
        helper.noSkinText.setText(MessageCodeManager.getInstance().getNoSkinComponent());
        // The thumbnail field may hold several paths joined by semicolons, and only the first is
        // loaded, so "a.png;b.png" becomes the base URL + "/a.png". A value with no semicolon is
        // used whole.
        String[] split = item.getThumbnailUrl().split(";");
        String imgUrl = NetworkManager.getBaseUrl() + "/" + split[0];
        Glide.with(mContext).load(imgUrl).into(helper.imgItem);
        // Only hasSkin == 0 counts as lacking a skin; any other value hides both the overlay and
        // its text.
        if (item.getHasSkin() == 0) {
            helper.noSkinView.setVisibility(View.VISIBLE);
            helper.noSkinText.setVisibility(View.VISIBLE);
            helper.noSkinView.setAlpha(0.5F);
        } else {
            helper.noSkinView.setVisibility(View.GONE);
            helper.noSkinText.setVisibility(View.GONE);
        }
        // Both branches set the background, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isCheck()) {
            helper.llItemLayout.setBackground(context.getResources().getDrawable(R.mipmap.material_check));
        }else{
            helper.llItemLayout.setBackground(context.getResources().getDrawable(R.color.white));
        }
    }


    /**
     * Caches the card's child views once per holder, so convert does no lookups per bind.
     */
    class MyViewHolder extends BaseViewHolder {

        TextView tvResourcesName;
        TextView tvResolvingPower;
        ImageView imgItem;
        LinearLayout llItemLayout;
        TextView tvItemNumber;
        View noSkinView;
        TextView noSkinText;

        public MyViewHolder(View view) {
            super(view);
            tvResourcesName = view.findViewById(R.id.tvResourcesName);
            tvResolvingPower = view.findViewById(R.id.tvResolvingPower);
            imgItem = view.findViewById(R.id.resourcesPicUrls);
            llItemLayout=view.findViewById(R.id.llItemLayout);
            tvItemNumber = view.findViewById(R.id.tvItemNumber);
            noSkinView = view.findViewById(R.id.no_skin_view);
            noSkinText = view.findViewById(R.id.no_skin_text);
        }
    }

}
