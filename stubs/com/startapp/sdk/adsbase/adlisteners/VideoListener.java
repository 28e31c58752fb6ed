package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for StartApp's rewarded-video listener. */
public interface VideoListener {
    void onVideoCompleted();
}
