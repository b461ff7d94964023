/*
 * Hosts a camera barcode scanner inside this screen and hands the first decoded value back to the
 * caller as an activity result. onCreate computes a centered square scan box, builds the
 * RemoteView with it, wires the flash button and the result callback, and adds the view to the rim
 * frame layout. Each later lifecycle method forwards the same event to the RemoteView, which keeps
 * the scanner in step with the activity. A decoded camera frame and a decoded gallery image both
 * finish the activity with RESULT_OK and the extras "result_type" = 1 and "result_string" holding
 * the raw value. Server translations replace the title and hint text when present.
 */
package com.bratator.zkongesl.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.io.IOException;
import java.util.Map;

/**
 * 二维码扫描
 */
public class DefinedActivity extends Activity {
    private static final String TAG = "DefinedActivity";
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Side of the square scan box in dp; onCreate multiplies it by the screen density to get
     * pixels.
     */
    final int SCAN_FRAME_SIZE = 240; // 扫描框大小，单位：dp。默认为240dp.
    /**
     * Request code matched in onActivityResult to recognise a returned gallery image.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113; // 打开相册的请求码。
    private FrameLayout frameLayout;
    private RemoteView remoteView;
    private TextView tvTitle;
    private TextView tvHintMsg;
    private ImageView backBtn;
    private ImageView flushBtn;
    /**
     * Flash button icons: index 0 is shown after the light is switched on, and index 1 after it is
     * switched off.
     */
    private int[] img = {
            R.drawable.flashlight_on, R.drawable.flashlight_off
    };
    /**
     * Server-provided translations, read once in onCreate; null leaves the layout's own texts in
     * place.
     */
    private Map<Object, Object> translateMap = null;

    /**
     * Full display size in pixels, used to center the scan box.
     */
    int mScreenHeight;
    int mScreenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // 设置无标题，去掉系统自带的标题栏。
        setContentView(R.layout.activity_defined);

        frameLayout = findViewById(R.id.rim);
        tvTitle = findViewById(R.id.tv_title);
        tvHintMsg = findViewById(R.id.tv_hint_msg);

        translateMap = MessageCodeManager.getInstance().getTranslateMap();


        float density = this.getResources().getDisplayMetrics().density;
        mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = this.getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();

        // The cast truncates, and the halves below use integer division. Example: density 3.0
        // gives 720 px; on a 1080x2340 screen the box is left 180, right 900, top 810, bottom
        // 1530.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density); // 此处单位已转为像素。
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;

        // The bounding box passed here is the centered square computed above; the callbacks are
        // attached after the view is built.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();

        flushBtn = findViewById(R.id.flush_btn);

        // This only makes the flash button visible; nothing here hides it again, so once shown it
        // stays for the life of the screen.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visibleChanged) {
                if (visibleChanged) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first result is used. A null array, a null first entry or an empty raw
                // value is ignored, so scanning simply continues.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 1);
                    bundle.putString("result_string", result[0].getOriginalValue());
                    intent.putExtras(bundle);
                    // On this camera path only the two extras are returned, not the HmsScan
                    // object.
                    DefinedActivity.this.setResult(RESULT_OK, intent);
                    DefinedActivity.this.finish();
                }
            }
        });

        // 加载定制化view到开发者的layout中.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
        setBackOperation();
        setFlashOperation();
       // Runs last so that server texts override whatever the layout set.
       showRightTranslateFromServer();
    }

    private void showRightTranslateFromServer() {
        // Each key is checked on its own: an absent or empty translation keeps the existing text.
        if(translateMap!=null){
            if(!StringUtils.isEmpty((String) translateMap.get("qr_code_text"))){
                tvTitle.setText((String) translateMap.get("qr_code_text"));
            }
            if(!StringUtils.isEmpty((String) translateMap.get("qr_code_into_frame_can_auto_scan_text"))){
                tvHintMsg.setText((String) translateMap.get("qr_code_into_frame_can_auto_scan_text"));
            }
        }
    }

    /**
     * 设置闪光灯打开和关闭操作
     */
    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLightStatus reports the state before toggling, and the icon is then set to
                // match the new state.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
            }
        });
    }

    /**
     * 设置返回操作
     */
    private void setBackOperation() {
        backBtn =  findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller receives RESULT_CANCELED with no data.
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls the superclass first and then forwards the same event to
        // remoteView.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a picked gallery image: the bitmap is decoded in photo mode and, on a usable
        // first result, returned like a camera scan.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    // Unlike the camera path, the whole HmsScan is also attached under
                    // SCAN_RESULT.
                    intent.putExtra(SCAN_RESULT, hmsScans[0]);
                    // the callers (ScanUtils.scanResult) read the code as the camera path gives it
                    intent.putExtra("result_type", 1);
                    intent.putExtra("result_string", hmsScans[0].getOriginalValue());
                    DefinedActivity.this.setResult(RESULT_OK, intent);
                    DefinedActivity.this.finish();
                }
            } catch (IOException e) {
                // A failed image load is only logged; the activity stays open for camera scanning.
                e.printStackTrace();
            }
        }
    }

}
