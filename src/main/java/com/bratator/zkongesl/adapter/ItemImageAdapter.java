/*
 * Shows item pictures, each row with a caption and an image that Glide loads from the bean's URL
 * after MyUtil.splicingUrl processes it. The adapter itself is the click listener of every row
 * view. onBindViewHolder stores the bound position in the row's tag, and onClick reads it back and
 * passes it, with the view, to the OnItemClickListener set through setOnItemClickListener. With no
 * listener set, clicks do nothing.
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
import com.bratator.zkongesl.model.ItemPictureListBean;
import com.bratator.zkongesl.util.MyUtil;

import java.util.List;

public class ItemImageAdapter extends RecyclerView.Adapter<ItemImageAdapter.MyViewHolder> implements View.OnClickListener {

    private final List<ItemPictureListBean> imgList;
    private final Context mContext;

    public ItemImageAdapter(Context mContext, List<ItemPictureListBean> imgList, String picUrl) {
        this.mContext = mContext;
        this.imgList = imgList;
    }

    @Override
    public ItemImageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
        // One listener instance serves all rows; rows are told apart only by the tag set during
        // binding.
        view.setOnClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemImageAdapter.MyViewHolder holder, int position) {
        //获取图片描述
        String picName = imgList.get(position).getPicName();
        String url = MyUtil.splicingUrl(imgList.get(position).getPicUrl());

        holder.tvImgDes.setText(picName);
        // Glide.with(mContext) ties the request to that context, and into() replaces any earlier
        // load still pending on the same recycled ImageView.
        Glide.with(mContext).load(url).into(holder.imgItem);

        //点击回调时从Tag取位置
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public void onClick(View view) {

        if (mOnItemClickListener != null) {
            // The tag holds the Integer position from the most recent bind of this view, unboxed
            // by the cast.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }

    }

    /**
     * Caches the caption and image views so each bind skips findViewById.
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

    /**
     * Passing null turns row clicks back into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
