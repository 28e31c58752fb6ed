/*
 * Gives typed access to the activity_launches_payment layout: a Button, a TextInputEditText and
 * the root itself. inflate builds the layout and hands the root to bind. bind casts the root,
 * looks up the two children by id in order, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLaunchesPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView. bind casts the root rather than searching for it, so main and
   * getRoot always return one instance.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final Button sendDepositRequestBtn;

  @NonNull
  public final TextInputEditText transactionAmountTB;

  private ActivityLaunchesPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull Button sendDepositRequestBtn,
      @NonNull TextInputEditText transactionAmountTB) {
    this.rootView = rootView;
    this.main = main;
    this.sendDepositRequestBtn = sendDepositRequestBtn;
    this.transactionAmountTB = transactionAmountTB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned view the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launches_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchesPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    LinearLayoutCompat main = (LinearLayoutCompat) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayoutCompat throws
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.send_depositRequestBtn;
      Button sendDepositRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendDepositRequestBtn == null) {
        break missingId;
      }

      id = R.id.transactionAmountTB;
      // Must be a TextInputEditText. A view of another class with this id throws
      // ClassCastException at this assignment.
      TextInputEditText transactionAmountTB = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTB == null) {
        break missingId;
      }

      return new ActivityLaunchesPaymentBinding((LinearLayoutCompat) rootView, main,
          sendDepositRequestBtn, transactionAmountTB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
