package com.blankj.utilcode.util;

import android.os.Environment;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for com.blankj.utilcode.util.LogUtils (AndroidUtilCode 1.x, not served in a
 * support-library build). Only the members the app calls, written to android.util.Log.
 * The tag is the calling class's simple name, as the library does when no global tag is set.
 * With the log-to-file switch on, each line is also appended to
 * (external) cache dir/log/util_yyyy_MM_dd.txt, as the library does.
 */
public final class LogUtils {

    public static final int V = Log.VERBOSE;
    public static final int D = Log.DEBUG;
    public static final int I = Log.INFO;
    public static final int W = Log.WARN;
    public static final int E = Log.ERROR;
    public static final int A = Log.ASSERT;

    private static final String LEVELS = "VDIWEA";
    /** Longer messages are logged in pieces, since logcat cuts a line at about 4 KB. */
    private static final int MAX_LEN = 3000;

    private static final Config CONFIG = new Config();
    private static ExecutorService sFileExecutor;

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void v(final Object... contents) {
        log(V, contents);
    }

    public static void d(final Object... contents) {
        log(D, contents);
    }

    public static void i(final Object... contents) {
        log(I, contents);
    }

    public static void w(final Object... contents) {
        log(W, contents);
    }

    public static void e(final Object... contents) {
        log(E, contents);
    }

    /**
     * Logs at the given level (V..A); JSON text is pretty-printed, anything else is logged as is.
     */
    public static void json(final int type, final String content) {
        print(type, callerTag(), formatJson(content));
    }

    private static void log(final int type, final Object... contents) {
        print(type, callerTag(), body(contents));
    }

    private static String body(final Object... contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return String.valueOf(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append("args[").append(i).append("] = ").append(contents[i]);
        }
        return sb.toString();
    }

    private static String formatJson(final String content) {
        if (content == null) {
            return "null";
        }
        String text = content.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException ignored) {
            // not JSON after all: logged unchanged
        }
        return content;
    }

    /**
     * Simple name of the first class on the stack outside this one (outer class for nested ones).
     */
    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }

    /**
     * Each message goes out bare. The library by default frames it with a border and a head that
     * names the thread and the calling method; this stub writes neither, in logcat or in the file.
     */
    private static void print(final int type, final String tag, final String msg) {
        int level = Math.max(V, Math.min(A, type));
        for (int start = 0; start < msg.length() || start == 0; start += MAX_LEN) {
            Log.println(level, tag, msg.substring(start, Math.min(msg.length(), start + MAX_LEN)));
        }
        if (CONFIG.log2FileSwitch) {
            toFile(level, tag, msg);
        }
    }

    private static synchronized void toFile(final int level, final String tag, final String msg) {
        final Date now = new Date();
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(now)
                + " " + LEVELS.charAt(level - V) + "/" + tag + ": " + msg + "\n";
        final String fileName = "util_" + new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(now) + ".txt";
        if (sFileExecutor == null) {
            sFileExecutor = Executors.newSingleThreadExecutor();
        }
        sFileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(logDir());
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    Log.e("LogUtils", "cannot create log dir " + dir);
                    return;
                }
                try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
                    writer.write(line);
                } catch (IOException e) {
                    Log.e("LogUtils", "log to file failed", e);
                }
            }
        });
    }

    private static String logDir() {
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Utils.getApp().getExternalCacheDir() : null;
        File base = external != null ? external : Utils.getApp().getCacheDir();
        return base.getPath() + File.separator + "log";
    }

    public static final class Config {

        private volatile boolean log2FileSwitch = false;

        private Config() {
        }

        public Config setLog2FileSwitch(final boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }
    }
}
