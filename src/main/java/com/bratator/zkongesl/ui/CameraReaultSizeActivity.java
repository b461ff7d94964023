/*
 * Shows a captured photo, lets the user crop it to one of the device resolutions fetched through
 * the presenter, then saves and uploads it and returns the server's reply as the activity result.
 * initWidget loads the image named by the "picpath" extra, rotated by its EXIF orientation, and
 * asks the presenter for resolutions. getContentResolutionSuccess fills the list shown in a popup,
 * and picking any entry but the first centre-crops the photo into newBitmap. The confirm button
 * saves newBitmap, or the uncropped bitmap if none was picked, on a background thread. It then
 * posts the file as multipart form data, and the response is handled back on the main thread
 * through handler.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.camera.SouBean;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.CameraContract;
import com.bratator.zkongesl.presenter.CameraPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.FileUtils;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.widget.UiTool;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 结果-尺寸
 */
public class CameraReaultSizeActivity extends PresenterActivity<CameraContract.Presenter> implements CameraContract.View {

    TextView tvTitle;
    ImageView ivRight;
    ImageView ivBack;
    ImageView iv_photo_act;
    /**
     * Starts as the source picture path, then saveBitmapFile replaces it with the saved JPEG's
     * path, which the upload thread reads afterwards.
     */
    private String mFilePath = "";
    /**
     * bitmap is the rotated source image; newBitmap stays null until a resolution other than entry
     * 0 is chosen, and the upload uses newBitmap when it is set.
     */
    Bitmap bitmap;
    Bitmap newBitmap = null;

    EditText etResolutionType;
    RelativeLayout rlResolutionType;
    private PopupWindow pwResolutionType;
    /**
     * Entry 0 is the "all" label and entries 1..n are "width*height" strings in the same order as
     * resolutionData, which is why the item click subtracts one.
     */
    public List<String> resolutionTypeArr = new ArrayList<>();
    public String resolutionTypeName;

