/*
 * Binds the deposit_item_layout tree: three TextViews for a deposit's amount, date and payment
 * status, held with their LinearLayout root. inflate creates the views and passes the root to
 * bind, which checks each id before constructing the binding. The fields can then be filled with
 * text directly.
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

public final class DepositItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id depositAmountTxt_deposit_item. The status view below uses a differently cased
   * id, paymentStatusTv_depositItem, and bind looks up each exactly as written.
   */
  @NonNull
  public final TextView depositAmountTxtDepositItem;

  @NonNull
  public final TextView depositDateTxtDepositItem;

  @NonNull
  public final TextView paymentStatusTvDepositItem;

  private DepositItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView depositAmountTxtDepositItem, @NonNull TextView depositDateTxtDepositItem,
      @NonNull TextView paymentStatusTvDepositItem) {
    this.rootView = rootView;
    this.depositAmountTxtDepositItem = depositAmountTxtDepositItem;
    this.depositDateTxtDepositItem = depositDateTxtDepositItem;
    this.paymentStatusTvDepositItem = paymentStatusTvDepositItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are not generated for any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent; addView below
    // attaches when the caller asked.
    View root = inflater.inflate(R.layout.deposit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If the amount view exists but the date view does not, id is left at
      // depositDateTxt_deposit_item when the block is exited.
      id = R.id.depositAmountTxt_deposit_item;
      TextView depositAmountTxtDepositItem = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTxtDepositItem == null) {
        break missingId;
      }

      id = R.id.depositDateTxt_deposit_item;
      TextView depositDateTxtDepositItem = ViewBindings.findChildViewById(rootView, id);
      if (depositDateTxtDepositItem == null) {
        break missingId;
      }

      id = R.id.paymentStatusTv_depositItem;
      TextView paymentStatusTvDepositItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTvDepositItem == null) {
        break missingId;
      }

      return new DepositItemLayoutBinding((LinearLayout) rootView, depositAmountTxtDepositItem,
          depositDateTxtDepositItem, paymentStatusTvDepositItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
