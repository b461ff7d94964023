/*
 * Turns a screen code, whether scanned, typed or picked from the equipment query, into a lookup of
 * the publications playing on that screen. queryLayouts records the code in queryDuid and asks the
 * presenter. The presenter then answers through getLayoutsSuccess, which promotes the code to duid
 * and fills the shared publication list, or through getLayoutsFail, which clears both. The QR-code
 * switch sends a command for the current duid through hideBarcode and is flipped back on failure;
 * settingSwitch keeps those programmatic flips from sending another command. Views are looked up
 * by hand before the base class's initWidget runs, and the texts are translated before the adapter
 * first formats a row.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.LcdBindDeviceModel;
import com.bratator.zkongesl.model.LcdPublicationLayoutModel;
import com.bratator.zkongesl.model.LcdPublicationModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.UnifiedBindingContract;
import com.bratator.zkongesl.presenter.UnifiedBindingPresenter;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unified binding (from the LCD bind menu): an LCD is scanned, typed or picked in the equipment
 * query, the publications playing on it are listed, and one of them opens its layouts, where goods
 * are bound layout by layout. The screen's QR code can be shown or hidden from here.
 */
public class UnifiedBindingActivity extends PresenterActivity<UnifiedBindingContract.Presenter> implements UnifiedBindingContract.View, View.OnClickListener {

    /**
     * Matches the equipment-query result in onActivityResult to the request made from the right
     * icon.
     */
    private static final int REQUEST_CODE_EQUIPMENT = 12;
    /**
     * Screen command 13 shows (value 1) or hides (value 0) the QR code.
     */
    private static final int CMD_QR_CODE = 13;

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvLcdCode;
    EditText etLcdCode;
    ImageView ivScanLcdCode;
    TextView tvView1;
    TextView tvEquipmentName;
    TextView tvQrCodeText;
    SwitchButton swQrCode;
    TextView tvReleaseName;
    RecyclerView rvList;

    /**
     * The screen whose publications are listed; empty until a lookup succeeds.
     */
    private String duid = "";
    /**
     * The code of the lookup in flight. It becomes duid only when that lookup succeeds, so the
     * switch never targets a code that did not resolve.
     */
    private String queryDuid = "";
    /**
     * Shown under the code field and handed to the release screen as the "diviceName" extra.
     */
    private String deviceName = "";
    /**
     * The adapter is given this same instance, so results are cleared and refilled in place and
     * then announced with notifyDataSetChanged rather than by swapping the list.
     */
    private final List<LcdPublicationModel> publicationList = new ArrayList<>();
    private BaseQuickAdapter<LcdPublicationModel, BaseViewHolder> adapter;
    /**
     * True while the switch is set by the screen itself, so no command is sent.
     */
    private boolean settingSwitch = false;
    private String inputDuidText;
    private String noPublicationText;
    /**
     * A format string with one integer slot, filled with a publication's layout count in each row.
     */
    private String layoutCountText;
    private String executeSuccessText;

