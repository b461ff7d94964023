package com.bratator.zkongesl.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of the app that are alive, so that leaving the app (back on the login
 * screen, exit from the main menu, a refused mandatory upgrade) and logging out can close all of
 * them at once. The list is fed by the application's activity lifecycle: register must run once
 * in Application.onCreate.
 */
public class ActivityUtil {

    /**
     * Lifecycle callbacks add and remove entries on the main thread. Entries stay in creation
     * order.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added on creation rather than on start, so activities stopped in the back stack are
            // covered too.
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    /**
     * Registering twice would add every activity twice.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Finishes every activity still open, the calling one included. An activity started right
     * after this call (the login screen after logout) is not affected.
     */
    public static void finishActivity() {
        // Iterates over a copy because onActivityDestroyed removes entries from the list.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            // Activities already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
