/*
 * Shows Device items as rows with the name, a "DUID:" line, a labelled size and resolution, an
 * online/offline badge, and a check background. The labels come from the MessageCodeManager
 * singleton, and MyViewHolder caches the row's views for convert.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Device;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.List;

/**
 * @Description: 设备列表适配器
 */
public class DeviceListAdapter extends BaseQuickAdapter<Device, DeviceListAdapter.MyViewHolder> {
    /**
     * Used to load the background drawables for checked and unchecked rows.
     */
    Context context;

    public DeviceListAdapter(List<Device> data, Context context) {
        super(R.layout.item_device_list, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, Device item) {
        holder.device_name.setText(item.getName());
        holder.device_duid.setText("DUID:"+item.getDuid());
        // The label and value are joined with a full-width colon '：', not an ASCII one.
        holder.device_size.setText(MessageCodeManager.getInstance().getSize()+"："+item.getSize());
        holder.device_resolution.setText(MessageCodeManager.getInstance().getResolvingPower()+"："+item.getResolution());
        // Only statuses 0 (offline) and 1 (online) set the badge. Any other value leaves the
        // badge's text and background as they were before this bind.
        if (item.getStatus()==0){
            //离线
            holder.device_status.setText(MessageCodeManager.getInstance().getOffLine());
            holder.device_status.setBackgroundResource(R.drawable.device_status_un_shape);
        }
        if (item.getStatus()==1){
            //在线
            holder.device_status.setText(MessageCodeManager.getInstance().getOnLine());
            holder.device_status.setBackgroundResource(R.drawable.device_status_shape);
        }
        // Both branches set the background because rows are recycled, so the check image must be
        // cleared explicitly.
        if (item.isCheck()) {
            holder.llItemLayout.setBackground(context.getResources().getDrawable(R.mipmap.device_check));
        } else {
            holder.llItemLayout.setBackground(context.getResources().getDrawable(R.color.white));
        }
    }

    /**
     * findViewById runs once per holder, and convert reuses these references.
     */
    class MyViewHolder extends BaseViewHolder {
        TextView device_name;
        TextView device_status;
        TextView device_duid;
        TextView device_size;
        TextView device_resolution;
        LinearLayout llItemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            device_name = itemView.findViewById(R.id.device_name);
            device_status = itemView.findViewById(R.id.device_status);
            device_duid = itemView.findViewById(R.id.device_duid);
            device_size = itemView.findViewById(R.id.device_size);
            device_resolution = itemView.findViewById(R.id.device_resolution);
            llItemLayout = itemView.findViewById(R.id.llItemLayout);
        }
    }
}
