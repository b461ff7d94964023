/*
 * Collects price-tag barcodes for a chosen store and submits them together as one after-sale
 * maintenance form. Startup translates the labels, then asks the presenter for the store list; on
 * success it asks for an order number, which is shown and later sent with the form. Barcodes come
 * from the code field's editor action, the camera scanner or a hardware scanner, and all of them
 * go through getData, which removes duplicates and appends to codeList, the list the RecyclerView
 * shows. selectEdText decides whether scanned text becomes a barcode or the fault description.
 * Submitting disables the submit button until the presenter reports success or failure.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.PromptDialog;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.AfterSaleMaintainModel;
import com.bratator.zkongesl.model.AfterSaleModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslDetailModel;
import com.bratator.zkongesl.model.PricetagVerifyVoModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.EslRepairRegistrationContract;
import com.bratator.zkongesl.presenter.EslRepairRegistrationPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EslReworkOutWarehouseActivity extends PresenterActivity<EslRepairRegistrationContract.Presenter> implements EslRepairRegistrationContract.View, View.OnFocusChangeListener {

    TextView tvView1;
    TextView tvView4;
    TextView tvView5;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvStoreName;
    ClearEditText etElsCode;
    ImageView ivScanGoodCode;
    TextView tvRepairOrderNumber;
    TextView tvRegistrationsNumber;
    RecyclerView rvList;
    EditText etFaultDescription;
    TextView tvCancelRepair;
    TextView tvRepair;
    TextView tvView6;
    private final int REQUEST_CODE_SCAN = 111;
    /**
     * Request code passed to requestPermissions when doScan finds the camera permission missing.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    private final String[] camera = new String[]{Manifest.permission.CAMERA};

    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Every action treats getStoreId() == 0 as "no store chosen yet"; the field is replaced only
     * in the StoreDialog callback.
     */
    private DataModel selectModel = new DataModel();
    /**
     * Filled by querryDataPermissionSuccess and handed to StoreDialog for picking a store.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();
    /**
     * Where incoming scan text goes: 1 appends it to the barcode list, 2 writes it into the fault
     * description; onFocusChange switches it, and it starts at 1.
     */
    private int selectEdText = 1;
    /**
     * Backing list of the adapter and the barcodes submitted; after every change the code calls
     * notifyDataSetChanged and, on most paths, rewrites tvRegistrationsNumber with its size.
     */
    private final List<String> codeList = new ArrayList<>();
    /**
     * This and the prompt strings below are assigned only in translateLanguage, so they are null
     * until it has run.
     */
    private String selectStoreText;
    private String noEslReturnFactory;
    private String whetherClearDataText;
    private String buttonText;
    private String executeSuccessText;
    private String addRepeatedlyText;
    private String btnCancel;
    private String anaQrFailMsg = "";
    TextView tvView10;
    TextView tvRepairEmployee;
    TextView tvView2;
    TextView tvView3;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EslReworkOutWarehouseActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_rework_out_warehouse;
    }

    @Override
    protected EslRepairRegistrationContract.Presenter initPresenter() {
        return new EslRepairRegistrationPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.rework_out_warehouse_text));
        ivRight.setVisibility(View.INVISIBLE);
        tvView6.setText(getString(R.string.description_reason_for_return_text));
        // Runs before the listeners are attached, so the prompt strings used by their toasts are
        // already filled.
        translateLanguage();
        // Starts the load chain: querryDataPermissionSuccess fills the store list and then
        // requests the order number.
        mPresenter.querryDataPermission();
        // The adapter is built on codeList itself, so the rows reflect codeList after each
        // notifyDataSetChanged.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.esl_maintain_item, codeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                //添加点击事件
                helper.addOnClickListener(R.id.iv_delete);
                helper.setText(R.id.tv_esl_code, item);
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // 关闭item变更动画
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position no longer inside codeList is ignored instead of raising
                // IndexOutOfBoundsException.
                if (position < codeList.size()) {
                    codeList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        etElsCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Without a chosen store, the typed code is not processed and only the store
                // prompt is shown.
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return false;
                }
                // Sends the trimmed field text through the same path as scanner input.
                getData(etElsCode.getText().toString().trim(), false);
                // Returning false leaves the default editor action to the framework.
                return false;
            }
        });
        etFaultDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return false;
                }
                // Submitting from the keyboard needs the same two checks as the submit button: a
                // store and at least one barcode.
                if(codeList.size()<=0){
                    Application.showToast(noEslReturnFactory);
                    return false;
                }
                submitDocuments();
                return false;
            }
        });
        // Both buttons start selected; createMaintainSuccess later deselects the cancel button.
        tvRepair.setSelected(true);
        tvCancelRepair.setSelected(true);
    }

    /**
     * Called by the click listeners that the view binding attaches, and dispatches on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store_name:
            case R.id.ivSelectShop:
                // Shows the store list loaded by querryDataPermissionSuccess, with the translated
                // cancel text.
                StoreDialog storeDialog = new StoreDialog(this, dataModelList,btnCancel);
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel dataModel) {
                        // The chosen store replaces selectModel while codeList is kept, so
                        // barcodes gathered before switching stores are submitted under the new
                        // store.
                        selectModel = dataModel;
                        tvStoreName.setText(selectModel.getStoreName());
                        tvRegistrationsNumber.setText(String.valueOf(codeList.size()));
                    }
                });
                storeDialog.show();
                break;
            case R.id.ivScanGoodCode:
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                doScan();
                break;
            case R.id.tv_repair:
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                if(codeList.size()<=0){
                    Application.showToast(noEslReturnFactory);
                    return;
                }
                submitDocuments();
                break;
            case R.id.tv_cancel_repair:
                // The prompt has an empty title; the list is cleared only in btnOk, after the user
                // confirms.
                PromptDialog tipDialog = new PromptDialog(this,"",whetherClearDataText,buttonText);
                tipDialog.setCallBack(new PromptDialog.CallBack() {
                    @Override
                    public void btnOk() {
                        codeList.clear();
                        adapter.notifyDataSetChanged();
                        tvRegistrationsNumber.setText("0");
                    }
                });
                tipDialog.show();
                break;
        }
    }

    //提交备案
    private void submitDocuments() {
        // Builds the form from the current state: every barcode in codeList and its count, the
        // store id as a string, fixed type 2 and type status 1, the order number currently
        // displayed, and the trimmed fault description.
        AfterSaleMaintainModel maintainModel = new AfterSaleMaintainModel();
        maintainModel.setPriceTagBarCodeList(codeList);
        maintainModel.setCount(codeList.size());
        maintainModel.setStoreId(String.valueOf(selectModel.getStoreId()));
        maintainModel.setType(2);
        maintainModel.setTypeStatus(1);
        maintainModel.setNumber(tvRepairOrderNumber.getText().toString().trim());
        maintainModel.setComment(etFaultDescription.getText().toString().trim());
        mPresenter.createAfterSaleMaintainForm(maintainModel);
        // Blocks a second submit while the request is pending; createMaintainSuccess and
        // createMaintainFail make the button clickable again.
        tvRepair.setClickable(false);
    }

    @Override
    protected void getData(String msg) {
        getData(msg,true);
    }

    /**
     * Empty input is ignored. In barcode mode newlines are removed, and only when there are none
     * are spaces removed: "A1 B2" becomes "A1B2", while "A1\n B2" becomes "A1 B2".
     */
    protected void getData(String msg,boolean isScan) {
        if(TextUtils.isEmpty(msg)){
            return;
        }
        if (selectEdText == 1) {
            if (msg.contains("\n")) {
                LogUtils.d("换行");
                msg = msg.replace("\n", "");
            } else if (msg.contains(" ")) {
                LogUtils.d("空格");
                msg = msg.replace(" ", "");
            }
            // The code is written into the field first, so that on a duplicate it stays visible
            // with the cursor after it.
            etElsCode.setText("");
            etElsCode.setText(msg);
            // Exact, case-sensitive match against every barcode already listed; a duplicate is
            // reported and not added.
            for (String code : codeList) {
                if (code.equals(msg)) {
                    etElsCode.setText("");
                    etElsCode.setText(msg);
                    etElsCode.setSelection(etElsCode.getText().toString().trim().length());
                    Application.showToast(addRepeatedlyText);
                    return;
                }
            }
            codeList.add(msg);
            adapter.notifyDataSetChanged();
            etElsCode.setText("");
            tvRegistrationsNumber.setText(String.valueOf(codeList.size()));
        } else if (selectEdText == 2) {
            etFaultDescription.setText(msg);
        }
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> dataModels) {
        // Replaces the store list rather than appending, so a repeated query leaves no duplicate
        // stores.
        dataModelList.clear();
        dataModelList.addAll(dataModels);
        // The order number is requested only after the store list has loaded.
        mPresenter.getOrderNumber();
    }

    @Override
    public void querryDataPermissionFail(int errorCode) {
        showBindFailMessage(errorCode);
    }

    @Override
    public void querryESLIsAvailableExp() {

    }

    @Override
    public void querryESLIsAvailableSuccess(String message) {
        //添加到列表
        String text = etElsCode.getText().toString().trim();
        for (String code : codeList) {
            if (code.equals(text)) {
                Application.showToast(addRepeatedlyText);
                return;
            }
        }
        codeList.add(text);
        adapter.notifyDataSetChanged();
        etElsCode.setText("");
        tvRegistrationsNumber.setText(String.valueOf(codeList.size()));
        // A non-empty server message is shown; otherwise the translated success text is shown.
        if(StringUtils.isEmpty(message)){
            Application.showToast(executeSuccessText);
        }else{
            Application.showToast(message);
        }
    }

    @Override
    public void querryESLIsAvailableFail(int errorCode) {
        showBindFailMessage(errorCode);
        // Clears the field after a failed check so the next code can be entered.
        etElsCode.setText("");
    }

    @Override
    public void querryEslInfoSuccess(EslDetailModel eslDetailModel) {

    }

    @Override
    public void reworkInWarehouseSaveSuccess(PricetagVerifyVoModel msg) {

    }

    @Override
    public void reworkInWarehouseSaveFail(int errorCode) {

    }

    @Override
    public void createMaintainSuccess(AfterSaleModel msg, String message) {
        // Uses the string resource directly, not the translated executeSuccessText.
        if(StringUtils.isEmpty(message)){
            Application.showToast(getString(R.string.execute_success_text));
        }else{
            Application.showToast(message);
        }
        // Employee name and order number are updated only when a response body is present;
        // otherwise the previous values stay on screen.
        if(msg != null){
            tvRepairEmployee.setText(msg.getName());
            tvRepairOrderNumber.setText(msg.getOperationNumber());
        }
        // After success, submit is enabled again, while the cancel button is deselected and stops
        // responding to clicks. The sent labels leave the list so that submit does not send them
        // again.
        tvRepair.setClickable(true);
        tvCancelRepair.setSelected(false);
        tvCancelRepair.setClickable(false);
        codeList.clear();
        adapter.notifyDataSetChanged();
        tvRegistrationsNumber.setText("0");
    }

    @Override
    public void createMaintainFail(int code) {
        // Only submit is enabled again; codeList is kept, so the same barcodes can be resubmitted.
        tvRepair.setClickable(true);
        showBindFailMessage(code);
    }

    @Override
    public void orderNumberSuccess(String msg) {
        // This displayed number is what submitDocuments sends as the form number.
        tvRepairOrderNumber.setText(msg);
    }

    @Override
    public void orderNumberFail(int code) {
        showBindFailMessage(code);
    }

    /**
     * When the camera permission is missing, this call only requests it and starts no scan. When
     * it is granted, the scanner starts only if ScanUtils.isFastClick() returns true.
     */
    private void doScan() {
        if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
            // 如果没有授予权限，就去提示用户请求
            ActivityCompat.requestPermissions(EslReworkOutWarehouseActivity.this, camera, MY_PERMISSION_REQUEST_CODE);
        } else {
            if (ScanUtils.isFastClick()) {
                ScanUtils.getInstance().initScan(this, onScanResultListener);
            }
        }
    }

    /**
     * Camera results go through getData(String), so they follow the current selectEdText.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String msg) {
            getData(msg);
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus changes the mode, so the last focused of the two fields keeps
        // receiving scans; other views are ignored.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_fault_description:
                    selectEdText = 2;
                    break;
                case R.id.et_els_code:
                    selectEdText = 1;
                    break;
            }
        }
    }

    /**
     * 扫描枪监听
     */
    @Override
    public void scanningListening() {
        // Attaches a hardware scanner to etElsCode; successful scans go into getData like typed
        // codes, and plain keyboard input is ignored here.
        ScanKeyHelper.newBuilder()
                .editText(etElsCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onKeyBoard(String str) {
                    }

                    @Override
                    public void onScanSuccess(String str, boolean isSuccess) {
                        if (isSuccess) {
                            getData(str,false);
                        }
                    }
                })
                .build();
    }
    public void translateLanguage() {
        // Each key overrides its text only when the translation is non-empty; otherwise labels
        // keep their layout or resource text.
        Map<Object,Object> map = MessageCodeManager.getInstance().getTranslateMap();
        // With no map, the method returns before any prompt field is assigned.
        if(map == null){
            return;
        }
        if(!StringUtils.isEmpty((String) map.get("rework_out_warehouse_text"))){
            tvTitle.setText((String) map.get("rework_out_warehouse_text"));
        }
        if(!StringUtils.isEmpty((String) map.get("choose_store_text"))){
            tvView1.setText((String) map.get("choose_store_text"));
        }
        if(!StringUtils.isEmpty((String) map.get("repair_order_text"))){
            tvView3.setText((String) map.get("repair_order_text"));
        }
        if(!StringUtils.isEmpty((String) map.get("els_code_text2"))){
            tvView4.setText((String) map.get("els_code_text2"));
        }
        if(!StringUtils.isEmpty((String) map.get("registrations_number_text"))){
            tvView5.setText((String) map.get("registrations_number_text"));
        }
        // The same "btnCancel" key labels the cancel button and is also stored below for
        // StoreDialog.
        if(!StringUtils.isEmpty((String) map.get("btnCancel"))){
            tvCancelRepair.setText((String) map.get("btnCancel"));
        }
        if(!StringUtils.isEmpty((String) map.get("submit_text"))){
            tvRepair.setText((String) map.get("submit_text"));
        }
        if(!StringUtils.isEmpty((String) map.get("etScanEslCode"))){
            etElsCode.setHint((String) map.get("etScanEslCode"));
        }
        if(!StringUtils.isEmpty((String) map.get("description_reason_for_return_text"))){
            tvView6.setText((String) map.get("description_reason_for_return_text"));
        }
        // From here on, every prompt field falls back to a string resource when its translation is
        // missing or empty.
        if(!StringUtils.isEmpty((String) map.get("select_store_text"))){
            selectStoreText = (String) map.get("select_store_text");
        }else{
            selectStoreText =getString(R.string.select_store_text) ;
        }
        if(!StringUtils.isEmpty((String) map.get("no_esl_return_factory_data_text"))){
            noEslReturnFactory = (String) map.get("no_esl_return_factory_data_text");
        }else{
            noEslReturnFactory =getString(R.string.no_esl_return_factory_data_text) ;
        }
        if(!StringUtils.isEmpty((String) map.get("whether_clear_the_data_text"))){
            whetherClearDataText = (String) map.get("whether_clear_the_data_text");
        }else{
            whetherClearDataText =getString(R.string.whether_clear_the_data_text) ;
        }
        if(!StringUtils.isEmpty((String) map.get("btnConfirm"))){
            buttonText = (String) map.get("btnConfirm");
        }else{
            // The confirm text falls back to R.string.immediate_update.
            buttonText =getString(R.string.immediate_update) ;
        }
        if(!StringUtils.isEmpty((String) map.get("execute_success_text"))){
            executeSuccessText = (String) map.get("execute_success_text");
        }else{
            executeSuccessText =getString(R.string.execute_success_text) ;
        }
        if(!StringUtils.isEmpty((String) map.get("add_repeatedly_text"))){
            addRepeatedlyText = (String) map.get("add_repeatedly_text");
        }else{
            addRepeatedlyText =getString(R.string.add_repeatedly_text) ;
        }
        if(!StringUtils.isEmpty((String) map.get("btnCancel"))){
            btnCancel = (String) map.get("btnCancel");
        }else{
            btnCancel =getString(R.string.cancel) ;
        }
    }

    @Override
    protected boolean needScanData() {
        return true;
    }
}
