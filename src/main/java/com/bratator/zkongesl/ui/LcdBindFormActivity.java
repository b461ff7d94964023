/*
 * Edits which goods fill the rows of the table layout shown on one LCD screen. An LCD code arrives
 * by scanner, typed input or the equipment picker and goes through queryForm to the presenter;
 * querryFormTemplateSuccess then fixes duid and refills formGoods, which the RecyclerView adapter
 * shows and its remove callback shrinks. Goods codes go through queryGoods, which refuses to run
 * until duid is set, and each match is pushed onto the top of formGoods. save walks formGoods from
 * its end so that the bottom row is sent as sequence 1. The selectEdText field decides which input
 * a scan fills; focus changes, the scan buttons, the editor actions and a loaded form keep it
 * current.
 */
package com.bratator.zkongesl.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.LcdFormGoodsAdapter;
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LcdBindDeviceModel;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.LcdBindGoodsContract;
import com.bratator.zkongesl.presenter.LcdBindGoodsPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LCD form binding (main menu 293): an LCD that shows a table (form) layout is scanned or typed,
 * the goods rows bound to its form are listed, goods are added by code and removed by swiping, and
 * the rows are saved in order. The newest row is on top; row 1 is the form's first line.
 */
public class LcdBindFormActivity extends PresenterActivity<LcdBindGoodsContract.Presenter> implements LcdBindGoodsContract.View, View.OnFocusChangeListener {

    private static final String TAG = "LcdBindFormActivity";
    /**
     * Request code for the equipment picker; onActivityResult reads only a result returned under
     * this code with RESULT_OK.
     */
    private static final int REQUEST_CODE_EQUIPMENT = 12;
    /**
     * Which field scanner input goes to: the LCD code or the goods code.
     */
    private static final int INPUT_LCD = 1;
    private static final int INPUT_GOODS = 2;

    /**
     * Looked up with findViewById in initWidget before super.initWidget runs; any use before that
     * point sees null.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvPasswordPrompt;
    TextView tvLcdCode;
    EditText etLcdCode;
    ImageView ivScanLcdCode;
    TextView tvGoodCodeTitle;
    EditText etGoodCode;
    ImageView ivScanItemCode;
    TextView tvFormGoods;
    RecyclerView rvList;
    Button btnSaveItemInfo;

    /**
     * Read from the launching intent (0 when the extra is absent) and sent with every form query,
     * goods lookup and save.
     */
    private long storeId;
    /**
     * Days until the password expires; -1 keeps the prompt hidden.
     */
    private int date = -1;
    /**
     * Starts on the LCD field because no goods can be added before a form is loaded.
     */
    private int selectEdText = INPUT_LCD;
    /**
     * The LCD whose form is being edited; empty until its form rows are read.
     */
    private String duid = "";
    /**
     * Code of the form query in flight; it is copied into duid only when that query succeeds, so
     * typing a new code does not change the LCD being saved until its rows have arrived.
     */
    private String queryDuid = "";
    /**
     * True from a form query until its reply, so a failure is told apart from a failed save.
     */
    private boolean queryingForm = false;
    /**
     * The rows as shown: the newest first, so the last element is row 1.
     */
    private final List<LcdGoodsModel> formGoods = new ArrayList<>();
    /**
     * Built in initWidget with formGoods and a remove callback that deletes the swiped row from
     * formGoods and refreshes the list.
     */
    private LcdFormGoodsAdapter formGoodsAdapter;
    /**
     * Localized messages filled by translateLanguage during initWidget, before any query can show
     * them.
     */
    private String inputDuidText;
    private String findFormFirstText;
    private String notExistGoodName;
    private String goodCodeMsg;
    private String executeSuccessText;
    private String btnCancel;

    /**
     * Starts the screen for one store; initWidget reads both extras back under the same "storeId"
     * and "date" keys.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, LcdBindFormActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected LcdBindGoodsContract.Presenter initPresenter() {
        return new LcdBindGoodsPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_bind_form;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    /**
     * A scan goes to the field that has the focus (or that the last scan button named).
     */
    @Override
    protected void getData(String data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        // Input holding a line break loses only its line breaks, inner spaces kept; otherwise
        // every space is stripped, e.g. "69 01 23" becomes "690123".
        String code = data.contains("\n") ? data.replace("\n", "") : data.replace(" ", "");
        if (selectEdText == INPUT_LCD) {
            // For "D1,L2,P3" the LCD code becomes "D1"; a value with one or two comma parts is
            // used whole, commas included.
            String[] parts = code.split(",");
            // A screen's own QR code reads "duid,layoutId,publicationId".
            if (parts.length >= 3) {
                code = parts[0];
            }
            etLcdCode.setText(code);
            // The cursor goes to the end so any further typing appends to the scanned code.
            etLcdCode.setSelection(code.length());
            queryForm(code);
        } else {
            etGoodCode.setText(code);
            etGoodCode.setSelection(code.length());
            queryGoods(code);
        }
    }

