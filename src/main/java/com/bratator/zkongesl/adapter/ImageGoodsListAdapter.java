/*
 * Renders goods rows for picture pushing through BaseQuickAdapter's convert callback. Each row
 * shows the item's first picture, its title and barcode under caller-supplied labels, and a
 * highlighted background when the item is checked.
 */
package com.bratator.zkongesl.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ImageGoodsListModel;
import com.bratator.zkongesl.model.ImagePictureModel;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

/**
 * 图片推送的商品列表
 */
public class ImageGoodsListAdapter extends BaseQuickAdapter<ImageGoodsListModel.ListBean, BaseViewHolder> {

    /**
     * Label texts passed in by the caller and written into every row's title views.
     */
    private final String itemName;
    private final String itemCodeTitle;

    public ImageGoodsListAdapter(List<ImageGoodsListModel.ListBean> list, String itemName, String itemCodeTitle) {
        // Binds rows to the item_image_goods_list layout, and the list is handed to
        // BaseQuickAdapter as its data.
        super(R.layout.item_image_goods_list, list);
        this.itemName = itemName;
        this.itemCodeTitle = itemCodeTitle;
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageGoodsListModel.ListBean itemdata) {
        itemdata.getItem().getIsSpecs();
        ImageView picture = holder.getView(R.id.picture);

        // Only the first picture is shown; an empty list shows none.
        if (itemdata.getPictureList() != null && !itemdata.getPictureList().isEmpty()) {
            ImagePictureModel picData = itemdata.getPictureList().get(0);
            // A null picUrl skips the image load. Otherwise the URL is the network base URL, a
            // slash, then picUrl.
            if (picData.getPicUrl() != null) {
                String baseUrl = NetworkManager.getBaseUrl();
                String url = baseUrl + "/" + picData.getPicUrl();
                Glide.with(mContext).load(url).into(picture);
            }
        }
        // Each row puts the two fixed labels before that item's title and barcode.
        holder.setText(R.id.tvItemNameTitle, itemName);
        holder.setText(R.id.tvItemName, itemdata.getItem().getItemTitle());
        holder.setText(R.id.tvItemCodeTitle, itemCodeTitle);
        holder.setText(R.id.tvItemCode, itemdata.getItem().getBarCode());

        // A checked item gets the iv_check image as its row background.
        if (itemdata.getItem().isCheck()) {
            holder.setBackgroundRes(R.id.llItemLayout, R.mipmap.iv_check);
        } else {
            // Sets a fully transparent background (alpha 0), which clears the highlight when a
            // recycled row is bound to an unchecked item.
            holder.setBackgroundColor(R.id.llItemLayout, 0x00FFFFFF);
        }
    }
}
