/*
 * Binds the coin_sharing_item_layout view tree. inflate creates it from the layout resource and
 * passes the root to bind, which finds three TextViews (amount, date and receiver account number)
 * and keeps them with the LinearLayout root. A missing id makes bind throw, so every public field
 * is non-null once an instance exists.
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

public final class CoinSharingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinAmountTVCoinSharingItem;

  @NonNull
  public final TextView coinSharingDateTxtCoinSharingItem;

  @NonNull
  public final TextView receiverAccountNumTVCoinSharingItem;

  private CoinSharingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinAmountTVCoinSharingItem,
      @NonNull TextView coinSharingDateTxtCoinSharingItem,
      @NonNull TextView receiverAccountNumTVCoinSharingItem) {
    this.rootView = rootView;
    this.coinAmountTVCoinSharingItem = coinAmountTVCoinSharingItem;
    this.coinSharingDateTxtCoinSharingItem = coinSharingDateTxtCoinSharingItem;
    this.receiverAccountNumTVCoinSharingItem = receiverAccountNumTVCoinSharingItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinSharingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinSharingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself. Attaching is done by hand
    // when asked, and bind still receives the item root.
    View root = inflater.inflate(R.layout.coin_sharing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinSharingItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The three lookups run in declared order; the first null leaves the block with id still set
      // to that view's id.
      id = R.id.coinAmountTV_coinSharingItem;
      TextView coinAmountTVCoinSharingItem = ViewBindings.findChildViewById(rootView, id);
      if (coinAmountTVCoinSharingItem == null) {
        break missingId;
      }

      id = R.id.coinSharingDateTxt_coinSharingItem;
      TextView coinSharingDateTxtCoinSharingItem = ViewBindings.findChildViewById(rootView, id);
      if (coinSharingDateTxtCoinSharingItem == null) {
        break missingId;
      }

      id = R.id.receiverAccountNumTV_coinSharingItem;
      TextView receiverAccountNumTVCoinSharingItem = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountNumTVCoinSharingItem == null) {
        break missingId;
      }

      return new CoinSharingItemLayoutBinding((LinearLayout) rootView, coinAmountTVCoinSharingItem,
          coinSharingDateTxtCoinSharingItem, receiverAccountNumTVCoinSharingItem);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