    @Override
    protected void initWidget() {
        // This screen has no view binding, so its views are looked up before the base class
        // hooks the scanner to the input fields.
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvPasswordPrompt = findViewById(R.id.tv_password_prompt);
        tvLcdCode = findViewById(R.id.tv_lcd_code);
        etLcdCode = findViewById(R.id.et_lcd_code);
        ivScanLcdCode = findViewById(R.id.ivScanLcdCode);
        tvGoodCodeTitle = findViewById(R.id.tvGoodCodeTitle);
        etGoodCode = findViewById(R.id.et_good_code);
        ivScanItemCode = findViewById(R.id.ivScanItemCode);
        tvFormGoods = findViewById(R.id.tv_form_goods);
        rvList = findViewById(R.id.rvList);
        btnSaveItemInfo = findViewById(R.id.btnSaveItemInfo);
        super.initWidget();
        Intent intent = getIntent();
        // A missing storeId defaults to 0 and a missing date to -1.
        storeId = intent.getLongExtra("storeId", 0);
        date = intent.getIntExtra("date", -1);
        ivBack.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);
        ivScanLcdCode.setOnClickListener(clickListener);
        ivScanItemCode.setOnClickListener(clickListener);
        btnSaveItemInfo.setOnClickListener(clickListener);
        tvPasswordPrompt.setOnClickListener(clickListener);
        // Must run after date is read, because it decides from date whether the password prompt is
        // shown.
        translateLanguage();

