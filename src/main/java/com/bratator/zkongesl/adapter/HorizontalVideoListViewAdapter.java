/*
 * Binds a list of ItemVideo entries to horizontal list rows. Each row shows a thumbnail, the
 * video's name and a delete icon. getView inflates a new row each time, loads the first thumbnail
 * path with Glide, and forwards delete taps to the listener with the row position.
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
import com.bratator.zkongesl.model.ItemVideo;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

/**
 * 横向列表网商品列表页adapter，显示视频
 */
public class HorizontalVideoListViewAdapter extends BaseAdapter {

    private final Context context;
    private final Display display;
    private final List<ItemVideo> datas;

    /**
     * Used in the delete click handler without a null check.
     */
    public onDeleteListener deleteListener;

    public HorizontalVideoListViewAdapter(Context context, Display display, List<ItemVideo> datas,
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
        // The position is returned as the id, so it changes when earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call rather than reusing convertView, so no state carries
        // over between items.
        convertView = View.inflate(context, R.layout.horizontal_video_list_item, null);
        ViewHolder holder = new ViewHolder(convertView);

        convertView.setTag(holder);
        // Takes the first ';'-separated thumbnail path and prefixes it with the network base URL
        // and a slash.
        String[] urls = datas.get(position).getThumbnailUrl().split(";");
        String baseUrl = NetworkManager.getBaseUrl();
        String url = baseUrl + "/" + urls[0];
        Glide.with(context).load(url).into(holder.imgItem);
        holder.videoName.setText(datas.get(position).getName());

        holder.deleteResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position indexes datas; the listener is expected to remove that
                // entry and refresh the list.
                deleteListener.onDeleteResource(position);
            }
        });

        return convertView;
    }

    /**
     * 删除资源
     */
    public interface onDeleteListener {
        /**
         * Receives the index of the tapped row's video.
         */
        void onDeleteResource(int position);
    }

    /**
     * 绑定视图
     */
    class ViewHolder {
        public ImageView imgItem;
        public ImageView deleteResource;
        public TextView videoName;

        public ViewHolder(View view) {
            imgItem = (ImageView) view.findViewById(R.id.resourcesPicUrls);
            deleteResource = (ImageView) view.findViewById(R.id.deleteResource);
            videoName = (TextView) view.findViewById(R.id.video_name);
        }
    }
}
