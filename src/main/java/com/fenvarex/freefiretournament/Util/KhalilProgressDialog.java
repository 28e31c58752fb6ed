/*
 * Adds nothing to ProgressDialogCustom; its constructor passes all four arguments straight
 * through.
 */
package com.fenvarex.freefiretournament.Util;

import android.content.Context;

/**
 * The name most screens use for ProgressDialogCustom.
 */
public class KhalilProgressDialog extends ProgressDialogCustom {

    public KhalilProgressDialog(Context context, String progressText, int lottieAnimtionJson, boolean cancellable) {
        super(context, progressText, lottieAnimtionJson, cancellable);
    }
}
