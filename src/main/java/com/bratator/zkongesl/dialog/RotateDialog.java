/*
 * Lets the user pick a rotation of 0, 90, 180 or 270 degrees from radio buttons and hands the
 * choice back as a map. onCreate sizes and binds the dialog. initData then installs two listeners:
 * the radio listener keeps the latest angle in degrees, and the Confirm listener packs that angle
 * into the map, calls the CallBack if one is set, and closes the dialog. The label text comes from
 * MessageCodeManager.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.Configure;

import java.util.HashMap;

public class RotateDialog extends BaseDialog {
    TextView rotationAngleText;
    RadioGroup rgFlash;
    Button Confirm;
    private CallBack callBack;
    /**
     * Stays 0 if the user confirms without touching the radio group. Otherwise it holds the angle
     * of the last checked button.
     */
    private int degrees = 0;
    private String rotationAngle;

    public RotateDialog(Context context) {
        super(context, R.style.myDialogFloating);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog_lcd_rotate, null);
        // The context must be an Activity, because the cast throws otherwise.
        Configure.init((Activity) context);
        setContentView(rootView, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootUnBinder = ButterKnife.bind(this);
        initData();

    }
    private void initData() {
        rgFlash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other checked id leaves degrees unchanged.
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
        Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map is built on each click. For example, choosing the third button gives
                // {type=25, value=180}.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("type", 25);
                hashMap.put("value", degrees);
                if (callBack != null) {
                    callBack.selBack(hashMap);
                }
                dismiss();
            }
        });
        initTranslateData();
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    public void showError(String error) {

    }
    private void initTranslateData() {
        rotationAngle = MessageCodeManager.getInstance().getRotationAngle();
        // A colon is appended, so a null label would show as "null:".
        rotationAngleText.setText(rotationAngle + ":");
    }
    public interface CallBack {
        void selBack(HashMap<String, Object> hashMap);

    }

}
