/*
 * Shows one item_spec row per ItemInfoModel, with its character code, its original, member and
 * current prices, and three stock values.
 */
package com.bratator.zkongesl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ItemInfoModel;

import java.util.List;

public class ItemSpecAdapter extends BaseQuickAdapter<ItemInfoModel, BaseViewHolder> {


    public ItemSpecAdapter(List<ItemInfoModel> infoList) {
        super(R.layout.item_spec, infoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemInfoModel item) {

        // Each setText returns the holder, so all seven values are set in one chain, taken
        // unchanged from the getters.
        helper.setText(R.id.tvCharacterCode, item.getCharacterCode())
                .setText(R.id.tvOriginPrice, item.getOriginPrice())
                .setText(R.id.tvMemberPrice, item.getMemberPrice())
                .setText(R.id.tvPrice, item.getPrice())
                .setText(R.id.tvStock1, item.getStockNum1())
                .setText(R.id.tvStock2, item.getStockNum2())
                .setText(R.id.tvStock3, item.getStockNum3());

    }
}
