/*
 * Drives a screen for putting ESL tags into stock against a warehousing order: the user picks a
 * store, finds an order by number or from a list, then scans or types ESL codes that are saved one
 * at a time. Requests go through the presenter, and results come back through the contract's view
 * callbacks, which fill the order labels, the list of stored codes and the running count. The
 * selected store, the chosen order and the selectEdText flag are shared state. An ESL code is
 * saved only after a store and an order are set, and picking a new store clears the order. Camera
 * scans, the scan helpers and keyboard actions all pass through getData, which uses selectEdText
 * to decide whether the text is an order number or an ESL code.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.StoreDialog;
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

/**
 * Acts as the view of the receipt-warehousing contract and as focus listener for both input
 * fields, so focus changes decide where incoming scans go.
 */
public class EslDetailWarehousingActivity extends PresenterActivity<EslReceiptWarehousingContract.Presenter> implements EslReceiptWarehousingContract.View, View.OnFocusChangeListener {
    /**
     * Passed to ActivityCompat.requestPermissions when the camera permission is missing; this
     * class handles no permission result, so no scan starts by itself after the user answers.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.ivSelectShop)
    ImageView ivSelectShop;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.ivScanGoodCode)
    ImageView ivScanGoodCode;
    @BindView(R.id.et_els_odd_numbers)
    ClearEditText etElsOddNumbers;
    @BindView(R.id.tv_selete_order)
    TextView tvSeleteOrder;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.tv_esl_model)
    TextView tvEslModel;
    @BindView(R.id.tv_view4)
    TextView tvView4;
    @BindView(R.id.tv_esl_order_number)
    TextView tvEslOrderNumber;
    @BindView(R.id.tv_view5)
    TextView tvView5;
    @BindView(R.id.ivScanEslCode)
    ImageView ivScanEslCode;
    @BindView(R.id.et_esl_into_warehouse)
    ClearEditText etEslIntoWarehouse;
    @BindView(R.id.tv_view6)
    TextView tvView6;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tv_view7)
    TextView tvView7;
    @BindView(R.id.tv_esl_input_number)
    TextView tvEslInputNumber;
    @BindView(R.id.tv_view8)
    TextView tvView8;
    @BindView(R.id.tv_view9)
    TextView tvView9;
    @BindView(R.id.tv_view10)
    TextView tvView10;
    private final int REQUEST_CODE_SCAN = 111;
    /**
     * 摄像头权限
     */
    private final String[] camera = {Manifest.permission.CAMERA};
    //选择门店
    private DataModel selectModel = new DataModel();
    /**
     * Stores the user may choose from, filled by querryDataPermissionSuccess and handed to
     * StoreDialog; before that response arrives the dialog receives an empty list.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();

    /**
     * The order that ESL codes are saved against. It is null until an order is picked and is reset
     * to null whenever a new store is chosen, and each save path checks it first.
     */
    private WarehousingModel.WarehousingContentModel contentModel;
    private BaseQuickAdapter<WarehousingDetailContentModel, BaseViewHolder> adapter;
    /**
     * Backing list of the adapter, holding the codes already stored for the current order. It is
     * replaced when an order loads and grows by one on each successful save, and its size is shown
     * as the stored total.
     */
    private final List<WarehousingDetailContentModel> list = new ArrayList<>();

    /**
     * Set by translateLanguage from the server translation or a string resource, then read by
     * toasts, adapter rows and the store dialog.
     */
    private String selectStoreText;
    private String noIntoWarehouseForm;
    private String selectOrderText;
    private String hasWarehousingText;
    private String btnCancel;

    /**
     * Read by getData; set by focus changes, the scan icons and the editor actions.
     */
    private int selectEdText = 1;//1,选中商品货单 2，选中EslCode
    /**
     * True only while the order list was asked for with the Select button, which makes
     * getWarehousingFormSuccess show the picker even for a single match; every other path that
     * asks for orders sets it false first.
     */
    private boolean showOrderDialog = false;

