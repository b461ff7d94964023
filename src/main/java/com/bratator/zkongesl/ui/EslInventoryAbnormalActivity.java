/*
 * Runs the screen for registering abnormal price tags within an inventory. The store list is
 * loaded when the widgets are set up; picking a store loads that store's inventory names, and an
 * inventory name must then be picked. A code from a scan or from the base class's scan hook is
 * looked up through the presenter. When the tag is not already listed it is appended to eslList,
 * and the whole list is sent for exception registration; the submit button sends the list again.
 * selectModel, inventoryNameBean and eslList are the shared state: changing the inventory name
 * empties the list, changing the store resets the inventory name, and every request is guarded on
 * both selections.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.HintMsgDialog;
import com.bratator.zkongesl.dialog.InventoryNameDialog;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.InventoryNameBean;
import com.bratator.zkongesl.model.PricetagBean;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.EslInventoryAbnormalContract;
import com.bratator.zkongesl.presenter.EslInventoryAbnormalPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EslInventoryAbnormalActivity extends PresenterActivity<EslInventoryAbnormalContract.Presenter> implements EslInventoryAbnormalContract.View {
    /**
     * Request code that onActivityResult matches when it handles a scan result.
     */
    private final int REQUEST_CODE_SCAN = 111;
    /**
     * Permissions checked in doScan before the scanner is started.
     */
    private final String[] camera = {Manifest.permission.CAMERA};

    /**
     * 获取数据权限的店铺列表
     */
    private DataModel selectModel = new DataModel();//默认选择的店铺
    /**
     * Stores the user may choose from; replaced by querryDataPermissionSuccess and passed to
     * StoreDialog by reference.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();

    /**
     * 盘点名称
     */
    private InventoryNameBean inventoryNameBean;//选中盘点名称
    /**
     * Inventory names for the selected store; replaced by getInventoryNameSuccess, so until that
     * reply arrives the dialog shows the previous store's names or none.
     */
    private final List<InventoryNameBean> inventoryNameList = new ArrayList<>();

    /**
     * Tags registered for the current store and inventory; it backs the adapter, and each
     * submission sends the whole list, not just the newest tag.
     */
    private final List<PricetagBean> eslList = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.ivSelectShop)
    ImageView ivSelectShop;

    @BindView(R.id.tv_inventory_name)
    TextView tvInventoryName;

    @BindView(R.id.iv_inventory_name)
    ImageView ivInventoryName;

    @BindView(R.id.et_esl_into_warehouse)
    ClearEditText etEslIntoWarehouse;

    @BindView(R.id.ivScanEslCode)
    ImageView ivScanEslCode;

    @BindView(R.id.tv_esl_input_number)
    TextView tvEslInputNumber;

    @BindView(R.id.tv_esl_warehouse)
    TextView tvEslWarehouse;
    @BindView(R.id.tv_repair)
    TextView tvRepair;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    //翻译
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view5)
    TextView tvView5;
    @BindView(R.id.tv_view7)
    TextView tvView7;
    @BindView(R.id.tv_view8)
    TextView tvView8;
    @BindView(R.id.tv_view9)
    TextView tvView9;
    /**
     * Message texts resolved by translateLanguage, which initWidget calls before any of them can
     * be shown.
     */
    private String getmodifyClearDataText;
    private String selectStoreText;
    private String selectInventoryNameText;

    @Override
    protected void getData(String scanCode) {
        // Entry point for codes delivered by the base activity and by the scan listener; both end
        // in the same validation and lookup.
        getData(scanCode, true);
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    /**
     * Strips separators, checks that a store and an inventory are selected, then asks the
     * presenter for the tag; the reply arrives in getPricetagInfoSuccess or getPricetagInfoFail.
     */
    protected void getData(String scanCode, boolean scanSer) {
        //如果是空
        if (TextUtils.isEmpty(scanCode)) return;

        // Only one kind of separator is removed: a code with newlines keeps its spaces, e.g. "AB
        // 12\n" becomes "AB 12", while "AB 12" becomes "AB12".
        if (scanCode.contains("\n")) {
            LogUtils.d("换行");
            scanCode = scanCode.replace("\n", "");
        } else if (scanCode.contains(" ")) {
            LogUtils.d("空格");
            scanCode = scanCode.replace(" ", "");
        }

        // A store id of zero or below counts as not selected.
        if (selectModel == null || selectModel.getStoreId() <= 0) {
            Application.showToast(selectStoreText);
            return;
        }
        // The inventory check rejects only negative ids, so an inventory with id 0 is accepted.
        if (inventoryNameBean == null || inventoryNameBean.getId() < 0) {
            Application.showToast(selectInventoryNameText);
            return;
        }
        mPresenter.getPricetagInfo(selectModel.getStoreId(), scanCode, inventoryNameBean.getId());
    }

    /**
     * Built in initWidget over eslList; every change to eslList must be followed by a notify call
     * for the rows to update.
     */
    private BaseQuickAdapter<PricetagBean, BaseViewHolder> adapter;
    private String btnCancel;

    /**
     * Starts this screen with no extras; all state is chosen on the screen itself.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EslInventoryAbnormalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_inventory_abnormal;
    }

    @Override
    protected EslInventoryAbnormalContract.Presenter initPresenter() {
        return new EslInventoryAbnormalPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Resource title first; translateLanguage replaces it when the translation map has a
        // non-empty entry.
        tvTitle.setText(getString(R.string.inventory_abnormal_registration_text));
        ivRight.setVisibility(View.INVISIBLE);

        // Must run before the dialogs and toasts below, because it sets btnCancel and the message
        // fields they read.
        translateLanguage();
        //获取权限
        mPresenter.querryDataPermission();

        // Each row shows the tag code in tv_esl_model and the tag model in tv_esl_num.
        adapter = new BaseQuickAdapter<PricetagBean, BaseViewHolder>(R.layout.esl_model_num_item, eslList) {
            @Override
            protected void convert(BaseViewHolder holder, PricetagBean bean) {
                holder.setText(R.id.tv_esl_model, bean.getPricetagCode());
                holder.setText(R.id.tv_esl_num, bean.getPricetagModel());
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //解决刷新条目闪烁问题
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rvList.getItemAnimator();
        // The cast relies on the RecyclerView still using its default item animator.
        itemAnimator.setSupportsChangeAnimations(false);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(adapter);

        // Selected and clickable from the start, so the submit button works even before any tag is
        // scanned.
        tvRepair.setSelected(true);
        tvRepair.setClickable(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_repair, R.id.iv_right, R.id.tv_store_name, R.id.ivSelectShop, R.id.iv_inventory_name,
            R.id.tv_inventory_name, R.id.ivScanEslCode, R.id.ivScanGoodCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Uses the same checks as getData; an empty eslList passes them and is still sent.
            case R.id.tv_repair://异常登记
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                if (inventoryNameBean == null || inventoryNameBean.getId() < 0) {
                    Application.showToast(selectInventoryNameText);
                    return;
                }
                mPresenter.pdaExceptionRegistration(selectModel.getStoreId(), eslList, inventoryNameBean.getId());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store_name:
            case R.id.ivSelectShop:
                // Shows whatever dataModelList holds now, so it is empty if the store query has
                // not yet returned.
                StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
                storeDialog.setCallBack(new StoreDialog.CallBack() {
                    @Override
                    public void setBack(DataModel model) {
                        // Picking a store asks for its inventory names and clears the inventory
                        // choice, so scans are refused until a name is picked again; eslList is
                        // left as it is.
                        selectModel = model;
                        tvStoreName.setText(selectModel.getStoreName());
                        mPresenter.getInventoryName(selectModel.getStoreId());
                        inventoryNameBean = null;
                        tvInventoryName.setText("");
                    }
                });
                storeDialog.show();
                break;
            case R.id.tv_inventory_name:
            case R.id.iv_inventory_name:
                // Ask for confirmation only when tags are listed, because choosing an inventory
                // name clears them.
                if (eslList.size() > 0) {
                    //清空数据
                    new HintMsgDialog(this)
                            .setMsg(getmodifyClearDataText)
                            .setNegativeButton(btnCancel)
                            .setPositiveLister(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showInventoryNameDialog();
                                }
                            }).show();
                } else {
                    showInventoryNameDialog();
                }
                break;
            // Listed in the click ids but has no action on this screen.
            case R.id.ivScanGoodCode:
                break;
            case R.id.ivScanEslCode:
                doScan();
                break;
        }
    }

    /**
     * Choosing a name empties eslList, refreshes the rows and resets the count to "0" before
     * storing the new selection.
     */
    public void showInventoryNameDialog() {
        InventoryNameDialog dialog = new InventoryNameDialog(this, inventoryNameList)
                .setNegativeButton(btnCancel);
        dialog.setCallBack(new InventoryNameDialog.CallBack() {
            @Override
            public void setBack(InventoryNameBean name) {
                eslList.clear();
                adapter.notifyDataSetChanged();
                tvEslInputNumber.setText(eslList.size() + "");
                inventoryNameBean = name;
                tvInventoryName.setText(name.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> data) {
        dataModelList.clear();
        dataModelList.addAll(data);
    }

    @Override
    public void querryDataPermissionFail(int messageCode) {
        // Handled by the base activity's message display, keyed on the code.
        showBindFailMessage(messageCode);
    }

    @Override
    public void getInventoryNameSuccess(List<InventoryNameBean> data) {
        // Replaced in place so a dialog built later sees the new names.
        inventoryNameList.clear();
        inventoryNameList.addAll(data);
        LogUtils.e("getInventoryNameSuccess=" + data.size());
    }

    @Override
    public void getInventoryNameFail(int messageCode) {
        showBindFailMessage(messageCode);
    }

    @Override
    public void getPricetagInfoSuccess(PricetagBean data) {
        if (eslList != null) {
            boolean isEontain = true;
            for (int i = 0; i < eslList.size(); i++) {
                if (eslList.get(i).getPricetagCode().equals(data.getPricetagCode())) {
                    isEontain = false;
                }
            }
            if (isEontain) {
                eslList.add(data);
                adapter.notifyDataSetChanged();
                tvEslInputNumber.setText(eslList.size() + "");
                // Checked again because the store or inventory may have changed while the lookup
                // was pending; the tag is already added by then.
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast(selectStoreText);
                    return;
                }
                if (inventoryNameBean == null || inventoryNameBean.getId() < 0) {
                    Application.showToast(selectInventoryNameText);
                    return;
                }
                mPresenter.pdaExceptionRegistration(selectModel.getStoreId(), eslList, inventoryNameBean.getId());
            }
        }
    }

    @Override
    public void getPricetagInfoFail(int messageCode) {
        showBindFailMessage(messageCode);
    }

    @Override
    public void saveExceptionRegistrationSuccess(String data) {
        // Shows the text returned by the registration call as is.
        Application.showToast(data);
    }

    @Override
    public void saveExceptionRegistrationFail(int messageCode, String message) {
        // Only the code is shown; the message argument is not used.
        showBindFailMessage(messageCode);
    }

    private final Map<Object, Object> codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
    /**
     * Request code passed when asking for the camera permission.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    // 是否有扫码权限

    private void doScan() {
        // Without the permission this method asks for it and returns; the scan starts only on a
        // later tap once it is granted.
        if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
            // 如果没有授予权限，就去提示用户请求
            ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
        } else {
            //有权限进入扫码
            if (ScanUtils.isFastClick()) {
                // The scanner starts only when ScanUtils.isFastClick() returns true; its result
                // comes back through onScanResultListener.
                ScanUtils.getInstance().initScan(this, onScanResultListener);
            }
        }
    }

    /**
     * Cached after the first lookup so the resource string is read once.
     */
    private String anaQrFailMsg = "";

    /**
     * Scanner results go through getData, the same path as other scans, so they get the same
     * checks.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String result) {
            getData(result);
        }
    };

    /**
     * 解析二维码回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only this screen's scan request code; a result type of 2 shows the decode
        // failure message, and any other type is ignored here.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描失败结果
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 2) {
                if (TextUtils.isEmpty(anaQrFailMsg)) {
                    anaQrFailMsg = Application.getStringText(R.string.analysis_qr_code_fail_text);
                }
                Application.showToast(anaQrFailMsg);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Puts focus back on the input field whenever the window regains it, for example after a
        // dialog closes.
        if (hasFocus) {
            if (null != etEslIntoWarehouse && !etEslIntoWarehouse.isFocused()) {
                etEslIntoWarehouse.setFocusable(true);
                etEslIntoWarehouse.requestFocus();
            }
        }
    }

    /**
     * Label texts are replaced only by non-empty translations, so the layout's own text stays
     * otherwise; message texts fall back to string resources, so none of them is left null.
     */
    public void translateLanguage() {
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // If no translation map exists, an empty one is used so the defaults below still apply.
        if (translateMap == null) translateMap = new HashMap<>();
        // 盘点异常登记
        if (!StringUtils.isEmpty((String) translateMap.get("inventory_abnormal_registration_text"))) {
            tvTitle.setText((String) translateMap.get("inventory_abnormal_registration_text"));
        }
//      选择店铺
        if (!StringUtils.isEmpty((String) translateMap.get("choose_store_text"))) {
            tvView1.setText((String) translateMap.get("choose_store_text"));
        }
// 盘点名称
        if (!StringUtils.isEmpty((String) translateMap.get("inventory_name_text"))) {
            tvView2.setText((String) translateMap.get("inventory_name_text"));
        }
// 异常标签条码
        if (!StringUtils.isEmpty((String) translateMap.get("scan_esl_inventory_text"))) {
            tvView5.setText((String) translateMap.get("scan_esl_inventory_text"));
        }
//        "瑕疵标签号"
        if (!StringUtils.isEmpty((String) translateMap.get("tvEslCode"))) {
            tvView8.setText((String) translateMap.get("tvEslCode"));
        }
//        "屏幕类型
        if (!StringUtils.isEmpty((String) translateMap.get("esl_type_text2"))) {
            tvView9.setText((String) translateMap.get("esl_type_text2"));
        }
//            异常标签数量:
        if (!StringUtils.isEmpty((String) translateMap.get("total_number_into_warehouse_text"))) {
            tvView7.setText((String) translateMap.get("total_number_into_warehouse_text"));
        }

        //        异常登记
        if (!StringUtils.isEmpty((String) translateMap.get("submit_text"))) {
            tvRepair.setText((String) translateMap.get("submit_text"));
        }
//        扫描需要登记的标签条码
        if (!StringUtils.isEmpty((String) translateMap.get("please_scan_esl_code_text"))) {
            tvEslWarehouse.setText((String) translateMap.get("please_scan_esl_code_text"));
        }
//         选择店铺
        if (!StringUtils.isEmpty((String) translateMap.get("select_store_text"))) {
            // Shown by the store checks in getData, the submit button and getPricetagInfoSuccess.
            selectStoreText = (String) translateMap.get("select_store_text");
        } else {
            selectStoreText = getString(R.string.select_store_text);
        }
        // 选择盘点
        if (!StringUtils.isEmpty((String) translateMap.get("select_inventory_name_text"))) {
            selectInventoryNameText = (String) translateMap.get("select_inventory_name_text");
        } else {
            selectInventoryNameText = getString(R.string.select_inventory_name_text);
        }
        // 修改后清空数据提示
        if (!StringUtils.isEmpty((String) translateMap.get("getmodify_clear_data_text"))) {
            // Text of the confirmation shown before a new inventory name clears the list.
            getmodifyClearDataText = (String) translateMap.get("getmodify_clear_data_text");
        } else {
            getmodifyClearDataText = getString(R.string.getmodify_clear_data_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
            // Label of the cancel button in the store, inventory name and confirmation dialogs.
            btnCancel = (String) translateMap.get("btnCancel");
        } else {
            btnCancel = getString(R.string.cancel);
        }
    }
}
