/*
 * Builds a table's fixed title bar as a horizontal LinearLayout of TextViews from a TableBean. A
 * Builder collects the context, the parent ConstraintLayout id, the width, the margins and the
 * bean. Its Builder() method runs the constructor, which does all the work at once. Entries whose
 * type is not 1 become title cells. The result is read through getTitleLayout and dropped with
 * clearView.
 */
package com.bratator.zkongesl.template.table;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratator.zkongesl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 表格标题布局
 */
public class TableTitleView {
    private LinearLayout mTitleLayout = null;

    /**
     * Returns early when the bean, its info or a non-empty entry list is missing, which leaves the
     * layout null. Callers of getTitleLayout must therefore handle null.
     */
    public TableTitleView(TableTitleView.Builder builder) {
        if (builder.tableBean == null) {
            return;
        }
        TableInfoBean tableInfoBean = builder.tableBean.getTableInfoBean();
        if (tableInfoBean == null) {
            return;
        }
        List<TableListBean> tableListBeans = builder.tableBean.getTableListBeans();
        if (tableListBeans == null || tableListBeans.size() == 0) {
            return;
        }
        List<TableListBean> tableBodyList = new ArrayList<>();
        List<TableListBean> tableTitleList = new ArrayList<>();
        for (TableListBean tableListBean : tableListBeans) {
            if (tableListBean.getType() == 1) {
                tableBodyList.add(tableListBean);
            } else {
                tableTitleList.add(tableListBean);
            }
        }

        // The bar takes the builder's width and the info's title line height. It is pinned to the
        // top-left of the view with the given id, offset by the margins.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(builder.layoutWidth,
                tableInfoBean.getTitleLineHeight());
        params.leftToLeft = builder.layoutId;
        params.topToTop = builder.layoutId;
        params.leftMargin = builder.leftMargin;
        params.topMargin = builder.topMargin;

        // The bar's background is the border color and its padding is the border width on every
        // side, so that color shows as a frame around the cells.
        mTitleLayout = (LinearLayout) LayoutInflater.from(builder.atyContext).inflate(R.layout.table_item, null);
        mTitleLayout.setBackgroundColor(Color.parseColor(tableInfoBean.getBorderColor()));
        mTitleLayout.setLayoutParams(params);
        mTitleLayout.setGravity(Gravity.CENTER);
        mTitleLayout.setPadding(tableInfoBean.getBorderWidth(), tableInfoBean.getBorderWidth(),
                tableInfoBean.getBorderWidth(), tableInfoBean.getBorderWidth());

        // Every title cell except the first gets a left margin of border width, and the gaps
        // reveal the border color as column separators. For example, with border 1 and three cells
        // 40 wide, cells and separators span 122 pixels inside the padding.
        for (int i = 0; i < tableTitleList.size(); i++) {
            TextView textView = new TextView(builder.atyContext);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(tableTitleList.get(i).getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            if (i != 0) {
                param.setMargins(tableInfoBean.getBorderWidth(), 0, 0, 0);
            }
            textView.setTextSize(3);
            textView.setLayoutParams(param);
            textView.setWidth(tableTitleList.get(i).getWidth());
            textView.setHeight(tableTitleList.get(i).getHeight());
            textView.setText(tableTitleList.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            // An unparseable text or background color string makes parseColor throw, which aborts
            // construction.
            textView.setTextColor(Color.parseColor(tableTitleList.get(i).getColor()));
            textView.setBackgroundColor(Color.parseColor(tableTitleList.get(i).getBackgroundColor()));
            mTitleLayout.addView(textView);
        }

    }

    public LinearLayout getTitleLayout() {
        return mTitleLayout;
    }

    public void clearView() {
        mTitleLayout = null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final static class Builder {
        private Context atyContext;
        private int layoutHeight;
        private int layoutId;
        private int layoutWidth;
        private int topMargin;
        private int leftMargin;
        private TableBean tableBean;

        public Builder atyContext(Context val) {
            atyContext = val;
            return this;
        }

        public Builder setLayout(int layoutId, int layoutWidth, int leftMargin, int topMargin) {
            this.layoutId = layoutId;
            this.layoutWidth = layoutWidth;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            return this;
        }

        public Builder setTable(TableBean tableBean) {
            this.tableBean = tableBean;
            return this;
        }

        /**
         * Creates the view from the values set so far. Without setTable the bean is null and the
         * result has no layout.
         */
        public TableTitleView Builder() {
            return new TableTitleView(this);
        }
    }
}
