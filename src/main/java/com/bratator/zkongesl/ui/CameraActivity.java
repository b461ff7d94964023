/*
 * Opens the back camera while the screen is resumed, asking for camera permission first, and
 * previews it on a SurfaceView. On a shutter press it writes the JPEG to the app's files/images
 * directory. The path goes as "picpath" to CameraReaultSizeActivity; when that screen returns
 * RESULT_OK, its "picUrl" is handed to this screen's caller and this screen closes. The camera is
 * opened in onResume and released in onPause, and whichever of the camera and the surface is ready
 * last starts the preview. takingPicture blocks a second shutter press while a photo is in
 * progress.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.FileUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 拍照：用后置摄像头预览并拍一张照片，保存为 JPEG 后交给 CameraReaultSizeActivity 选择分辨率并上传。
 * 上传成功后把返回的 "picUrl" 以 RESULT_OK 交回调用方（图片资源列表）。
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final String TAG = "CameraActivity";
    /**
     * The two request codes tell the permission reply apart from the size screen's result.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 21;
    private static final int REQUEST_CODE_RESULT_SIZE = 22;

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    SurfaceView svCamera;
    Button btnTakePhoto;

    /**
     * Null whenever the camera is not held, which every camera method checks first.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Clockwise degrees from the sensor to the screen, used for the preview and the saved JPEG.
     */
    private int cameraRotation = 0;
    /**
     * True between a shutter press and the saved picture, so a second press is ignored.
     */
    private boolean takingPicture = false;
    /**
     * Shown both when the permission is refused and when the camera cannot be opened.
     */
    private String permissionText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        svCamera = findViewById(R.id.sv_camera);
        btnTakePhoto = findViewById(R.id.btnTakePhoto);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        btnTakePhoto.setOnClickListener(this);
        initTranslateData();
        surfaceHolder = svCamera.getHolder();
        // Registering the callback lets surfaceCreated start the preview if the camera opened
        // before the surface existed.
        surfaceHolder.addCallback(this);
    }

    private void initTranslateData() {
        tvTitle.setText(R.string.upload_pictures);
        btnTakePhoto.setText(R.string.camera_take_photo_text);
        permissionText = getString(R.string.permission_refused_text);
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            Object uploadPictures = translateMap.get("upload_pictures");
            // The translated title replaces the resource text only when it is a non-empty string.
            if (uploadPictures instanceof String && !((String) uploadPictures).isEmpty()) {
                tvTitle.setText((String) uploadPictures);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is held only while the screen is in front; the surface may already exist
        // when coming back from the size screen.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, which opens the camera or closes
            // the screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Application.showToast(permissionText);
                finish();
            }
        }
    }

    /**
     * Opens the first back-facing camera and starts the preview once the surface is there.
     */
    private void openCamera() {
        // Returns at once when the camera is already held, so a second call opens nothing more.
        if (camera != null) {
            return;
        }
        // Falls back to camera 0 when no back-facing camera is found.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        try {
            // Camera.open throws a RuntimeException when the camera is in use or cannot be
            // reached; that case is handled as a failed open.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            LogUtil.d(TAG, "open camera failed:" + e.getMessage());
            camera = null;
        }
        if (camera == null) {
            Application.showToast(permissionText);
            finish();
            return;
        }
        Camera.getCameraInfo(cameraId, info);
        // A sensor at 90° on a display at 0° gives 90; with the display at 90° it gives (90 - 90 +
        // 360) % 360 = 0. Adding 360 keeps the result from going negative.
        cameraRotation = (info.orientation - displayDegrees() + 360) % 360;
        camera.setDisplayOrientation(cameraRotation);
        Camera.Parameters parameters = camera.getParameters();
        // The JPEG is written upright (or tagged so in EXIF); the size screen rotates by EXIF.
        parameters.setRotation(cameraRotation);
        camera.setParameters(parameters);
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    /**
     * Maps the display's rotation constant to degrees, with ROTATION_0 falling to the default of
     * 0.
     */
    private int displayDegrees() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            // A failed setPreviewDisplay is only logged, which leaves the screen without a
            // preview.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            LogUtil.d(TAG, "start preview failed:" + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before the camera is released; takingPicture is reset so the
            // shutter works again after resuming.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        takingPicture = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview is restarted so that it uses the surface's new size.
        if (camera != null) {
            camera.stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The preview must stop before the surface it draws on goes away.
            camera.stopPreview();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that MyUtil.isFastClick reports as too fast are dropped.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnTakePhoto:
                takePicture();
                break;
            default:
                break;
        }
    }

    private void takePicture() {
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The Camera API stops the preview once a picture is taken, so it stays stopped
                // unless restarted below.
                String path = savePicture(data);
                takingPicture = false;
                if (path == null) {
                    // Nothing was written; the preview goes on so the user can try again.
                    startPreview();
                    return;
                }
                // The preview stays stopped here; onPause releases the camera while the size
                // screen is in front, and onResume opens it again.
                Intent intent = new Intent(CameraActivity.this, CameraReaultSizeActivity.class);
                intent.putExtra("picpath", path);
                startActivityForResult(intent, REQUEST_CODE_RESULT_SIZE);
            }
        });
    }

    /**
     * Writes the JPEG into files/images/ under a per-second timestamp name, as the size screen
     * does for its cropped copy.
     *
     * @return the file path, or null when it could not be written
     */
    private String savePicture(byte[] data) {
        String fileDir = getFilesDir() + "/images/";
        // Returns null when FileUtils.fileIsExist returns false for the directory.
        if (!FileUtils.fileIsExist(fileDir)) {
            return null;
        }
        // The name has one-second resolution, so a second photo within the same second reuses the
        // name and replaces the file.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        File file = new File(fileDir + "IMG_" + formatter.format(new Date()) + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.d(TAG, "save picture failed:" + e.getMessage());
            return null;
        } finally {
            // The stream is closed whether or not the write succeeded; a close failure is only
            // logged.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.d(TAG, "close picture failed:" + e.getMessage());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An uploaded picture goes back to the caller; leaving the size screen without one keeps
        // the camera open for another photo.
        if (requestCode == REQUEST_CODE_RESULT_SIZE && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent();
            intent.putExtra("picUrl", data.getStringExtra("picUrl"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
