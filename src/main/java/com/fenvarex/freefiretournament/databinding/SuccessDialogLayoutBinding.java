/*
 * Binds the success dialog layout, whose LinearLayout root holds a LottieAnimationView and a
 * TextView, and keeps all three in final fields. inflate builds the tree from
 * R.layout.success_dialog_layout and hands it to bind. bind checks the animation first and the
 * text second, so when both are absent the error names the animation id.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class SuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView successDialogAnim;

  @NonNull
  public final TextView successDialogText;

  /**
   * Reached only from bind once both lookups have succeeded, so neither view field is null.
   */
  private SuccessDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView successDialogAnim, @NonNull TextView successDialogText) {
    this.rootView = rootView;
    this.successDialogAnim = successDialogAnim;
    this.successDialogText = successDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root's layout_ attributes have nothing to resolve
    // against and nothing is attached. The caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.success_dialog_anim;
      LottieAnimationView successDialogAnim = ViewBindings.findChildViewById(rootView, id);
      if (successDialogAnim == null) {
        break missingId;
      }

      id = R.id.success_dialog_text;
      TextView successDialogText = ViewBindings.findChildViewById(rootView, id);
      if (successDialogText == null) {
        break missingId;
      }

      return new SuccessDialogLayoutBinding((LinearLayout) rootView, successDialogAnim,
          successDialogText);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/entry name for the message, e.g. ending in :id/success_dialog_text when only
    // the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
