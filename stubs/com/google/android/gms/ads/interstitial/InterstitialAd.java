package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stand-in for AdMob's interstitial ad (the SDK is not served here). load always delivers a blank
 * test ad whose show reports shown, then dismissed, as a watched ad does.
 */
public abstract class InterstitialAd {

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // The request is ignored and a load never fails, unlike AdMob, which can call
        // onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new TestAd(adUnitId)));
    }

    private static class TestAd extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;

        TestAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        @Override
        public OnPaidEventListener getOnPaidEventListener() {
            return onPaidEventListener;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return new ResponseInfo();
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            this.fullScreenContentCallback = fullScreenContentCallback;
        }

        @Override
        public void setImmersiveMode(boolean immersiveMode) {
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
            this.onPaidEventListener = onPaidEventListener;
        }

        @Override
        public void show(Activity activity) {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                // Dismissal is posted right after showing; AdMob waits until the user closes the
                // ad.
                new Handler(Looper.getMainLooper()).post(() -> {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                });
            }
        }
    }
}
