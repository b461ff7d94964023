/*
 * Shows a list of LcdGoodsModel rows, each with a numbered label, barcode, title and
 * caller-supplied captions, and forwards delete and replace taps to an onItemListener with the
 * row's position. Caption strings are fixed at construction and reused for every row.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.LcdGoodsModel;

import java.util.List;

public class NewLcdGoodsAdapter extends BaseQuickAdapter<LcdGoodsModel, BaseViewHolder> {
    public interface onItemListener {
        void remove(int position);
        void replace(int position);
    }

    public onItemListener listener;
    String goods;
    String goodsName;
    String goodsCode;

    String replace;

    public NewLcdGoodsAdapter(List<LcdGoodsModel> data, onItemListener listener,String goodsCode,String goodsName,String goods,String replace) {
        super(R.layout.adapter_new_lcd_goods_item, data);
        this.listener = listener;
        this.goods = goods;
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.replace = replace;
    }

    @Override
    protected void convert(BaseViewHolder helper, LcdGoodsModel item) {
        // The number label is the goods prefix followed by the 1-based position; for position 0
        // with prefix "Goods " it reads "Goods 1".
        helper.setText(R.id.tv_good_num, goods+(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_good_code,
                        item.getBarcode())
                .setText(R.id.tv_good_name, item.getItemTitle())
                .setText(R.id.tv_good_code_text, this.goodsCode)
                .setText(R.id.tv_good_name_text, this.goodsName)
                .setText(R.id.tv_replace, this.replace);

        // Position is read when the tap happens rather than captured at bind time, so the listener
        // gets the row's current layout position even after earlier rows move.
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.remove(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_replace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.replace(helper.getLayoutPosition());
            }
        });
    }
}
