/*
 * Binds the coin-sharing history layout. inflate builds
 * R.layout.fragment_coin_sharing_transaction_history and passes the root to bind. bind finds a
 * LinearLayout, a ProgressBar and a RecyclerView by id and stores them with the LinearLayout root.
 * Binding either yields all three views or throws, naming the first one missing.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class FragmentCoinSharingTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coinSharingHistoryNotFoundLayout;

  @NonNull
  public final ProgressBar progressbarCoinSharingHistory;

  @NonNull
  public final RecyclerView recyclerViewCoinSharingHistory;

  private FragmentCoinSharingTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coinSharingHistoryNotFoundLayout,
      @NonNull ProgressBar progressbarCoinSharingHistory,
      @NonNull RecyclerView recyclerViewCoinSharingHistory) {
    this.rootView = rootView;
    this.coinSharingHistoryNotFoundLayout = coinSharingHistoryNotFoundLayout;
    this.progressbarCoinSharingHistory = progressbarCoinSharingHistory;
    this.recyclerViewCoinSharingHistory = recyclerViewCoinSharingHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinSharingTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinSharingTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the new root, not the parent, reaches bind, then
    // attaches it by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin_sharing_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinSharingTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits here with id holding the failed lookup; the three lookups run in this order.
    missingId: {
      id = R.id.coinSharingHistoryNotFoundLayout;
      LinearLayout coinSharingHistoryNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinSharingHistoryNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_coinSharingHistory;
      ProgressBar progressbarCoinSharingHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCoinSharingHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_coinSharingHistory;
      RecyclerView recyclerViewCoinSharingHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoinSharingHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top-level view is not a LinearLayout.
      return new FragmentCoinSharingTransactionHistoryBinding((LinearLayout) rootView,
          coinSharingHistoryNotFoundLayout, progressbarCoinSharingHistory,
          recyclerViewCoinSharingHistory);
    }
    // Example: the ProgressBar is absent, so the first lookup passes and the second breaks with id
    // set to R.id.progressbar_coinSharingHistory. The RecyclerView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
