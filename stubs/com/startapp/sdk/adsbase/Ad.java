package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's ad, as handed to its listeners. */
public class Ad {
}
