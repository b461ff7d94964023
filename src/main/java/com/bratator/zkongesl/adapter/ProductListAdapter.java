/*
 * Binds ItemModel.ListBean products to rows showing title, barcode, product code, original price
 * and price, with column captions fixed at construction. Prices follow the isSpecs flag: 0 shows
 * the two prices, anything else shows a multi-spec message in both.
 */
package com.bratator.zkongesl.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.MyUtil;

import java.math.BigDecimal;
import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ItemModel.ListBean, BaseViewHolder> {

    private final String itemCode;
    private final String itemProductCode;
    private final String itemOriginalPrice;
    private final String itemPrice;
    /**
     * Not final because convert may fill it in lazily.
     */
    private String multiSpecMsg;

    public ProductListAdapter(List<ItemModel.ListBean> data, String itemName,
                              String itemCode, String itemProductCode,
                              String itemOriginalPrice, String itemPrice, String multiSpecMsg) {
        super(R.layout.item_product_code, data);
        this.itemCode = itemCode;
        this.itemProductCode = itemProductCode;
        this.itemOriginalPrice = itemOriginalPrice;
        this.itemPrice = itemPrice;
        this.multiSpecMsg = multiSpecMsg;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemModel.ListBean item) {
        int isSpecs = item.getIsSpecs();
        helper.setText(R.id.tvItemName, item.getItemTitle());

        helper.setText(R.id.tvItemCodeTitle, itemCode);
        helper.setText(R.id.tvItemCode, item.getBarCode());

        helper.setText(R.id.tvItemProductCodeTitle, itemProductCode);
        helper.setText(R.id.tvProductCode, item.getProductCode());

        helper.setText(R.id.tvItemOriginalPriceTitle, itemOriginalPrice);
        BigDecimal originalPrice = item.getOriginalPrice();
        helper.setText(R.id.tvItemPriceTitle, itemPrice);
        BigDecimal price = item.getPrice();

        // For a single-spec item a null price or original price shows "——"; otherwise the
        // BigDecimal's string form goes through MyUtil.subZeroAndDot.
        if (isSpecs == 0) {
            if (price != null) {
                helper.setText(R.id.tvItemPrice, MyUtil.subZeroAndDot(price.toString()));
            } else {
                helper.setText(R.id.tvItemPrice, "——");
            }
            if (originalPrice != null) {
                helper.setText(R.id.tvItemOriginalPrice, MyUtil.subZeroAndDot(originalPrice.toString()));
            } else {
                helper.setText(R.id.tvItemOriginalPrice, "——");
            }
        } else {
            // An empty or null multiSpecMsg falls back to the item_multi_spec_text resource via
            // Application.getStringText; the result is kept in the field, so once it holds
            // non-empty text later rows reuse it without another lookup.
            if (TextUtils.isEmpty(multiSpecMsg)) {
                multiSpecMsg = Application.getStringText(R.string.item_multi_spec_text);
            }
            helper.setText(R.id.tvItemPrice, multiSpecMsg);
            helper.setText(R.id.tvItemOriginalPrice, multiSpecMsg);

        }
    }
}
