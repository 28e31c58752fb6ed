/*
 * Keeps ad network ids, placement names and per-page ad settings as public static fields, and
 * starts the Google Mobile Ads and StartApp SDKs from one static method that needs an Activity.
 */
package com.fenvarex.freefiretournament.EarningApp;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppSDK;

public class AdsControl {

    // Admob API Keys
    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * These fields are static and not final, so any code can reassign them at runtime;
     * MobileAds.initialize below takes only the activity and reads none of them.
     */
    public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_NATIVE_ID = "YOUR_ADMOB_NATIVE_ID";
    public static String ADMOB_REWARDED_ID = "YOUR_ADMOB_REWARDED_ID";

    // Facebook Placement ID
    public static String FACEBOOK_BANNER_PLACEMENT = "YOUR_FACEBOOK_BANNER_PLACEMENT";
    public static String FACEBOOK_INTERSTITIAL_PLACEMENT = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT";
    public static String FACEBOOK_NATIVE_PLACEMENT = "YOUR_FACEBOOK_NATIVE_PLACEMENT";

    // Unity Game ID and Placement ID
    public static String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    /**
     * Stored as a flag only; the initialize method in this class does not start any Unity SDK.
     */
    public static boolean UNITY_TEST_MODE = false;
    public static String UNITY_INTERSTITIAL_PLACEMENT = "Interstitial_Android";

    // StartApp ID
    public static String STARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";

    //-----------------Ads Management ---------------
    // =============Interstitial Ads=============
    public static String INTERSTITIAL_AD_ON_DALIY_CHECKIN = "all";

    // =============Banner Ads==============
    public static String BANNER_AD_ON_WEBVIEW_PAGE = "all";
    /**
     * Page settings are free Strings rather than an enum, so a mistyped value still compiles.
     */
    public static String BANNER_AD_ON_REWARD_POP_DIALOG = "all";
    public static String BANNER_AD_ON_SPIN_REWARD_PAGE = "all";
    public static String BANNER_AD_ON_SCRATCH_REWARD_PAGE = "all";
    public static String BANNER_AD_ON_GIVEAWAY_DETAIL_PAGE = "all";


    // ===============Rewarded Ads===============
    public static String RRWARDED_AD_ON_WEBVIEW_PAGE = "all";
    public static String REWARDED_AD_ON_SPIN_REWARD_PAGE = "all";
    public static String REWARDED_AD_ON_SCRATCH_REWARD_PAGE = "all";



    // Initialize ad networks SDK
    public static void InitializeAdNetworkSDKs(Activity activity, String startAppId) {
        // Initialize Admob SDK
        MobileAds.initialize(activity);

        // Initialize StartApp SDK
        StartAppSDK.init(activity, startAppId);
        // StartApp is started with the startAppId argument rather than STARTAPP_APP_ID, so callers
        // must pass the id they want used; test ads are then switched off right after init.
        StartAppSDK.setTestAdsEnabled(false);
    }
}
