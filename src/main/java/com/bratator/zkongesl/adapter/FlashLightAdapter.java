/*
 * A plain RecyclerView adapter over one FlashLightModel whose getFlashingLights list supplies the
 * rows. Each row shows the strategy name, target and light time as raw strings and the color as a
 * name mapped from a code. Each row's execute button reports its bound position to the listener,
 * and clicks are ignored while no listener is set.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.FlashLightModel;
import com.bratator.zkongesl.ui.Application;

/**
 * @Description: 二级界面的灯光策略列表的适配器(RecyclerView.Adapter<YourAdapter.ArtHolder>)
 */
public class FlashLightAdapter extends RecyclerView.Adapter<FlashLightAdapter.FlashLightViewHolder> {
    /**
     * Only a reference is kept. The item count and each bind read getFlashingLights afresh, so the
     * list must not be null.
     */
    private final FlashLightModel flashLightModelList;
    private final LayoutInflater inflater;
    public onExecuteFlashStategyListener listener;
    public void setOnExecuteFlashStategyListener(onExecuteFlashStategyListener listener) {
        this.listener = listener;
    }
    public FlashLightAdapter(Context context, FlashLightModel flashLightModelList) {

        this.flashLightModelList = flashLightModelList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FlashLightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout parameters on the XML root, and RecyclerView
        // supplies default ones.
        View view = inflater.inflate(R.layout.item_flash_light, null);
        FlashLightViewHolder holder = new FlashLightViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FlashLightViewHolder holder, final int position) {
        // The position is captured when the row is bound. It stays accurate only while list
        // changes are followed by notify calls that rebind the rows.
        holder.btnExecuteStrategy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行闪灯策略
                if (listener != null) {
                    listener.onExecuteFlashStrategyClick(v,position);
                }
            }
        });
        FlashLightModel.FlashingLightsBean flashingLightsBean = flashLightModelList.getFlashingLights().get(position);
        holder.etStrategyName.setText(flashingLightsBean.getStrategyName());
        // The target and the time are shown unformatted, unlike FlashAdapter, which formats both.
        holder.etExecuteObj.setText(flashingLightsBean.getTargetExecution());
        holder.etFlashTime.setText(flashingLightsBean.getLightTime());

        String lightCololr = flashingLightsBean.getLightCololr();
        String colors = Application.getStringText(R.string.other_color_text);
        // Codes "1", "2" and "3" map to red, green and blue; any other code, or null, shows the
        // other-color text.
        if ("1".equals(lightCololr)) {
            colors = Application.getStringText(R.string.red_color_text);
        } else if ("2".equals(lightCololr)) {
            colors = Application.getStringText(R.string.green_color_text);
        } else if ("3".equals(lightCololr)) {
            colors = Application.getStringText(R.string.blue_color_text);
        }
        holder.etFlashColor.setText(colors);
        holder.btnExecuteStrategy.setText(Application.getStringText(R.string.execute_text));
        // The position is also stored as a tag on the row's root view.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return flashLightModelList.getFlashingLights().size();
    }

    class FlashLightViewHolder extends RecyclerView.ViewHolder {
        private final EditText etStrategyName;
        private final EditText etExecuteObj;
        private final EditText etFlashTime;
        private final EditText etFlashColor;
        private final Button btnExecuteStrategy;

        public FlashLightViewHolder(View itemView) {
            super(itemView);
            etStrategyName = itemView.findViewById(R.id.etStrategyName);
            etExecuteObj = itemView.findViewById(R.id.etExecuteObj);
            etFlashTime = itemView.findViewById(R.id.etFlashLightTime);
            etFlashColor = itemView.findViewById(R.id.etFlashColor);
            btnExecuteStrategy = itemView.findViewById(R.id.btnExecuteFlashStategy);
        }
    }

    /**
     * The receiver gets only the position and must look the item up in the model itself.
     */
    public interface onExecuteFlashStategyListener {
        void onExecuteFlashStrategyClick(View v,int position);
    }
}
