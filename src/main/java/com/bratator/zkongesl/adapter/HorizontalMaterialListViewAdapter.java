/*
 * Binds a list of Material items to rows in a horizontal list. Each row shows a thumbnail, the
 * item's name and its play duration split into hours, minutes and seconds. getView reuses recycled
 * rows through a ViewHolder stored in the view tag. It fills the labels from MessageCodeManager
 * and wires the delete icon and the three duration fields to the onDeleteListener. The listener
 * receives the row position, which indexes the same datas list this adapter reads from.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

/**
 * 横向列表网商品列表页adapter，显示物料图片，时长设置
 */
public class HorizontalMaterialListViewAdapter extends BaseAdapter {

    private final Context context;
    private final Display display;
    /**
     * Held by reference, not copied. getCount, getItem and every position passed to the listener
     * refer to this list, so it must match what the caller removes or edits.
     */
    private final List<Material> datas;
    /**
     * Invoked from click handlers without a null check, so a listener must be supplied before rows
     * are clicked.
     */
    public onDeleteListener deleteListener;

    public HorizontalMaterialListViewAdapter(Context context,
                                             Display display,
                                             List<Material> datas,
                                             onDeleteListener deleteListener) {
        this.context = context;
        this.display = display;
        this.datas = datas;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are removed from the list.
        return position;
    }

    /**
     * A recycled row keeps its ViewHolder, so every field and click listener below is set again on
     * each bind. Without that, the row would show or act on the previous item.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Layout inflate
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.horizontal_material_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The thumbnail string may hold several paths joined by ';', and only the first is loaded.
        // For example, "a.jpg;b.jpg" becomes base URL + "/a.jpg". The thumbnail must be non-null.
        String[] urls = datas.get(position).getThumbnailUrl().split(";");
        String baseUrl = NetworkManager.getBaseUrl();
        String url = baseUrl + "/" + urls[0];
        Glide.with(context).load(url).into(holder.imgItem);


        // The static labels come from MessageCodeManager on every bind, so they follow its current
        // wording.
        holder.setPlaybackDurationText.setText(MessageCodeManager.getInstance().getSetPlaybackDuration());
        holder.hour_text.setText(MessageCodeManager.getInstance().getHour());
        holder.second_text.setText(MessageCodeManager.getInstance().getSecond());
        holder.minute_text.setText(MessageCodeManager.getInstance().getMinute());

        holder.tvResourcesName.setText(MessageCodeManager.getInstance().getContentName() + "：" + datas.get(position).getName());

        // Each listener captures this bind's position. Replacing it on every bind keeps recycled
        // rows from deleting an older index.
        holder.deleteResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDeleteResource(position);
            }
        });

        // The duration is treated as seconds and split with integer division. For example, 3725
        // gives hour 1, minute (3725-3600)/60 = 2, and second 3725-3600-120 = 5.
        int hour = (int) (datas.get(position).getTimeLength() / 3600);
        int minute = (int) ((datas.get(position).getTimeLength() - hour * 3600) / 60);
        int second = (int) (datas.get(position).getTimeLength() - hour * 3600 - minute * 60);

        holder.hourText.setText(hour + "");
        // All three duration fields call the same setTime(position). The listener decides how the
        // new length is entered.
        holder.hourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.setTime(position);
            }
        });
        holder.minuteText.setText(minute + "");
        holder.minuteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.setTime(position);
            }
        });
        holder.secondText.setText(second + "");
        holder.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.setTime(position);
            }
        });

        return convertView;
    }

    /**
     * 删除资源
     */
    public interface onDeleteListener {
        /**
         * Called with the index of the row whose delete icon was tapped.
         */
        void onDeleteResource(int position);

        /**
         * Called with the row index when any of the hour, minute or second fields is tapped.
         */
        void setTime(int position);
    }

    /**
     * 绑定视图
     */
    class ViewHolder {
        public TextView tvResourcesName;
        public ImageView imgItem;
        public ImageView deleteResource;
        public TextView hourText;
        public TextView minuteText;
        public TextView secondText;
        public TextView hour_text;
        public TextView minute_text;
        public TextView second_text;
        public TextView setPlaybackDurationText;

        /**
         * Looks up each child view once per inflated row, so later binds skip findViewById.
         */
        public ViewHolder(View view) {
            tvResourcesName = (TextView) view.findViewById(R.id.tvResourcesName);
            imgItem = (ImageView) view.findViewById(R.id.resourcesPicUrls);
            deleteResource = (ImageView) view.findViewById(R.id.deleteResource);
            hourText = (TextView) view.findViewById(R.id.hourText);
            minuteText = (TextView) view.findViewById(R.id.minuteText);
            secondText = (TextView) view.findViewById(R.id.secondText);
            setPlaybackDurationText = (TextView) view.findViewById(R.id.set_playback_duration_text);
            hour_text = (TextView) view.findViewById(R.id.hour_text);
            minute_text = (TextView) view.findViewById(R.id.minute_text);
            second_text = (TextView) view.findViewById(R.id.second_text);
        }
    }
}
