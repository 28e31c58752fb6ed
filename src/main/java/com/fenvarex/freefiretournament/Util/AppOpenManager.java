/*
 * Loads and shows a single app-open ad for the application. The constructor registers activity
 * lifecycle callbacks that track the current activity, then starts the first load.
 * showAdIfAvailable shows the cached ad only when no ad is on screen, the ad is under four hours
 * old and fifteen minutes have passed since the last dismissal; any other call just asks for a
 * load. fetchAd keeps at most one load in flight, and each dismissal or failed show clears the ad
 * and loads the next one.
 */
package com.fenvarex.freefiretournament.Util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * 15 * 60 * 1000 = 900,000 ms.
     */
    private static final long AD_COOLDOWN_TIME = 15 * 60 * 1000; // 15 minutes (in milliseconds)
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, counted from loadTime.
     */
    private static final long AD_EXPIRATION_TIME = 4 * 60 * 60 * 1000; // 4 hours (in milliseconds)

    private AppOpenAd appOpenAd = null;
    /**
     * Guards fetchAd so that overlapping calls start only one load.
     */
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    private long loadTime = 0;
    /**
     * Stays 0 until the first dismissal, so the first show always passes canShowAgain.
     */
    private long lastAdShownTime = 0;
    private final MyApplication myApplication;
    /**
     * Holds the activity most recently started or resumed.
     */
    private Activity currentActivity; // Store a reference to the current activity

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity; // Update the current activity reference
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity; // Update the current activity reference
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only destroying the tracked activity clears the reference; destroying any other
                // activity leaves it in place.
                if (activity == currentActivity) {
                    currentActivity = null; // Remove the activity reference
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        });

        fetchAd(myApplication);

    }

    public void showAdIfAvailable(Activity activity) {
        if (!isShowingAd && isAdAvailable() && canShowAgain()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            // The cooldown counts from dismissal, not from when the ad appeared.
                            // Example: after a dismissal, a call 10 minutes later is refused,
                            // while a call 16 minutes later can show a ready ad.
                            lastAdShownTime = System.currentTimeMillis(); // Update last ad shown time
                            fetchAd(myApplication);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd(myApplication);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
        } else {
            // fetchAd returns at once when an unexpired ad is cached or a load is running, so this
            // call only loads when nothing is ready. During the cooldown a ready ad is kept for
            // later.
            fetchAd(myApplication);
        }
    }

    private void fetchAd(Context context) {
        // An expired ad counts as unavailable, so a fresh load replaces it.
        if (isAdAvailable() || isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // After a failed load, nothing retries until the next showAdIfAvailable
                        // call.
                        isLoadingAd = false;
                    }
                });
    }

    private boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago is available; one loaded 5 hours ago is not, even
        // though appOpenAd still holds it.
        return appOpenAd != null && (System.currentTimeMillis() - loadTime) < AD_EXPIRATION_TIME;
    }

    private boolean canShowAgain() {
        return (System.currentTimeMillis() - lastAdShownTime) > AD_COOLDOWN_TIME;
    }
}
