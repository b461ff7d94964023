/*
 * Shows a list of second-level spec strings in which at most one item is highlighted. The
 * highlight state lives in the flag array, which has one entry per list item and is sized once, in
 * the constructor. onBindViewHolder reads flag to choose the colors. setSelect rewrites flag and
 * refreshes every row. A click on an item view goes to the adapter's shared onClick, which passes
 * the view's tag to the registered listener as a position. The highlight moves only when setSelect
 * is called.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MultiItemModel;

import java.util.Arrays;
import java.util.List;

/**
 * @Description: 多规格适配器，二级规格adapter
 */
public class ChildSpec2Adapter extends RecyclerView.Adapter<ChildSpec2Adapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The list is kept by reference, and flag is sized from its size at construction, so the list
     * must not grow after the adapter is built.
     */
    private final List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean > childDataList;
    private OnItemClickListener mOnItemClickListener=null;
    private final Context mContext;
    /**
     * All entries start false, so nothing is highlighted until setSelect runs.
     */
    private final boolean[] flag;//用来判断是否需要改变背景

    public ChildSpec2Adapter(Context context,List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean > childDataList) {
        this.mContext = context;
        this.childDataList = childDataList;
        flag=new boolean[childDataList.size()];
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout parameters and
        // leaves attaching to RecyclerView.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_spec2,parent,false);
        // Every item view shares this one listener, and onClick tells the items apart only by the
        // view's tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String content = childDataList.get(position).getSpec();
        TextView tvContent=holder.tvSpec2;
        tvContent.setText(content);
        // The bound position is stored as an Integer tag, and onClick casts it back to int.
        tvContent.setTag(position);
        // Both branches set text and background color because holders are recycled: a row that was
        // once highlighted would otherwise keep its colors.
        if (flag[position]){
           // 选中的item：字体白色，背景为选中色
            tvContent.setTextColor(Color.WHITE);
            tvContent.setBackgroundColor(mContext.getResources().getColor(R.color.checkSpecColor));
        }else{
           // 没有选中的item：背景透明
            tvContent.setTextColor(mContext.getResources().getColor(R.color.bindTextColor));
            tvContent.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 更新数据
     * @param position
     */
    public void setSelect(int position) {
        // Clearing the array first keeps the selection to a single item; a position outside
        // 0..size-1 throws ArrayIndexOutOfBoundsException.
        Arrays.fill(flag, false);//fill():数组填充.表示将flag数组全部填充为false
        flag[position] = true;      //全部填充为false之后，从新给当前位置赋值为true
        // A full refresh rebinds every row, so the item that was highlighted before is redrawn as
        // transparent.
        notifyDataSetChanged(); //刷新
    }
    @Override
    public int getItemCount() {
        return childDataList.size();
    }

    /**
     * 点击item监听事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener!=null){
            // With no listener set, clicks are ignored, and the adapter itself never changes the
            // selection here.
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    /**
     * MyViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSpec2;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so each bind reuses the cached TextView.
            tvSpec2 = (TextView) itemView.findViewById(R.id.tvSpec2);
        }
    }
    /**
     * 接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener=onItemClickListener;
    }
}
