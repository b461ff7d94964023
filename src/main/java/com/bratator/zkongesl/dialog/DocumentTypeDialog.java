/*
 * Shows a two-row choice, cancel-repair first and add-repair second, with both labels and the
 * cancel text supplied by the caller. onCreate inflates and sizes the layout, binds the views,
 * sets the cancel text and builds the list. Tapping a row reports its position and label to the
 * CallBack and dismisses, while the cancel text only dismisses.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.Configure;

import java.util.Arrays;
import java.util.List;

public class DocumentTypeDialog extends BaseDialog {


    RecyclerView rvView;
    TextView tvCancel;

    public String cancel;
    public String addRepairText;
    public String cancelRepairText;
    private List<String> status;
    private DocumentTypeDialog.CallBack callBack;

    public DocumentTypeDialog(Context context, String cancel, String addRepairText, String cancelRepairText) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.cancel = cancel;
        this.addRepairText=addRepairText;
        this.cancelRepairText=cancelRepairText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mPickerView = View.inflate(context, R.layout.dialog_store, null);
        Configure.init((Activity) context);
        // Width is the screen width less the dp80 dimension in pixels, so 1080 less a 200 px
        // offset gives 880. Height wraps the content.
        setContentView(mPickerView, new ViewGroup.LayoutParams(Configure.screenWidth - getContext().getResources().getDimensionPixelOffset(com.bratator.zkongesl.R.dimen.dp80),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which fills tvCancel.
        tvCancel.setText(cancel);
        init();
    }

    public void init() {
        // This order fixes the positions reported to the callback: 0 for cancelRepairText and 1
        // for addRepairText.
        status = Arrays.asList(cancelRepairText,addRepairText);
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.store_item, status) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
               helper.setText(R.id.tv_name,item);

            }
        };

        rvView.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvView.getItemAnimator()).setSupportsChangeAnimations(false);
        rvView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no callback set, a tap does nothing and the dialog stays open.
                if(callBack!=null){
                    callBack.setBack(position,(String) adapter.getData().get(position));
                    dismiss();
                }
            }
        });


    }


    public void onViewClicked() {
        dismiss();
    }

    /**
     * postion is the row index and typeName its label, as listed in init.
     */
    public interface CallBack {
        void setBack(int postion, String typeName);

    }

    public void setCallBack(DocumentTypeDialog.CallBack callBack) {
        this.callBack = callBack;
    }

}
