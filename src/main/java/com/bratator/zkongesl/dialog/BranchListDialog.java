/*
 * Lets the user pick one DataModel from a list shown by store name. The caller passes the list to
 * the constructor and should register a CallBack before showing the dialog. onCreate inflates and
 * sizes the layout, binds the views and sets the cancel label, and each onStart rebuilds the
 * adapter from branchList. Tapping a row hands that element to the callback and dismisses, while
 * tapping the cancel text just dismisses.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.Configure;

import java.util.List;
import java.util.Map;

public class BranchListDialog extends BaseDialog {


    RecyclerView rvList;
    TextView tvCancel;
    /**
     * Read on every onStart, so replacing this list before showing the dialog again changes the
     * rows.
     */
    public List<DataModel> branchList;
    private BranchListDialog.CallBack callBack;


    public BranchListDialog(Context context, List<DataModel> branchList) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.branchList = branchList;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View mPickerView = View.inflate(context, R.layout.dialog_branch_list, null);

        // The context is cast to Activity here, so the dialog must be built with an Activity
        // context or this throws ClassCastException.
        Configure.init((Activity) context);

        // Multiplies before dividing, so a 1080 by 1920 screen gives an 810 by 960 content area.
        setContentView(mPickerView, new ViewGroup.LayoutParams(Configure.screenWidth * 3 / 4, Configure.screenHeight / 2));
        // The returned Unbinder is not stored in mRootUnBinder, so dismiss leaves these view
        // fields bound.
        ButterKnife.bind(this);

        init();
        // Runs after init so that a translated cancel label replaces the resource default set
        // there.
        initTranslateData();
    }


    private void init() {
        tvCancel.setText(context.getString(R.string.cancel));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.branch_item, branchList) {
            @Override
            protected void convert(BaseViewHolder helper, DataModel item) {
                helper.setText(R.id.tv_branch_name, item.getStoreName());
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null entry skips the callback, but the dialog is still dismissed. callBack has
                // no null check, so it must be set before a row is tapped.
                if (branchList.get(position) != null) {
                    callBack.selBack(branchList.get(position));
                }
                dismiss();
            }
        });
        rvList.setAdapter(baseQuickAdapter);
    }

    public void onViewClicked() {
        dismiss();
    }


    public interface CallBack {
        void selBack(DataModel dataModel);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initTranslateData() {
        Map<Object, Object> maps = MessageCodeManager.getInstance().getTranslateMap();
        if (maps != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // A missing btnCancel entry becomes empty text, which falls back to the cancel string
            // resource below. With no map at all, the label set in init stays.
            stringBuffer.append(maps.get("btnCancel") == null ? "" : (String) maps.get("btnCancel"));
            //取消
            if (StringUtils.isEmpty(stringBuffer)) {
                tvCancel.setText(R.string.cancel);
            } else {
                tvCancel.setText(stringBuffer);
            }
        }
    }

}
