/*
 * Sets immersive-sticky flags on a view, so the status and navigation bars hide and show only
 * briefly after a swipe.
 */
package com.fenvarex.freefiretournament.Util;

import android.view.View;

public class HideStatusBar {

    public static void hideStatusAndNavigationBar(View view) {
        //_____Hides the status bar and navigation bar ___
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
