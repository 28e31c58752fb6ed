/*
 * Binds the coin sharing form layout: two text inputs for an account number and a coin amount, and
 * a button. These go into typed final fields, together with the layout's root. inflate builds the
 * layout and then calls bind. bind finds the children by id and builds the object only if each one
 * exists. One field is the root itself rather than a looked-up child.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentShareCoinsBinding implements ViewBinding {
  /**
   * Root of the layout. The same object is also exposed through rootLayoutAdCoinFragment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountNumberTBShareCoinsFragment;

  @NonNull
  public final TextInputEditText coinsAmountTBShareCoinsFragment;

  @NonNull
  public final LinearLayout rootLayoutAdCoinFragment;

  @NonNull
  public final Button shareCoinsNowBtnShareCoinsFragment;

  private FragmentShareCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountNumberTBShareCoinsFragment,
      @NonNull TextInputEditText coinsAmountTBShareCoinsFragment,
      @NonNull LinearLayout rootLayoutAdCoinFragment,
      @NonNull Button shareCoinsNowBtnShareCoinsFragment) {
    this.rootView = rootView;
    this.accountNumberTBShareCoinsFragment = accountNumberTBShareCoinsFragment;
    this.coinsAmountTBShareCoinsFragment = coinsAmountTBShareCoinsFragment;
    this.rootLayoutAdCoinFragment = rootLayoutAdCoinFragment;
    this.shareCoinsNowBtnShareCoinsFragment = shareCoinsNowBtnShareCoinsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. Adding the view by
    // hand below keeps bind working on the layout's root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_share_coins, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCoinsBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path can report exactly which child was absent.
    int id;
    // A failed lookup leaves this block early and falls through to the exception. The first
    // missing view in lookup order is the one reported.
    missingId: {
      id = R.id.accountNumberTB_shareCoinsFragment;
      TextInputEditText accountNumberTBShareCoinsFragment = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTBShareCoinsFragment == null) {
        break missingId;
      }

      id = R.id.coinsAmountTB_shareCoinsFragment;
      TextInputEditText coinsAmountTBShareCoinsFragment = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTBShareCoinsFragment == null) {
        break missingId;
      }

      // No lookup happens for this field: it is the root cast to LinearLayout. It therefore shares
      // the object held in rootView, and id keeps the coin amount id at this point. This step
      // cannot fail except through the cast.
      LinearLayout rootLayoutAdCoinFragment = (LinearLayout) rootView;

      id = R.id.shareCoinsNowBtn_shareCoinsFragment;
      Button shareCoinsNowBtnShareCoinsFragment = ViewBindings.findChildViewById(rootView, id);
      if (shareCoinsNowBtnShareCoinsFragment == null) {
        break missingId;
      }

      // Reached only when both inputs and the button were found.
      return new FragmentShareCoinsBinding((LinearLayout) rootView,
          accountNumberTBShareCoinsFragment, coinsAmountTBShareCoinsFragment,
          rootLayoutAdCoinFragment, shareCoinsNowBtnShareCoinsFragment);
    }
    // Converts the numeric id to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
