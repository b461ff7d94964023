/*
 * Captures the activity's window as a bitmap and writes it as a JPEG under the external-storage
 * DCIM folder. screenShot crops the decor view's drawing cache to the display size. saveBitmap
 * then writes the file, asks the media scanner to index it and shows a toast.
 */
package com.bratator.zkongesl.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.bratator.zkongesl.ui.Application;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtil {
    public static void screenShot(Activity act) {
        //获取当前屏幕截图
        View view = act.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        // Crops from the top-left corner to the display's width and height. This is done before
        // the cache is disabled and destroyed.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
                act.getWindowManager().getDefaultDisplay().getWidth(),
                act.getWindowManager().getDefaultDisplay().getHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        saveBitmap(bitmap1, System.currentTimeMillis() + ".jpg", act);
    }

    public static void saveBitmap(Bitmap bitmap, String fileName, Activity act) {
        // One brand value gets the Camera subfolder; all other devices write directly under DCIM.
        String path = "Xiaomi".equals(Build.BRAND) ?
                Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName :
                Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;

        File file = new File(path);
        // An existing file with the same name is replaced.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();

                // Broadcasting the scan request lets the gallery see the new file.
                act.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Application.showToast("截屏完成");
            }
        } catch (FileNotFoundException e) {
            Application.showToast("截屏失败");
            e.printStackTrace();
        } catch (IOException e) {
            Application.showToast("截屏失败");
            e.printStackTrace();
        }
    }
}
