package com.google.android.gms.ads;

/** Stand-in for AdMob's paid-event listener; the app only names the type. */
public interface OnPaidEventListener {
}
