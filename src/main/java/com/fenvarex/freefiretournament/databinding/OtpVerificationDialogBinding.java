/*
 * Binds the eight child views of otp_verification_dialog to typed fields under a ConstraintLayout
 * root: a close image view, a PinView, two buttons, two linear layouts and two text views. The
 * inflate overloads inflate that layout and pass its root to bind. bind checks the children by id
 * in a fixed order and builds the binding only if every one is present; otherwise it throws,
 * naming the first missing id.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.chaos.view.PinView;

public final class OtpVerificationDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView otpDialogCloseBtn;

  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final Button otpResendCodeBtn;

  @NonNull
  public final LinearLayout otpResendCodeLayout;

  @NonNull
  public final TextView otpResendDealyTimeTxt;

  @NonNull
  public final Button otpSubmitBtn;

  @NonNull
  public final LinearLayout otpWaitLayout;

  @NonNull
  public final TextView textView5;

  /**
   * Called only by bind after all eight lookups succeed. The two LinearLayout children are stored
   * like any other view, so callers can reach them directly.
   */
  private OtpVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView otpDialogCloseBtn, @NonNull PinView otpPinView,
      @NonNull Button otpResendCodeBtn, @NonNull LinearLayout otpResendCodeLayout,
      @NonNull TextView otpResendDealyTimeTxt, @NonNull Button otpSubmitBtn,
      @NonNull LinearLayout otpWaitLayout, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.otpDialogCloseBtn = otpDialogCloseBtn;
    this.otpPinView = otpPinView;
    this.otpResendCodeBtn = otpResendCodeBtn;
    this.otpResendCodeLayout = otpResendCodeLayout;
    this.otpResendDealyTimeTxt = otpResendDealyTimeTxt;
    this.otpSubmitBtn = otpSubmitBtn;
    this.otpWaitLayout = otpWaitLayout;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent, when given, only shapes the root's
    // layout params. A true attachToParent with a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.otp_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still leaves the root attached to parent when
    // the exception surfaces.
    return bind(root);
  }

  @NonNull
  public static OtpVerificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor call and lands after the block, with id
    // naming that view.
    missingId: {
      id = R.id.otpDialogCloseBtn;
      ImageView otpDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      // The generic lookup is cast to PinView at this assignment. A view with this id of some
      // other class throws ClassCastException instead of reaching the missing-id report.
      PinView otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otp_resend_code_btn;
      Button otpResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.otp_resend_code_layout;
      LinearLayout otpResendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpResendCodeLayout == null) {
        break missingId;
      }

      id = R.id.otp_resend_dealy_time_txt;
      TextView otpResendDealyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpResendDealyTimeTxt == null) {
        break missingId;
      }

      id = R.id.otp_submit_btn;
      Button otpSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitBtn == null) {
        break missingId;
      }

      id = R.id.otp_wait_layout;
      LinearLayout otpWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpWaitLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new OtpVerificationDialogBinding((ConstraintLayout) rootView, otpDialogCloseBtn,
          otpPinView, otpResendCodeBtn, otpResendCodeLayout, otpResendDealyTimeTxt, otpSubmitBtn,
          otpWaitLayout, textView5);
    }
    // Example: when otp_submit_btn is absent but the five views before it exist, id holds
    // R.id.otp_submit_btn here. The message then ends with that id's resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
