/*
 * Wraps a title-less Dialog built from R.layout.progress_dialog that shows a Lottie animation and
 * text chosen by the caller. The constructor does all the setup, so showProgressDialog and
 * dismissProgressDialog only show and hide the same dialog instance.
 */
package com.fenvarex.freefiretournament.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public class ProgressDialogCustom {

    public ProgressDialogCustom(Context context, String progressText, int lottieAnimtionJson, boolean cancellable){
        this.context = context;
        this.progressText = progressText;
        this.lottieAnimtionJson = lottieAnimtionJson;

        progressDialog = new Dialog(context);

        // requestWindowFeature has to run before setContentView, so the title is removed first.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawableResource(R.drawable.progress_dialog_bg);

        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(cancellable);

        progressAnimationView = progressDialog.findViewById(R.id.progress_dialog_animationView);
        progressTextView = progressDialog.findViewById(R.id.progress_dialog_textView);

        // lottieAnimtionJson is a raw resource id, passed to setAnimation(int).
        progressAnimationView.setAnimation(lottieAnimtionJson);
        progressTextView.setText(progressText);
    }

    /**
     * These hold the constructor arguments; changing them later does not update the dialog.
     */
    Context context;
    String progressText;
    int lottieAnimtionJson;
    private Dialog progressDialog;
    private TextView progressTextView;
    private LottieAnimationView progressAnimationView;

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void dismissProgressDialog(){

        progressDialog.dismiss();
    }


}
