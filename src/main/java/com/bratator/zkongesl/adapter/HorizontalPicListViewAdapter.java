/*
 * Binds a list of ItemPictureListBean entries to rows in a horizontal list. Each row shows the
 * first picture, a picture-type field and a delete icon. Every getView call inflates a new row,
 * loads the image with Glide, and routes taps to the onDeleteListener with the row position.
 * Picking the picture type is left to the listener, which receives the row's EditText so it can
 * write the chosen name back.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ItemPictureListBean;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;

/**
 * 横向列表网商品列表页adapter，显示图片类型
 */
public class HorizontalPicListViewAdapter extends BaseAdapter {

    private final Context context;
    private final Display display;
    private final List<ItemPictureListBean> datas;

    /**
     * Called from click handlers without a null check, so it must be set before rows are tapped.
     */
    public onDeleteListener deleteListener;

    public HorizontalPicListViewAdapter(Context context, Display display, List<ItemPictureListBean> datas,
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
        // The position doubles as the id, so ids are not stable across removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The supplied convertView is ignored and a new row is inflated for every position. Each
        // bind therefore starts from the layout's default contents.
        convertView = View.inflate(context, R.layout.horizontal_pic_list_item, null);
        ViewHolder holder = new ViewHolder(convertView);

        convertView.setTag(holder);
        // Only the first ';'-separated path of getPicUrl is loaded. For example, "x.png;y.png"
        // loads base URL + "/x.png".
        String[] urls = datas.get(position).getPicUrl().split(";");
        String baseUrl = NetworkManager.getBaseUrl();
        String url = baseUrl + "/" + urls[0];
        Glide.with(context).load(url).into(holder.imgItem);

        // A picNameId of -1 marks an entry with no type chosen, so the field keeps the layout's
        // default text.
        if (datas.get(position).getPicNameId() != -1) {
            holder.etPicType.setText(datas.get(position).getPicName());
        }
        String[] strings = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            strings[i] = datas.get(i).getPicName();
        }

        // Tapping the EditText or its surrounding layout does the same thing. Both hand over the
        // row position and the EditText so the listener can fill in the selected type.
        holder.etPicType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onShowPic(position, holder.etPicType);
            }
        });

        holder.picType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onShowPic(position, holder.etPicType);
            }
        });

        holder.deleteResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
         * Receives the index of the row whose delete icon was tapped.
         */
        void onDeleteResource(int position);

        /**
         * Receives the row index and that row's type field, which the implementer may update
         * directly.
         */
        void onShowPic(int position, EditText text);
    }

    /**
     * 绑定视图
     */
    class ViewHolder {
        public ImageView imgItem;
        public ImageView deleteResource;
        public EditText etPicType;
        public RelativeLayout picType;

        /**
         * Resolves the row's image, delete icon, type field and its container from the freshly
         * inflated view.
         */
        public ViewHolder(View view) {
            imgItem = (ImageView) view.findViewById(R.id.resourcesPicUrls);
            deleteResource = (ImageView) view.findViewById(R.id.deleteResource);
            etPicType = (EditText) view.findViewById(R.id.et_pic_type);
            picType = (RelativeLayout) view.findViewById(R.id.pic_type);
        }
    }
}
