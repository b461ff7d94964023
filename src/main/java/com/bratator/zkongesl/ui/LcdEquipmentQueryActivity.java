/*
 * Lets the user look up LCD devices bound to a store and hand one back to the calling screen. On
 * creation it sets up the result list and fetches the stores the user may query into
 * dataModelList. Picking a store in BranchListDialog sets shopId, and the search button then posts
 * the name, device-code and store filters as JSON and shows the returned devices. Scanned codes,
 * from the camera scanner or a hardware scan key, are stripped of line breaks or spaces and
 * written into the name field. Tapping a row returns that LcdBindDeviceModel with RESULT_OK under
 * QUERY_BACK and closes the screen, and labels and toasts take server translations when they
 * exist.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.BranchListDialog;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.LcdBindDeviceListModel;
import com.bratator.zkongesl.model.LcdBindDeviceModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.ScanUtils;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LcdEquipmentQueryActivity extends PresenterActivity {
    /**
     * Request code passed to ActivityCompat.requestPermissions when a scan is tapped without
     * camera permission.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    /**
     * Intent extra key under which the tapped device is returned to the caller along with
     * RESULT_OK.
     */
    public static final String QUERY_BACK = "Equipment";
    private final int REQUEST_CODE_SCAN = 111;
    private final String[] camera = new String[]{Manifest.permission.CAMERA};
    /**
     * Stores the user may pick from; starts empty and is replaced only by a successful
     * querryDataPermission response, so the store picker refuses to open until that request has
     * returned a list.
     */
    private List<DataModel> dataModelList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ed_equipment_name)
    EditText edEquipmentName;
    @BindView(R.id.ed_device_id)
    EditText edDeviceId;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private BaseQuickAdapter<LcdBindDeviceModel, BaseViewHolder> adapter;

    /**
     * Last device list returned by a search; replaced as a whole on each successful response.
     */
    private List<LcdBindDeviceModel> lcdBindDeviceModels;
    /**
     * Store id chosen in the picker, held as a string; empty until a store is picked, and the
     * search is blocked while it is empty.
     */
    private String shopId = "";
    /**
     * Toast texts for the two no-store cases; set from the server translation map when present,
     * otherwise loaded from string resources the first time the toast is needed.
     */
    private String noStore = "";
    private String noStoreSelected = "";

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_equipment_query;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; both network requests are made directly in this activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.equipment_query_text);
        // Runs after the resource title is set, so a server translation, when present, replaces
        // it.
        showRightTranslateFromServer();
        adapter = new BaseQuickAdapter<LcdBindDeviceModel, BaseViewHolder>(R.layout.lcd_equipment_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, LcdBindDeviceModel item) {
                // Row number is the 1-based layout position, so the first row shows 1 and the
                // tenth shows 10.
                helper.setText(R.id.tv_id, String.valueOf((helper.getLayoutPosition() + 1)));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_duid, item.getDuid());//设备码
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped row's model back to the caller under QUERY_BACK and ends the
                // activity.
                Intent intent = new Intent();
                LcdBindDeviceModel data = (LcdBindDeviceModel) adapter.getItem(position);
                intent.putExtra(QUERY_BACK, (Serializable) data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this));
        //关闭刷新闪烁
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rvList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rvList.setAdapter(adapter);
        // Store list is fetched once at creation; until it arrives, tapping the store field only
        // shows the no-store toast.
        querryDataPermission();
    }

    @Override
    protected void getData(String scanData) {
        // Camera scan results arrive here and are always passed on with carry set to true.
        getData(scanData, true);
    }

    protected void getData(String scanData, boolean carry) {
        // Empty or null scan text leaves the name field as it is.
        if (!StringUtils.isEmpty(scanData)) {
            // Only one kind of separator is removed: newlines if any are present, otherwise
            // spaces; for example "AB 12\n" becomes "AB 12", while "AB 12" becomes "AB12".
            if (scanData.contains("\n")) {
                scanData = scanData.replace("\n", "");
            } else if (scanData.contains(" ")) {
                scanData = scanData.replace(" ", "");
            }
            edEquipmentName.setText(scanData);
        }
    }

    @OnClick({R.id.ivScanLcdCode, R.id.iv_back, R.id.iv_shop, R.id.tv_shop, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivScanLcdCode:
                doScan();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // A picked store is required because the request sends shopId as the only storeIds
                // entry.
                if (StringUtils.isEmpty(shopId)) {
                    if (TextUtils.isEmpty(noStoreSelected))
                        noStoreSelected = Application.getStringText(R.string.no_store_selected_text);
                    Application.showToast(noStoreSelected);
                    return;
                }
                querryBindDeviceList();
                break;
            case R.id.iv_shop:
            case R.id.tv_shop:
                // The picker needs the list from querryDataPermission; an empty list, whether from
                // a failed or a pending request, shows a toast instead of opening it.
                if (dataModelList == null || dataModelList.size() == 0) {
                    if (TextUtils.isEmpty(noStore))
                        noStore = Application.getStringText(R.string.no_store_text);
                    Application.showToast(noStore);
                    return;
                }
                BranchListDialog branchListDialog = new BranchListDialog(this, (List<DataModel>) dataModelList);
                branchListDialog.setCallBack(new BranchListDialog.CallBack() {
                    @Override
                    public void selBack(DataModel DataModel) {
                        // Shows the chosen store's name and keeps its numeric id as a string for
                        // the next search; picking again overwrites both.
                        tvShop.setText(DataModel.getStoreName());
                        shopId = String.valueOf(DataModel.getStoreId());
                    }
                });
                branchListDialog.show();
                break;
        }
    }

    private void querryBindDeviceList() {
        // Empty name and code filters are still sent, as empty strings; the store id is wrapped in
        // a one-element array, so shopId "12" gives "storeIds":["12"].
        Map parmasMap = new HashMap();
        parmasMap.put("keyword", edEquipmentName.getText().toString().trim());//设备名称,可为空
        parmasMap.put("duid", edDeviceId.getText().toString().trim());//设备码,可为空
        parmasMap.put("storeIds", new String[]{shopId});//网点ID,数组,不能为空
        String s = new Gson().toJson(parmasMap);
        // The request runs on the IO scheduler and the response is handled on the main thread,
        // where the adapter may be updated.
        NetworkManager.remote().querryBindDeviceList(1000, 0, RequestBody.create(MediaType.parse("application/json"), s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<LcdBindDeviceListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<LcdBindDeviceListModel> baseRspModel) {
                        // A success with null data leaves the current list unchanged; a failure
                        // code is shown through showBindFailMessage.
                        if (baseRspModel.isSuccess()) {
                            if (baseRspModel.getData() != null) {
                                lcdBindDeviceModels = baseRspModel.getData().getList();
                                adapter.setNewData(lcdBindDeviceModels);
                            }
                        } else {
                            showBindFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors go to processError, and the list keeps its
                        // previous content.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the stores this user may query into dataModelList; called once from onCreate.
     */
    public void querryDataPermission() {
        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            if (baseRspModel.getData() != null) {
                                // Null data keeps the previous list, which is empty at first.
                                dataModelList = baseRspModel.getData();
                            }
                        } else {
                            showBindFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void doScan() {
        // Without camera permission this tap only asks for it and starts no scan.
        if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
            ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
        } else {
            // The scanner starts only when ScanUtils.isFastClick returns true; otherwise the tap
            // does nothing.
            if (ScanUtils.isFastClick()) {
                ScanUtils.getInstance().initScan(this, onScanResultListener);
            }
        }
    }

    // 扫描结果回调
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {

        @Override
        public void result(String resultCode) {
            // Routes the camera scan text through the same cleanup as key scans before it fills
            // the name field.
            getData(resultCode);
        }

    };

    @Override
    public void scanningListening() {
        // Attaches a hardware scan key to the name field; only scans flagged with carry fill the
        // field, and plain keyboard input is ignored here.
        ScanKeyHelper.newBuilder()
                .editText(edEquipmentName)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String data, boolean carry) {
                        if (carry)
                            getData(data, carry);
                    }

                    @Override
                    public void onKeyBoard(String data) {

                    }
                }).build();
    }

    private void showRightTranslateFromServer() {
        // Each label is overwritten only when the map holds a non-empty string for its key;
        // missing keys keep the resource text. The casts assume every present value is a String,
        // otherwise a ClassCastException is thrown.
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("equipment_query_text"))) {
                tvTitle.setText((String) translateMap.get("equipment_query_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("search_text"))) {
                tvSearch.setText((String) translateMap.get("search_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("equipment_name_text"))) {
                tvView1.setText((String) translateMap.get("equipment_name_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("device_id_colon_text"))) {
                tvView2.setText((String) translateMap.get("device_id_colon_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("shop_colon_text"))) {
                tvView3.setText((String) translateMap.get("shop_colon_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("serial_number_text"))) {
                tvId.setText((String) translateMap.get("serial_number_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("device_name_text"))) {
                tvCode.setText((String) translateMap.get("device_name_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("no_store_selected_text"))) {
                // The two toast texts are stored rather than shown, so onViewClicked later uses
                // them in place of the resource strings.
                noStoreSelected = (String) translateMap.get("no_store_selected_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("no_store_text"))) {
                noStore = (String) translateMap.get("no_store_text");
            }
        }
    }
}
