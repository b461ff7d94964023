/*
 * Lists DataModel entries by store name and returns the tapped one through CallBack. onCreate
 * sizes the window to three quarters of the screen width and binds the views. initView then sets
 * up the RecyclerView adapter, the item click listener and the cancel label.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.util.Configure;

import java.util.List;

public class StoreDialog extends BaseDialog {
    RecyclerView rvView;
    TextView tvCancel;
    /**
     * The same list is handed to the adapter as its data. When it is null, the height check in
     * onCreate keeps wrap-content.
     */
    private final List<DataModel> dataModelList;
    private CallBack callBack;
    private final String cancel;


    public StoreDialog(@NonNull Context context, List<DataModel> dataModels, String cancel) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        dataModelList = dataModels;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog_store, null);
        Configure.init((Activity) context);
        // Up to six entries the height wraps the list, and with seven or more it is fixed. For
        // example, a 1920 px tall screen gives 960 px.
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // long lists are capped at half the screen height
        if (dataModelList != null && dataModelList.size()>6)
            param.height = Configure.screenHeight / 2;
        setContentView(rootView, param);
        mRootUnBinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        BaseQuickAdapter<DataModel, BaseViewHolder> adapter = new BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.store_item, dataModelList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DataModel dataModel) {
                baseViewHolder.setText(R.id.tv_name, dataModel.getStoreName());
            }
        };
        rvView.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvView.getItemAnimator()).setSupportsChangeAnimations(false);
        rvView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    callBack.setBack((DataModel) adapter.getData().get(position));
                    dismiss();
                }
            }
        });
        tvCancel.setText(cancel);
    }

    /**
     * Closes without calling the callback, so cancelling returns no entry.
     */
    public void onViewClicked() {
        dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void setBack(DataModel dataModel);

    }
}
