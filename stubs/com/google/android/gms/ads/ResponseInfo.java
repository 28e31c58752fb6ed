package com.google.android.gms.ads;

/** Stand-in for AdMob's response info; the app only names the type. */
public class ResponseInfo {
}