    /**
     * Starts this screen with a plain intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EslDetailWarehousingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected EslReceiptWarehousingContract.Presenter initPresenter() {
        return new EslReceiptWarehousingPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_detail_warehousing;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.detail_warehousing_text));
        ivRight.setVisibility(View.INVISIBLE);
        // Runs before the store request and before any toast or adapter row can need the fallback
        // strings.
        translateLanguage();
        //请求门店数据
        mPresenter.querryDataPermission();

        // Each row shows the stored code, its model and the fixed already-stored label; rows come
        // only from the order detail response and from successful saves.
        adapter = new BaseQuickAdapter<WarehousingDetailContentModel, BaseViewHolder>(R.layout.warehousing_detail_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, WarehousingDetailContentModel item) {
                helper.setText(R.id.tv_view2, item.getBarcode());
                helper.setText(R.id.tv_view3, item.getModel());
                helper.setText(R.id.tv_view4, hasWarehousingText);
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setAdapter(adapter);
        // The keyboard action in the order field looks the order up from the typed text; returning
        // false leaves the action to the default handling.
        etElsOddNumbers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                selectEdText = 1;
                // Only a null store is caught here; a store whose id is zero or less is caught
                // inside getData.
                if (selectModel == null) {
                    Application.showToast(selectStoreText);
                    return false;
                }
                showOrderDialog = false;
                // updateEdit is false because the text already sits in the field.
                getData(etElsOddNumbers.getText().toString().trim(), false);
                return false;
            }
        });
        // The ESL field's action saves the typed code, but only once both a store and an order are
        // set.
        etEslIntoWarehouse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                selectEdText = 2;
                if (selectModel == null) {
                    Application.showToast(selectStoreText);
                    return false;
                }
                if (contentModel == null) {
                    Application.showToast(selectOrderText);
                    return false;
                }
                // getData reads the barcode back from this same field when it builds the save
                // request.
                getData(etEslIntoWarehouse.getText().toString().trim(), false);
                return false;
            }
        });
        etElsOddNumbers.setOnFocusChangeListener(this);
        etEslIntoWarehouse.setOnFocusChangeListener(this);
    }

    /**
     * A server-supplied text is used only when it is non-empty, so the layout text stays
     * otherwise. The toast and label strings always end up non-null because they fall back to
     * string resources, and the adapter and dialogs rely on them. A null map is treated as empty.
     */
    public void translateLanguage() {
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if (null == map) {
            map = new HashMap<>();
        }
        // Each value is cast to String, so a non-String entry under one of these keys would throw
        // ClassCastException.
        if (!StringUtils.isEmpty((String) map.get("detail_warehousing_text")))
            tvTitle.setText((String) map.get("detail_warehousing_text"));//"详细入库"
        if (!StringUtils.isEmpty((String) map.get("choose_store_text")))
            tvView1.setText((String) map.get("choose_store_text"));//"选择门店"
        if (!StringUtils.isEmpty((String) map.get("enter_tracking_number_text")))
            tvView2.setText((String) map.get("enter_tracking_number_text"));//"输入单号"
        if (!StringUtils.isEmpty((String) map.get("choose_text")))
            tvSeleteOrder.setText((String) map.get("choose_text"));//"选择"
        if (!StringUtils.isEmpty((String) map.get("esl_model_text")))
            tvView3.setText((String) map.get("esl_model_text"));//"ESL型号"
        if (!StringUtils.isEmpty((String) map.get("number_text")))
            tvView4.setText((String) map.get("number_text"));//"数量"
        if (!StringUtils.isEmpty((String) map.get("esl_into_warehouse_text")))
            tvView5.setText((String) map.get("esl_into_warehouse_text"));//"ESL入库"
        if (!StringUtils.isEmpty((String) map.get("esl_into_warehouse_detail_text")))
            tvView6.setText((String) map.get("esl_into_warehouse_detail_text"));//"入库ESL详情"
        if (!StringUtils.isEmpty((String) map.get("total_number_into_warehouse_text")))
            tvView7.setText((String) map.get("total_number_into_warehouse_text"));//"入库总数"

        if (!StringUtils.isEmpty((String) map.get("tvEslCode")))
            tvView8.setText((String) map.get("tvEslCode"));//"ESL码"

        if (!StringUtils.isEmpty((String) map.get("esl_type_text2")))
            tvView9.setText((String) map.get("esl_type_text2"));//"ESL型号"

        if (!StringUtils.isEmpty((String) map.get("operate_text")))
            tvView10.setText((String) map.get("operate_text"));//"操作"

        if (!StringUtils.isEmpty((String) map.get("etScanEslCode"))) {
            etEslIntoWarehouse.setHint((String) map.get("etScanEslCode"));//"扫描ESL码"
        }

        if (!StringUtils.isEmpty((String) map.get("select_store_text")))
            selectStoreText = (String) map.get("select_store_text");
        else
            selectStoreText = getString(R.string.select_store_text);

        if (!StringUtils.isEmpty((String) map.get("no_into_warehouse_form")))
            noIntoWarehouseForm = (String) map.get("no_into_warehouse_form");
        else
            noIntoWarehouseForm = getString(R.string.no_into_warehouse_form);

        if (!StringUtils.isEmpty((String) map.get("select_order_text")))
            selectOrderText = (String) map.get("select_order_text");
        else
            selectOrderText = getString(R.string.select_order_text);

        if (!StringUtils.isEmpty((String) map.get("has_warehousing_text")))
            hasWarehousingText = (String) map.get("has_warehousing_text");
        else
            hasWarehousingText = getString(R.string.has_warehousing_text);

        if (!StringUtils.isEmpty((String) map.get("btnCancel"))) {
            btnCancel = (String) map.get("btnCancel");
        } else
            btnCancel = getString(R.string.cancel);
    }

