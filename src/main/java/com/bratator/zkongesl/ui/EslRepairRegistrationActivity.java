/*
 * Drives a screen for registering price labels for repair. The user picks a store and a document
 * type, collects label codes by typing or scanning, and submits them with a fault description as
 * one maintenance form. Incoming text goes through getData, which checks selectEdText (set by
 * onFocusChange) and either appends a code to codeList or fills the description. The presenter is
 * asked for the store list at start and for an order number each time a type is chosen, and its
 * callbacks fill dataModelList and the order-number view. Submitting needs a nonzero store id, a
 * typeStatus of zero or more and a non-empty codeList, and the submit control stays unclickable
 * from sending until the presenter reports success or failure.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.DocumentTypeDialog;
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
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 标签维修登记
 */
public class EslRepairRegistrationActivity extends PresenterActivity<EslRepairRegistrationContract.Presenter> implements EslRepairRegistrationContract.View, View.OnFocusChangeListener {

    /**
     * Request code passed to ActivityCompat.requestPermissions when doScan finds the camera
     * permission missing.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    private final int REQUEST_CODE_SCAN = 111;

    /**
     * 摄像头变量
     */
    private final String[] camera = new String[]{
            Manifest.permission.CAMERA
    };

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_view1)
    TextView tvView1;

    @BindView(R.id.ivSelectShop)
    ImageView ivSelectShop;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.tv_view2)
    TextView tvView2;

    @BindView(R.id.tv_repair_employee)
    TextView tvRepairEmployee;

    @BindView(R.id.tv_view3)
    TextView tvView3;

    @BindView(R.id.tv_repair_order_number)
    TextView tvRepairOrderNumber;

    @BindView(R.id.tv_view4)
    TextView tvView4;

    @BindView(R.id.et_els_code)
    ClearEditText etElsCode;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_view5)
    TextView tvView5;

    @BindView(R.id.tv_registrations_number)
    TextView tvRegistrationsNumber;

    @BindView(R.id.tv_view6)
    TextView tvView6;

    @BindView(R.id.et_fault_description)
    EditText etFaultDescription;

    @BindView(R.id.tv_cancel_repair)
    TextView tvCancelRepair;

    @BindView(R.id.tv_repair)
    TextView tvRepair;

    @BindView(R.id.tv_view7)
    TextView tvView7;

    @BindView(R.id.tv_type_status)
    TextView tvTypeStatus;

    /**
     * Renders codeList directly, so every add or remove in codeList is followed by
     * notifyDataSetChanged and a refresh of tvRegistrationsNumber to keep list and count in step.
     */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * Prompt and button texts are filled by translateLanguage from the translation map or from
     * string resources. They stay null until it runs, which is why initData calls it before wiring
     * any listener.
     */
    private String selectStoreText;
    private String selectTypeStatusText;
    private String noEslDataText;
    private String whetherClearDataText;
    private String buttonText;
    private String executeSuccessText;
    private String addRepeatedlyText;
    private String btnCancel;
    private String addRepairText;
    private String cancelRepairText;

    /**
     * 数据集合
     */
    private DataModel selectModel = new DataModel();
    /**
     * Stores the user may pick from. querryDataPermissionSuccess replaces its contents, and
     * StoreDialog receives the list when the store picker opens.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();

    /**
     * 标签集合
     */
    private final List<String> codeList = new ArrayList<>();

    /**
     * 判断当前输入框
     */
    private int selectEdText = 1;

    /**
     * 保存类型
     */
    private int typeStatus = -1;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EslRepairRegistrationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected EslRepairRegistrationContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, and results come back through the contract
        // callbacks further down.
        return new EslRepairRegistrationPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_repair_registration;
    }

    @Override
    protected boolean needScanData() {
        // Returns true to the base class hook; scanned text then comes in through the overridden
        // getData(String) below.
        return true;
    }

    @Override
    protected void initData() {
        // translateLanguage runs before any listener is set, so the toast and dialog texts exist
        // before a click or editor action can use them.
        super.initData();
        tvTitle.setText(getString(R.string.esl_repair_registration_text));
        ivRight.setVisibility(View.INVISIBLE);
        translateLanguage();

        //标签扫描监听
        scanningListening();

        //获取门店
        mPresenter.querryDataPermission();

        //适配器
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.esl_maintain_item, codeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Only iv_delete is registered for child clicks, so each child click that reaches
                // the listener below is a delete request for that row.
                helper.addOnClickListener(R.id.iv_delete);
                helper.setText(R.id.tv_esl_code, item);
            }
        };
        // Change animations are turned off through a cast to DefaultItemAnimator. The cast holds
        // only while the RecyclerView keeps its default animator.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores stale positions: with codeList of size 3, position 3 is skipped.
                // Otherwise the row is removed and the count label set from the new size.
                if (position < codeList.size()) {
                    codeList.remove(position);
                    adapter.notifyDataSetChanged();

                    tvRegistrationsNumber.setText(String.valueOf(codeList.size()));
                }
            }
        });

        //点击键盘小键盘搜索图标
        etElsCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                selectEdText = 1;

                String eslCode = etElsCode.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getData(eslCode, false);
                }

                return false;
            }
        });

        //点击键盘搜索图标
        etElsCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Runs on any action id from the code field. A store must be chosen first; then the
            // trimmed text goes to getData as typed input, which adds it to codeList unless it is
            // already there.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return false;
                }

                String eslCode = etElsCode.getText().toString().trim();
                getData(eslCode, false);

                return false;
            }
        });

        //点击键盘小键盘搜索图标
        etFaultDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action on the description field can submit the form. A store is
                // required, and an unclickable tvRepair means a submit is still pending, so a
                // second send is refused here.
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return false;
                }

                if (!tvRepair.isClickable()) {
                    return false;
                }

                // The keyboard action on the description field makes the same typeStatus
                // check as the submit button.
                if (typeStatus < 0) {
                    Application.showToast(selectTypeStatusText);
                    return false;
                }

                if (codeList.size() <= 0) {
                    Application.showToast(noEslDataText);
                    return false;
                }

                submitDocuments();

                return false;
            }
        });

        //设置选中标签可点击
        tvRepair.setSelected(true);
        // Both action buttons start selected. createMaintainSuccess later deselects and disables
        // the clear button.
        tvCancelRepair.setSelected(true);

        // Both fields report focus gains to onFocusChange, which decides where getData puts
        // incoming text.
        etElsCode.setOnFocusChangeListener(this);
        etFaultDescription.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.iv_back, R.id.ivSelectShop, R.id.tv_store_name, R.id.ivScanGoodCode,
            R.id.tv_type_status, R.id.tv_cancel_repair, R.id.tv_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            // Scanning needs a store first. A getStoreId() of 0, as on the initial empty
            // DataModel, counts as no store.
            case R.id.ivScanGoodCode:
                //扫描标签
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return;
                }

                doScan();
                break;
            case R.id.ivSelectShop:
            case R.id.tv_store_name:
                //选择门店
                StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
                // The dialog offers whatever dataModelList holds at this moment. The chosen model
                // replaces selectModel completely, and its name fills the store view.
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel model) {
                        selectModel = model;

                        tvStoreName.setText(selectModel.getStoreName());
                    }
                });
                storeDialog.show();

                break;
            case R.id.tv_type_status:
                //保存类型
                DocumentTypeDialog typeDialog = new DocumentTypeDialog(this, btnCancel, addRepairText, cancelRepairText);
                // Picking a type stores its number in typeStatus and asks the presenter for a
                // fresh order number. orderNumberSuccess writes that number into
                // tvRepairOrderNumber, which submitDocuments later reads.
                typeDialog.setCallBack(new DocumentTypeDialog.CallBack() {
                    @Override
                    public void setBack(int typeNumber, String name) {
                        typeStatus = typeNumber;

                        tvTypeStatus.setText(name);

                        mPresenter.getOrderNumber();
                    }
                });
                typeDialog.show();

                break;
            case R.id.tv_cancel_repair:
                //清除标签
                PromptDialog clearDialog = new PromptDialog(this, "", whetherClearDataText, buttonText);
                // The codes are dropped only on confirm. The count is then set to the literal 0
                // instead of being read from codeList.
                clearDialog.setCallBack(new PromptDialog.CallBack() {
                    @Override
                    public void btnOk() {
                        codeList.clear();
                        adapter.notifyDataSetChanged();

                        tvRegistrationsNumber.setText("0");
                    }
                });
                clearDialog.show();

                break;
            // Runs the same checks as the description-field action, in the same order: store, then
            // type, then at least one code. The first check that fails shows its toast and stops.
            case R.id.tv_repair:
                //提交维修单
                if (selectModel.getStoreId() == 0) {
                    Application.showToast(selectStoreText);
                    return;
                }

                if (typeStatus < 0) {
                    Application.showToast(selectTypeStatusText);
                    return;
                }

                if (codeList.size() <= 0) {
                    Application.showToast(noEslDataText);
                    return;
                }

                submitDocuments();
                break;
        }
    }

    /**
     * 切换语言
     */
    public void translateLanguage() {
        // A null map is treated as empty, so every prompt text field takes its resource fallback.
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap == null) {
            translateMap = new HashMap<>();
        }

        // Label texts are replaced only when the map has a non-empty entry; otherwise the text set
        // in the layout stays. The prompt strings further down fall back to string resources
        // instead.
        if (!StringUtils.isEmpty((String) translateMap.get("esl_repair_registration_text"))) {
            tvTitle.setText((String) translateMap.get("esl_repair_registration_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("choose_store_text"))) {
            tvView1.setText((String) translateMap.get("choose_store_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("repair_employee_text"))) {
            tvView2.setText((String) translateMap.get("repair_employee_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("type_status_text"))) {
            tvView7.setText((String) translateMap.get("type_status_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("repair_order_number_text"))) {
            tvView3.setText((String) translateMap.get("repair_order_number_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("els_code_text2"))) {
            tvView4.setText((String) translateMap.get("els_code_text2"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("registrations_number_text"))) {
            tvView5.setText((String) translateMap.get("registrations_number_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("fault_description_text"))) {
            tvView6.setText((String) translateMap.get("fault_description_text"));
        }

        // The btnCancel key labels the clear button here, and later also supplies the btnCancel
        // prompt passed to both dialogs.
        if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
            tvCancelRepair.setText((String) translateMap.get("btnCancel"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("submit_text"))) {
            tvRepair.setText((String) translateMap.get("submit_text"));
        }

        if (!StringUtils.isEmpty((String) translateMap.get("etScanEslCode"))) {
            etElsCode.setHint((String) translateMap.get("etScanEslCode"));
        }

        // Each prompt follows the same rule: use the non-empty translation, otherwise the string
        // resource. The field is therefore never left null after this method.
        if (!StringUtils.isEmpty((String) translateMap.get("select_store_text"))) {
            selectStoreText = (String) translateMap.get("select_store_text");
        } else {
            selectStoreText = getString(R.string.select_store_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("select_type_status_text"))) {
            selectTypeStatusText = (String) translateMap.get("select_type_status_text");
        } else {
            selectTypeStatusText = getString(R.string.select_type_status_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("no_esl_data_text"))) {
            noEslDataText = (String) translateMap.get("no_esl_data_text");
        } else {
            noEslDataText = getString(R.string.no_esl_data_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("whether_clear_the_data_text"))) {
            whetherClearDataText = (String) translateMap.get("whether_clear_the_data_text");
        } else {
            whetherClearDataText = getString(R.string.whether_clear_the_data_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("btnConfirm"))) {
            buttonText = (String) translateMap.get("btnConfirm");
        } else {
            buttonText = getString(R.string.immediate_update);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("execute_success_text"))) {
            executeSuccessText = (String) translateMap.get("execute_success_text");
        } else {
            executeSuccessText = getString(R.string.execute_success_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("add_repeatedly_text"))) {
            addRepeatedlyText = (String) translateMap.get("add_repeatedly_text");
        } else {
            addRepeatedlyText = getString(R.string.add_repeatedly_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
            btnCancel = (String) translateMap.get("btnCancel");
        } else {
            btnCancel = getString(R.string.cancel);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("add_repair_text"))) {
            addRepairText = (String) translateMap.get("add_repair_text");
        } else {
            addRepairText = getString(R.string.add_repair_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("cancel_repair_text"))) {
            cancelRepairText = (String) translateMap.get("cancel_repair_text");
        } else {
            cancelRepairText = getString(R.string.cancel_repair_text);
        }
    }

    /**
     * 提交维修单
     */
    private void submitDocuments() {
        // Builds the form from the current screen state. Type is fixed at 1, typeStatus carries
        // the dialog choice, the store id is sent as a string, and count is codeList.size(); for
        // example, three collected codes give count 3.
        AfterSaleMaintainModel model = new AfterSaleMaintainModel();
        model.setPriceTagBarCodeList(codeList);
        model.setCount(codeList.size());
        model.setStoreId(String.valueOf(selectModel.getStoreId()));
        model.setType(1);
        model.setTypeStatus(typeStatus);
        // The number is whatever the order-number view shows, which is the last value supplied by
        // orderNumberSuccess.
        model.setNumber(tvRepairOrderNumber.getText().toString().trim());
        model.setComment(etFaultDescription.getText().toString().trim());

        // The result arrives in createMaintainSuccess or createMaintainFail, and both make
        // tvRepair clickable again.
        mPresenter.createAfterSaleMaintainForm(model);

        tvRepair.setClickable(false);//提交后禁止再次点击(直到收到回复)
    }

    @Override
    protected void getData(String result) {
        // Scanner entry point: forwards the text to the two-argument overload with isScan set to
        // true.
        getData(result, true);
    }

    protected void getData(String result, boolean isScan) {
        // Null or empty input is ignored, so an empty scan or an empty field changes nothing.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        String content;

        // With the code field active, only one kind of whitespace is stripped. Text with a newline
        // loses its newlines only; otherwise spaces are removed. For example, "A1 B2" becomes
        // "A1B2", while "A1 B2\n" becomes "A1 B2".
        if (selectEdText == 1) {
            if (result.contains("\n")) {
                LogUtils.d("换行");
                content = result.replace("\n", "");
            } else if (result.contains(" ")) {
                LogUtils.d("空格");
                content = result.replace(" ", "");
            } else {
                content = result;
            }

            // Shows the cleaned code in the field before the duplicate check. A duplicate
            // therefore stays visible there, with the cursor moved to its end, next to the toast.
            etElsCode.setText("");
            etElsCode.setText(content);

            for (String code : codeList) {
                if (code.equals(content)) {
                    etElsCode.setText("");
                    etElsCode.setText(content);
                    etElsCode.setSelection(etElsCode.getText().toString().trim().length());
                    Application.showToast(addRepeatedlyText);
                    return;
                }
            }

            // A new code is added at the end of the list, the field is emptied, and the count
            // label is set from codeList.size(); for example, it shows 4 after the fourth distinct
            // code.
            codeList.add(content);
            adapter.notifyDataSetChanged();
            etElsCode.setText("");
            tvRegistrationsNumber.setText(String.valueOf(codeList.size()));
        } else if (selectEdText == 2) {
            content = result;
            etFaultDescription.setText(content);
        }
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> list) {
        // Replaces rather than merges, so after a repeated query only the latest store list is
        // offered.
        dataModelList.clear();
        dataModelList.addAll(list);
    }

    @Override
    public void querryDataPermissionFail(int msgCode) {
        showBindFailMessage(msgCode);
    }

    @Override
    public void querryESLIsAvailableSuccess(String msg) {
        // Re-reads the field instead of taking a passed value, so the code added is whatever the
        // field holds when the reply arrives. A duplicate only shows the toast and leaves the
        // field unchanged.
        String eslCode = etElsCode.getText().toString().trim();
        for (String code : codeList) {
            if (code.equals(eslCode)) {
                Application.showToast(addRepeatedlyText);
                return;
            }
        }
        codeList.add(eslCode);
        adapter.notifyDataSetChanged();
        etElsCode.setText("");
        tvRegistrationsNumber.setText(String.valueOf(codeList.size()));

        Application.showToast(msg);
    }

    @Override
    public void querryESLIsAvailableFail(int msgCode) {
        // A rejected code is reported through the shared failure message and wiped from the field.
        showBindFailMessage(msgCode);
        etElsCode.setText("");
    }

    @Override
    public void querryESLIsAvailableExp() {

    }

    @Override
    public void querryEslInfoSuccess(EslDetailModel model) {

    }

    @Override
    public void createMaintainSuccess(AfterSaleModel model, String msg) {
        // A non-empty server message is shown; otherwise the local success text is used.
        if (StringUtils.isEmpty(msg)) {
            Application.showToast(executeSuccessText);
        } else {
            Application.showToast(msg);
        }
        // A non-null result supplies the employee name shown in tvRepairEmployee.
        if (model != null) {
            tvRepairEmployee.setText(model.getName());
        }

        // After a successful submit the clear button is deselected and disabled, and the sent
        // labels leave the list so that submit does not send them again.
        tvRepair.setClickable(true);//返回可点击
        tvCancelRepair.setSelected(false);
        tvCancelRepair.setClickable(false);
        codeList.clear();
        adapter.notifyDataSetChanged();
        tvRegistrationsNumber.setText("0");
    }

    @Override
    public void createMaintainFail(int msgCode) {
        // Submit is re-enabled before the error is shown. The collected codes stay in codeList, so
        // the same form can be sent again.
        tvRepair.setClickable(true);//返回可点击

        showBindFailMessage(msgCode);
    }

    @Override
    public void orderNumberSuccess(String order) {
        // Stores the order number that submitDocuments reads back from this view.
        tvRepairOrderNumber.setText(order);
    }

    @Override
    public void orderNumberFail(int msgCode) {
        showBindFailMessage(msgCode);
    }

    @Override
    public void reworkInWarehouseSaveSuccess(PricetagVerifyVoModel model) {

    }

    @Override
    public void reworkInWarehouseSaveFail(int msgCode) {

    }

    /**
     * 扫描标签
     */
    private void doScan() {
        //判断相机权限是否获取
        if (PermissionUtils.checkPermissionAllGranted(this, camera)) {
            // The camera permission must already be granted. Even then, the scanner starts only
            // when ScanUtils.isFastClick() returns true, and results return through
            // onScanResultListener.
            if (ScanUtils.isFastClick()) {
                ScanUtils.getInstance().initScan(this, onScanResultListener);
            }
        } else {
            // No scan starts in this call; the permission request is tagged with
            // MY_PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Passes scanner results through getData(String), so they land in whichever field last gained
     * focus.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String result) {
            getData(result);
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gains count. Losing focus leaves selectEdText unchanged, so the last focused
        // of the two fields keeps receiving scans.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_els_code:
                    selectEdText = 1;
                    break;
                case R.id.et_fault_description:
                    selectEdText = 2;
                    break;
            }
        }
    }
}
