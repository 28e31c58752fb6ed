/*
 * Binds the coins_deposited_layout tree. inflate builds it, and bind pulls out an ImageView and a
 * TextView by id and stores them with the LinearLayout root. Code showing this layout reads the
 * amount text and the cancel image through these fields instead of searching the tree itself.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class CoinsDepositedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id cancel_dialogBtn_addCoinDialog; the field name drops the underscores of the
   * resource id.
   */
  @NonNull
  public final ImageView cancelDialogBtnAddCoinDialog;

  @NonNull
  public final TextView depoitAmountTxtAddCoinDialog;

  private CoinsDepositedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelDialogBtnAddCoinDialog,
      @NonNull TextView depoitAmountTxtAddCoinDialog) {
    this.rootView = rootView;
    this.cancelDialogBtnAddCoinDialog = cancelDialogBtnAddCoinDialog;
    this.depoitAmountTxtAddCoinDialog = depoitAmountTxtAddCoinDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsDepositedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsDepositedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives bind the layout's own root while
    // still using parent for layout params.
    View root = inflater.inflate(R.layout.coins_deposited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsDepositedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If this first lookup fails, the exception names cancel_dialogBtn_addCoinDialog and the
      // text view is never searched.
      id = R.id.cancel_dialogBtn_addCoinDialog;
      ImageView cancelDialogBtnAddCoinDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogBtnAddCoinDialog == null) {
        break missingId;
      }

      id = R.id.depoitAmountTxt_addCoinDialog;
      TextView depoitAmountTxtAddCoinDialog = ViewBindings.findChildViewById(rootView, id);
      if (depoitAmountTxtAddCoinDialog == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a LinearLayout; otherwise
      // ClassCastException escapes bind.
      return new CoinsDepositedLayoutBinding((LinearLayout) rootView, cancelDialogBtnAddCoinDialog,
          depoitAmountTxtAddCoinDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
