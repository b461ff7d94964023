/*
 * Binds goods items into rows that show the name, barcode, template attribute, and price and
 * member price under title strings from the caller. Items flagged as multi-spec show a shared
 * multi-spec string instead of prices, and a missing price shows a dash. The check flag switches
 * the row between a check image and a transparent background.
 */
package com.bratator.zkongesl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.GoodsListModel;
import com.bratator.zkongesl.util.MyUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 商品列表适配器(数据的获取)
 * 继承自BaseQuickAdapter
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsListModel.ListBean, BaseViewHolder> {



    /**
     * These label texts are given once by the caller and repeated on every row.
     */
    private final String priceTitle;
    private final String vipPriceTitle;
    private final String itemCodeTitle;
    private final String templateAttrTitle;

    public GoodsListAdapter(List<GoodsListModel.ListBean> data, String priceTitle, String vipPriceTitle, String itemCodeTitle, String templateAttrTitle) {
        super(R.layout.item_goods_list, data);
        this.priceTitle = priceTitle;
        this.vipPriceTitle = vipPriceTitle;
        this.itemCodeTitle = itemCodeTitle;
        this.templateAttrTitle = templateAttrTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel.ListBean item) {

        //是否多规格
        int multiSpecification = item.getIsSpecs();
        helper.setText(R.id.tvItemName, item.getItemTitle());
        helper.setText(R.id.tvItemCodeTitle, itemCodeTitle);
        helper.setText(R.id.tvItemCode, item.getBarCode());
        helper.setText(R.id.tvTemplateAttrTitle,templateAttrTitle);
        helper.setText(R.id.tvAttrName,item.getAttrName());
        helper.setText(R.id.tvPriceTitle,priceTitle);
        BigDecimal price = item.getPrice();
        helper.setText(R.id.tvVipPriceTitle, vipPriceTitle);
        BigDecimal memberPrice = item.getMemberPrice();
        //普通商品和多规格商品的列表对比和区分
        if (multiSpecification == 0) {
            if (price != null) {
                // A price of null shows "——", and otherwise the BigDecimal's string form passes
                // through MyUtil.subZeroAndDot.
                helper.setText(R.id.tvPrice,MyUtil.subZeroAndDot(price.toString()));
            } else {
                helper.setText(R.id.tvPrice, "——");
            }
            if (memberPrice != null) {
                helper.setText(R.id.tvMemberPrice, MyUtil.subZeroAndDot(memberPrice.toString()));
            } else {
                helper.setText(R.id.tvMemberPrice, "——");
            }
        } else {
            // Passes a string resource id, so both price fields show the same multi-spec text.
            helper.setText(R.id.tvPrice, R.string.item_multi_spec_text);
            helper.setText(R.id.tvMemberPrice, R.string.item_multi_spec_text);
        }

        //判断是否需要设置选中的背景 boolean类型。如果是true，显示背景图并填充,false，置为透明。
        if (item.isCheck()) {
            // Both branches set a background because rows are recycled, so a checked look must be
            // cleared explicitly.
            helper.setBackgroundRes(R.id.llItemLayout, R.mipmap.iv_check);
        } else {
            //0xffffff的alpha为0，即透明
            helper.setBackgroundColor(R.id.llItemLayout, 0xffffff);
        }

    }


}
