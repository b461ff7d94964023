package com.bratator.zkongesl.updateVersion.manager.fileload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Download callback that saves the response body as destFileDir/destFileName. The file is written
 * on a worker thread; onLoading (fed by FileResponseBody as bytes arrive), then onSuccess or
 * onFailure run on the main thread.
 */
public abstract class FileCallback implements Callback<ResponseBody> {

    /**
     * Callbacks whose file is being written; FileResponseBody reports progress to them.
     */
    private static final List<FileCallback> SAVING = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so onLoading, onSuccess and onFailure run on the UI thread
     * whichever thread posts them.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(File file);

    /**
     * progress bytes of total received; total is -1 when the server sends no length.
     */
    public abstract void onLoading(long progress, long total);

    @Override
    public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
        final ResponseBody body = response.body();
        // A failed status or a missing body goes to onFailure at once, on the thread onResponse
        // runs on, and no worker is started.
        if (!response.isSuccessful() || body == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // The copy blocks on network reads, so it runs off the thread that delivered the response.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Added before the first read, so the earliest progress report already reaches
                // this callback.
                SAVING.add(FileCallback.this);
                try {
                    final File file = saveFile(body);
                    // Posted after every progress post from this same thread, so the main looper
                    // runs onSuccess after the last onLoading.
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(file);
                        }
                    });
                } catch (final IOException e) {
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            onFailure(call, e);
                        }
                    });
                } finally {
                    // Removed however the copy ends, so a finished callback gets no more progress.
                    SAVING.remove(FileCallback.this);
                }
            }
        }, "FileCallback-" + destFileName).start();
    }

    /**
     * Writes the body to the destination, replacing an older file of the same name.
     */
    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        // mkdirs also creates missing parents. When it returns false and no directory exists, the
        // download fails.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        byte[] buf = new byte[8192];
        InputStream is = body.byteStream();
        // Opening the stream truncates any existing file of that name.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } finally {
            // Also runs after a failed read or write, so the file handle and the body stream are
            // released.
            fos.close();
            is.close();
        }
        return file;
    }

    /**
     * Called by FileResponseBody on the thread that reads the body; delivered on the main thread,
     * in order, before onSuccess.
     */
    static void dispatchProgress(final long progress, final long total) {
        for (final FileCallback callback : SAVING) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    callback.onLoading(progress, total);
                }
            });
        }
    }
}
