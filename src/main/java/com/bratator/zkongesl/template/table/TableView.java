/*
 * Builds a table's scrolling body as a RecyclerView placed directly under the title bar that
 * TableTitleView makes from the same TableBean. Type 1 entries define the body columns. The other
 * entries supply the rows through their field strings, which become the adapter's data after
 * sorting and de-duplication. Each view holder gets its cells once from the column list. Binding
 * then fills those cells by splitting the row string on commas.
 */
package com.bratator.zkongesl.template.table;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.GsonUtil;
import com.bratator.zkongesl.view.TopLinearSmoothScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TableView {
    TableInfoBean tableInfoBean;
    List<TableListBean> tableListBeans;
    List<String> list = new ArrayList<>();
    List<TableListBean> tableTitleList = new ArrayList<>();
    List<TableListBean> tableBodyList = new ArrayList<>();
    List<String> reqFieldslist = new ArrayList<>();
    private TableView.Builder builder;

    private int oldGoodsHashCode = 0;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private boolean stopView = false;

    /**
     * Returns early on a missing bean, missing info or empty entry list, which leaves recyclerView
     * null for getTableLayout.
     */
    public TableView(TableView.Builder builder) {
        this.builder = builder;
        if (builder.tableBean == null) {
            return;
        }
        tableInfoBean = builder.tableBean.getTableInfoBean();
        if (tableInfoBean == null) {
            return;
        }
        tableListBeans = builder.tableBean.getTableListBeans();
        if (tableListBeans == null || tableListBeans.size() == 0) {
            return;
        }
        for (TableListBean tableListBean : tableListBeans) {
            if (tableListBean.getType() == 1) {
                tableBodyList.add(tableListBean);
            } else {
                tableTitleList.add(tableListBean);
            }
        }
        // Both lists are sorted by TableListBean's natural ordering, so column and row order
        // follow its compareTo rather than input order.
        Collections.sort(tableBodyList);
        Collections.sort(tableTitleList);
        for (TableListBean element : tableTitleList) {
            reqFieldslist.add(element.getField());
        }

        // 去除重复filed
        Set set = new LinkedHashSet(reqFieldslist);
        // A LinkedHashSet drops repeated field strings while keeping first-seen order, so
        // identical rows appear once; for example, [a, b, a] becomes [a, b].
        reqFieldslist.clear();
        reqFieldslist.addAll(set);

        // The info's background color string is parsed by Gson into an array of color strings that
        // rows cycle through.
        String[] titleBgColors = GsonUtil.gsonToBean(tableInfoBean.getBackgroundColor(), String[].class);

        // Height and top are shifted by the title line height so the list fills the area below the
        // title bar. With height 200, top margin 10 and title height 30, the list is 170 tall and
        // starts at 40.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(builder.layoutWidth,
                builder.layoutHeight - tableInfoBean.getTitleLineHeight());
        params.leftToLeft = builder.layoutId;
        params.topToTop = builder.layoutId;
        params.leftMargin = builder.leftMargin;
        params.topMargin = builder.topMargin + tableInfoBean.getTitleLineHeight();

        recyclerView = new RecyclerView(builder.atyContext);
        recyclerView.setLayoutParams(params);
        // The layer value becomes the view's Z translation, which sets drawing order among
        // overlapping siblings.
        recyclerView.setTranslationZ(builder.layer);
        // Smooth scrolling to a position goes through TopLinearSmoothScroller instead of the
        // manager's default scroller.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller linearSmoothScroller =
                        new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        });

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(reqFieldslist) {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Builds one row template with a cell per body column. Convert reuses these same
                // children for whatever row the holder is bound to.
                LinearLayout itemBody = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.table_item, parent, false);
                // Row height adds the border width because each cell has a top margin of that
                // width, which leaves the body line height for the cell. The row's border-colored
                // background shows through every margin.
                itemBody.getLayoutParams().height = tableInfoBean.getBodyLineHeight() + tableInfoBean.getBorderWidth();
                itemBody.setBackgroundColor(Color.parseColor(tableInfoBean.getBorderColor()));
                for (TableListBean tableListBean : tableBodyList) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(tableListBean.getWidth(),
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    param.setMargins(tableInfoBean.getBorderWidth(), tableInfoBean.getBorderWidth(), 0, 0);
                    textView.setLayoutParams(param);
                    if (!StringUtils.isEmpty(tableListBean.getColor())) {
                        textView.setTextColor(Color.parseColor(tableListBean.getColor()));
                    }
                    textView.setTextSize(3);
                    // Position codes map onto a 3x3 grid read row by row: 1 to 3 are top left,
                    // center and right; 4 and 6 are middle left and right; 7 to 9 are bottom left,
                    // center and right. Code 5, or any other value, centers the text.
                    switch (tableListBean.getPosition()) {
                        case 2:
                            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                            break;
                        case 3:
                            textView.setGravity(Gravity.RIGHT | Gravity.TOP);
                            break;
                        case 1:
                            textView.setGravity(Gravity.LEFT | Gravity.TOP);
                            break;
                        case 8:
                            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                            break;
                        case 9:
                            textView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                            break;
                        case 7:
                            textView.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                            break;
                        case 4:
                            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                            break;
                        case 6:
                            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            break;
                        default:
                            textView.setGravity(Gravity.CENTER);
                            break;
                    }
                    itemBody.addView(textView);
                }
                return new BaseViewHolder(itemBody);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
                ViewGroup vp = (ViewGroup) baseViewHolder.itemView;
                // Any exception while filling, such as an unparseable color or a null color array,
                // stops filling that row and is ignored, leaving earlier cells as set.
                try {
                    // Value i goes to cell i. A literal "null" shows as empty, and cells beyond
                    // the values are cleared, so "x,null" over three columns gives x, blank,
                    // blank. String.split also drops trailing empty values.
                    String[] values = s.split(",");
                    LogUtils.e("item==" + s);
                    for (int i = 0; i < vp.getChildCount(); i++) {
                        View linearLayout = vp.getChildAt(i);
                        // Cell backgrounds cycle through the parsed colors by row position, so
                        // with two colors, rows 0, 1 and 2 get colors 0, 1 and 0.
                        linearLayout.setBackgroundColor(Color.parseColor(titleBgColors[baseViewHolder.getLayoutPosition() % titleBgColors.length]));
                        if (linearLayout instanceof TextView) {
                            if (i <= values.length - 1) {
                                ((TextView) linearLayout).setText(values[i].equals("null") ? "" : values[i]);
                            } else {
                                ((TextView) linearLayout).setText("");
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
        recyclerView.setAdapter(adapter);

    }

    /**
     * Null when construction returned early.
     */
    public RecyclerView getTableLayout() {
        return recyclerView;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final static class Builder {
        private Context atyContext;
        private String layoutElementId;
        private String layoutInFormationId;
        private int layoutId;
        private int layoutWidth;
        private int layoutHeight;
        private int topMargin;
        private int leftMargin;
        private int layer;
        private TableBean tableBean;

        public Builder atyContext(Context val) {
            atyContext = val;
            return this;
        }

        /**
         * The height here is the whole table area including the title line, which the constructor
         * subtracts.
         */
        public Builder setLayout(int layoutId, int layoutWidth, int layoutHeight, int leftMargin, int topMargin, int layer) {
            this.layoutId = layoutId;
            this.layoutWidth = layoutWidth;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.layoutHeight = layoutHeight;
            this.layer = layer;
            return this;
        }

        public Builder setTable(TableBean tableBean) {
            this.tableBean = tableBean;
            return this;
        }

        public Builder setInfoId(String layoutElementId, String layoutInFormationId) {
            this.layoutElementId = layoutElementId;
            this.layoutInFormationId = layoutInFormationId;
            return this;
        }


        /**
         * Runs the constructor, which builds everything at once, so setLayout and setTable must be
         * called first.
         */
        public TableView Builder() {
            return new TableView(this);
        }
    }
}
