/*
 * Lists languages, each row showing a name and a checked or unchecked image. Which row is checked
 * is kept in checkFlag, a boolean array indexed by adapter position. setLangState clears the
 * array, sets one entry and redraws every row. The constructor checks the first row, and
 * updateData swaps the list, growing checkFlag when needed. Row clicks reach the adapter's
 * onClick, which passes the position stored in the row tag to the OnItemClickListener, if one is
 * set.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.util.LogUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Content:语言切换
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "LanguageAdapter";

    private List<LanguageModel> languageModels;

    private final Context mContext;
    /**
     * Parallel to languageModels by position; after setLangState, exactly one entry is true.
     */
    private boolean[] checkFlag;

    public LanguageAdapter(Context context, List<LanguageModel> languageModels) {
        LogUtil.d(TAG, "LanguageAdapter");
        this.mContext = context;
        this.languageModels = languageModels;

        // checkFlag is only allocated for a non-empty list, and its first entry is then set
        // without a check, so the constructor needs a non-empty list.
        if (languageModels != null && languageModels.size() > 0) {
            checkFlag = new boolean[languageModels.size()];
        }
        //新数组默认全为false，默认选中第一项
        checkFlag[0] = true;
    }

    /**
     * checkFlag is grown here when the new list is longer than it, keeping the current
     * selection.
     */
    public void updateData(List<LanguageModel> languageModels) {
        if (languageModels != null) {
            this.languageModels = languageModels;
            // For example, with the second of three languages checked and a new list of five, the
            // array becomes length 5 with index 1 still true and indexes 3 and 4 false. A shorter
            // list leaves the array at its old length.
            if (languageModels.size() > checkFlag.length) {
                checkFlag = Arrays.copyOf(checkFlag, languageModels.size());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * position must be below checkFlag.length; a full refresh is used because both the old and the
     * new checked rows change.
     */
    public void setLangState(int position) {
        Arrays.fill(checkFlag, false);
        checkFlag[position] = true;
        //然后通知更新
        notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.d(TAG, "onCreateViewHolder：" + viewType);
        // Passing the parent with attachToRoot false applies the layout's params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_language_list, parent, false);
        view.setOnClickListener(this);
        LanguageAdapter.ViewHolderTwo viewHolderTwo = new LanguageAdapter.ViewHolderTwo(view);
        return viewHolderTwo;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        LogUtil.d(TAG, "onBindViewHolder：" + position);
        //给视图设置数据
        LogUtil.d(TAG, "两个：" + position);
        String lanName = languageModels.get(position).getLanName();
        LanguageAdapter.ViewHolderTwo viewHolderTwo = (LanguageAdapter.ViewHolderTwo) holder;
        viewHolderTwo.tvLanguageName.setText(lanName);
        // The image comes only from checkFlag, so each bind resets a recycled row's state.
        if (checkFlag[position]) {
            viewHolderTwo.ivLanguageCheckState.setImageResource(R.drawable.bg_checked_server);
        } else {
            viewHolderTwo.ivLanguageCheckState.setImageResource(R.drawable.bg_unchecked_server);
        }

        // Read back in onClick to report which row was tapped.
        holder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {
        // The row count follows the list, not checkFlag, which may be longer.
        return languageModels.size();
    }

    class ViewHolderTwo extends RecyclerView.ViewHolder {

        TextView tvLanguageName;
        ImageView ivLanguageCheckState;

        /**
         * itemView  代表：item的根布局的View对象
         */
        public ViewHolderTwo(View itemView) {
            super(itemView);

            tvLanguageName = (TextView) itemView.findViewById(R.id.tvLanguageName);
            ivLanguageCheckState = (ImageView) itemView.findViewById(R.id.ivLanguageCheckState);
        }
    }


    //需要外部访问，所以需要设置set方法，方便调用
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*定义一个接口onItemClick方法*/
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps do nothing.
        if (mOnItemClickListener != null) {
            //position   这个参数  需要条目的时候添加Tag进去 然后再回调接口的时候就可以获取到我们设定的Tag
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }


}
