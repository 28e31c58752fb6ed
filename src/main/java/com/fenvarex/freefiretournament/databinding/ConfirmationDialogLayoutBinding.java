/*
 * Binds the confirmation_dialog_layout tree: a title, a question text and two Material Chip
 * buttons under a LinearLayout root. inflate builds the views and hands the root to bind, which
 * resolves the four ids in order and throws on the first one absent. The resulting fields are
 * final and non-null, so one binding object serves for the lifetime of its view tree.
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

import com.fenvarex.freefiretournament.R;
import com.google.android.material.chip.Chip;

public final class ConfirmationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns a generic type, so if the view with this id is not a Chip, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Chip noBtnChipConfirmationDialog;

  @NonNull
  public final TextView questionTvConfirmationDialog;

  @NonNull
  public final TextView titleTvConfirmationDialog;

  @NonNull
  public final Chip yesBtnChipConfirmationDialog;

  private ConfirmationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Chip noBtnChipConfirmationDialog, @NonNull TextView questionTvConfirmationDialog,
      @NonNull TextView titleTvConfirmationDialog,
      @NonNull Chip yesBtnChipConfirmationDialog) {
    this.rootView = rootView;
    this.noBtnChipConfirmationDialog = noBtnChipConfirmationDialog;
    this.questionTvConfirmationDialog = questionTvConfirmationDialog;
    this.titleTvConfirmationDialog = titleTvConfirmationDialog;
    this.yesBtnChipConfirmationDialog = yesBtnChipConfirmationDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; with attachToRoot false the call returns the
    // dialog root that bind expects.
    View root = inflater.inflate(R.layout.confirmation_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go no chip, question, title, yes chip. For example, with the title and the yes
      // chip both missing, the message names titleTv_confirmationDialog.
      id = R.id.noBtnChip_confirmationDialog;
      Chip noBtnChipConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (noBtnChipConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.questionTv_confirmationDialog;
      TextView questionTvConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (questionTvConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.titleTv_confirmationDialog;
      TextView titleTvConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTvConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.yesBtnChip_confirmationDialog;
      Chip yesBtnChipConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnChipConfirmationDialog == null) {
        break missingId;
      }

      return new ConfirmationDialogLayoutBinding((LinearLayout) rootView,
          noBtnChipConfirmationDialog, questionTvConfirmationDialog, titleTvConfirmationDialog,
          yesBtnChipConfirmationDialog);
    }
    // Runs only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