    public ListView lvResolutionType;
    ArrayAdapter<String> resolutionAdapter;
    List<DeviceResolution> resolutionData;
    String firestrUrl;
    /**
     * Static and reassigned by both compress and the upload thread before each use.
     */
    private static File compressedImage1File;
    /**
     * Created with the activity on the main thread, so runnables posted to it from the upload
     * thread can touch views.
     */
    Handler handler = new Handler();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cameraresult_size;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getInfo();
        tvTitle.setText("");
        // The reply arrives in getContentResolutionSuccess, which builds the popup list;
        // getContentResolutionFail does nothing, so the popup then never opens.
        mPresenter.getContentResolution(Account.getMerchantId(), 2);
    }

    @Override
    protected void getData(String result) {
    }

    /**
     * Decodes the picture file and redraws it through a rotation matrix, e.g. an EXIF ROTATE_90
     * tag turns a 4000x3000 decode into a 3000x4000 bitmap. Only a missing file is caught: the
     * stack trace is printed and the image view stays empty.
     */
    private void getInfo() {
        Intent intent = getIntent();

        mFilePath = intent.getStringExtra("picpath");
        try {
            bitmap = BitmapFactory.decodeStream(new FileInputStream(mFilePath));
            Matrix m = new Matrix();
            m.setRotate(readPictureDegree(mFilePath)); // 旋转angle度
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);// 从新生成图片
            iv_photo_act.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    //调用这个方法根据系数将原图进行压缩
    public static void compress(int inSampleSize, String url) {
        compressedImage1File = new File(url);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap pic = BitmapFactory.decodeFile(
                compressedImage1File.getAbsolutePath(), options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        pic.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        compressedImage1File = new File(url);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressedImage1File);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按比例裁剪图片
     *
     * @param newWidth  新图的宽
     * @param newHeight 新图的高
     */
    public static Bitmap imageCenterArea(Bitmap bitmap, int newWidth, int newHeight) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        float wScale = (float) newWidth / w;
        float hScale = (float) newHeight / h;

        // Taking the larger factor makes the scaled image cover the target on both sides. Example:
        // 4000x3000 to 800x480 gives wScale 0.2 and hScale 0.16, so scale 0.2 yields 800x600, and
        // the width branch cuts (600-480)/2 = 60 rows from the top.
        float scale = Math.max(wScale, hScale);
        boolean shortSideIsWidth = false;
        // Exact float comparison holds because scale is one of the two values; when both are equal
        // the width branch is taken.
        if (scale == wScale) {
            shortSideIsWidth = true;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        w = resizeBmp.getWidth(); // 得到图片的宽，高
        h = resizeBmp.getHeight();
        // The crop is centred: the offset is half the overflow, (h - newHeight) / 2 or
        // (w - newWidth) / 2.
        if (shortSideIsWidth) {
            return Bitmap.createBitmap(resizeBmp, 0, (h - newHeight) / 2, w, newHeight);
        } else {
            return Bitmap.createBitmap(resizeBmp, (w - newWidth) / 2, 0, newWidth, h);
        }
    }

    /**
     * Writes the bitmap at JPEG quality 100 to images/IMG_<yyyyMMdd_HHmmss>.jpg under the app's
     * files directory. It updates mFilePath only on success. If FileUtils.fileIsExist returns
     * false, nothing is written and mFilePath keeps its previous value, so the upload sends that
     * earlier file. Two saves within the same second share a name.
     */
    public void saveBitmapFile(Bitmap bitmap) {
        //图片名
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String fileDir = getFilesDir() + "/images/";
        String fileName = fileDir + "IMG_" + formatter.format(new Date()) + ".jpg";
        boolean isExist = FileUtils.fileIsExist(fileDir);
        if (isExist) {
            File file = new File(fileName);
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                mFilePath = fileName;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the EXIF orientation tag to the rotation getInfo applies: 90, 180 or 270 for the three
     * rotate tags. Any other value, flips included, or an unreadable file, gives 0.
     */
    public int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Makes a blocking OkHttp call, so it has to run off the main thread, as onClick arranges. The
     * file goes out as form part "file" with fileName as its file name, and the connect and read
     * timeouts are 50 seconds each. The JSON reply is parsed into SouBean and acted on through
     * handler.
     */
    public void httpsPostImgRequest(String url, File avatarFile, String fileName) {
        try {
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(50000, TimeUnit.MILLISECONDS)
                    .readTimeout(50000, TimeUnit.MILLISECONDS)
                    .build();

            RequestBody avatarBody = RequestBody.create(MediaType.parse("multipart/form-data")
                    , avatarFile);
            MultipartBody mBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                            "file",
                            fileName,
                            avatarBody
                    )
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(
                            mBody
                    ).build();
            Response response = client.newCall(request).execute();
            final String responseData = response.body().string();//后台接收到的信息。
            Gson gson = new Gson();
            final SouBean souBean = gson.fromJson(responseData, SouBean.class);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // On success the bean's data goes back to the caller as the "picUrl" extra
                    // with RESULT_OK and the activity closes; either way the loading indicator
                    // started in onClick is hidden.
                    if (souBean.isSuccess()) {
                        Intent intent = new Intent(CameraReaultSizeActivity.this, CameraActivity.class);
                        intent.putExtra("picUrl", souBean.getData());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(CameraReaultSizeActivity.this, MessageCodeManager.getInstance().getUploadFailed(), Toast.LENGTH_SHORT).show();
                    }
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CameraReaultSizeActivity.this, MessageCodeManager.getInstance().getUploadFailed(), Toast.LENGTH_SHORT).show();
                    hideLoading();
                }
            });
        }
    }

    @Override
    protected CameraContract.Presenter initPresenter() {
        return new CameraPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void onClick(View view) {
        // Taps that MyUtil.isFastClick reports as too quick are dropped before any branch runs.
        if (MyUtil.isFastClick()) {//快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_right:
                // The loading indicator is hidden only by the runnables that httpsPostImgRequest
                // posts.
                showLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (newBitmap != null)
                            saveBitmapFile(newBitmap);
                        else
                            saveBitmapFile(bitmap);
                        compressedImage1File = new File(mFilePath);
                        // Joins base URL and path with exactly one slash: a base of B or B/ both
                        // give B/zk/file/uploadFile.
                        firestrUrl = NetworkManager.getBaseUrl().endsWith("/") ? NetworkManager.getBaseUrl() + "zk/file/uploadFile" : NetworkManager.getBaseUrl() + "/zk/file/uploadFile";
                        httpsPostImgRequest(firestrUrl, compressedImage1File, mFilePath);
                    }
                }).start();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_resolution_type:
            case R.id.rl_resolution_type:
                // The list is empty until resolutions arrive, so until then taps on the field do
                // nothing.
                if (resolutionTypeArr != null && resolutionTypeArr.size() > 0) {
                    // Built once and reused; width and height are both a quarter of the screen
                    // height, and lvResolutionType must already exist, which the size check
                    // ensures.
                    if (pwResolutionType == null) {
                        pwResolutionType = new PopupWindow(this);
                        pwResolutionType.setWidth(UiTool.getScreenHeight(this) / 4);
                        pwResolutionType.setHeight(UiTool.getScreenHeight(this) / 4);
                        pwResolutionType.setContentView(lvResolutionType);
                    }

                    pwResolutionType.setOutsideTouchable(true);
                    // Anchored below rlResolutionType and shifted up 6 pixels; outside taps
                    // dismiss it.
                    pwResolutionType.showAsDropDown(rlResolutionType, 0, -6);
                }
                break;
        }
    }

    @Override
    public void getContentResolutionSuccess(List<DeviceResolution> data) {
        resolutionData = data;
        // The "all" label goes first so list position i > 0 matches data index i-1; a null or
        // empty result leaves only that label. Each call appends to the list without clearing it.
        resolutionTypeArr.add(MessageCodeManager.getInstance().getAll());
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                resolutionTypeArr.add(data.get(i).getWidth() + "*" + data.get(i).getHeight());
            }
        }
        initResolutionView();

    }

    @Override
    public void getContentResolutionFail(int code) {

    }

    /**
     * Builds the ListView that onClick uses as the popup's content, backed directly by
     * resolutionTypeArr.
     */
    private void initResolutionView() {
        etResolutionType.setText(MessageCodeManager.getInstance().getResolvingPower());

        lvResolutionType = new ListView(this);
        lvResolutionType.setBackgroundResource(R.color.colorDivider);
        lvResolutionType.setDividerHeight(2);
        lvResolutionType.setVerticalScrollBarEnabled(true); //够用的话可以不用控制
        lvResolutionType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        resolutionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, resolutionTypeArr);
        lvResolutionType.setAdapter(resolutionAdapter);
        lvResolutionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing position 0 only relabels the field; newBitmap and the shown image keep
                // any earlier crop.
                resolutionTypeName = resolutionTypeArr.get(position);
                etResolutionType.setText(resolutionTypeName);
                if (pwResolutionType != null && pwResolutionType.isShowing()) {
                    pwResolutionType.dismiss();
                }
                // position 0 is the "all" entry, the rest map to resolutionData
                if (0 != position) {
                    newBitmap = imageCenterArea(bitmap, resolutionData.get(position - 1).getWidth(), resolutionData.get(position - 1).getHeight());
                    iv_photo_act.setImageBitmap(newBitmap);
                }
            }
        });
    }
}