        formGoodsAdapter = new LcdFormGoodsAdapter(formGoods, new LcdFormGoodsAdapter.onItemListener() {
            @Override
            public void remove(int position) {
                // Positions outside 0..size-1 are ignored, so a stale position from the adapter
                // cannot throw.
                if (position >= 0 && position < formGoods.size()) {
                    formGoods.remove(position);
                    formGoodsAdapter.notifyDataSetChanged();
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setAdapter(formGoodsAdapter);

        etLcdCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the LCD keyboard runs the same path as a scan, including space stripping
                // and the comma split.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    selectEdText = INPUT_LCD;
                    getData(etLcdCode.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etGoodCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    selectEdText = INPUT_GOODS;
                    // Done on the goods field skips getData, so the text is trimmed but inner
                    // spaces are kept.
                    queryGoods(etGoodCode.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etLcdCode.setOnFocusChangeListener(this);
        etGoodCode.setOnFocusChangeListener(this);
        focusView(etLcdCode);
    }

    @Override
    public void scanningListening() {
        ScanKeyHelper.newBuilder().editText(etLcdCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isManual) {
                // Only results flagged manual are handled here; each sets the target field before
                // getData so the value is treated as the field it came from.
                if (isManual) {
                    selectEdText = INPUT_LCD;
                    getData(barCode);
                }
            }

            @Override
            public void onKeyBoard(String barCode) {

            }
        }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isManual) {
                if (isManual) {
                    selectEdText = INPUT_GOODS;
                    getData(barCode);
                }
            }

            @Override
            public void onKeyBoard(String barCode) {

            }
        }).build();
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (MyUtil.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_password_prompt:
                    startActivity(new Intent(LcdBindFormActivity.this, SystemSettingsActivity.class));
                    break;
                case R.id.iv_right:
                    // The picked screen comes back through onActivityResult under
                    // REQUEST_CODE_EQUIPMENT.
                    startActivityForResult(new Intent(LcdBindFormActivity.this, LcdEquipmentQueryActivity.class), REQUEST_CODE_EQUIPMENT);
                    break;
                case R.id.ivScanLcdCode:
                    selectEdText = INPUT_LCD;
                    startScan();
                    break;
                case R.id.ivScanItemCode:
                    selectEdText = INPUT_GOODS;
                    // Focusing the goods field also fires onFocusChange, which keeps selectEdText
                    // on INPUT_GOODS while the scanner runs.
                    focusView(etGoodCode);
                    startScan();
                    break;
                case R.id.btnSaveItemInfo:
                    save();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Any field other than the goods field counts as the LCD field; losing focus changes
            // nothing, so the last focused field stays the scan target.
            selectEdText = v.getId() == R.id.et_good_code ? INPUT_GOODS : INPUT_LCD;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one returning no data leaves the screen unchanged; an entry with
        // an empty duid is ignored too.
        if (requestCode == REQUEST_CODE_EQUIPMENT && resultCode == RESULT_OK && data != null) {
            LcdBindDeviceModel equipment = (LcdBindDeviceModel) data.getSerializableExtra(LcdEquipmentQueryActivity.QUERY_BACK);
            if (equipment != null && !StringUtils.isEmpty(equipment.getDuid())) {
                etLcdCode.setText(equipment.getDuid());
                // The picked code bypasses getData, so it is queried as returned, without the
                // comma split or space stripping.
                queryForm(equipment.getDuid());
            }
        }
    }

    /**
     * Makes the view focusable before requesting focus, so requestFocus works even when the layout
     * made it unfocusable.
     */
    private void focusView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    private void queryForm(String code) {
        // An empty code only shows the prompt and keeps the current duid and rows.
        if (StringUtils.isEmpty(code)) {
            Application.showToast(inputDuidText);
            return;
        }
        // Both fields must be set before the presenter call, since its success and failure replies
        // read them.
        queryDuid = code;
        queryingForm = true;
        showLoading();
        mPresenter.querryFormTemplate(storeId, code);
    }

    /**
     * Goods are looked up by their exact code in the store; rows can only be added once the LCD
     * is known.
     */
    private void queryGoods(String input) {
        if (StringUtils.isEmpty(duid)) {
            Application.showToast(findFormFirstText);
            focusView(etLcdCode);
            return;
        }
        if (StringUtils.isEmpty(input)) {
            Application.showToast(goodCodeMsg);
            return;
        }
        // The input is normalized by BaseUtils.itemBarcodeProcessing; an empty result is reported
        // as an unknown item without sending a request.
        String code = BaseUtils.itemBarcodeProcessing(input);
        if (StringUtils.isEmpty(code)) {
            Application.showToast(notExistGoodName);
            return;
        }
        // Exact lookup (fuzzy false) of the first page, at most 10 items, sending the code as both
        // code and barCode; the reply arrives in querryGoodsNameByItemOrProductCodeSuccess or
        // querryGoodsNameByItemOrProductCodeFail.
        Map<Object, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("currentPage", 1);
        params.put("pageSize", 10);
        params.put("storeId", storeId);
        params.put("fuzzy", false);
        params.put("barCode", code);
        params.put("type", 1);
        mPresenter.pdaItemSelect(0, params);
    }

    /**
     * Inserts at index 0 so the newest row shows on top and gets the highest sequence at save
     * time; adding the same barcode twice gives two rows, and the goods field is cleared for the
     * next code.
     */
    private void addGoods(String itemTitle, String barCode) {
        LcdGoodsModel model = new LcdGoodsModel();
        model.setBarcode(barCode);
        model.setItemTitle(itemTitle);
        formGoods.add(0, model);
        formGoodsAdapter.notifyDataSetChanged();
        rvList.scrollToPosition(0);
        etGoodCode.setText("");
    }

    /**
     * The rows are sent from the form's first line on, numbered from 1.
     */
    private void save() {
        if (StringUtils.isEmpty(duid)) {
            Application.showToast(inputDuidText);
            return;
        }
        // With formGoods [C, B, A] where C is newest, i=0 takes A as sequence 1, then B as 2 and C
        // as 3; the sequence is written into the same row objects the list holds. An empty list is
        // still sent, as an empty bindList.
        List<LcdGoodsModel> bindList = new ArrayList<>();
        int size = formGoods.size();
        for (int i = 0; i < size; i++) {
            LcdGoodsModel model = formGoods.get(size - 1 - i);
            model.setSequence(i + 1);
            bindList.add(model);
        }
        showLoading();
        mPresenter.saveFormGoods(storeId, duid, bindList);
    }

    @Override
    public void querryFormTemplateSuccess(List<LcdGoodsModel> goodsModels) {
        // Only here does the queried code become duid; every old row is discarded before the
        // reply's rows are added.
        queryingForm = false;
        duid = queryDuid;
        formGoods.clear();
        if (goodsModels != null) {
            for (LcdGoodsModel model : goodsModels) {
                // Prefers getBarcode and falls back to getBarCode when it is empty; rows empty
                // under both are dropped, and kept rows carry the code in barcode.
                String code = StringUtils.isEmpty(model.getBarcode()) ? model.getBarCode() : model.getBarcode();
                if (!StringUtils.isEmpty(code)) {
                    model.setBarcode(code);
                    formGoods.add(model);
                }
            }
        }
        // The highest line first, so row 1 ends up at the bottom like the rows added later.
        Collections.sort(formGoods, new Comparator<LcdGoodsModel>() {
            @Override
            public int compare(LcdGoodsModel a, LcdGoodsModel b) {
                // Sequences 1, 3, 2 come out as 3, 2, 1, the same order save reverses back into 1,
                // 2, 3.
                return b.getSequence() - a.getSequence();
            }
        });
        formGoodsAdapter.notifyDataSetChanged();
        // The next scan is taken as a goods code for the form just loaded.
        selectEdText = INPUT_GOODS;
        focusView(etGoodCode);
    }

    /**
     * Reports both a failed form query and a failed save.
     */
    @Override
    public void querryTemplateFail(int errorCode) {
        // Loading is hidden in both cases; only a failed form query also drops duid and the rows,
        // so a failed save keeps the edits for another try.
        hideLoading();
        if (queryingForm) {
            queryingForm = false;
            duid = "";
            formGoods.clear();
            formGoodsAdapter.notifyDataSetChanged();
        }
        showBindFailMessage(errorCode);
    }

    @Override
    public void saveTemplateSuccess(String msg) {
        Application.showToast(executeSuccessText);
    }

    /**
     * One match is added at once; several are offered to pick from.
     */
    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel models) {
        // A null model or a null list is treated the same as no match.
        final List<ItemModel.ListBean> items = models == null || models.getList() == null
                ? new ArrayList<ItemModel.ListBean>() : models.getList();
        if (items.isEmpty()) {
            Application.showToast(notExistGoodName);
            focusView(etGoodCode);
            return;
        }
        // A single match is added straight away, without a dialog.
        if (items.size() == 1) {
            addGoods(items.get(0).getItemTitle(), items.get(0).getBarCode());
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // Each choice reads "title (barcode)", so entries with the same title can be told
            // apart.
            names[i] = items.get(i).getItemTitle() + " (" + items.get(i).getBarCode() + ")";
        }
        new AlertDialog.Builder(this)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addGoods(items.get(which).getItemTitle(), items.get(which).getBarCode());
                    }
                })
                .setNegativeButton(btnCancel, null)
                .show();
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int errorCode) {
        // Focus goes back to the goods field so the code can be scanned again.
        focusView(etGoodCode);
        showBindFailMessage(errorCode);
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {
        LogUtil.d(TAG, "goods lookup failed");
    }

    @Override
    public void querryTemplateSuccess(LcdGoodsListModel model) {

    }

    @Override
    public void querryDeviceModelSuccess(List<DeviceModel> mDeviceModels) {

    }

    @Override
    public void querryDeviceModelFail(int errorCode) {

    }

    @Override
    public void querryItemDetailsSuccess(MultiItemModel model) {

    }

    @Override
    public void querryItemDetailsFail(int errorCode) {

    }

    @Override
    public void hideBarcodeSuccess(String msg) {

    }

    @Override
    public void hideBarcodeFail(int code) {

    }

    /**
     * Sets labels, hints and messages from MessageCodeManager and builds the password prompt from
     * date.
     */
    private void translateLanguage() {
        MessageCodeManager codes = MessageCodeManager.getInstance();
        tvTitle.setText(codes.getLcdBindForm());
        tvLcdCode.setText(codes.getCommercialDisplay());
        etLcdCode.setHint(codes.getEtInputDuidLayout());
        tvGoodCodeTitle.setText(codes.getTvItemCode());
        inputDuidText = codes.getEtInputDuidLayout();
        findFormFirstText = translate("frist_find_form", R.string.frist_find_form);
        executeSuccessText = codes.getExecuteSuccessText();
        btnCancel = codes.getCancel();
        notExistGoodName = codes.getTvNotExistItem();
        // An empty server text for an unknown item falls back to a bundled string resource.
        if (StringUtils.isEmpty(notExistGoodName)) {
            notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
        }
        goodCodeMsg = translate("et_input_good_name_code_text", R.string.et_input_good_code_text);
        etGoodCode.setHint(goodCodeMsg);
        btnSaveItemInfo.setText(translate("tvSaveItemInfo", R.string.save_form_goods_text));
        tvFormGoods.setText(translate("form_goods_text", R.string.form_goods_text));

        String passwordComingSoonExpired = getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = codes.getTranslateMap();
        // A non-empty translation under password_coming_soon_expired3 replaces the bundled prompt
        // text.
        if (translateMap != null && !StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
            passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
        }
        // date fills the format's placeholder; with the default of -1 the prompt stays hidden.
        if (date > -1 && !TextUtils.isEmpty(passwordComingSoonExpired)) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String content = String.format(passwordComingSoonExpired, date);
            // The bracketed part is shown in blue: full-width brackets in Chinese, [] otherwise.
            int start;
            int end;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = content.indexOf("【");
                end = content.indexOf("】");
            } else {
                start = content.indexOf("[");
                end = content.indexOf("]");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // end + 1 makes the closing bracket blue as well; in "Expires in 5 days [Change]"
            // start is 18 and end 25, so characters 18 to 25 are blue. A missing or out-of-order
            // bracket leaves the text uncoloured.
            if (start >= 0 && end > start) {
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }
    }
}
