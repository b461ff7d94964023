/*
 * Binds QuerryGoodsListModel.ListBean goods to rows with title, barcode, template attribute and
 * normal and member prices, using captions passed to the constructor. The price views depend on
 * isSpecs: 0 shows the two amounts, any other value shows the multi-spec text.
 */
package com.bratator.zkongesl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.QuerryGoodsListModel;
import com.bratator.zkongesl.util.MyUtil;

import java.math.BigDecimal;
import java.util.List;

public class QuerryGoodsListAdapter extends BaseQuickAdapter<QuerryGoodsListModel.ListBean, BaseViewHolder> {

    private final String priceTitle;
    private final String vipPriceTitle;
    private final String itemCodeTitle;
    private final String templateAttrTitle;

    public QuerryGoodsListAdapter(List<QuerryGoodsListModel.ListBean> data, String priceTitle, String vipPriceTitle, String itemCodeTitle, String templateAttrTitle) {
        super(R.layout.item_goods_list, data);
        this.priceTitle = priceTitle;
        this.vipPriceTitle = vipPriceTitle;
        this.itemCodeTitle = itemCodeTitle;
        this.templateAttrTitle = templateAttrTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerryGoodsListModel.ListBean item) {
        int isSpecs = item.getIsSpecs();
        helper.setText(R.id.tvItemName, item.getItemTitle());

        helper.setText(R.id.tvItemCodeTitle, itemCodeTitle);
        helper.setText(R.id.tvItemCode, item.getBarCode());

        helper.setText(R.id.tvTemplateAttrTitle, templateAttrTitle);
        helper.setText(R.id.tvAttrName, item.getAttrName());

        helper.setText(R.id.tvPriceTitle, priceTitle);
        BigDecimal price = item.getPrice();
        helper.setText(R.id.tvVipPriceTitle, vipPriceTitle);
        BigDecimal memberPrice = item.getMemberPrice();
        // Single-spec branch: each price is its BigDecimal string passed through
        // MyUtil.subZeroAndDot, or "——" when the value is null, handled separately so one can be
        // missing while the other shows.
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
            // The int overload of setText takes a string resource id, so both price views show the
            // item_multi_spec_text resource.
            helper.setText(R.id.tvPrice, R.string.item_multi_spec_text);
            helper.setText(R.id.tvMemberPrice, R.string.item_multi_spec_text);
        }
    }
}
