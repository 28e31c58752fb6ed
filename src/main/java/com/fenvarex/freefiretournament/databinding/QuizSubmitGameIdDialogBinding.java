/*
 * Gives typed access to the text input field and the submit button of the inflated
 * quiz_submit_game_id_dialog layout. Callers obtain it through inflate or bind; bind finds both
 * children under the root and returns the instance, or throws naming the first one absent. getRoot
 * returns the LinearLayout root that bind was given.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;

public final class QuizSubmitGameIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText gameIDNameTbSubmitGameIDDialog;

  @NonNull
  public final Button submitIDBtnSubmitGameIDDialog;

  /**
   * Reached only from bind, which passes views it has already checked for null.
   */
  private QuizSubmitGameIdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText gameIDNameTbSubmitGameIDDialog,
      @NonNull Button submitIDBtnSubmitGameIDDialog) {
    this.rootView = rootView;
    this.gameIDNameTbSubmitGameIDDialog = gameIDNameTbSubmitGameIDDialog;
    this.submitIDBtnSubmitGameIDDialog = submitIDBtnSubmitGameIDDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizSubmitGameIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and, when attachToParent is true, receives the
   * view through addView, so it must then be non-null; the return value is always the inflated
   * root.
   */
  @NonNull
  public static QuizSubmitGameIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_submit_game_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizSubmitGameIdDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gameIDNameTb_submitGameIDDialog;
      TextInputEditText gameIDNameTbSubmitGameIDDialog = ViewBindings.findChildViewById(rootView, id);
      if (gameIDNameTbSubmitGameIDDialog == null) {
        break missingId;
      }

      // Reached only when the text field was found; a missing button leaves id set to this value
      // for the message below.
      id = R.id.submitIDBtn_submitGameIDDialog;
      Button submitIDBtnSubmitGameIDDialog = ViewBindings.findChildViewById(rootView, id);
      if (submitIDBtnSubmitGameIDDialog == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new QuizSubmitGameIdDialogBinding((LinearLayout) rootView,
          gameIDNameTbSubmitGameIDDialog, submitIDBtnSubmitGameIDDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
