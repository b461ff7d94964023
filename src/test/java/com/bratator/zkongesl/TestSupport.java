package com.bratator.zkongesl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ServerModel;
import com.bratator.zkongesl.net.NetworkCookieManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.LoginActivity;
import com.bratator.zkongesl.ui.NewMainEslActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import cloudstub.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** Shared steps of the job tests: the server stand-in, waiting on the main looper, screens, screenshots. */
public final class TestSupport {
    private static CloudServer server;

    private TestSupport() {
    }

    /**
     * Starts the server stand-in once and points the app's compiled-in default address at it (the
     * setting that keeps every run on this machine); the user still picks it on the server screen.
     */
    public static synchronized CloudServer server() {
        if (server == null) {
            try {
                server = CloudServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        NetworkManager.setBaseUrl(server.baseUrl());
        NetworkCookieManager.setBaseUrl(server.baseUrl());
        return server;
    }

    /**
     * Logs in as a user would after the first launch (custom server = the stand-in) and waits on the
     * main menu until the store is chosen. The licence check that the stand-in refuses then sends the
     * menu back to login, but the session (token, store) stays, as in the app; feature tests then
     * start their screen with the extras its menu tile gives.
     */
    public static NewMainEslActivity login() {
        CloudServer s = server();
        RuntimeEnvironment.getApplication().getSharedPreferences("firstConfig", 0).edit().putBoolean("first", false).commit();
        new ServerModel(3L, 3, s.baseUrl(), 1, false).save();
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.etUserName)).setText(CloudServer.USER_NAME);
        ((EditText) login.findViewById(R.id.etPassword)).setText(CloudServer.PASSWORD);
        click(login, R.id.btnLogin);
        NewMainEslActivity main = next(login, NewMainEslActivity.class);
        waitFor("the store choice", () -> Account.getStoreId() > 0);
        return main;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the screen that {@code from} starts next, checks its class and opens it. */
    public static <T extends Activity> T next(final Activity from, Class<T> cls) {
        final Intent[] started = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("started elsewhere: " + intent);
                    return false;
                }
                started[0] = intent;
                return intent != null;
            }
        });
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return open(cls, started[0]);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a user makes it: not within the app's 500 ms double-tap guard (wall clock) of the previous one. */
    public static void tap(Activity activity, int id) {
        pause();
        click(activity, id);
    }

    /** The time a user takes between two taps on screens with the fast-tap guard. */
    public static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Takes the device's network away, or gives it back. */
    public static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Writes what the screen shows to target/screenshots/NAME.png. */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
