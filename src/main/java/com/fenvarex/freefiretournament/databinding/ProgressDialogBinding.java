/*
 * Gives typed access to the Lottie animation and text view of the inflated progress_dialog layout.
 * Each inflate overload leads to bind, which checks the animation view first and then the text
 * view, and constructs the instance only when both exist; a missing one ends in a
 * NullPointerException naming it. getRoot returns the RelativeLayout passed to bind.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView progressDialogAnimationView;

  @NonNull
  public final TextView progressDialogTextView;

  /**
   * Only bind calls this, so both child fields are known to be non-null when an instance exists.
   */
  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView progressDialogAnimationView,
      @NonNull TextView progressDialogTextView) {
    this.rootView = rootView;
    this.progressDialogAnimationView = progressDialogAnimationView;
    this.progressDialogTextView = progressDialogTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so the returned root is the inflated view rather than parent,
   * and it is added to parent only on request; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.progress_dialog_animationView;
      LottieAnimationView progressDialogAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogAnimationView == null) {
        break missingId;
      }

      id = R.id.progress_dialog_textView;
      TextView progressDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even with both children
      // present.
      return new ProgressDialogBinding((RelativeLayout) rootView, progressDialogAnimationView,
          progressDialogTextView);
    }
    // If only the text view is missing, id holds R.id.progress_dialog_textView here, since that
    // assignment ran before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
