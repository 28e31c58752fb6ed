package com.google.android.gms.ads;

/** Stand-in for AdMob's banner sizes, in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    /**
     * Private here, though public in AdMob.
     */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
