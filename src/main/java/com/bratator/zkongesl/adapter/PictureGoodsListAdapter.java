/*
 * Renders a mixed list where each GoodOrPictureModel row is shown either as a picture entry or as
 * a goods entry with code, attribute and two prices. A non-null picture model takes precedence;
 * otherwise the goods model is read, so such rows need one. The two sub-layouts are toggled on
 * every bind because recycled views keep the last row's visibility. Column captions come from the
 * constructor.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.GoodOrPictureModel;
import com.bratator.zkongesl.model.GoodsListModel;
import com.bratator.zkongesl.model.PictureModel;
import com.bratator.zkongesl.util.MyUtil;

import java.math.BigDecimal;
import java.util.List;

public class PictureGoodsListAdapter extends BaseQuickAdapter<GoodOrPictureModel, BaseViewHolder> {

    private final String priceTitle;
    private final String vipPriceTitle;
    private final String itemCodeTitle;
    private final String templateAttrTitle;

    public PictureGoodsListAdapter(List<GoodOrPictureModel> data, String priceTitle, String vipPriceTitle, String itemCodeTitle, String templateAttrTitle) {
        super(R.layout.item_picture_goods_list, data);
        this.priceTitle = priceTitle;
        this.vipPriceTitle = vipPriceTitle;
        this.itemCodeTitle = itemCodeTitle;
        this.templateAttrTitle = templateAttrTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodOrPictureModel item) {
        PictureModel pictureModel = item.getPictureModel();
        if (pictureModel != null) {
            helper.setText(R.id.tvItemName, pictureModel.getItemTitle());

            // Picture rows use the second code caption and value views inside ll_image, separate
            // from the goods views.
            helper.setText(R.id.tvItemCodeTitle2, itemCodeTitle);
            helper.setText(R.id.tvItemCode2, pictureModel.getBarCode());

            LinearLayout ll_image = helper.getView(R.id.ll_image);
            ll_image.setVisibility(View.VISIBLE);
            LinearLayout ll_goods = helper.getView(R.id.ll_goods);
            ll_goods.setVisibility(View.GONE);
        } else {
            LinearLayout ll_image = helper.getView(R.id.ll_image);
            ll_image.setVisibility(View.GONE);
            LinearLayout ll_goods = helper.getView(R.id.ll_goods);
            ll_goods.setVisibility(View.VISIBLE);
            // Reached only when no picture model is set; a null goods model here would fail at
            // getIsSpecs.
            GoodsListModel.ListBean goodModel = item.getGoodModel();
            int isSpecs = goodModel.getIsSpecs();
            helper.setText(R.id.tvItemName, goodModel.getItemTitle());

            helper.setText(R.id.tvItemCodeTitle, itemCodeTitle);
            helper.setText(R.id.tvItemCode, goodModel.getBarCode());

            helper.setText(R.id.tvTemplateAttrTitle, templateAttrTitle);
            helper.setText(R.id.tvAttrName, goodModel.getAttrName());

            helper.setText(R.id.tvPriceTitle, priceTitle);
            BigDecimal price = goodModel.getPrice();
            helper.setText(R.id.tvVipPriceTitle, vipPriceTitle);
            BigDecimal memberPrice = goodModel.getMemberPrice();

            // isSpecs 0 means one specification, so real prices are shown: a missing price shows
            // the "——" placeholder, otherwise the BigDecimal's string form is passed through
            // MyUtil.subZeroAndDot, each price handled on its own.
            if (isSpecs == 0) {
                if (price != null) {
                    helper.setText(R.id.tvPrice, MyUtil.subZeroAndDot(price.toString()));
                } else {
                    helper.setText(R.id.tvPrice, "——");
                }
                if (memberPrice != null) {
                    helper.setText(R.id.tvMemberPrice, MyUtil.subZeroAndDot(memberPrice.toString()));
                } else {
                    helper.setText(R.id.tvMemberPrice, "——");
                }
            } else {
                // Any non-zero isSpecs puts the item_multi_spec_text string resource in both price
                // views instead of numbers; the int overload of setText takes a resource id.
                helper.setText(R.id.tvPrice, R.string.item_multi_spec_text);
                helper.setText(R.id.tvMemberPrice, R.string.item_multi_spec_text);
            }
        }
    }
}
