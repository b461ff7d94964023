/*
 * Binds each ExtendedFieldsModel to a row with two numbered title labels, the feature name and an
 * editable content field. Typed content is trimmed and written back into the list given to the
 * constructor. That list is also the adapter's data and is what getUpdateData returns, so a caller
 * reads the edits from there. Each row's TextWatcher is kept as a tag on its field so that the
 * next bind of the same view can detach it first.
 */
package com.bratator.zkongesl.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ExtendedFieldsModel;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.List;

/**
 * Content: 附加属性
 */
public class InputCustFeatureListAdapter extends BaseQuickAdapter<ExtendedFieldsModel, BaseViewHolder> {
    /**
     * Title prefixes shared by every row; the row number is appended to each when bound.
     */
    String tvExtraNameTitle;
    String tvExtraContentTitle;

    private List<ExtendedFieldsModel> updateData;

    public InputCustFeatureListAdapter(List<ExtendedFieldsModel> updateData, String tvExtraNameTitle, String tvExtraContentTitle) {
        super(R.layout.item_input_cust_feature_list, updateData);
        this.updateData = updateData;
        this.tvExtraContentTitle = tvExtraContentTitle;
        this.tvExtraNameTitle = tvExtraNameTitle;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtendedFieldsModel item) {
        // For a title "Name" and a getNum() of 2, the label reads "Name2".
        holder.setText(R.id.tvExtraNameTitle, tvExtraNameTitle + item.getNum());
        holder.setText(R.id.tvExtraContentTitle, tvExtraContentTitle + item.getNum());

        holder.setText(R.id.tvItemExtraName, item.getCustFeatureName());

        ClearEditText clearEditText = holder.getView(R.id.etItemExtraContent);
        // The watcher from the previous bind is removed before the text is set, so a recycled view
        // only writes into the row it is currently bound to.
        Object oldWatcher = clearEditText.getTag(R.id.etItemExtraContent);
        if (oldWatcher instanceof TextWatcher) {
            clearEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // The text is loaded before the new watcher is attached, so loading it does not write back
        // into the list.
        holder.setText(R.id.etItemExtraContent, item.getCustFeatureContent());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString().trim();
                // getNum() is used as a 1-based index into updateData: a row with num 3 updates
                // element 2, so the numbers must match list order.
                updateData.get(item.getNum() - 1).setCustFeatureContent(content);
            }
        };
        clearEditText.addTextChangedListener(watcher);
        // Keyed by the field's own id, this tag is what the check above reads on the next bind.
        clearEditText.setTag(R.id.etItemExtraContent, watcher);
    }

    public List<ExtendedFieldsModel> getUpdateData() {
        return updateData;
    }
}
