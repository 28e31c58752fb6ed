/*
 * Binds the user-blocked dialog layout: a LinearLayout root, a TextView and a Button, kept in
 * final fields. inflate produces the tree from R.layout.user_blocked_layout and passes it to bind.
 * bind looks up the TextView, then the Button, and throws on the first one absent. Only after both
 * are found does the private constructor run.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class UserBlockedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockReasonTvUserBlockedDialogLayout;

  @NonNull
  public final Button okBtnUserBlockedDialogLayout;

  /**
   * Callers cannot build this directly, so every instance holds real views taken from one inflated
   * tree.
   */
  private UserBlockedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockReasonTvUserBlockedDialogLayout,
      @NonNull Button okBtnUserBlockedDialogLayout) {
    this.rootView = rootView;
    this.blockReasonTvUserBlockedDialogLayout = blockReasonTvUserBlockedDialogLayout;
    this.okBtnUserBlockedDialogLayout = okBtnUserBlockedDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBlockedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBlockedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the dialog root, not parent; attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_blocked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBlockedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blockReasonTv_userBlockedDialogLayout;
      TextView blockReasonTvUserBlockedDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockReasonTvUserBlockedDialogLayout == null) {
        break missingId;
      }

      id = R.id.okBtn_userBlockedDialogLayout;
      Button okBtnUserBlockedDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnUserBlockedDialogLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout, since getRoot is
      // typed to return one.
      return new UserBlockedLayoutBinding((LinearLayout) rootView,
          blockReasonTvUserBlockedDialogLayout, okBtnUserBlockedDialogLayout);
    }
    // If the TextView is missing, the Button is never looked up, so a layout missing both reports
    // only blockReasonTv_userBlockedDialogLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
