package com.google.android.gms.ads;

/** Stand-in for AdMob's load error (loads here always succeed, so the stand-ins make none). */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
