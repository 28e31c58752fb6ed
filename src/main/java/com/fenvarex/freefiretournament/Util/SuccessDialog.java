/*
 * Shows a one-off dialog that plays the given Lottie resource and shows the message. Nothing keeps
 * a reference to it, so callers cannot close it from code.
 */
package com.fenvarex.freefiretournament.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.fenvarex.freefiretournament.databinding.SuccessDialogLayoutBinding;

/**
 * A title-less Dialog with a Lottie animation and a message; back or a tap outside closes it.
 */
public class SuccessDialog {

    public static void showSuccessDialog(Context context, String message, int lottieAnimationJson) {
        Dialog successDialog = new Dialog(context);
        // The title feature has to be requested before setContentView.
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        SuccessDialogLayoutBinding binding = SuccessDialogLayoutBinding.inflate(LayoutInflater.from(context));
        successDialog.setContentView(binding.getRoot());

        // The animation is given as a raw resource id.
        binding.successDialogAnim.setAnimation(lottieAnimationJson);
        binding.successDialogAnim.playAnimation();
        binding.successDialogText.setText(message);
        successDialog.show();
    }
}
