/*
 * Shows a dialog for picking one InventoryNameBean from a list. onCreate sizes the content, fills
 * a RecyclerView with one row per name, and wires the rows and the cancel button. A tap hands the
 * tapped bean to the callback, if one is set, and dismisses. setNegativeButton works both before
 * and after onCreate, because it stores the text and also updates the button once it exists.
 */
package com.bratator.zkongesl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.InventoryNameBean;

import java.util.List;

/**
 * Lists the inventory names to pick from; a tap reports the chosen one and closes the dialog.
 */
public class InventoryNameDialog extends BaseDialog {

    private final List<InventoryNameBean> inventoryNameList;
    private String negativeStr;
    private TextView tvCancel;
    private CallBack callBack;

    public InventoryNameDialog(Context context, List<InventoryNameBean> inventoryNameList) {
        super(context, R.style.myDialogFloating);
        this.inventoryNameList = inventoryNameList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog_store, null);
        // Example width: 1080 px gives 1080 / 4 * 3 = 810. The division runs first, so 1081 px
        // also gives 810.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // 3/4 of the screen wide; long lists are capped at half the screen height.
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Seven or more names fix the height at half the screen, 960 px on a 1920 px screen, and
        // the list scrolls inside. Six or fewer wrap their content.
        if (inventoryNameList != null && inventoryNameList.size() > 6) {
            param.height = screenHeight / 2;
        }
        // The view was inflated without a parent, so the size is passed here explicitly.
        setContentView(rootView, param);

        RecyclerView rvView = (RecyclerView) rootView.findViewById(R.id.rv_view);
        tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        // Text given to setNegativeButton before the dialog was created is applied now.
        if (negativeStr != null) {
            tvCancel.setText(negativeStr);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        BaseQuickAdapter<InventoryNameBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<InventoryNameBean, BaseViewHolder>(R.layout.store_item, inventoryNameList) {
                    @Override
                    protected void convert(BaseViewHolder helper, InventoryNameBean item) {
                        helper.setText(R.id.tv_name, item.getName());
                    }
                };
        // The list is vertical, with one store_item row per name showing getName().
        rvView.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvView.getItemAnimator()).setSupportsChangeAnimations(false);
        rvView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a callback the tap still closes the dialog, but the choice is not
                // reported.
                if (callBack != null) {
                    callBack.setBack((InventoryNameBean) adapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Text of the cancel button; returns this so it can follow the constructor.
     */
    public InventoryNameDialog setNegativeButton(String msg) {
        // The text is stored for onCreate in case the button does not exist yet.
        this.negativeStr = msg;
        if (tvCancel != null) {
            tvCancel.setText(msg);
        }
        return this;
    }

    /**
     * The callback is read only when a row is tapped, so it can be set before or after the dialog
     * is shown.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface CallBack {
        void setBack(InventoryNameBean inventoryNameBean);
    }
}
