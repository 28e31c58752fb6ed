package com.google.android.gms.ads;

/** Stand-in for AdMob's banner listener. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
