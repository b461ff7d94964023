/*
 * Feeds a horizontal list with one text row per name in the caller's list. getView reuses a
 * recycled row when it gets one, finding the row's ViewHolder in its tag so only the text is
 * reset. It inflates horizontal_name_list_item only when nothing is recycled.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratator.zkongesl.R;

import java.util.ArrayList;

/**
 * 横向列表adapter，显示所选门店或设备的名称
 */
public class HorizontalListViewAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list itself, so notifyDataSetChanged shows the names it has since changed.
     */
    private final ArrayList<String> datas;

    /**
     * display is taken for symmetry with the other horizontal adapters; item sizes come from the
     * item layout.
     */
    public HorizontalListViewAdapter(Context context, Display display, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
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
        // The position serves as the id, so a name's id shifts when names before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // No parent is given, so the item root's layout attributes are not applied at
            // inflation.
            convertView = View.inflate(context, R.layout.horizontal_name_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag holds the holder stored when this row was first inflated, which avoids a
            // second findViewById.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(datas.get(position));
        return convertView;
    }

    /**
     * 绑定视图
     */
    class ViewHolder {
        public TextView tvName;

        public ViewHolder(View view) {
            // The lookup runs once per inflated row; recycled rows reuse the stored reference.
            tvName = (TextView) view.findViewById(R.id.tv_horizontal_name);
        }
    }
}
