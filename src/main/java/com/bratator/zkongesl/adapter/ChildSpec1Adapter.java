/*
 * Lists the spec strings of one spec group as selectable chips with single selection. A boolean
 * array parallel to the list holds the selected row. setSelect clears it, marks one index and
 * rebinds everything. onBindViewHolder paints the marked row white on the highlight color and the
 * rest in the normal text color on transparent. Row clicks go to an optional listener, with the
 * position read from the view's tag.
 */
package com.bratator.zkongesl.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MultiItemModel;

import java.util.Arrays;
import java.util.List;

public class ChildSpec1Adapter extends RecyclerView.Adapter<ChildSpec1Adapter.MyViewHolder>
        implements View.OnClickListener {

    private final Context mContext;
    private final List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> childDataList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Sized once from the list in the constructor, so it does not follow later changes to the
     * list's length.
     */
    private final boolean[] flag;

    public ChildSpec1Adapter(Context context,
            List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> childDataList) {
        this.mContext = context;
        this.childDataList = childDataList;

        //都设为false，未选中
        flag = new boolean[childDataList.size()];
    }

    /**
     * 设置子类哪个规格被选中
     *
     * @param position 当前点击的位置
     */
    public void setSelect(int position) {

        //将所有都设置为false，表示没有被选中
        Arrays.fill(flag, false);
        //将position位置的设置为true，表示被选中，在onBindViewHolder中会判断
        flag[position] = true;
        // A full refresh is needed because the previously selected row, wherever it is, must be
        // repainted as unselected.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.item_spec1, parent, false);

        // The click listener is attached once per created view rather than per bind, so onClick
        // identifies the row from the view's tag instead of a captured position.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final String spec = childDataList.get(position).getSpec();
        TextView tvSpec1 = holder.tvSpec1;
        tvSpec1.setText(spec);
        // The tag is rewritten on every bind, so a recycled view carries its current position.
        tvSpec1.setTag(position);
        if (flag[position]) { //如果被选中，就设置为白字和选中背景色
            tvSpec1.setTextColor(Color.WHITE);
            tvSpec1.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.checkSpecColor));
        } else { //如果不是，就设置为普通文字颜色和透明背景
            tvSpec1.setTextColor(mContext.getResources()
                    .getColor(R.color.bindTextColor));
            tvSpec1.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return childDataList.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvSpec1;

        public MyViewHolder(View view) {
            super(view);
            tvSpec1 = view.findViewById(R.id.tvSpec1);
        }
    }
}
