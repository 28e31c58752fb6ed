/*
 * Binds the submit-game-id dialog layout: a LinearLayout root plus a TextInputEditText and a
 * Button, exposed as final public fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks the two children up by id in a fixed order, then either builds the binding
 * or throws, naming the first id it could not find.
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

public final class SubmitGameIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText gameIDNameTbSubmitGameIDDialog;

  @NonNull
  public final Button submitIDBtnSubmitGameIDDialog;

  /**
   * Private, so instances come only from bind after both children were found; none of the fields
   * can end up null.
   */
  private SubmitGameIdDialogBinding(@NonNull LinearLayout rootView,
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
  public static SubmitGameIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitGameIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand afterwards. Calling with
    // attachToParent true and a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.submit_game_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitGameIdDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gameIDNameTb_submitGameIDDialog;
      TextInputEditText gameIDNameTbSubmitGameIDDialog = ViewBindings.findChildViewById(rootView, id);
      if (gameIDNameTbSubmitGameIDDialog == null) {
        break missingId;
      }

      id = R.id.submitIDBtn_submitGameIDDialog;
      Button submitIDBtnSubmitGameIDDialog = ViewBindings.findChildViewById(rootView, id);
      if (submitIDBtnSubmitGameIDDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SubmitGameIdDialogBinding((LinearLayout) rootView, gameIDNameTbSubmitGameIDDialog,
          submitIDBtnSubmitGameIDDialog);
    }
    // Example: the edit text is found but the button is not, so id still holds the button id and
    // the message ends with a name like
    // com.fenvarex.freefiretournament:id/submitIDBtn_submitGameIDDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
