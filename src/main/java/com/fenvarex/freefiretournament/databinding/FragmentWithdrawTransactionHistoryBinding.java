/*
 * Binds the fragment_withdraw_transaction_history layout to three typed views: a progress bar, a
 * recycler view and a not-found layout. inflate builds the tree and calls bind. bind either
 * returns a binding holding all three views or throws, naming the first id it could not find.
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

public final class FragmentWithdrawTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarWithdrawalHistory;

  @NonNull
  public final RecyclerView recyclerViewWithdrawalHistory;

  @NonNull
  public final LinearLayout withdrawalHistoryNotFoundLayout;

  private FragmentWithdrawTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarWithdrawalHistory,
      @NonNull RecyclerView recyclerViewWithdrawalHistory,
      @NonNull LinearLayout withdrawalHistoryNotFoundLayout) {
    this.rootView = rootView;
    this.progressbarWithdrawalHistory = progressbarWithdrawalHistory;
    this.recyclerViewWithdrawalHistory = recyclerViewWithdrawalHistory;
    this.withdrawalHistoryNotFoundLayout = withdrawalHistoryNotFoundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller decides where the view goes
    // and what layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout params. A true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, recycler view, not-found layout. id is set before
    // each one so that a break reports exactly the view that failed.
    missingId: {
      id = R.id.progressbar_withdrawalHistory;
      ProgressBar progressbarWithdrawalHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWithdrawalHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_withdrawalHistory;
      RecyclerView recyclerViewWithdrawalHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWithdrawalHistory == null) {
        break missingId;
      }

      id = R.id.withdrawalHistoryNotFoundLayout;
      LinearLayout withdrawalHistoryNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalHistoryNotFoundLayout == null) {
        break missingId;
      }

      return new FragmentWithdrawTransactionHistoryBinding((LinearLayout) rootView,
          progressbarWithdrawalHistory, recyclerViewWithdrawalHistory,
          withdrawalHistoryNotFoundLayout);
    }
    // Example: if only the recycler view is missing, id equals R.id.recyclerView_withdrawalHistory
    // and the thrown message ends with id/recyclerView_withdrawalHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
