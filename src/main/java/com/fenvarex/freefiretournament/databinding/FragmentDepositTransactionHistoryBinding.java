/*
 * Binds the fragment_deposit_transaction_history layout to a LinearLayout, a ProgressBar and a
 * RecyclerView found beneath its root LinearLayout. inflate inflates the layout and then binds it.
 * bind checks the three views in order and throws NullPointerException naming the first missing
 * ID. The binding only stores references and sets no visibility, adapter or layout manager.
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

public final class FragmentDepositTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout depositHistoryNotFoundLayout;

  @NonNull
  public final ProgressBar progressbarDepositHistory;

  @NonNull
  public final RecyclerView recyclerViewDepositHistory;

  private FragmentDepositTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout depositHistoryNotFoundLayout,
      @NonNull ProgressBar progressbarDepositHistory,
      @NonNull RecyclerView recyclerViewDepositHistory) {
    this.rootView = rootView;
    this.depositHistoryNotFoundLayout = depositHistoryNotFoundLayout;
    this.progressbarDepositHistory = progressbarDepositHistory;
    this.recyclerViewDepositHistory = recyclerViewDepositHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment decision is made below rather than by the inflater, so the returned root is
    // always the inflated view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposit_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositTransactionHistoryBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its ID, which is reported below.
    int id;
    // The views are checked in this order: depositHistoryNotFoundLayout,
    // progressbar_depositHistory, recyclerView_depositHistory. If the first two are present and
    // the RecyclerView is absent, id is left at recyclerView_depositHistory and that ID is
    // reported.
    missingId: {
      id = R.id.depositHistoryNotFoundLayout;
      LinearLayout depositHistoryNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositHistoryNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_depositHistory;
      ProgressBar progressbarDepositHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDepositHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_depositHistory;
      RecyclerView recyclerViewDepositHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDepositHistory == null) {
        break missingId;
      }

      // The root is never looked up; it is cast to LinearLayout here, so only the three children
      // can trigger the missing-view error, and a root of another type throws ClassCastException.
      return new FragmentDepositTransactionHistoryBinding((LinearLayout) rootView,
          depositHistoryNotFoundLayout, progressbarDepositHistory, recyclerViewDepositHistory);
    }
    // The numeric ID is turned into its full resource name, such as
    // com.fenvarex.freefiretournament:id/progressbar_depositHistory, before it is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
