/*
 * Lists publish tasks with their name, publish type, validity range and status, and optionally
 * reports long presses to an OnItemLongClickListener with the row position. Labels come from
 * MessageCodeManager's singleton at bind time.
 */
package com.bratator.zkongesl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.PublishListBean;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.List;

public class PublishTaskListAdapter extends BaseQuickAdapter<PublishListBean, BaseViewHolder> {

    public PublishTaskListAdapter(List<PublishListBean> itemList) {
        super(R.layout.item_publish_task_list, itemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishListBean item) {
        if (item != null) {
            helper.setText(R.id.tvItemName, item.getName());

            // publishCondition 1 gets the scheduled-release label; every other value is shown as
            // instant publishing.
            if (item.getPublishCondition() == 1) {
                helper.setText(R.id.tvItemType, MessageCodeManager.getInstance().getScheduledRelease());
            } else {
                helper.setText(R.id.tvItemType, MessageCodeManager.getInstance().getInstantPublishing());
            }
            // Validity reads as the localized caption, a colon, then start and end dates joined by
            // "-".
            helper.setText(R.id.tvItemTime, MessageCodeManager.getInstance().getTermOfValidity() + ":" + item.getStartDate() + "-" + item.getEndDate());
            // status 0 shows the publishing label; any other status shows the on-schedule label.
            if (item.getStatus() == 0) {
                helper.setText(R.id.tvItemStatus, MessageCodeManager.getInstance().getPublishing());
            } else {
                helper.setText(R.id.tvItemStatus, MessageCodeManager.getInstance().getOnSchedule());
            }
            // The long-press handler is attached only when a listener exists at bind time, so rows
            // bound before setOnItemLongClickListener is called get none until they are rebound.
            if (mOnItemLongClickListener != null) {
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = helper.getLayoutPosition();
                        mOnItemLongClickListener.onItemLongClick(helper.itemView, position);
                        // Returning true consumes the long press so no click follows it.
                        return true;
                    }
                });
            }
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }
}
