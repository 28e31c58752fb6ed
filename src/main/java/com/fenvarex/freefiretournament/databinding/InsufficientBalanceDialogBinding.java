/*
 * Binds the insufficient_balance_dialog layout to typed fields. Its root is a LinearLayout holding
 * one required Button. inflate builds the tree and passes it to bind, which returns the binding
 * when the button exists and otherwise throws naming its id.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class InsufficientBalanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound by this class. Any other view in the layout must be found by the
   * caller through getRoot.
   */
  @NonNull
  public final Button depositCoinsBtnInsufficientBalanceDialog;

  private InsufficientBalanceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button depositCoinsBtnInsufficientBalanceDialog) {
    this.rootView = rootView;
    this.depositCoinsBtnInsufficientBalanceDialog = depositCoinsBtnInsufficientBalanceDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.insufficient_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientBalanceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the search so the failure path can report it. bind also casts the
      // root to LinearLayout, so a root of another type fails with ClassCastException even when
      // the button is found.
      id = R.id.depositCoinsBtn_insufficientBalanceDialog;
      Button depositCoinsBtnInsufficientBalanceDialog = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinsBtnInsufficientBalanceDialog == null) {
        break missingId;
      }

      return new InsufficientBalanceDialogBinding((LinearLayout) rootView,
          depositCoinsBtnInsufficientBalanceDialog);
    }
    // Resolves the numeric id to its resource name, ending in
    // id/depositCoinsBtn_insufficientBalanceDialog, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
