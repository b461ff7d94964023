/*
 * Lets the user pick one DeviceModel from a list shown by OEM model, reusing the branch list
 * layout and row. onCreate inflates and sizes the layout, binds the views and calls init. init
 * sets the cancel label, prepares the RecyclerView and builds the adapter once. A row tap passes
 * that model to the CallBack and dismisses, while the cancel text only dismisses.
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
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.Configure;

import java.util.List;
import java.util.Map;

public class DeviceDialog extends BaseDialog {
    RecyclerView rvList;
    TextView tvCancel;


    /**
     * Replacing this field after onCreate does not change the shown rows, since the adapter keeps
     * the list it was given.
     */
    public List<DeviceModel> deviceModelList;
    private DeviceDialog.CallBack callBack;

    public DeviceDialog(Context context, List<DeviceModel> brandManagerList) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.deviceModelList = brandManagerList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mPickerView = View.inflate(context, R.layout.dialog_branch_list, null);
        // Requires an Activity context. Any other Context throws ClassCastException at this cast.
        Configure.init((Activity) context);
        // Integer maths gives 1080 * 3 / 4 = 810 wide and 1920 / 2 = 960 high.
        setContentView(mPickerView, new ViewGroup.LayoutParams(Configure.screenWidth * 3 / 4, Configure.screenHeight / 2));
        // The Unbinder is not stored in mRootUnBinder, so dismiss leaves these fields bound.
        ButterKnife.bind(this);
        init();

    }


    private void init() {
        // The resource default is set first, so initTranslateData only needs to replace it when a
        // translation exists.
        tvCancel.setText(context.getString(R.string.cancel));
        //取消
        initTranslateData();
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        initData();
    }

    private void initData() {
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<DeviceModel, BaseViewHolder>(R.layout.branch_item, deviceModelList) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceModel item) {
                helper.setText(R.id.tv_branch_name, item.getOemModel());
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks both the list and the entry, so a null entry skips the callback yet still
                // dismisses. callBack itself is called unchecked and must be set before a tap.
                if (deviceModelList != null && deviceModelList.get(position) != null) {
                    callBack.selBack(deviceModelList.get(position));
                }
                dismiss();
            }
        });
        rvList.setAdapter(baseQuickAdapter);
    }

    private void initTranslateData() {
        Map<Object, Object> maps = MessageCodeManager.getInstance().getTranslateMap();
        if (maps != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // A null btnCancel entry turns into empty text, which falls back to the cancel
            // resource below.
            stringBuffer.append(maps.get("btnCancel") == null ? "" : (String) maps.get("btnCancel"));
            //取消
            if (StringUtils.isEmpty(stringBuffer)) {
                tvCancel.setText(R.string.cancel);
            } else {
                tvCancel.setText(stringBuffer);
            }
        }
    }

    public void onViewClicked() {
        dismiss();
    }

    public interface CallBack {
        void selBack(DeviceModel deviceModel);
    }

    public void setCallBack(DeviceDialog.CallBack callBack) {
        this.callBack = callBack;
    }

}
