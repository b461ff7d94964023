/*
 * Lets the user look up an LCD device by its DUID and send it a rotation angle. A DUID comes
 * either from typing confirmed with the keyboard's done action or from a scan; scanned text is
 * cleaned and cut to its first field. It then goes to the presenter's getByDuid, and a successful
 * lookup shows the device name. Tapping the right icon sends the DUID, the fixed type 25 and the
 * angle picked in the radio group through the presenter's hideBarcode. Results come back through
 * the success and fail callbacks.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.DeviceLcdVo;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.LcdRotateContract;
import com.bratator.zkongesl.presenter.LcdRotatePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;

import java.util.HashMap;
import java.util.Map;

public class LcdRotateActivity extends PresenterActivity<LcdRotateContract.Presenter> implements LcdRotateContract.View {


    private static final String TAG = "LcdRotateActivity";

    ImageView ivBack;
    TextView tvTitle;
    EditText etLcdCode;
    TextView tvLcdCode;
    TextView tvEquipmentName;
    ImageView ivRight;
    TextView tvView4;
    TextView rotationAngleText;
    RadioGroup rgFlash;
    /**
     * Current DUID, set by the done action and by querryCommercialDisplay, and sent as a
     * one-element array with the rotation command.
     */
    private String duid = "";
    /**
     * Angle picked in rgFlash, one of 0, 90, 180 or 270; it stays 0 until a radio button changes.
     */
    private int degrees = 0;
    private String LCDConfig;
    private String commercialDisplay;
    private String etInputDuidLayout;
    private String equipmentName;
    private String noLcdRotation;
    private String executeSuccessText;
    private String rotationAngle;

    /**
     * Last lookup result, stored even when its DUID is empty.
     */
    DeviceLcdVo deviceLcdVo;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_rotate;
    }


    public static void show(Context context) {
        Intent intent = new Intent(context, LcdRotateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LcdRotateContract.Presenter initPresenter() {
        return new LcdRotatePresenter(this);
    }

    /**
     * Copies the translated strings from MessageCodeManager into fields and applies the labels;
     * noLcdRotation and executeSuccessText are used later for toasts.
     */
    public void getTranslate() {
        LCDConfig = MessageCodeManager.getInstance().getLCDConfig();
        commercialDisplay = MessageCodeManager.getInstance().getCommercialDisplay();
        etInputDuidLayout = MessageCodeManager.getInstance().getEtInputDuidLayout();
        equipmentName = MessageCodeManager.getInstance().getEquipmentName();
        noLcdRotation = MessageCodeManager.getInstance().getNoLcdRotation();
        executeSuccessText = MessageCodeManager.getInstance().getExecuteSuccessText();
        rotationAngle = MessageCodeManager.getInstance().getRotationAngle();

        tvTitle.setText(LCDConfig);
        tvLcdCode.setText(commercialDisplay+":");
        etLcdCode.setHint(etInputDuidLayout);
        tvView4.setText(equipmentName);
        rotationAngleText.setText(rotationAngle+":");

    }


    @Override
    protected void initData() {
        super.initData();
        // With ADJUST_PAN the window pans instead of resizing when the keyboard opens, so the
        // focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getTranslate();
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty device name is the only check before sending. Only a lookup that
                // returned a DUID sets it, and a failed lookup clears it.
                if (StringUtils.isEmpty(tvEquipmentName.getText().toString().trim())) {
                    Application.showToast(noLcdRotation);
                } else {
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    // For example, after looking up "D1" with 90 selected, the map holds duids
                    // ["D1"], type 25 and value 90.
                    paramsMap.put("duids", new String[]{duid});
                    paramsMap.put("type", 25);
                    paramsMap.put("value", degrees);
                    mPresenter.hideBarcode(paramsMap);
                }
            }
        });
        rgFlash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id not listed here leaves degrees unchanged.
                switch (checkedId) {
                    case R.id.degrees1:
                        degrees = 0;
                        break;
                    case R.id.degrees2:
                        degrees = 90;
                        break;
                    case R.id.degrees3:
                        degrees = 180;
                        break;
                    case R.id.degrees4:
                        degrees = 270;
                        break;
                }
            }
        });
        etLcdCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action starts a lookup; returning false leaves the editor's
                // default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Typed input is only trimmed; unlike scanned data, it is not split on commas.
                    duid = etLcdCode.getText().toString().trim();
                    if (StringUtils.isEmpty(duid)) {
                        Application.showToast(noLcdRotation);
                    } else {
                        Map<Object, Object> paramsMap = new HashMap<>();
                        paramsMap.put("duid", duid);
                        mPresenter.getByDuid(paramsMap);
                    }
                }
                return false;
            }
        });




    }

    @Override
    protected boolean needScanData() {
        return true;
    }


    public void onViewClicked(View view) {
        // Ignores the click when MyUtil.isFastClick reports true, on top of the debouncing in the
        // view binding.
        if (MyUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.ivScanLcdCode:
                startScan();
                break;
            case R.id.iv_back:
                finish();
            break;
        }

    }

    @Override
    protected void getData(String data) {
        // Input that arrives through this override is always echoed into the DUID field.
        getData(data, true);
    }

    protected void getData(String data, boolean isInput) {
        if (data.length() > 0) {
            // Newlines are removed if present, otherwise spaces, never both: "AB\n" becomes "AB"
            // and "A B" becomes "AB".
            if (data.contains("\n")) {
                LogUtil.d(TAG, "换行");
                data = data.replace("\n", "");
            } else if (data.contains(" ")) {
                LogUtil.d(TAG, "空格");
                data = data.replace(" ", "");
            }
            querryCommercialDisplay(data, isInput);
        }
    }

    private void querryCommercialDisplay(String duid, boolean isInput) {
        String[] duids = duid.split(",");
        // With three or more comma-separated fields only the first is kept, so "D1,a,b" gives
        // "D1", while "D1,a" is used whole.
        if (duids.length >= 3) {
            this.duid = duids[0];
        } else {
            this.duid = duid;
        }
        // When isInput is false, the edit text is left as it is.
        if (isInput) {
            etLcdCode.setText(this.duid);
        }
        if (StringUtils.isEmpty(this.duid)) {
            Application.showToast(noLcdRotation);
        } else {
            Map<Object, Object> paramsMap = new HashMap<>();
            paramsMap.put("duid", this.duid);
            mPresenter.getByDuid(paramsMap);
        }
    }


    @Override
    public void scanningListening() {
        // Attaches scan handling to etLcdCode. Only results whose flag is true are processed, and
        // keyboard input is ignored here.
        ScanKeyHelper.newBuilder().editText(etLcdCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String str, boolean b) {
                if (b) {
                    getData(str, true);
                }
            }

            @Override
            public void onKeyBoard(String str) {

            }
        }).build();
    }

    @Override
    public void getByDuidSuccess(DeviceLcdVo deviceLcdVo) {
        this.deviceLcdVo = deviceLcdVo;
        // A result without a DUID leaves the name shown earlier in place.
        if (StringUtils.isEmpty(deviceLcdVo.getDuid())) {
            Application.showToast(noLcdRotation);
        } else {
            tvEquipmentName.setText(this.deviceLcdVo.getName());
        }
    }

    @Override
    public void getByDuidFail(String message) {
        // Clearing the name blocks the rotate tap until a later lookup succeeds.
        tvEquipmentName.setText("");
        Application.showToast(noLcdRotation);

    }

    @Override
    public void hideBarcodeSuccess(String message) {
        Application.showToast(executeSuccessText);
    }

    @Override
    public void hideBarcodeFail(int code) {
        showBindFailMessage(code);
    }


}
