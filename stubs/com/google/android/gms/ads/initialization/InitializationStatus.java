package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization status; the app only receives it. */
public class InitializationStatus {
}
