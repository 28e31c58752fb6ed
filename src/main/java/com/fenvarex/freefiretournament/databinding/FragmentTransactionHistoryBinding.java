/*
 * Holds typed references into a layout whose LinearLayout root contains three Chip views and a
 * FrameLayout. Callers reach it through inflate or bind. bind looks up the chips and the frame by
 * ID and stops with an exception that names the first one missing. The root is exposed twice,
 * through getRoot and as rootLayoutTransactionHistoryFragment, and both refer to the same object.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.chip.Chip;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip coinShareHistoryBtn;

  @NonNull
  public final Chip depositHistoryBtn;

  @NonNull
  public final FrameLayout frameLayoutTransactionHistoryFragment;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is the object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayoutTransactionHistoryFragment;

  @NonNull
  public final Chip withdrawHistoryBtn;

  private FragmentTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Chip coinShareHistoryBtn, @NonNull Chip depositHistoryBtn,
      @NonNull FrameLayout frameLayoutTransactionHistoryFragment,
      @NonNull LinearLayout rootLayoutTransactionHistoryFragment,
      @NonNull Chip withdrawHistoryBtn) {
    this.rootView = rootView;
    this.coinShareHistoryBtn = coinShareHistoryBtn;
    this.depositHistoryBtn = depositHistoryBtn;
    this.frameLayoutTransactionHistoryFragment = frameLayoutTransactionHistoryFragment;
    this.rootLayoutTransactionHistoryFragment = rootLayoutTransactionHistoryFragment;
    this.withdrawHistoryBtn = withdrawHistoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; any attaching is left to the caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root, which bind expects. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break skips the constructor call and falls through to the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.coinShareHistoryBtn;
      Chip coinShareHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinShareHistoryBtn == null) {
        break missingId;
      }

      id = R.id.depositHistoryBtn;
      Chip depositHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositHistoryBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout_TransactionHistoryFragment;
      FrameLayout frameLayoutTransactionHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTransactionHistoryFragment == null) {
        break missingId;
      }

      // The root is never looked up by ID; it is reused through a cast. That cast throws
      // ClassCastException, before the withdraw chip is checked, if the root is not a
      // LinearLayout.
      LinearLayout rootLayoutTransactionHistoryFragment = (LinearLayout) rootView;

      id = R.id.withdrawHistoryBtn;
      Chip withdrawHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryBtn == null) {
        break missingId;
      }

      return new FragmentTransactionHistoryBinding((LinearLayout) rootView, coinShareHistoryBtn,
          depositHistoryBtn, frameLayoutTransactionHistoryFragment,
          rootLayoutTransactionHistoryFragment, withdrawHistoryBtn);
    }
    // For a missing withdraw chip, id is R.id.withdrawHistoryBtn, so the message ends in its entry
    // name, withdrawHistoryBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
