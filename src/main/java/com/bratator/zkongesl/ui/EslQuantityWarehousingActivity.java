/*
 * Drives a quantity-based warehousing screen. The user picks a store, finds a warehousing form by
 * typing, scanning or browsing its number, picks a label model from that form's per-model counts,
 * and enters quantities, then submits the collected rows. Control runs from the store dialog to
 * getWarehousingForm, then getWarehousingFormSuccess, which sets contentModel and requests the
 * form's counts. getQuantityWarehousingNumSuccess fills typeModels for the model dialog, which
 * sets countModel; addEsl builds detailCountModels, which the submit button sends through
 * saveEslWarehousing. Every form lookup requires a store with a positive storeId, and presenter
 * results return through the View callbacks below.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.PromptDialog;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.dialog.WarehousingDetailContentDialog;
import com.bratator.zkongesl.dialog.WarehousingOrderDialog;
import com.bratator.zkongesl.model.CountVoModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.WarehousingDetailContentModel;
import com.bratator.zkongesl.model.WarehousingDetailModel;
import com.bratator.zkongesl.model.WarehousingModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.EslReceiptWarehousingContract;
import com.bratator.zkongesl.presenter.EslReceiptWarehousingPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class EslQuantityWarehousingActivity extends PresenterActivity<EslReceiptWarehousingContract.Presenter>
        implements EslReceiptWarehousingContract.View, View.OnFocusChangeListener {

    /**
     * Starts the screen with an Intent that carries no extras, so all state is built inside the
     * activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EslQuantityWarehousingActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.ivSelectShop)
    ImageView ivSelectShop;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.et_els_odd_numbers)
    ClearEditText etElsOddNumbers;
    @BindView(R.id.tv_selete_order)
    TextView tvSeleteOrder;
    @BindView(R.id.ivScanGoodCode)
    ImageView ivScanGoodCode;
    @BindView(R.id.tv_esl_model)
    TextView tvEslModel;
    @BindView(R.id.et_esl_number)
    ClearEditText etEslNumber;
    @BindView(R.id.tv_esl_input_number)
    TextView tvEslInputNumber;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_cancel_repair)
    TextView tvCancelRepair;
    @BindView(R.id.tv_repair)
    TextView tvRepair;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view4)
    TextView tvView4;
    @BindView(R.id.tv_view5)
    TextView tvView5;
    @BindView(R.id.tv_view6)
    TextView tvView6;
    @BindView(R.id.tv_view7)
    TextView tvView7;
    @BindView(R.id.tv_view8)
    TextView tvView8;
    @BindView(R.id.tv_view9)
    TextView tvView9;

    /**
     * The warehousing form currently chosen. Submit requires it, and it is set back to null when
     * the store changes or the screen is cleared.
     */
    private WarehousingModel.WarehousingContentModel contentModel;
    /**
     * The model entry picked in the model dialog. addEsl does nothing while it is null, and its
     * count string caps how many of that model the rows may hold.
     */
    private CountVoModel countModel;

    /**
     * Compared in onActivityResult; only results with this request code are read.
     */
    private final int REQUEST_CODE_SCAN = 111;
    private final String[] camera = {Manifest.permission.CAMERA};
    /**
     * Store chosen in StoreDialog. Its storeId goes into every form lookup, every count request
     * and the submitted map.
     */
    private DataModel selectModel = new DataModel();
    /**
     * Filled by querryDataPermissionSuccess and passed to StoreDialog, so the store list is empty
     * until that call returns.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();
    private BaseQuickAdapter<WarehousingDetailContentModel, BaseViewHolder> detailAdapter;
    /**
     * Selects which field a scan feeds: 1 is the form-number field, 2 is set by onFocusChange.
     * getData only acts on 1.
     */
    private int selectEdText = 1;
    /**
     * Last list given to getWarehousingFormSuccess, kept as the same instance and cleared on
     * reset.
     */
    private List<WarehousingModel.WarehousingContentModel> contentModelList;
    /**
     * True only when a lookup was started from the choose button. In that case even a single
     * matching form is shown in a dialog instead of being taken at once.
     */
    private boolean showOrderDialog = false;
    /**
     * Rows shown in rvList and sent as "modelCounts". addEsl adds to an existing row with the same
     * model rather than adding a second row.
     */
    private final List<WarehousingDetailContentModel> detailCountModels = new ArrayList<>();
    /**
     * Per-model counts of the chosen form, shown by the model dialog and replaced on each
     * getQuantityWarehousingNumSuccess.
     */
    private final List<CountVoModel> typeModels = new ArrayList<>();
    /**
     * These texts are filled by translateLanguage from the translation map, or from string
     * resources when the map has no entry for a key.
     */
    private String selectStoreText;
    private String noIntoWarehouseForm;
    private String selectIntoWarehouseForm;
    private String executeSuccessText;
    private String overQuantityText;
    private String btnCancel;

    private String whetherClearDataText;
    private String buttonText;

    @Override
    protected EslReceiptWarehousingContract.Presenter initPresenter() {
        return new EslReceiptWarehousingPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_quantity_warehousing;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Resource title first; translateLanguage replaces it when the translation map has a
        // non-empty entry.
        tvTitle.setText(getString(R.string.quantity_warehousing_text));
        ivRight.setVisibility(View.INVISIBLE);
        // Must run before any handler shows a toast or dialog, because the message fields stay
        // null until it runs.
        translateLanguage();

        // Loads the stores this user may choose from; the result arrives in
        // querryDataPermissionSuccess.
        mPresenter.querryDataPermission();

        // The adapter is built on detailCountModels itself, so every change to that list needs
        // notifyDataSetChanged to appear.
        detailAdapter = new BaseQuickAdapter<WarehousingDetailContentModel, BaseViewHolder>(R.layout.esl_model_num_delete_item, detailCountModels) {
            @Override
            protected void convert(BaseViewHolder holder, WarehousingDetailContentModel data) {
                // Registers the delete icon so that its taps reach the child click listener set
                // below.
                holder.addOnClickListener(R.id.iv_delete);
                holder.setText(R.id.tv_esl_model, data.getModel());
                holder.setText(R.id.tv_esl_num, String.valueOf(data.getCount()));
            }
        };
        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the list size before removal, so a position
                // beyond the end removes nothing.
                if (position < detailCountModels.size()) {
                    detailCountModels.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(detailAdapter);

        //选中
        tvRepair.setSelected(true);
        tvCancelRepair.setSelected(true);

        etElsOddNumbers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The toast for a missing store appears for any editor action, while a lookup runs
                // only for the Done action.
                if (selectModel != null && selectModel.getStoreId() > 0) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // showOrderDialog keeps whatever value the last lookup left, and that
                        // value decides whether a single match opens the dialog.
                        mPresenter.getWarehousingForm(String.valueOf(selectModel.getStoreId()), etElsOddNumbers.getText().toString().trim());
                    }
                } else {
                    Application.showToast(selectStoreText);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        etEslNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Done on the quantity field behaves the same as tapping Add.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addEsl();
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ivSelectShop, R.id.tv_store_name, R.id.tv_selete_order, R.id.tv_repair, R.id.ivScanGoodCode,
            R.id.tv_add, R.id.tv_cancel_repair, R.id.iv_back, R.id.tv_esl_model})
    public void onViewClicked(View view) {
        WarehousingDetailContentDialog detailContentDialog;
        switch (view.getId()) {
            case R.id.ivSelectShop:
            case R.id.tv_store_name:
                StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel model) {
                        // A new store drops the chosen form. typeModels, countModel and the rows
                        // already entered are kept.
                        selectModel = model;
                        contentModel = null;
                        tvStoreName.setText(selectModel.getStoreName());
                    }
                });
                storeDialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivScanGoodCode:
                // The scan targets the form-number field with the dialog suppressed; its result
                // comes back through onScanResultListener into getData.
                showOrderDialog = false;
                selectEdText = 1;
                etElsOddNumbers.requestFocus();
                doScan();
                break;
            case R.id.tv_add:
                addEsl();
                break;
            case R.id.tv_repair:

                // selectModel is never null after initData, since cancel replaces it with a new
                // DataModel, so an unchosen store is recognised by a storeId of 0.
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                if (contentModel == null) {
                    Application.showToast(selectIntoWarehouseForm);
                    return;
                }

                // The payload holds the form number, a fixed type of 2, the store id, the form's
                // model and the row list itself. The presenter reports back through
                // saveEslWarehousingSuccess or saveEslWarehousingFail.
                Map<Object, Object> map = new HashMap<>();
                map.put("number", contentModel.getNumber());
                map.put("type", 2);
                map.put("storeId", selectModel.getStoreId());
                map.put("model", contentModel.getModel());
                map.put("modelCounts", detailCountModels);
                mPresenter.saveEslWarehousing(map);
                break;
            case R.id.tv_selete_order:
                if (selectModel != null && selectModel.getStoreId() > 0) {
                    // An empty number asks for the store's forms in general, and the flag makes
                    // even a single result open the chooser.
                    showOrderDialog = true;
                    mPresenter.getWarehousingForm(String.valueOf(selectModel.getStoreId()), "");
                } else {
                    Application.showToast(selectStoreText);
                }
                break;
            case R.id.tv_cancel_repair:
                // Asks for confirmation first; nothing is cleared unless btnOk runs.
                PromptDialog promptDialog = new PromptDialog(EslQuantityWarehousingActivity.this,
                        "", whetherClearDataText, buttonText);
                promptDialog.setCallBack(new PromptDialog.CallBack() {
                    @Override
                    public void btnOk() {
                        // Reset to an empty model rather than null so later storeId checks see 0.
                        // contentModel is cleared as well.
                        selectModel = new DataModel();
                        contentModel = null;
                        tvStoreName.setText("");

                        // contentModelList is null until the first lookup returns.
                        if (contentModelList != null)
                            contentModelList.clear();
                        typeModels.clear();
                        countModel = null;

                        tvEslModel.setText("");
                        etEslNumber.setText("");
                        etElsOddNumbers.setText("");
                        detailCountModels.clear();
                        detailAdapter.notifyDataSetChanged();
                    }
                });
                promptDialog.show();

                break;
            case R.id.tv_esl_model:
                // Lists typeModels, which stays empty until a form has been chosen and its counts
                // have arrived.
                detailContentDialog = new WarehousingDetailContentDialog(this, typeModels);
                detailContentDialog.setCallBack(new WarehousingDetailContentDialog.CallBack() {
                    @Override
                    public void setBack(CountVoModel model) {
                        countModel = model;
                        tvEslModel.setText(model.getModel());
                    }
                });
                detailContentDialog.show();
                break;
        }
    }

    /**
     * Adds the quantity field's value under countModel's model, capped by countModel's count. For
     * example, with a row A at 3 and a limit of "5", entering 2 makes it 5, while entering 3 gives
     * 6, which is over 5, so a toast appears and the row stays at 3. A new model with 7 against a
     * limit of 5 is refused in the same way.
     */
    private void addEsl() {
        try {
            if (countModel != null) {

                boolean addEsl = true;

                // Compares rows by model name. Since a row is added only when none matches, at
                // most one row can match.
                for (WarehousingDetailContentModel model : detailCountModels) {
                    if (model.getModel().equals(countModel.getModel())) {
                        int editNum = Integer.parseInt(etEslNumber.getText().toString().trim());
                        if ((model.getCount() + editNum) <= Integer.parseInt(countModel.getCount())) {
                            model.setCount(model.getCount() + editNum);
                        } else {
                            Application.showToast(overQuantityText);
                        }
                        // A match ends the search whether or not the amount was accepted, so an
                        // entry over the limit never creates a second row for the same model.
                        addEsl = false;
                        break;
                    }
                }

                // A new row is checked against the model's count in the same way as a merge.
                if (addEsl) {
                    int newNum = Integer.parseInt(etEslNumber.getText().toString().trim());
                    if (newNum <= Integer.parseInt(countModel.getCount()))
                        detailCountModels.add(new WarehousingDetailContentModel(countModel.getModel(), newNum));
                    else
                        Application.showToast(overQuantityText);
                }

                // The list is refreshed on every call while countModel is set, even when nothing
                // changed.
                detailAdapter.notifyDataSetChanged();
            }
        } catch (NumberFormatException e) {
            // An empty or non-numeric quantity, or a count that is not a number, ends up here:
            // nothing is added and no message is shown.
            e.printStackTrace();
        }

    }

    @Override
    protected void getData(String content) {
        // Entry point for camera scan results from onScanResultListener, always passing isScan as
        // true.
        getData(content, true);
    }

    /**
     * isScan is not read in the body, so scan and key-helper input follow the same steps.
     */
    protected void getData(String data, boolean isScan) {
        if (TextUtils.isEmpty(data))
            return;

        // Only one kind of separator is removed. If a newline is present, spaces stay, so "AB
        // 12\n" becomes "AB 12"; only without a newline are all spaces removed.
        if (data.contains("\n")) {
            LogUtils.d("换行");
            data = data.replace("\n", "");
        } else if (data.contains(" ")) {
            LogUtils.d("空格");
            data = data.replace(" ", "");
        }

        // Writes the value into the form-number field and looks it up with the dialog suppressed,
        // so a single match is taken directly.
        if (selectEdText == 1) {
            if (selectModel != null && selectModel.getStoreId() > 0) {
                etElsOddNumbers.setText(data);
                showOrderDialog = false;
                mPresenter.getWarehousingForm(String.valueOf(selectModel.getStoreId()), etElsOddNumbers.getText().toString().trim());
            } else {
                Application.showToast(selectStoreText);
            }
        }
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> dataModels) {
        // Replaces the contents in place; StoreDialog is handed this same list instance when
        // opened.
        dataModelList.clear();
        dataModelList.addAll(dataModels);
    }

    @Override
    public void querryDataPermissionFail(int code) {
        showBindFailMessage(code);
    }

    /**
     * Picks between four cases. No forms shows a toast. Two or more open the chooser. Exactly one
     * opens the chooser only when showOrderDialog is set and is otherwise taken at once.
     */
    @Override
    public void getWarehousingFormSuccess(List<WarehousingModel.WarehousingContentModel> contentModels) {
        // Stored before the empty check, so reset can clear whatever list was last returned.
        this.contentModelList = contentModels;
        if (contentModelList == null || contentModelList.size() < 1) {
            Application.showToast(noIntoWarehouseForm);
            return;
        }

        if (contentModelList.size() > 1) {
            WarehousingOrderDialog warehousingOrderDialog = new WarehousingOrderDialog(EslQuantityWarehousingActivity.this, etElsOddNumbers.getText().toString().trim(), contentModelList);
            warehousingOrderDialog.setCallBack(new WarehousingOrderDialog.CallBack() {
                @Override
                public void setBack(WarehousingModel.WarehousingContentModel model) {
                    // The dialog choice becomes the current form, and its counts are requested;
                    // they arrive in getQuantityWarehousingNumSuccess.
                    contentModel = model;
                    etElsOddNumbers.setText(contentModel.getNumber());
                    mPresenter.getQuantityWarehousingNum(selectModel.getStoreId(), contentModel.getNumber());
                }
            });
            warehousingOrderDialog.show();
        } else if (contentModelList.size() == 1 && showOrderDialog) {
            WarehousingOrderDialog warehousingOrderDialog = new WarehousingOrderDialog(EslQuantityWarehousingActivity.this, etElsOddNumbers.getText().toString().trim(), contentModelList);
            warehousingOrderDialog.setCallBack(new WarehousingOrderDialog.CallBack() {
                @Override
                public void setBack(WarehousingModel.WarehousingContentModel model) {
                    contentModel = model;
                    etElsOddNumbers.setText(contentModel.getNumber());
                    mPresenter.getQuantityWarehousingNum(selectModel.getStoreId(), contentModel.getNumber());
                }
            });
            warehousingOrderDialog.show();
        } else {
            // A single match from a typed or scanned number is taken without asking, and its
            // number replaces the field text.
            contentModel = contentModelList.get(0);
            etElsOddNumbers.setText(contentModelList.get(0).getNumber());
            // Reuses the store whose id started this lookup, unless the store was changed while
            // the request was pending.
            mPresenter.getQuantityWarehousingNum(selectModel.getStoreId(), contentModel.getNumber());
        }
    }

    @Override
    public void getWarehousingFormFail(int code) {
        showBindFailMessage(code);
    }

    /**
     * The contract's detail callbacks are not used by this screen and are left empty.
     */
    @Override
    public void getWarehousingDetailFormBack(WarehousingDetailModel model) {

    }

    @Override
    public void getWarehousingDetailFail(int code) {

    }

    @Override
    public void saveEslWarehousingSuccess(String message) {
        // The server's message is preferred, with the translated success text as the fallback. The
        // entered rows are not cleared after success.
        if (StringUtils.isEmpty(message))
            Application.showToast(executeSuccessText);
        else
            Application.showToast(message);
    }

    @Override
    public void saveEslWarehousingFail(int code, String message) {
        // The message argument is not shown; the text shown is derived from the code by
        // showBindFailMessage.
        showBindFailMessage(code);
    }

    @Override
    public void getQuantityWarehousingNumSuccess(List<CountVoModel> models) {
        // Replaces the list of counts. A countModel picked from an earlier form stays set until
        // another model is picked or the screen is reset.
        typeModels.clear();
        typeModels.addAll(models);
    }

    @Override
    public void getQuantityWarehousingNumFail(int code) {
        showBindFailMessage(code);
    }

    /**
     * The availability callbacks of the contract are not used here and are left empty.
     */
    @Override
    public void querryESLIsAvailableExp() {

    }

    @Override
    public void querryESLIsAvailableFail(int code) {

    }

    @Override
    public void querryESLIsAvailableSuccess(String deviceMac) {

    }

    /**
     * Without camera permission, this call only requests it and does not start a scan. With
     * permission, the scan starts only when ScanUtils.isFastClick returns true.
     */
    private void doScan() {
        if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
            ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
        } else {
            if (ScanUtils.isFastClick()) {
                ScanUtils.getInstance().initScan(this, onScanResultListener);
            }
        }
    }

    /**
     * Camera scan results re-enter through getData(String), the same path as the base class's scan
     * input.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String value) {
            getData(value);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results for REQUEST_CODE_SCAN whose bundle has "result_type" equal to 1;
        // the trimmed "result_string" goes to getData.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }

                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string").trim();
                    if (selectEdText == 1) {
                        getData(result, true);
                    } else if (selectEdText == 2) {
                        getData(result, true);
                    }
                }
            }
        }
    }

    /**
     * Request code passed with the camera permission request in doScan.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    /**
     * Records which field should receive scans. Only the two listed view ids change selectEdText;
     * focus on other views leaves it as it was.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            /* 此处为得到焦点时的处理内容 */
            switch (v.getId()) {
                case R.id.et_els_odd_numbers:
                    selectEdText = 1;
                    break;
                case R.id.et_esl_into_warehouse:
                    selectEdText = 2;
                    break;
            }
        }
    }

    @Override
    public void scanningListening() {
        // Binds scanner key input to the form-number field. Only input reported as a scan code is
        // passed to getData; keyboard input through onKeyBoard is ignored.
        ScanKeyHelper.newBuilder().editText(etElsOddNumbers).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isScanCode) {
                if (isScanCode)
                    getData(barCode, false);
            }

            @Override
            public void onKeyBoard(String barCode) {
            }
        }).build();
    }

    /**
     * Each label is replaced only when the translation map has a non-empty text for its key, so
     * missing keys keep the layout's text. Each message field ends with a value, taken from the
     * map or from string resources. A null map becomes an empty one, so every lookup falls back.
     */
    public void translateLanguage() {
        Map<Object, Object> languageMap = MessageCodeManager.getInstance().getTranslateMap();
        if (languageMap == null)
            languageMap = new HashMap<>();

        if (!StringUtils.isEmpty((String) languageMap.get("quantity_warehousing_text")))
            tvTitle.setText((String) languageMap.get("quantity_warehousing_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("choose_store_text")))
            tvView1.setText((String) languageMap.get("choose_store_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("enter_tracking_number_text")))
            tvView2.setText((String) languageMap.get("enter_tracking_number_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("choose_text")))
            tvSeleteOrder.setText((String) languageMap.get("choose_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("esl_model_text")))
            tvView5.setText((String) languageMap.get("esl_model_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("number_text")))
            tvView4.setText((String) languageMap.get("number_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("add_text")))
            tvAdd.setText((String) languageMap.get("add_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("esl_into_warehouse_detail_text")))
            tvView6.setText((String) languageMap.get("esl_into_warehouse_detail_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("total_number_into_warehouse_text")))
            tvView7.setText((String) languageMap.get("total_number_into_warehouse_text"));
        if (!StringUtils.isEmpty((String) languageMap.get("esl_type_text2")))
            tvView8.setText((String) languageMap.get("esl_type_text2"));
        if (!StringUtils.isEmpty((String) languageMap.get("number_text2")))
            tvView9.setText((String) languageMap.get("number_text2"));

        // The "btnCancel" key labels the cancel button here and also gives the store dialog's
        // cancel text further below.
        if (!StringUtils.isEmpty((String) languageMap.get("btnCancel")))
            tvCancelRepair.setText((String) languageMap.get("btnCancel"));
        if (!StringUtils.isEmpty((String) languageMap.get("submit_text")))
            tvRepair.setText((String) languageMap.get("submit_text"));

        if (!StringUtils.isEmpty((String) languageMap.get("select_store_text")))
            selectStoreText = (String) languageMap.get("select_store_text");
        else
            selectStoreText = getString(R.string.select_store_text);

        if (!StringUtils.isEmpty((String) languageMap.get("no_into_warehouse_form")))
            noIntoWarehouseForm = (String) languageMap.get("no_into_warehouse_form");
        else
            noIntoWarehouseForm = getString(R.string.no_into_warehouse_form);


        if (!StringUtils.isEmpty((String) languageMap.get("select_order_text"))) {
            String selectOrderText = (String) languageMap.get("select_order_text");
        } else
            getString(R.string.select_order_text);

        // Label of the confirm button in the clear-data prompt opened by the cancel button.
        if (!StringUtils.isEmpty((String) languageMap.get("btnConfirm")))
            buttonText = (String) languageMap.get("btnConfirm");
        else
            buttonText = getString(R.string.immediate_update);

        if (!StringUtils.isEmpty((String) languageMap.get("whether_clear_the_data_text")))
            whetherClearDataText = (String) languageMap.get("whether_clear_the_data_text");
        else
            whetherClearDataText = getString(R.string.whether_clear_the_data_text);

        if (!StringUtils.isEmpty((String) languageMap.get("select_into_warehouse_form")))
            selectIntoWarehouseForm = (String) languageMap.get("select_into_warehouse_form");
        else
            selectIntoWarehouseForm = getString(R.string.select_into_warehouse_form);


        if (!StringUtils.isEmpty((String) languageMap.get("execute_success_text"))) {
            executeSuccessText = (String) languageMap.get("execute_success_text");
        } else
            executeSuccessText = getString(R.string.execute_success_text);

        if (!StringUtils.isEmpty((String) languageMap.get("over_quantity_text"))) {
            overQuantityText = (String) languageMap.get("over_quantity_text");
        } else
            overQuantityText = getString(R.string.over_quantity_text);

        // Passed to StoreDialog as its cancel button text.
        if (!StringUtils.isEmpty((String) languageMap.get("btnCancel")))
            btnCancel = (String) languageMap.get("btnCancel");
        else
            btnCancel = getString(R.string.cancel);
    }

}
