/*
 * Shows menu entries as rows with an icon and a title taken from each MenuModel, hiding the row
 * content for menu id 148.
 */
package com.bratator.zkongesl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MenuModel;

import java.util.List;

/**
 * Content: esl的menu
 */
public class MenuAdapter extends BaseQuickAdapter<MenuModel, BaseViewHolder> {


    public MenuAdapter(List<MenuModel> menuModels) {
        super(R.layout.item_two_esl_main, menuModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuModel item) {
        // BaseViewHolder's setVisible makes the view invisible, not gone, so that entry still
        // takes up its place in the list.
        helper.setVisible(R.id.ll_twoLayout, item.getMenuId() != 148);
        helper.setImageResource(R.id.imgOp, item.getImgId());
        helper.setText(R.id.tvOpTitle, item.getMenuText());
    }
}