    /**
     * tv_store_name and ivSelectShop share one handler. The scan icons first point selectEdText
     * and focus at their field so the camera result lands there.
     */
    @OnClick({R.id.iv_back, R.id.tv_store_name, R.id.ivScanGoodCode, R.id.tv_selete_order, R.id.ivScanEslCode, R.id.ivSelectShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store_name:
            case R.id.ivSelectShop:
                StoreDialog storeDialog = new StoreDialog(EslDetailWarehousingActivity.this, dataModelList,btnCancel);
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel model) {
                        // Dropping the chosen order means no ESL can be saved until an order of
                        // the new store is picked; the order labels and list keep their old
                        // contents until then.
                        selectModel = model;
                        contentModel = null;
                        tvStoreName.setText(selectModel.getStoreName());
                    }
                });
                storeDialog.show();
                break;
            case R.id.ivScanGoodCode:
                showOrderDialog = false;
                selectEdText = 1;
                etElsOddNumbers.requestFocus();
                doScan();
                break;
            case R.id.ivScanEslCode:
                selectEdText = 2;
                etEslIntoWarehouse.requestFocus();
                doScan();
                break;
            case R.id.tv_selete_order:
                //获取未入库单
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                showOrderDialog = true;
                mPresenter.getWarehousingForm(String.valueOf(selectModel.getStoreId()), "");
                break;
            default:
                break;
        }
    }

    @Override
    protected void getData(String data) {
        getData(data, true);
    }

    /**
     * updateEdit only affects ESL codes. The order field is always overwritten, while the ESL
     * field is written only when the text did not already come from it.
     */
    protected void getData(String data, boolean updateEdit) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Only one kind of separator is stripped: newlines if any are present, otherwise spaces.
        // For example "AB C\n" becomes "AB C", while "AB C" becomes "ABC".
        if (data.contains("\n")) {
            LogUtils.d("换行");
            data = data.replace("\n", "");
        } else if (data.contains(" ")) {
            LogUtils.d("空格");
            data = data.replace(" ", "");
        }
        // selectEdText, not the input source, picks the target, so a scan goes to whichever field
        // last took focus or was last chosen by an icon or editor action.
        if (selectEdText == 1) {
            if (selectModel == null || selectModel.getStoreId() <= 0) {
                Application.showToast(selectStoreText);
                return;
            }
            etElsOddNumbers.setText(data);
            showOrderDialog = false;
            // The number is read back from the field after setText, so the request carries the
            // cleaned, trimmed text.
            mPresenter.getWarehousingForm(String.valueOf(selectModel.getStoreId()), etElsOddNumbers.getText().toString().trim());
        } else if (selectEdText == 2) {//扫描ESL码
            if (updateEdit) {
                etEslIntoWarehouse.setText(data);
            }
            if (contentModel == null) {
                Application.showToast(selectOrderText);
                return;
            }
            if (selectModel == null) {
                Application.showToast(selectStoreText);
                return;
            }
            //调用保存方法
            Map<Object, Object> modelMap = new HashMap<>();
            modelMap.put("number", contentModel.getNumber());
            modelMap.put("type", 1);
            modelMap.put("storeId", selectModel.getStoreId());
            modelMap.put("model", contentModel.getModel());
            modelMap.put("barcode", etEslIntoWarehouse.getText().toString().trim());
            mPresenter.saveEslWarehousing(modelMap);
        }
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> result) {
        // Replaces the contents in place, keeping the same list object that is passed to
        // StoreDialog.
        dataModelList.clear();
        dataModelList.addAll(result);
    }

    @Override
    public void querryDataPermissionFail(int code) {
        showBindFailMessage(code);
    }

    @Override
    public void getWarehousingFormSuccess(List<WarehousingModel.WarehousingContentModel> result) {
        // No match shows a toast, and several matches always open the picker. One match opens the
        // picker only when showOrderDialog is set; otherwise it is applied directly. For example,
        // typing a number that matches exactly one order fills the model, amount and number fields
        // and loads its stored codes without a dialog.
        if (result == null || result.size() < 1) {
            Application.showToast(noIntoWarehouseForm);
            return;
        } else if (result.size() > 1) {
            // The picker gets the current order-field text and the matches. Choosing one fills the
            // same fields and loads the stored codes, as the direct path below does.
            WarehousingOrderDialog input = new WarehousingOrderDialog(EslDetailWarehousingActivity.this, etElsOddNumbers.getText().toString().trim(), result);
            input.setCallBack(new WarehousingOrderDialog.CallBack() {
                @Override
                public void setBack(WarehousingModel.WarehousingContentModel model) {
                    contentModel = model;
                    tvEslModel.setText(model.getModel());
                    tvEslOrderNumber.setText(model.getAmount());
                    etElsOddNumbers.setText(model.getNumber());
                    mPresenter.getWarehousingDetailForm(model.getNumber());
                }
            });
            input.show();
            return;
        } else if (result.size() == 1 && showOrderDialog) {
            //当只有一条数据的时候 显示点击选择弹框，才直接显示弹框，若是输入条码，直接显示结果
            WarehousingOrderDialog input = new WarehousingOrderDialog(EslDetailWarehousingActivity.this, etElsOddNumbers.getText().toString().trim(), result);
            input.setCallBack(new WarehousingOrderDialog.CallBack() {
                @Override
                public void setBack(WarehousingModel.WarehousingContentModel model) {
                    contentModel = model;
                    tvEslModel.setText(model.getModel());
                    tvEslOrderNumber.setText(model.getAmount());
                    etElsOddNumbers.setText(model.getNumber());
                    mPresenter.getWarehousingDetailForm(model.getNumber());
                }
            });
            input.show();
            return;
        }
        // Reached only with exactly one match and showOrderDialog false.
        contentModel = result.get(0);
        tvEslModel.setText(result.get(0).getModel());
        tvEslOrderNumber.setText(result.get(0).getAmount());
        etElsOddNumbers.setText(result.get(0).getNumber());
        mPresenter.getWarehousingDetailForm(contentModel.getNumber());
    }

    @Override
    public void getWarehousingFormFail(int code) {
        showBindFailMessage(code);
    }

    @Override
    public void getWarehousingDetailFormBack(WarehousingDetailModel result) {
        // When focus actually moves to the ESL field, onFocusChange sets selectEdText to 2, so
        // later scans are saved as ESL codes.
        etEslIntoWarehouse.requestFocus();
        // The list is replaced, not merged, so it shows only the codes of the order just loaded.
        list.clear();
        list.addAll(result.getList());
        adapter.notifyDataSetChanged();
        tvEslInputNumber.setText(String.valueOf(list.size()));
    }

    @Override
    public void getWarehousingDetailFail(int code) {
        showBindFailMessage(code);
    }

    @Override
    public void querryESLIsAvailableSuccess(String tips) {
        // Saves the code in the ESL field for the current order and store after an availability
        // check, behind the same order and store guards as getData.
        if (contentModel == null) {
            Application.showToast(selectOrderText);
            return;
        }
        if (selectModel == null) {
            Application.showToast(selectStoreText);
            return;
        }
        //调用保存方法
        Map<Object, Object> modelMap = new HashMap<>();
        modelMap.put("number", contentModel.getNumber());
        modelMap.put("storeId", selectModel.getStoreId());
        modelMap.put("model", contentModel.getModel());
        modelMap.put("barcode", etEslIntoWarehouse.getText().toString().trim());
        mPresenter.saveEslWarehousing(modelMap);
    }

    @Override
    public void querryESLIsAvailableFail(int code) {
        showBindFailMessage(code);
        // The field is cleared so the next scan starts empty.
        etEslIntoWarehouse.setText("");
    }

    /**
     * Nothing is done on this callback.
     */
    @Override
    public void querryESLIsAvailableExp() {
    }

    @Override
    public void saveEslWarehousingSuccess(String tips) {
        // If a store change cleared the order while the save ran, no row is added and the field is
        // left as it is.
        if (contentModel == null) {
            return;
        }
        WarehousingDetailContentModel model = new WarehousingDetailContentModel();
        // The row is built from the field text and the order's model, not from the server reply;
        // tips only feeds the toast.
        model.setBarcode(etEslIntoWarehouse.getText().toString().trim());
        model.setModel(contentModel.getModel());
        list.add(model);
        adapter.notifyDataSetChanged();
        tvEslInputNumber.setText(String.valueOf(list.size()));
        // Clearing happens after the row is built, readying the field for the next code.
        etEslIntoWarehouse.setText("");
        Application.showToast(tips);
    }

    @Override
    public void saveEslWarehousingFail(int code, String tips) {
        // Only the code goes to showBindFailMessage; tips is not shown.
        showBindFailMessage(code);
    }

    /**
     * Starts the camera scanner for whichever field the caller just chose; results come back
     * through onScanResultListener.
     */
    private void doScan() {
        if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
            // Without the camera permission it only asks and returns, so the user has to tap the
            // scan icon again after granting it.
            ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
            return;
        }
        // initScan runs only when ScanUtils.isFastClick() returns true.
        if (ScanUtils.isFastClick()) {
            ScanUtils.getInstance().initScan(this, onScanResultListener);
        }
    }

    /**
     * Passes camera results to getData(String), which writes the code into the ESL field when that
     * field is the target.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String data) {
            getData(data);
        }
    };

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus counts, so losing focus leaves selectEdText unchanged.
        if (b) {
            switch (view.getId()) {
                case R.id.et_els_odd_numbers:
                    selectEdText = 1;
                    // setHasFoucs gets false when the order field takes focus and true when the
                    // ESL field does.
                    etEslIntoWarehouse.setHasFoucs(false);
                    break;
                case R.id.et_esl_into_warehouse:
                    selectEdText = 2;
                    etEslIntoWarehouse.setHasFoucs(true);
                    break;
            }
        }
    }

    @Override
    public void scanningListening() {
        // One helper per field passes scanned input to getData with updateEdit false, so getData
        // does not rewrite the ESL field. Which helper fired does not pick the target;
        // selectEdText does. Keyboard input reaches onKeyBoard, which does nothing.
        ScanKeyHelper.newBuilder()
                .editText(etElsOddNumbers)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean inputFromScan) {
                        if (inputFromScan) {
                            getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {
                    }
                })
                .build();
        ScanKeyHelper.newBuilder()
                .editText(etEslIntoWarehouse)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean inputFromScan) {
                        if (inputFromScan) {
                            getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {
                    }
                })
                .build();
    }

    /**
     * Quantity results are not used by this screen; both quantity callbacks are empty.
     */
    @Override
    public void getQuantityWarehousingNumSuccess(List<CountVoModel> result) {

    }

    @Override
    public void getQuantityWarehousingNumFail(int code) {

    }
}
