/*
 * Builds, without showing, a loading dialog that cannot be cancelled: a looping Lottie animation
 * above a fixed "Submitting..." title and a short wait message, stacked in a centered vertical
 * LinearLayout. setCancelable(false) blocks Back and outside taps, so the caller must both show
 * and dismiss it.
 */
package com.fenvarex.freefiretournament.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.fenvarex.freefiretournament.R;

public class DialogHelper {
    public static AlertDialog createLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.setGravity(Gravity.CENTER);

        // Lottie Animation
        LottieAnimationView animationView = new LottieAnimationView(context);
        // 300 and the paddings are in pixels, so the on-screen size changes with screen density.
        animationView.setLayoutParams(new LinearLayout.LayoutParams(300, 300)); // Adjust size as needed
        animationView.setAnimation(R.raw.submited);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts here, before the dialog is shown, and repeats without end.
        animationView.playAnimation();

        // Title TextView
        TextView titleView = new TextView(context);
        titleView.setText("Submitting...");
        // setTextSize with one argument uses sp units.
        titleView.setTextSize(18);
        titleView.setPadding(0, 20, 0, 10);
        titleView.setGravity(Gravity.CENTER);

        // Message TextView
        TextView messageView = new TextView(context);
        messageView.setText("Please wait while we submit your answers.");
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);

        layout.addView(animationView);
        layout.addView(titleView);
        layout.addView(messageView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(false);

        return builder.create();
    }
}
