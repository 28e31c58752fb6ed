package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Stand-in for StartApp's full-screen ad (the SDK is not served here). Loads always succeed with a
 * blank test ad; a show reports displayed, then (after a rewarded-video load) video completed,
 * then hidden, as a watched ad does. All callbacks come on the main looper.
 */
public class StartAppAd extends Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMode adMode;
    private boolean ready;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        loadAd(null, null);
    }

    public void loadAd(AdEventListener listener) {
        loadAd(null, listener);
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        this.adMode = adMode;
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void showAd() {
        showAd((AdDisplayListener) null);
    }

    public void showAd(AdDisplayListener listener) {
        ready = false;
        handler.post(() -> {
            if (listener != null) {
                listener.adDisplayed(this);
            }
            if (adMode == AdMode.REWARDED_VIDEO && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            if (listener != null) {
                listener.adHidden(this);
            }
        });
    }

    /** Shows a blank ad that nobody listens to. */
    public static void showAd(Context context) {
    }
}
