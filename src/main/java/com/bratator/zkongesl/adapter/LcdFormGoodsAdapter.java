/*
 * Shows goods rows numbered in descending order with their barcode and title. Each row has a swipe
 * menu whose delete button asks the listener to remove that row. The listener is given at
 * construction and called without a null check, so it must be non-null.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.widget.SwipeMenuLayout;

import java.util.List;

public class LcdFormGoodsAdapter extends BaseQuickAdapter<LcdGoodsModel, BaseViewHolder> {

    public onItemListener listener;

    public LcdFormGoodsAdapter(List<LcdGoodsModel> data, onItemListener listener) {
        super(R.layout.adapter_lcd_goods_item, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LcdGoodsModel item) {
        // Numbers count down from the list size: with 5 rows, position 0 shows "5" and position 4
        // shows "1".
        helper
            .setText(R.id.tv_id, "" + (getData().size() - helper.getLayoutPosition()))
            .setText(R.id.tv_goods_id, item.getBarcode())
            .setText(R.id.tv_name, item.getItemTitle());
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it reflects any shifts since the row was
                // bound.
                listener.remove(helper.getLayoutPosition());
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu_layout);
                // Closes this row's swipe menu at once, after the remove callback.
                swipeMenuLayout.quickClose();
            }
        });
    }

    public interface onItemListener {
        void remove(int position);
    }

    public void setSelect(int select) {

    }
}
