/*
 * Collects electronic-label barcodes for one chosen store, checks each through the presenter and
 * submits the batch. Startup runs initWidget, which sets up the adapters, listeners and translated
 * text, then initData, which asks for the stores the user may pick; that reply fills the store
 * list and then requests an order number. Each barcode, typed, hardware-scanned or camera-scanned,
 * passes through getData, which strips whitespace, rejects duplicates and calls querryEslInfo;
 * querryEslInfoSuccess appends the row and bumps the per-model count. Two lists are kept in step:
 * one row per barcode and one count per model, and the add, delete and clear paths each update
 * both.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.PromptDialog;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.AfterSaleModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslDetailModel;
import com.bratator.zkongesl.model.EslReworkModel;
import com.bratator.zkongesl.model.PricetagVerifyVoModel;
import com.bratator.zkongesl.model.ReworkInWarehouseModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.EslRepairRegistrationContract;
import com.bratator.zkongesl.presenter.EslRepairRegistrationPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity is the presenter's view, so every presenter reply arrives through one of the
 * callback methods below, including several left with empty bodies.
 */
public class EslReworkInWarehouseActivity extends PresenterActivity<EslRepairRegistrationContract.Presenter> implements EslRepairRegistrationContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ivSelectShop)
    ImageView ivSelectShop;
    @BindView(R.id.tv_repair_employee)
    TextView tvRepairEmployee;
    @BindView(R.id.tv_repair_order_number)
    TextView tvRepairOrderNumber;
    @BindView(R.id.et_els_code)
    ClearEditText etElsCode;
    @BindView(R.id.ivScanGoodCode)
    ImageView ivScanGoodCode;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_registrations_number)
    TextView tvRegistrationsNumber;
    @BindView(R.id.rv_statistics_list)
    RecyclerView rvStatisticsList;
    @BindView(R.id.tv_cancel_repair)
    TextView tvCancelRepair;
    @BindView(R.id.tv_repair)
    TextView tvRepair;

    @BindView(R.id.tv_view1)
    TextView tvView1;

    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.tv_view4)
    TextView tvView4;
    @BindView(R.id.tv_view5)
    TextView tvView5;

    /**
     * Passed with the camera permission request in doScan.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    private final int REQUEST_CODE_SCAN = 111;
    private final String[] camera = {Manifest.permission.CAMERA};

    /**
     * A fresh DataModel means no store is chosen, and the checks below treat store id 0 as that
     * case.
     */
    private DataModel selectModel = new DataModel();
    /**
     * Filled by querryDataPermissionSuccess and handed to StoreDialog, so the dialog lists nothing
     * until that reply arrives.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();
    private BaseQuickAdapter<ReworkInWarehouseModel, BaseViewHolder> reworkInAdapter;
    private BaseQuickAdapter<EslReworkModel, BaseViewHolder> eslNumAdapter;
    /**
     * One row per accepted barcode, backing reworkInAdapter and sent as-is on submit; getData
     * keeps barcodes unique here.
     */
    private final List<ReworkInWarehouseModel> eslDetailModelList = new ArrayList<>();
    /**
     * One entry per model with a count. Example: barcodes A and B of model M1 and C of model M2
     * give rows A, B, C and counts M1=2, M2=1.
     */
    private final List<EslReworkModel> eslReworkModels = new ArrayList<>();
    private EslDetailModel eslDetailModel;

    /**
     * These prompt strings are filled by translateLanguage, with string resources as fallback.
     */
    private String whetherClearDataText;
    private String anaQrFailMsg = "";
    private String addRepeatedlyText;
    private String selectStoreText;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_rework_in_warehouse;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The resource title is set first; translateLanguage may then replace it.
        tvTitle.setText(getString(R.string.rework_in_warehouse_text));
        ivRight.setVisibility(View.INVISIBLE);

        translateLanguage();

        // addOnClickListener on the delete icon is what makes the item-child listener below fire
        // for it.
        reworkInAdapter = new BaseQuickAdapter<ReworkInWarehouseModel, BaseViewHolder>(R.layout.esl_rework_in_item, eslDetailModelList) {
            @Override
            protected void convert(BaseViewHolder helper, ReworkInWarehouseModel item) {

                helper.addOnClickListener(R.id.iv_delete);
                helper.setText(R.id.tv_esl_code, item.getBarcode());
                helper.setText(R.id.tv_esl_model, item.getModel());
            }
        };
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(reworkInAdapter);
        reworkInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                //删除按钮
                if (pos < eslDetailModelList.size()) {
                    // Only the first count entry whose model matches the removed row is changed.
                    // Example: M1=2 becomes M1=1, while M1=1 drops the entry.
                    for (Iterator<EslReworkModel> it = eslReworkModels.iterator(); it.hasNext(); ) {
                        EslReworkModel item = it.next();
                        if (item.getModel().equals(eslDetailModelList.get(pos).getModel())) {
                            //如果数量小于等于1，直接移除该条数据
                            if (item.getNum() <= 1) {
                                it.remove();
                            } else {
                                item.setNum(item.getNum() - 1);
                            }
                            break;
                        }
                    }
                    eslNumAdapter.notifyDataSetChanged();
                    // The row is removed only after the loop, because the loop reads the row at
                    // pos to learn its model; removing it first would shift the index.
                    eslDetailModelList.remove(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        eslNumAdapter = new BaseQuickAdapter<EslReworkModel, BaseViewHolder>(R.layout.esl_model_num_item, eslReworkModels) {
            @Override
            protected void convert(BaseViewHolder helper, EslReworkModel item) {
                helper.setText(R.id.tv_esl_model, item.getModel());
                helper.setText(R.id.tv_esl_num, String.valueOf(item.getNum()));
            }
        };
        rvStatisticsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvStatisticsList.setLayoutManager(new LinearLayoutManager(this));
        rvStatisticsList.setAdapter(eslNumAdapter);
        etElsCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter on the field needs a store first. Returning false lets the editor's
                // default action still run.
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return false;
                }
                getData(etElsCode.getText().toString().trim(), false);
                return false;
            }
        });
        // tvRepair loses its selected state while a save is pending and gets it back in both save
        // callbacks.
        tvRepair.setSelected(true);
        tvCancelRepair.setSelected(true);

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the chain: store list, then order number in querryDataPermissionSuccess.
        mPresenter.querryDataPermission();

        tvRepair.setSelected(true);
        tvCancelRepair.setSelected(true);
    }

    @Override
    protected void getData(String data) {
        getData(data, true);
    }

    protected void getData(String data, boolean isScanned) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Only one kind of whitespace is stripped: if a newline is present, spaces stay. Example:
        // "AB 1\n" becomes "AB 1".
        if (data.contains("\n")) {
            LogUtils.d("换行");
            data = data.replace("\n", "");
        } else if (data.contains(" ")) {
            LogUtils.d("空格");
            data = data.replace(" ", "");
        }
        // The field must hold the barcode, because querryEslInfoSuccess reads the barcode back
        // from the field, not from this argument; editing the field before the reply arrives
        // changes the stored barcode.
        etElsCode.setText("");
        etElsCode.setText(data);


        // Exact string match; a repeat leaves the text in the field with the caret at its end,
        // shows a toast and sends no request.
        for (ReworkInWarehouseModel item : eslDetailModelList) {
            //是否重复添加
            if (item.getBarcode().equals(data)) {
                etElsCode.setText("");
                etElsCode.setText(data);
                etElsCode.setSelection(etElsCode.getText().toString().trim().length());
                Application.showToast(addRepeatedlyText);
                return;
            }
        }
        // The reply comes back through querryEslInfoSuccess.
        mPresenter.querryEslInfo(data);
    }


    /**
     * Click wiring is done by the binding class, which forwards each of these ids here.
     */
    @OnClick({R.id.iv_back, R.id.tv_store_name, R.id.ivSelectShop, R.id.ivScanGoodCode, R.id.tv_cancel_repair, R.id.tv_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //选择仓库
            case R.id.tv_store_name:
            case R.id.ivSelectShop:
                // The callback swaps in the chosen store; the rows already listed are kept.
                StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel dataModel) {
                        selectModel = dataModel;
                        tvStoreName.setText(selectModel.getStoreName());
                    }
                });
                storeDialog.show();
                break;
            case R.id.ivScanGoodCode:
                // Camera scanning is refused until a store id other than 0 is set.
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                doScan();
                break;
            case R.id.tv_cancel_repair:
                // On confirm, the store choice, both lists and both adapters are reset; the order
                // number text stays.
                PromptDialog promptDialog = new PromptDialog(this, "", whetherClearDataText, buttonText);
                promptDialog.setCallBack(new PromptDialog.CallBack() {
                    @Override
                    public void btnOk() {
                        selectModel = new DataModel();
                        tvStoreName.setText("");
                        eslDetailModelList.clear();
                        reworkInAdapter.notifyDataSetChanged();
                        eslReworkModels.clear();
                        eslNumAdapter.notifyDataSetChanged();
                    }
                });
                promptDialog.show();
                break;
            case R.id.tv_repair:
                // Here store ids of 0 or below count as no store.
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                // The order number is read back from the view that orderNumberSuccess filled.
                mPresenter.reworkInWarehouseSave(selectModel.getStoreId(), eslDetailModelList, tvRepairOrderNumber.getText().toString().trim());
                // Marks the button as busy until reworkInWarehouseSaveSuccess or
                // reworkInWarehouseSaveFail runs.
                tvRepair.setSelected(false);
                break;
            default:
                break;

        }
    }

    @Override
    public void scanningListening() {
        // Hardware scan input is routed into etElsCode; only scans reported as finished reach
        // getData.
        ScanKeyHelper.newBuilder()
                .editText(etElsCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean finish) {
                        if (finish) {
                            getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                })
                .build();
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> dataModels) {
        dataModelList.clear();
        // The store list is replaced, not appended, before the order number is requested.
        dataModelList.addAll(dataModels);
        mPresenter.getOrderNumber();
    }

    @Override
    public void querryDataPermissionFail(int code) {
        showBindFailMessage(code);
    }

    @Override
    public void querryEslInfoSuccess(EslDetailModel eslDetailModel) {
        // A null reply adds nothing, but the field is still cleared below.
        if (eslDetailModel != null) {
            // The barcode comes from the text field set in getData, the model from the reply.
            ReworkInWarehouseModel item = new ReworkInWarehouseModel(etElsCode.getText().toString().trim(), eslDetailModel.getModel());
            eslDetailModelList.add(item);
            reworkInAdapter.notifyDataSetChanged();

            boolean isAdd = true;
            // Increments the matching model's count, or adds the model with a count of 1 when none
            // matches.
            for (EslReworkModel itemModel : eslReworkModels) {
                if (eslDetailModel.getModel().equals(itemModel.getModel())) {
                    itemModel.setNum(itemModel.getNum() + 1);
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                EslReworkModel model = new EslReworkModel(eslDetailModel.getModel(), 1);
                eslReworkModels.add(model);
            }
            eslNumAdapter.notifyDataSetChanged();
        }


        // Clears the field for the next barcode.
        etElsCode.setText("");
    }

    @Override
    public void querryESLIsAvailableExp() {

    }

    @Override
    public void querryESLIsAvailableFail(int code) {
        showBindFailMessage(code);
    }

    @Override
    public void querryESLIsAvailableSuccess(String isOBind) {

    }

    @Override
    public void reworkInWarehouseSaveSuccess(PricetagVerifyVoModel pricetagVerifyVoModel) {
        tvRepair.setSelected(true);
        if (pricetagVerifyVoModel != null) {
            // The handled and unhandled results are shown on the next screen.
            EslBackMaintenanceRegistrationActivity.show(this, pricetagVerifyVoModel.getHandled(), pricetagVerifyVoModel.getUnHandled());
        }
    }

    @Override
    public void reworkInWarehouseSaveFail(int code) {
        tvRepair.setSelected(true);
        showBindFailMessage(code);
    }

    @Override
    public void createMaintainSuccess(AfterSaleModel data, String messagXml) {

    }

    @Override
    public void createMaintainFail(int code) {

    }

    @Override
    public void orderNumberSuccess(String data) {
        tvRepairOrderNumber.setText(data);
    }

    @Override
    public void orderNumberFail(int code) {
        showBindFailMessage(code);
    }

    private void doScan() {

        // Without camera permission it only asks for it; the user has to tap scan again after
        // granting.
        if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
            ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
        } else {
            // The scanner starts only when ScanUtils.isFastClick returns true.
            if (ScanUtils.isFastClick()) {
                ScanUtils.getInstance().initScan(this, onScanResultListener);
            }
        }
    }

    /**
     * Camera results go through getData(String), so they get the same cleanup and duplicate check
     * as typed input.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String result) {
            getData(result);
        }
    };

    /**
     * Starts this screen from any context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EslReworkInWarehouseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected EslRepairRegistrationContract.Presenter initPresenter() {
        return new EslRepairRegistrationPresenter(this);
    }

    /**
     * Button labels for the dialogs, set by translateLanguage before any dialog can open.
     */
    private String buttonText;
    private String btnCancel;

    /**
     * For each key, a non-empty translation replaces the view text; otherwise the layout text
     * stays. The five prompt and button strings fall back to string resources instead.
     */
    public void translateLanguage() {
        //设置多语言
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // With no translation map, an empty one is used, so the text fields keep their defaults and
        // the prompt strings take their resource fallbacks.
        if (translateMap == null) {
            translateMap = new HashMap<>();
        }
        if (!StringUtils.isEmpty((String) translateMap.get("rework_in_warehouse_text"))) {
            tvTitle.setText((String) translateMap.get("rework_in_warehouse_text"));
        }


        if (!StringUtils.isEmpty((String) translateMap.get("choose_store_text"))) {
            tvView1.setText((String) translateMap.get("choose_store_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("repair_order_text"))) {
            tvView3.setText((String) translateMap.get("repair_order_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("els_code_text2"))) {
            tvView4.setText((String) translateMap.get("els_code_text2"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("registrations_number_text"))) {
            tvView5.setText((String) translateMap.get("registrations_number_text"));
        }
        // The same "btnCancel" key labels the clear button here and the dialog cancel button
        // further down.
        if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
            tvCancelRepair.setText((String) translateMap.get("btnCancel"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("submit_text"))) {
            tvRepair.setText((String) translateMap.get("submit_text"));
        }
        if (!StringUtils.isEmpty((String) translateMap.get("etScanEslCode"))) {
            etElsCode.setHint((String) translateMap.get("etScanEslCode"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("btnConfirm"))) {
            buttonText = (String) translateMap.get("btnConfirm");
        } else {
            // With no "btnConfirm" translation, the confirm label falls back to
            // R.string.immediate_update.
            buttonText = getString(R.string.immediate_update);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("whether_clear_the_data_text"))) {
            whetherClearDataText = (String) translateMap.get("whether_clear_the_data_text");
        } else {
            whetherClearDataText = getString(R.string.whether_clear_the_data_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("add_repeatedly_text"))) {
            addRepeatedlyText = (String) translateMap.get("add_repeatedly_text");
        } else {
            addRepeatedlyText = getString(R.string.add_repeatedly_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("select_store_text"))) {
            selectStoreText = (String) translateMap.get("select_store_text");
        } else {
            selectStoreText = getString(R.string.select_store_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
            btnCancel = (String) translateMap.get("btnCancel");
        } else {
            btnCancel = getString(R.string.cancel);
        }
    }
}
