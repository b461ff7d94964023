/*
 * Shows a list of CountVoModel entries, one row per model text, and hands the tapped entry to a
 * registered CallBack before closing. onCreate sizes the window from Configure's screen metrics,
 * binds rvView and tvCancel through ButterKnife, and then builds the adapter. Without a callback,
 * a tap on a row does nothing and the dialog stays open.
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
import com.bratator.zkongesl.model.CountVoModel;
import com.bratator.zkongesl.util.Configure;

import java.util.List;

public class WarehousingDetailContentDialog extends BaseDialog {
    RecyclerView rvView;
    TextView tvCancel;
    List<CountVoModel> nameBeanList;
    private CallBack callBack;

    public WarehousingDetailContentDialog(Context context, List<CountVoModel> nameBeanList) {
        super(context);
        this.nameBeanList = nameBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialog = View.inflate(context, R.layout.dialog_store, null);
        // The context is cast to Activity, so the dialog must be built with an Activity context.
        Configure.init((Activity) context);
        // Width is three quarters of the screen, and the division comes first: 1080 / 4 * 3 = 810.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

        // More than six entries caps the height at half the screen (1920 gives 960), so the list
        // scrolls. A null list, or one with six or fewer entries, wraps its content.
        if (nameBeanList != null && nameBeanList.size() > 6) {
            layoutParams.height = Configure.screenHeight / 2;
        }
        setContentView(dialog, layoutParams);
        // Binding must come after setContentView because the views are looked up in the window.
        mRootUnBinder = ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        BaseQuickAdapter<CountVoModel, BaseViewHolder> adapter = new BaseQuickAdapter<CountVoModel, BaseViewHolder>(R.layout.store_item, nameBeanList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CountVoModel storeNameBean) {

                baseViewHolder.setText(R.id.tv_name, storeNameBean.getModel());
            }
        };
        rvView.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvView.getItemAnimator()).setSupportsChangeAnimations(false);
        rvView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    // Reads the adapter's current data at the tapped position.
                    callBack.setBack((CountVoModel) adapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }
    public void onViewClicked() {
        dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void setBack(CountVoModel nameBean);
    }
}
