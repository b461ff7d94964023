/*
 * Binds MenuModel entries to a single two-item layout and reports row taps to an optional
 * OnItemClickListener. onBindViewHolder stores each row's position as the item view's tag, and the
 * adapter itself is the click listener on every inflated view, so onClick reads that tag back to
 * tell the listener which position was tapped. updateData swaps in a new list and refreshes all
 * rows.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MenuModel;
import com.bratator.zkongesl.util.LogUtil;

import java.util.List;

public class NormalEslAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "NormalEslAdapter";
    private final Context mContext;
    private List<MenuModel> menuModels;
    private int type;  //单个?两个?三个?
    private final int TYPE_TWO = 1;
    private final int TYPE_THREE = 2;

    public NormalEslAdapter(Context mContext, List<MenuModel> menuModels) {
        LogUtil.d(TAG, "NormalEslAdapter");
        this.mContext = mContext;
        this.menuModels = menuModels;
    }

    public void updateData(List<MenuModel> menuModels) {
        // When a different list is passed, the old list object is cleared before the reference is
        // replaced, so any caller still holding it sees it emptied; passing the same list only
        // triggers the refresh.
        if (this.menuModels != menuModels) {
            this.menuModels.clear();
            this.menuModels = menuModels;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        LogUtil.d(TAG, "onCreateViewHolder：" + viewType);
            // Every viewType inflates the same layout and ViewHolderTwo, which is why
            // onBindViewHolder can cast each holder to ViewHolderTwo.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_two_esl_main, null);
            view.setOnClickListener(this);
            return new ViewHolderTwo(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.d(TAG, "onBindViewHolder：" + position);
        int menuId = menuModels.get(position).getMenuId();
        LogUtil.d(TAG, "两个：" + position);
        // Menu id 148 hides the ll_twoLayout block and every other id shows it; both branches are
        // needed because recycled holders keep the previous row's visibility.
        if (menuId == 148){
            ((ViewHolderTwo) holder).ll_twoLayout.setVisibility(View.GONE);
        }else {
            ((ViewHolderTwo) holder).ll_twoLayout.setVisibility(View.VISIBLE);
        }
        ((ViewHolderTwo) holder).tvOpTitle.setText(menuModels.get(position).getMenuText());
        ((ViewHolderTwo) holder).imgOp.setImageResource(menuModels.get(position).getImgId());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return menuModels.size();
    }

    //两个的ViewHolder
    class ViewHolderTwo extends RecyclerView.ViewHolder {
        TextView tvOpTitle;
        ImageView imgOp;
        LinearLayout ll_twoLayout;
        public ViewHolderTwo(View itemView) {
            super(itemView);
            tvOpTitle = itemView.findViewById(R.id.tvOpTitle);
            imgOp = itemView.findViewById(R.id.imgOp);
            ll_twoLayout = itemView.findViewById(R.id.ll_twoLayout);
        }
    }

    //定義接囗
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener = null;

    //回檔結果
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {

            // The tag is the Integer position set in onBindViewHolder; taps are ignored while no
            // listener is registered.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;
    }

}
