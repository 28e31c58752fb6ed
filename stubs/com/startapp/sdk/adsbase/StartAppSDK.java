package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK entry point (the SDK is not served here): nothing to set up. */
public class StartAppSDK {

    public static void init(Context context, String appId) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
