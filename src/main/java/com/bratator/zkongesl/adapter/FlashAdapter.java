/*
 * Shows flashing-light strategies with BaseQuickAdapter. Each row shows the strategy name, a
 * readable target (all goods, or "【prefix】rest"), the duration as minutes and seconds, a color
 * name mapped from a code, and an execute button. On a click, the button passes the bound item's
 * raw fields to the listener, and clicks are ignored while no listener is set.
 */
package com.bratator.zkongesl.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.FlashLightModel;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.LogUtil;

import java.util.List;

/**
 * @Description: 闪灯策略，使用BaseQuickAdapter
 */
public class FlashAdapter extends BaseQuickAdapter<FlashLightModel.FlashingLightsBean, BaseViewHolder> {
    /**
     * Public and replaceable at any time; each click reads whichever listener is current at that
     * moment.
     */
    public onExecuteFlashStategyListener listener;
    private static final String TAG = "FlashAdapter";

    public void setOnExecuteFlashStategyListener(onExecuteFlashStategyListener listener) {
        this.listener = listener;
    }

    public FlashAdapter(List<FlashLightModel.FlashingLightsBean> data) {
        super(R.layout.item_flash_light, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashLightModel.FlashingLightsBean item) {

        // The click listener is replaced on every bind so that a recycled button always refers to
        // the item bound to it now.
        View btnExecute = helper.itemView.findViewById(R.id.btnExecuteFlashStategy);
        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行闪灯策略
                int id = item.getId();
                long storeId = item.getStoreId();
                String targetExecution1 = item.getTargetExecution();
                String strategyName1 = item.getStrategyName();
                String lightCololr1 = item.getLightCololr();
                String lightTime1 = item.getLightTime();
                String operater = item.getOperater();
                String status = item.getOperation();
                if (listener != null) {
                    LogUtil.d(TAG, "项的下标：" + helper.getAdapterPosition());
                    listener.onExecuteFlashStrategyClick(v, id, storeId, targetExecution1, strategyName1, lightCololr1, lightTime1, operater, status);
                }
            }
        });

        helper.setText(R.id.etStrategyName, item.getStrategyName());

        String targetExecution = item.getTargetExecution();
        // A target of "1" means all terminals and shows the shared all-goods text instead of a
        // parsed target.
        boolean isAllTerminal = "1".equals(targetExecution);
        String targetExecutionObj = "";
        if (isAllTerminal) {
            targetExecutionObj = Application.getStringText(R.string.flash_light_all_good_text);
        } else {
            LogUtil.d(TAG, "TAROBJ:" + targetExecution);
            try {
                // Only the first '/' splits the text: "A/B/C" becomes "【A】B/C". A target with no
                // '/' leaves the text empty.
                if (!TextUtils.isEmpty(targetExecution) && targetExecution.contains("/")) {
                    targetExecutionObj = "【" + targetExecution.substring(0, targetExecution.indexOf("/")) + "】" + targetExecution.substring(targetExecution.indexOf("/") + 1, targetExecution.length());
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "SPLIT EXP:" + e.getMessage());
                e.printStackTrace();
            }
        }
        helper.setText(R.id.etExecuteObj, targetExecutionObj);
        // The light time is a count of seconds, split into minutes and seconds. For example, 125
        // gives 2 and 5 and shows minutes and seconds, 120 shows only minutes, and 45 shows only
        // seconds.
        try {
            int time = Integer.parseInt(item.getLightTime());
            int minute = time / 60;
            int second = time % 60;
            // A time of 0 matches none of the three branches, and neither does text that cannot be
            // parsed, which is caught below. In both cases the field keeps the text it already
            // had.
            if (minute == 0 && second > 0) {
                helper.setText(R.id.etFlashLightTime, second + Application.getStringText(R.string.second_text));
            }
            if (second == 0 && minute > 0) {
                helper.setText(R.id.etFlashLightTime, minute + Application.getStringText(R.string.minute_text));
            }
            if (minute > 0 && second > 0) {
                // The "+ +second" uses a unary plus, so second is still added to the string as a
                // number.
                helper.setText(R.id.etFlashLightTime, minute + Application.getStringText(R.string.minute_text) + +second + Application.getStringText(R.string.second_text));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String lightCololr = item.getLightCololr();
        String colors = Application.getStringText(R.string.other_color_text);
        // Codes "1", "2" and "3" map to red, green and blue. Any other code, including null, keeps
        // the other-color text.
        if ("1".equals(lightCololr)) {
            colors = Application.getStringText(R.string.red_color_text);
        } else if ("2".equals(lightCololr)) {
            colors = Application.getStringText(R.string.green_color_text);
        } else if ("3".equals(lightCololr)) {
            colors = Application.getStringText(R.string.blue_color_text);
        }
        helper.setText(R.id.etFlashColor, colors);
        helper.setText(R.id.btnExecuteFlashStategy, Application.getStringText(R.string.execute_text));
    }

    /**
     * Receives the item's raw fields rather than its position, so the receiver does not need the
     * adapter's data list.
     */
    public interface onExecuteFlashStategyListener {
        void onExecuteFlashStrategyClick(View v, int id, long storeId, String targetExecution, String strategyName, String lightCololr, String lightTime, String operater, String status);
    }

}
