/*
 * Binds the confirm_match_joining_dialog tree, holding its yes and no Buttons next to the
 * LinearLayout root. inflate creates the views from the layout resource and delegates to bind,
 * which checks both ids before building the object. A caller can therefore set click listeners on
 * either field without null checks.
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

public final class ConfirmMatchJoiningDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noBtnConfirmJoiningDialog;

  @NonNull
  public final Button yesBtnConfirmJoiningDialog;

  /**
   * Both buttons come from bind's lookups under the same root, so each belongs to the tree
   * returned by getRoot.
   */
  private ConfirmMatchJoiningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button noBtnConfirmJoiningDialog, @NonNull Button yesBtnConfirmJoiningDialog) {
    this.rootView = rootView;
    this.noBtnConfirmJoiningDialog = noBtnConfirmJoiningDialog;
    this.yesBtnConfirmJoiningDialog = yesBtnConfirmJoiningDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmMatchJoiningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmMatchJoiningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the dialog's root
    // and not parent.
    View root = inflater.inflate(R.layout.confirm_match_joining_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmMatchJoiningDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The no button is looked up first, so a layout lacking both buttons reports
      // noBtn_confirmJoiningDialog.
      id = R.id.noBtn_confirmJoiningDialog;
      Button noBtnConfirmJoiningDialog = ViewBindings.findChildViewById(rootView, id);
      if (noBtnConfirmJoiningDialog == null) {
        break missingId;
      }

      id = R.id.yesBtn_confirmJoiningDialog;
      Button yesBtnConfirmJoiningDialog = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnConfirmJoiningDialog == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new ConfirmMatchJoiningDialogBinding((LinearLayout) rootView,
          noBtnConfirmJoiningDialog, yesBtnConfirmJoiningDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
