/*
 * Fills a list of extended fields. Each row shows numbered name and content titles followed by the
 * field's name and content.
 */
package com.bratator.zkongesl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ExtendedFieldsModel;

import java.util.List;

/**
 * @Description:动态创建拓展字段list适配器
 */
public class CustFeatureListAdapter extends BaseQuickAdapter<ExtendedFieldsModel, BaseViewHolder>{


    /**
     * Title prefixes given by the caller and shared by every row.
     */
    String tvExtraNameTitle;
    String tvExtraContentTitle;
    public CustFeatureListAdapter(List<ExtendedFieldsModel> data, String tvExtraNameTitle, String tvExtraContentTitle) {
        super(R.layout.item_cust_feature_list, data);
        this.tvExtraContentTitle = tvExtraContentTitle;
        this.tvExtraNameTitle = tvExtraNameTitle;
    }
    @Override
    protected void convert(BaseViewHolder holder, ExtendedFieldsModel item) {
        // The number is appended directly with no separator: the prefix "Field" with num 2 gives
        // "Field2".
        holder.setText(R.id.tvExtraNameTitle,tvExtraNameTitle+item.getNum());
        holder.setText(R.id.tvExtraContentTitle,tvExtraContentTitle+item.getNum());
        holder.setText(R.id.tvItemExtraName,item.getCustFeatureName());
        holder.setText(R.id.tvItemExtraContent,item.getCustFeatureContent());
    }
}