    @Override
    protected UnifiedBindingContract.Presenter initPresenter() {
        return new UnifiedBindingPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_unified_binding;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected void getData(String data) {
        // The raw scan is passed through cleanCode first; a code that comes out empty is dropped
        // silently, without the prompt that queryLayouts shows.
        String code = LcdManagementActivity.cleanCode(data);
        if (StringUtils.isEmpty(code)) {
            return;
        }
        etLcdCode.setText(code);
        // Puts the cursor after the inserted code so further typing appends to it.
        etLcdCode.setSelection(code.length());
        queryLayouts(code);
    }

    @Override
    protected void initWidget() {
        // This screen has no view binding, so its views are looked up before the base class
        // hooks the scanner to the code field.
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvLcdCode = findViewById(R.id.tv_lcd_code);
        etLcdCode = findViewById(R.id.et_lcd_code);
        ivScanLcdCode = findViewById(R.id.ivScanLcdCode);
        tvView1 = findViewById(R.id.tv_view1);
        tvEquipmentName = findViewById(R.id.tv_equipment_name);
        tvQrCodeText = findViewById(R.id.tv_qr_code_text);
        swQrCode = findViewById(R.id.sw_qr_code);
        tvReleaseName = findViewById(R.id.tv_release_name);
        rvList = findViewById(R.id.rv_list);
        super.initWidget();
        ivBack.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivScanLcdCode.setOnClickListener(this);
        // Runs before the adapter is created, because convert formats every row with
        // layoutCountText.
        translateLanguage();

        adapter = new BaseQuickAdapter<LcdPublicationModel, BaseViewHolder>(R.layout.lcd_release_detail_item, publicationList) {
            @Override
            protected void convert(BaseViewHolder helper, LcdPublicationModel item) {
                // A publication without a name is listed by its id. The layout count reads a null
                // list as 0, so three layouts give the format filled with 3 and a missing list
                // gives 0.
                String name = StringUtils.isEmpty(item.getName()) ? item.getPublicationId() : item.getName();
                helper.setText(R.id.tv_copywriting_name, name);
                int layouts = item.getLayoutList() == null ? 0 : item.getLayoutList().size();
                helper.setText(R.id.tv_bind, String.format(layoutCountText, layouts));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that MyUtil.isFastClick reports as too quick is dropped, so the release
                // screen is not opened twice.
                if (MyUtil.isFastClick()) {
                    return;
                }
                // The release screen hands these extras on to the bind screen together with the
                // chosen layout.
                LcdPublicationModel publication = (LcdPublicationModel) adapter.getItem(position);
                Intent intent = new Intent(UnifiedBindingActivity.this, LcdReleaseDetailsActivity.class);
                intent.putExtra("LcdRelease", publication);
                intent.putExtra("diviceName", deviceName);
                intent.putExtra("duid", duid);
                startActivity(intent);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(adapter);

        etLcdCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both Done and Search run the lookup on the cleaned field text, and returning
                // true consumes the action. Any other action returns false and keeps the
                // keyboard's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    queryLayouts(LcdManagementActivity.cleanCode(etLcdCode.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        swQrCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change made through setSwitch is the app restoring state, not the user asking
                // for a command.
                if (settingSwitch) {
                    return;
                }
                // With no resolved screen, the user's flip is undone through setSwitch so the undo
                // does not re-enter this branch; turning it on here, for example, ends with the
                // switch off again.
                if (StringUtils.isEmpty(duid)) {
                    Application.showToast(inputDuidText);
                    setSwitch(!isChecked);
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // The command carries the one current screen as a single-element array, command
                // type 13, and 1 to show or 0 to hide. Switching off, for example, sends value 0.
                map.put("duids", new String[]{duid});
                map.put("type", CMD_QR_CODE);
                map.put("value", isChecked ? 1 : 0);
                showLoading();
                mPresenter.hideBarcode(map);
            }
        });
    }

    @Override
    public void scanningListening() {
        // The helper watches the code field; only results flagged as manual are fed to getData,
        // and others are left to whatever the helper does with the field itself.
        ScanKeyHelper.newBuilder().editText(etLcdCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isManual) {
                if (isManual) {
                    getData(barCode);
                }
            }

            @Override
            public void onKeyBoard(String barCode) {

            }
        }).build();
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps on any of the three icons are dropped before the id switch.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivityForResult(new Intent(this, LcdEquipmentQueryActivity.class), REQUEST_CODE_EQUIPMENT);
                break;
            case R.id.ivScanLcdCode:
                startScan();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled query or one with no data returns nothing to handle, so the current screen
        // stays selected.
        if (requestCode == REQUEST_CODE_EQUIPMENT && resultCode == RESULT_OK && data != null) {
            LcdBindDeviceModel equipment = (LcdBindDeviceModel) data.getSerializableExtra(LcdEquipmentQueryActivity.QUERY_BACK);
            // The picked equipment's duid is queried as is, without cleanCode, and an empty duid
            // is ignored.
            if (equipment != null && !StringUtils.isEmpty(equipment.getDuid())) {
                etLcdCode.setText(equipment.getDuid());
                queryLayouts(equipment.getDuid());
            }
        }
    }

    private void queryLayouts(String code) {
        // An empty code prompts for input and leaves queryDuid, duid and the list unchanged.
        if (StringUtils.isEmpty(code)) {
            Application.showToast(inputDuidText);
            return;
        }
        queryDuid = code;
        showLoading();
        mPresenter.getLayouts(code);
    }

    /**
     * CompoundButton calls its listener synchronously inside setChecked, so raising the flag
     * around the call is enough to silence it; the flag is lowered right after so that later user
     * flips send commands again.
     */
    private void setSwitch(boolean checked) {
        settingSwitch = true;
        swQrCode.setChecked(checked);
        settingSwitch = false;
    }

    @Override
    public void getLayoutsSuccess(LcdPublicationLayoutModel model) {
        // A null model, or one without a name or list, still succeeds: the name becomes empty, the
        // list ends up empty, and the no-publication toast is shown.
        duid = queryDuid;
        deviceName = model == null || model.getName() == null ? "" : model.getName();
        tvEquipmentName.setText(deviceName);
        publicationList.clear();
        if (model != null && model.getPublicationList() != null) {
            publicationList.addAll(model.getPublicationList());
        }
        adapter.notifyDataSetChanged();
        if (publicationList.isEmpty()) {
            Application.showToast(noPublicationText);
        }
    }

    /**
     * A failed lookup leaves no screen chosen.
     */
    @Override
    public void getLayoutsFail(int code) {
        duid = "";
        deviceName = "";
        tvEquipmentName.setText("");
        // Rows left over from the previous screen are removed, so none of them can be opened with
        // the cleared duid.
        publicationList.clear();
        adapter.notifyDataSetChanged();
        showBindFailMessage(code);
    }

    @Override
    public void hideBarcodeSuccess(String message) {
        Application.showToast(executeSuccessText);
    }

    /**
     * The switch goes back to where it was, since the screen did not change.
     */
    @Override
    public void hideBarcodeFail(int code) {
        hideLoading();
        // The listener had already applied the user's flip, so inverting the current state
        // restores it; a failed turn-on, for example, sets the switch off again.
        setSwitch(!swQrCode.isChecked());
        showBindFailMessage(code);
    }

    private void translateLanguage() {
        MessageCodeManager codes = MessageCodeManager.getInstance();
        tvTitle.setText(translate("unified_binding_text", R.string.unified_binding_text));
        tvLcdCode.setText(codes.getCommercialDisplay());
        etLcdCode.setHint(codes.getEtInputDuidLayout());
        tvView1.setText(codes.getEquipmentName());
        tvQrCodeText.setText(codes.getQrCodeText());
        inputDuidText = codes.getEtInputDuidLayout();
        executeSuccessText = codes.getExecuteSuccessText();
        noPublicationText = translate("no_publication_on_lcd_text", R.string.no_publication_on_lcd_text);
        layoutCountText = translate("publication_layouts_text", R.string.publication_layouts_text);
        Map<Object, Object> translateMap = codes.getTranslateMap();
        // The list header is replaced only when the translate map holds a non-empty
        // "publication_list_text"; otherwise the layout's own text stays.
        if (translateMap != null && !StringUtils.isEmpty((String) translateMap.get("publication_list_text"))) {
            tvReleaseName.setText((String) translateMap.get("publication_list_text"));
        }
        String show = codes.getDisplay();
        String hide = codes.getHiding();
        // Both labels must be present before the switch's text is replaced, so it never shows one
        // translated label beside one empty one.
        if (!StringUtils.isEmpty(show) && !StringUtils.isEmpty(hide)) {
            swQrCode.setText(show, hide);
        }
    }
}
