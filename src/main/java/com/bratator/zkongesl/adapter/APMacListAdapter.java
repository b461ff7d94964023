/*
 * Shows a list of MacModel entries as rows with a MAC label and a checkbox. Each checkbox tap is
 * reported to a caller-supplied listener with the row position and the new checked state.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MacModel;

import java.util.List;

public class APMacListAdapter extends BaseQuickAdapter<MacModel,APMacListAdapter.MyViewHolder > {

    public onItemListener listener;

    public APMacListAdapter(List<MacModel> data, onItemListener listener) {
        super(R.layout.item_ap_mac_list, data);
        this.listener = listener;
    }

    /**
     * The checkbox state comes only from item.isCheck(), and the click handler does not write back
     * to the model. The listener must update it, or a rebound row shows the old value.
     */
    @Override
    protected void convert(final MyViewHolder helper, MacModel item) {
        helper.tvMac.setText(item.getMac());
        helper.check.setChecked(item.isCheck());
        helper.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the layout position at click time instead of capturing it at bind time, so
                // the reported index follows the row after moves.
                listener.onCheckedChange(helper.getLayoutPosition(), helper.check.isChecked());
            }
        });
    }

    class MyViewHolder extends BaseViewHolder {

        TextView tvMac;
        CheckBox check;

        public MyViewHolder(View view) {
            super(view);
            tvMac = view.findViewById(R.id.tvMac);
            check = view.findViewById(R.id.check);
        }
    }

    public interface onItemListener {
        void onCheckedChange(int position, boolean isChecked);
    }

}
