package com.fenvarex.freefiretournament.Util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's Application: light mode (from the parent) and, while AdMob is on, an app-open ad each time
 * the app comes to the foreground.
 */
public class MyApplication extends com.fenvarex.freefiretournament.Application {

    private AppOpenManager appOpenManager;
    private int startedActivities = 0;
    private boolean changingConfigurations = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The first started activity means the app came to the foreground; the ad follows the admin's AdMob switch.
                if (startedActivities++ == 0 && !changingConfigurations && getSharedPreferences("adsPref", MODE_PRIVATE).getBoolean("admobEnabled", false)) {
                    appOpenManager.showAdIfAvailable(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                changingConfigurations = activity.isChangingConfigurations();
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // Screens open InternetErrorActivity through getApplicationContext(); outside an activity,
    // Android 9+ starts an activity only in a new task and throws otherwise.
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
