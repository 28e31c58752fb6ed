/*
 * Chooses and loads one banner ad network from flags in the "adsPref" shared preferences. AdMob
 * wins when both are enabled, and the StartApp banner is used only when AdMob is off. When neither
 * flag is set, nothing is initialized and both views keep the visibility from their layout. For
 * AdMob, the view swap and load happen inside the initialization callback, so nothing changes on
 * screen until MobileAds reports that it is ready.
 */
package com.fenvarex.freefiretournament;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

public class AdsControl {


    public static void showBannerAds(Context context, AdView admobBannerAdView, Banner startappBannerAdView) {
        SharedPreferences adsPref = context.getSharedPreferences("adsPref", Context.MODE_PRIVATE);

        boolean admobEnabled = adsPref.getBoolean("admobEnabled", false);
        boolean startappEnabled = adsPref.getBoolean("startappEnabled", false);

        if (admobEnabled) {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    startappBannerAdView.setVisibility(View.GONE);
                    admobBannerAdView.setVisibility(View.VISIBLE);

                    // Both listener methods only call super, so load failures are silently ignored
                    // and the banner stays visible but empty.
                    admobBannerAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });

                    AdRequest adRequest = new AdRequest.Builder().build();
                    admobBannerAdView.loadAd(adRequest);
                }
            });


        } else if (startappEnabled) {
            // The StartApp app id comes from preferences. StartAppSDK.init runs on every call,
            // before the banner loads.
            String startappID = adsPref.getString("startAppId", "YOUR_STARTAPP_APP_ID");

            StartAppSDK.init(context, startappID);
            StartAppSDK.setTestAdsEnabled(false);

            admobBannerAdView.setVisibility(View.GONE);
            startappBannerAdView.setVisibility(View.VISIBLE);
            startappBannerAdView.loadAd();

        }
    }

}
