/*
 * Binds the fragment_deposit_coins layout, giving typed access to three RadioButtons, a
 * FrameLayout and the root LinearLayout. inflate inflates the layout and hands the root to bind.
 * bind looks up the four children beneath the root in a fixed order, then either constructs the
 * binding or throws NullPointerException naming the first missing ID. The binding only stores
 * references; it sets no checked state and adds nothing to the FrameLayout.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class FragmentDepositCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton addMoneyRadioBtn;

  @NonNull
  public final RadioButton coinsTopUpRadioBtn;

  @NonNull
  public final FrameLayout depositCoinsFrameLayout;

  @NonNull
  public final RadioButton paymentIDRadioBtn;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, giving one
   * view two names.
   */
  @NonNull
  public final LinearLayout rootLayoutAdCoinFragment;

  private FragmentDepositCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton addMoneyRadioBtn, @NonNull RadioButton coinsTopUpRadioBtn,
      @NonNull FrameLayout depositCoinsFrameLayout, @NonNull RadioButton paymentIDRadioBtn,
      @NonNull LinearLayout rootLayoutAdCoinFragment) {
    this.rootView = rootView;
    this.addMoneyRadioBtn = addMoneyRadioBtn;
    this.coinsTopUpRadioBtn = coinsTopUpRadioBtn;
    this.depositCoinsFrameLayout = depositCoinsFrameLayout;
    this.paymentIDRadioBtn = paymentIDRadioBtn;
    this.rootLayoutAdCoinFragment = rootLayoutAdCoinFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the result detached; the caller adds getRoot()
   * wherever it is needed.
   */
  @NonNull
  public static FragmentDepositCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the view is added to
    // parent by hand below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_deposit_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositCoinsBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its ID, which is reported below.
    int id;
    // The order of lookups decides what gets reported: if coinsTopUpRadioBtn is absent,
    // depositCoinsFrameLayout and paymentIDRadioBtn are never searched, and the error names
    // coinsTopUpRadioBtn.
    missingId: {
      id = R.id.addMoneyRadioBtn;
      RadioButton addMoneyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyRadioBtn == null) {
        break missingId;
      }

      id = R.id.coinsTopUpRadioBtn;
      RadioButton coinsTopUpRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinsTopUpRadioBtn == null) {
        break missingId;
      }

      id = R.id.depositCoinsFrameLayout;
      FrameLayout depositCoinsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinsFrameLayout == null) {
        break missingId;
      }

      id = R.id.paymentIDRadioBtn;
      RadioButton paymentIDRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentIDRadioBtn == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayoutAdCoinFragment = (LinearLayout) rootView;

      return new FragmentDepositCoinsBinding((LinearLayout) rootView, addMoneyRadioBtn,
          coinsTopUpRadioBtn, depositCoinsFrameLayout, paymentIDRadioBtn, rootLayoutAdCoinFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
