/*
 * Gives typed access to two password input fields, a save button, two TextInputLayout containers
 * and a text view of the inflated reset_password_layout. Each inflate overload leads to bind,
 * which resolves the six ids in a fixed order and builds the instance only when all are present;
 * the first absent id is named in a NullPointerException. getRoot returns the ConstraintLayout
 * root, the type bind casts to.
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

import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText resetPswdConfirmPasswordTB;

  @NonNull
  public final TextInputEditText resetPswdPasswordTB;

  @NonNull
  public final Button resetPswdSavePswdBtn;

  /**
   * textInputLayout and textInputLayout3 are bound as TextInputLayout containers, separate from
   * the TextInputEditText fields above; both kinds must exist under their own ids for bind to
   * succeed.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView txt1;

  /**
   * Private; only bind calls it, after all six views are found.
   */
  private ResetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText resetPswdConfirmPasswordTB,
      @NonNull TextInputEditText resetPswdPasswordTB, @NonNull Button resetPswdSavePswdBtn,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.resetPswdConfirmPasswordTB = resetPswdConfirmPasswordTB;
    this.resetPswdPasswordTB = resetPswdPasswordTB;
    this.resetPswdSavePswdBtn = resetPswdSavePswdBtn;
    this.textInputLayout = textInputLayout;
    this.textInputLayout3 = textInputLayout3;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation leaves the view unattached so the result is the inflated root rather than parent;
   * addView attaches it afterwards when asked, which needs a non-null parent.
   */
  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The confirm field is looked up before the password field, so a layout missing both reports
    // resetPswd_confirm_passwordTB.
    missingId: {
      id = R.id.resetPswd_confirm_passwordTB;
      TextInputEditText resetPswdConfirmPasswordTB = ViewBindings.findChildViewById(rootView, id);
      if (resetPswdConfirmPasswordTB == null) {
        break missingId;
      }

      id = R.id.resetPswd_passwordTB;
      TextInputEditText resetPswdPasswordTB = ViewBindings.findChildViewById(rootView, id);
      if (resetPswdPasswordTB == null) {
        break missingId;
      }

      id = R.id.resetPswd_savePswdBtn;
      Button resetPswdSavePswdBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPswdSavePswdBtn == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws ClassCastException, even
      // with all six children present.
      return new ResetPasswordLayoutBinding((ConstraintLayout) rootView, resetPswdConfirmPasswordTB,
          resetPswdPasswordTB, resetPswdSavePswdBtn, textInputLayout, textInputLayout3, txt1);
    }
    // id holds the last assigned value, e.g. R.id.txt1 when only txt1 is missing, and
    // getResourceName expands it to its package:id/txt1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
