/*
 * Floating list dialog that shows the strings it is given, one row per item. It reports the tapped
 * row's index through CallBack.back and then closes. The caller keeps the list and reads the index
 * against it.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.Configure;

import java.util.ArrayList;
import java.util.List;

public class TemplateAttributesSelectDialog extends BaseDialog {

    private CallBack callBack;
    RecyclerView rvList;

    /**
     * The constructor replaces this with the caller's list, so the dialog holds that list itself.
     */
    private List<String> list = new ArrayList<>();

    public TemplateAttributesSelectDialog(Context context, List<String> list) {
        super(context, R.style.myDialogFloating);
        this.list = list;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 此处根据自己的需要填写自己对应的布局,记得不要写成弹窗的
        View view = View.inflate(context, R.layout.dialog_template_attributes_select, null);

        Configure.init((Activity) context);
        // Three quarters of the screen width and half its height: 810 by 960 pixels on a 1080 by
        // 1920 screen.
        setContentView(view, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, Configure.screenHeight / 2));
        mRootUnBinder = ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_template_attributes, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Writes each item's text into tv_value of item_template_attributes.
                helper.setText(R.id.tv_value, item);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a callback a tap neither reports nor dismisses, so the dialog stays
                // open.
                if (null != callBack) {
                    callBack.back(position);
                    dismiss();
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void back(int position);
    }
}
