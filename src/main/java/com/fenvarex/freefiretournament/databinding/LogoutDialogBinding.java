/*
 * Binds the logout_dialog layout to typed fields: a ConstraintLayout root holding an animation
 * view, a text view and two buttons. inflate builds the tree and calls bind. bind looks up all
 * four children in a fixed order and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class LogoutDialogBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts its argument to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView. The view behind this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final Button noBtnAppAccountLogoutDialog;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button yesBtnAppAccountLogoutDialog;

  private LogoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull Button noBtnAppAccountLogoutDialog, @NonNull TextView textView9,
      @NonNull Button yesBtnAppAccountLogoutDialog) {
    this.rootView = rootView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.noBtnAppAccountLogoutDialog = noBtnAppAccountLogoutDialog;
    this.textView9 = textView9;
    this.yesBtnAppAccountLogoutDialog = yesBtnAppAccountLogoutDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation. Root layout_* attributes stay unresolved until the caller
    // places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only informs layout params. Attachment happens
    // below, and a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in field order, each setting id before its search. The first one that
    // returns null breaks out, so later ids are never checked in that call.
    missingId: {
      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.noBtn_appAccountLogout_Dialog;
      Button noBtnAppAccountLogoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (noBtnAppAccountLogoutDialog == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.yesBtn_appAccountLogout_Dialog;
      Button yesBtnAppAccountLogoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnAppAccountLogoutDialog == null) {
        break missingId;
      }

      return new LogoutDialogBinding((ConstraintLayout) rootView, lottieAnimationView2,
          noBtnAppAccountLogoutDialog, textView9, yesBtnAppAccountLogoutDialog);
    }
    // Example: if the animation view and the no button are found but textView9 is not, id holds
    // R.id.textView9. The message then ends with id/textView9, and the yes button is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
