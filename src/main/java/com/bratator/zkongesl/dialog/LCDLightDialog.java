/*
 * Collects a flash colour and a duration from tappable tiles and an entry field, then packs them
 * into a request map for the caller. onCreate inflates the layout, binds the views and calls
 * initView, which applies translated labels and caps the custom duration. Taps reach
 * onViewClicked, which updates lightCololr, lightTime or isOtherTime and repaints the tiles of
 * that group. The start tap reads this shared state in startLight, hands the map to the CallBack
 * and closes the dialog.
 */
package com.bratator.zkongesl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Flash-light settings: a colour and a duration, handed to the CallBack as the request map
 * (lightCololr, lightTime, targetExecution, lightFrequency). The caller adds the target (store or
 * codes) and sends it.
 */
public class LCDLightDialog extends BaseDialog {

    /**
     * Longest custom duration, four hours in seconds.
     */
    private static final int MAX_OTHER_TIME = 14400;

    /**
     * initView and the tap handlers use these views without null checks, so they must be bound
     * before initView runs.
     */
    TextView flashLightColorText;
    ImageView redImg;
    ImageView orangeImg;
    ImageView yellowImg;
    ImageView greenImg;
    ImageView cyanImg;
    ImageView blueImg;
    ImageView purpleImg;
    ImageView whiteImg;
    TextView flashLightTimeText;
    TextView twentySeconds;
    TextView oneMinute;
    TextView tenMinute;
    TextView thirtyMinute;
    TextView oneHour;
    TextView fourHour;
    TextView otherTime;
    EditText otherTimeEd;
    Button startLight;

    /**
     * 灯光颜色1：红 2：绿 3：蓝 4：黄 5：橙 6：青 7：紫 8：白; red until a colour is tapped.
     */
    private int lightCololr = 1;
    /**
     * Duration in seconds; ten minutes until a time is tapped.
     */
    private int lightTime = 10 * 60;
    /**
     * When true, the duration comes from otherTimeEd instead of lightTime.
     */
    private boolean isOtherTime = false;
    /**
     * Receives the request map in startLight; it may stay null, in which case starting only closes
     * the dialog.
     */
    private CallBack callBack;

