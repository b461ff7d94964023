/*
 * Shows goods rows with their sequence number, barcode and title, highlighting the row whose
 * position equals select. The delete button in each row's swipe menu passes the tapped position to
 * the listener and closes the menu. Taps on the number and the barcode go to BaseQuickAdapter's
 * item-child click handling.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.widget.SwipeMenuLayout;

import java.util.List;

public class LcdGoodsAdapter extends BaseQuickAdapter<LcdGoodsModel, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelect is called.
     */
    private int select = -1;

    public onItemListener listener;

    public LcdGoodsAdapter(List<LcdGoodsModel> data, onItemListener listener) {
        super(R.layout.adapter_lcd_goods_item, data);
        this.listener = listener;
    }

    public void setSelect(int select){
        // Only stores the value; the highlight changes when rows are bound again.
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, LcdGoodsModel item) {
        helper
            .setText(R.id.tv_id, "" + item.getSequence())
            .setText(R.id.tv_goods_id, item.getBarcode())
            .setText(R.id.tv_name, item.getItemTitle());
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.remove(helper.getLayoutPosition());
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu_layout);
                swipeMenuLayout.quickClose();
            }
        });

        // Registers both views so the adapter's item-child click listener receives their taps.
        helper.addOnClickListener(R.id.tv_id);
        helper.addOnClickListener(R.id.tv_goods_id);
        // Every bind sets the state one way or the other, so a recycled row drops an old
        // highlight.
        helper.getView(R.id.cl_layout).setSelected(select == helper.getAdapterPosition());
    }

    public interface onItemListener{
        void remove(int position);
    }
}
