/*
 * Shows item videos as thumbnails, reusing the picture row layout with the caption hidden; Glide
 * loads each video's thumbnail URL after MyUtil.splicingUrl processes it. The adapter is the click
 * listener of every row. The bound position is kept in the row's tag and handed, with the view, to
 * the OnItemClickListener set through setOnItemClickListener. Clicks do nothing while none is set.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ItemVideo;
import com.bratator.zkongesl.util.MyUtil;

import java.util.List;

public class ItemVideoAdapter extends RecyclerView.Adapter<ItemVideoAdapter.MyViewHolder> implements View.OnClickListener {

    private final List<ItemVideo> videoList;
    private final Context mContext;

    public ItemVideoAdapter(Context mContext, List<ItemVideo> videoList, String picUrl) {
        this.mContext = mContext;
        this.videoList = videoList;
    }

    @Override
    public ItemVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_image layout as the picture list, so the holder looks up the same ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
        view.setOnClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemVideoAdapter.MyViewHolder holder, int position) {
        //获取视频名称
        String picName = videoList.get(position).getName();
        // Only the thumbnail is loaded here; the row never fetches the video itself.
        String url = MyUtil.splicingUrl(videoList.get(position).getThumbnailUrl());

        holder.tvImgDes.setText(picName);
        // The name is still set on the caption, but the view is removed from the layout, so only
        // the thumbnail shows.
        holder.tvImgDes.setVisibility(View.GONE);
        Glide.with(mContext).load(url).into(holder.imgItem);

        //点击回调时从Tag取位置
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public void onClick(View view) {

        if (mOnItemClickListener != null) {
            // The cast unboxes the position stored by the latest bind of this view.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }

    }

    /**
     * Caches the caption and image views for reuse across binds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvImgDes;
        ImageView imgItem;

        /**
         * itemView  代表：item的根布局的View对象
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvImgDes = (TextView) itemView.findViewById(R.id.tvImgDes);
            imgItem = (ImageView) itemView.findViewById(R.id.imgItem);
        }
    }

    /*定义一个接口onItemClick方法*/
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //需要外部访问，所以需要设置set方法，方便调用
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