    public LCDLightDialog(Context context) {
        super(context, R.style.myDialogFloating);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_lcd_light, null);
        // Dialog width is the screen width less an 80 dp margin: a 1080 px screen where dp80
        // resolves to 240 px gives 840 px.
        int width = context.getResources().getDisplayMetrics().widthPixels
                - context.getResources().getDimensionPixelOffset(R.dimen.dp80);
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding comes before initView because initView sets text on the bound views and attaches
        // a watcher to one of them.
        mRootUnBinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        // Without a translation map, the labels keep the text from the layout.
        if (map != null) {
            setTextIfPresent(flashLightColorText, map.get("flash_light_color"));
            setTextIfPresent(flashLightTimeText, map.get("flash_light_time"));
            setTextIfPresent(otherTime, map.get("flash_light_time_other"));
            setTextIfPresent(startLight, map.get("flash_light_start"));
        }
        // Caps the custom duration: typing "20000" becomes "14400".
        otherTimeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                // The empty check lets the field be cleared, and parsing as long keeps the
                // comparison working for entries too large for an int.
                if (!string.isEmpty() && Long.parseLong(string) > MAX_OTHER_TIME) {
                    // Replacing the text fires afterTextChanged again, but "14400" is not above
                    // the cap, so the second pass changes nothing.
                    otherTimeEd.setText(String.valueOf(MAX_OTHER_TIME));
                    // Puts the cursor after the last digit again once the text has been replaced.
                    otherTimeEd.setSelection(otherTimeEd.getText().length());
                }
            }
        });
    }

    private static void setTextIfPresent(TextView textView, Object text) {
        // Null or empty entries are skipped, so a missing translation leaves the layout text in
        // place.
        if (text != null && !StringUtils.isEmpty(text.toString())) {
            textView.setText(text.toString());
        }
    }

    /**
     * Dispatches a tap by view id to the colour group, the duration group or the start action;
     * other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.red_img:
            case R.id.green_img:
            case R.id.blue_img:
            case R.id.yellow_img:
            case R.id.orange_img:
            case R.id.cyan_img:
            case R.id.purple_img:
            case R.id.white_img:
                setLightColor(view);
                break;
            case R.id.twenty_seconds:
            case R.id.one_minute:
            case R.id.ten_minute:
            case R.id.thirty_minute:
            case R.id.one_hour:
            case R.id.four_hour:
            case R.id.other_time:
                setTime(view);
                break;
            case R.id.start_light:
                startLight();
                break;
            default:
                break;
        }
    }

    private void startLight() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The custom field is read only while "other" is the selected duration; otherwise the
        // preset lightTime is sent.
        if (isOtherTime) {
            String other = otherTimeEd.getText().toString().trim();
            if (TextUtils.isEmpty(other)) {
                // An empty custom duration shows a prompt and returns early, which leaves the
                // dialog open and the callback uncalled.
                showToast(translate("please_enter_fire_light_time", R.string.please_enter_fire_light_time));
                return;
            }
            paramMap.put("lightTime", Integer.parseInt(other));//亮灯时长
        } else {
            paramMap.put("lightTime", lightTime);//亮灯时长
        }
        // targetExecution and lightFrequency carry the same fixed values on every request.
        paramMap.put("targetExecution", 1);
        paramMap.put("lightCololr", lightCololr);
        paramMap.put("lightFrequency", 2);
        if (callBack != null) {
            callBack.selBack(paramMap);
        }
        // The dialog closes whether or not a callback was set.
        dismiss();
    }

    /**
     * Returns the translated text for key, or the app's string resource when the map is absent or
     * the entry is empty.
     */
    private String translate(String key, int resId) {
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if (map != null && !StringUtils.isEmpty((String) map.get(key))) {
            return (String) map.get(key);
        }
        return Application.getStringText(resId);
    }

    /**
     * Marks the tapped colour as selected and resets the other seven.
     */
    private void setLightColor(View view) {
        int id = view.getId();
        // Any id other than the first seven maps to 8. For example, tapping the cyan tile sets 6.
        lightCololr = id == R.id.red_img ? 1
                : id == R.id.green_img ? 2
                : id == R.id.blue_img ? 3
                : id == R.id.yellow_img ? 4
                : id == R.id.orange_img ? 5
                : id == R.id.cyan_img ? 6
                : id == R.id.purple_img ? 7
                : 8;
        View[] colours = {redImg, greenImg, blueImg, yellowImg, orangeImg, cyanImg, purpleImg, whiteImg};
        // Views are compared by reference, so only the tapped tile gets the selected background.
        for (View colour : colours) {
            colour.setBackgroundResource(colour == view ? R.drawable.lcd_light_select_shape : R.drawable.lcd_light_shape);
        }
    }

    /**
     * Marks the tapped duration as selected (20, 60, 600, 1800, 3600 or 14400 seconds) and resets
     * the rest; "other" takes the duration from the entry field instead.
     */
    private void setTime(View view) {
        int id = view.getId();
        // This is set on every tap, so picking a preset after "other" switches startLight back to
        // lightTime.
        isOtherTime = id == R.id.other_time;
        // For "other" no branch matches, so lightTime keeps its last preset, which is ignored
        // while isOtherTime is true.
        if (id == R.id.twenty_seconds) {
            lightTime = 20;
        } else if (id == R.id.one_minute) {
            lightTime = 60;
        } else if (id == R.id.ten_minute) {
            lightTime = 10 * 60;
        } else if (id == R.id.thirty_minute) {
            lightTime = 30 * 60;
        } else if (id == R.id.one_hour) {
            lightTime = 60 * 60;
        } else if (id == R.id.four_hour) {
            lightTime = 4 * 60 * 60;
        }
        View[] times = {twentySeconds, oneMinute, tenMinute, thirtyMinute, oneHour, fourHour, otherTime};
        for (View time : times) {
            time.setBackgroundResource(time == view ? R.drawable.lcd_light_select_shape : R.drawable.lcd_light_shape);
        }
    }

    /**
     * Replaces any earlier callback. Set it before the start tap, since startLight reads it at
     * that point.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Gets the map once per successful start, before the dialog closes.
     */
    public interface CallBack {
        void selBack(HashMap<String, Object> map);
    }
}
