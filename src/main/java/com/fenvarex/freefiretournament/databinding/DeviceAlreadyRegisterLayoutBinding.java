/*
 * Binds the device_already_register_layout tree: a title, a question text and a single yes Chip
 * under a LinearLayout root. inflate builds it, and bind checks the three ids before creating the
 * object. It reuses three ids also bound for confirmation_dialog_layout. This works because each
 * lookup searches under the given root, so the same R.id value can name views in both layouts.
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

public final class DeviceAlreadyRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTvConfirmationDialog;

  @NonNull
  public final TextView titleTvConfirmationDialog;

  /**
   * The single Chip this binding holds; unlike ConfirmationDialogLayoutBinding there is no no-chip
   * field.
   */
  @NonNull
  public final Chip yesBtnChipConfirmationDialog;

  private DeviceAlreadyRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionTvConfirmationDialog, @NonNull TextView titleTvConfirmationDialog,
      @NonNull Chip yesBtnChipConfirmationDialog) {
    this.rootView = rootView;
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
  public static DeviceAlreadyRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAlreadyRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root for bind; attaching is then
    // done with addView.
    View root = inflater.inflate(R.layout.device_already_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAlreadyRegisterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks the question, then the title, then the chip; the first null exits the block with id
      // at that view.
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

      return new DeviceAlreadyRegisterLayoutBinding((LinearLayout) rootView,
          questionTvConfirmationDialog, titleTvConfirmationDialog, yesBtnChipConfirmationDialog);
    }
    // Builds the message from the resource name of the first missing view, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
