/*
 * Connects the fragment_payment_id layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the LinearLayout contactAdminBtnAdCoinFragment, the
 * TextInputEditText paymentIdTBAdCoinFrgament and the Button submitPaymentIdBtnAdCoinFragment by
 * id, then keeps them with the root.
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

public final class FragmentPaymentIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactAdminBtnAdCoinFragment;

  @NonNull
  public final TextInputEditText paymentIdTBAdCoinFrgament;

  @NonNull
  public final Button submitPaymentIdBtnAdCoinFragment;

  /**
   * Private, so bind is its one caller, and every argument has already passed a null check there.
   */
  private FragmentPaymentIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactAdminBtnAdCoinFragment,
      @NonNull TextInputEditText paymentIdTBAdCoinFrgament,
      @NonNull Button submitPaymentIdBtnAdCoinFragment) {
    this.rootView = rootView;
    this.contactAdminBtnAdCoinFragment = contactAdminBtnAdCoinFragment;
    this.paymentIdTBAdCoinFrgament = paymentIdTBAdCoinFrgament;
    this.submitPaymentIdBtnAdCoinFragment = submitPaymentIdBtnAdCoinFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params for the root from it. Attaching, if wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_payment_id, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentIdBinding bind(@NonNull View rootView) {
    // Each id is stored before lookup so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still naming that view, and the lookups after it
    // are skipped. Reaching the return means all three views were found.
    missingId: {
      id = R.id.contactAdminBtn_adCoinFragment;
      LinearLayout contactAdminBtnAdCoinFragment = ViewBindings.findChildViewById(rootView, id);
      if (contactAdminBtnAdCoinFragment == null) {
        break missingId;
      }

      id = R.id.paymentIdTB_adCoinFrgament;
      TextInputEditText paymentIdTBAdCoinFrgament = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdTBAdCoinFrgament == null) {
        break missingId;
      }

      id = R.id.submit_paymentIdBtn_adCoinFragment;
      Button submitPaymentIdBtnAdCoinFragment = ViewBindings.findChildViewById(rootView, id);
      if (submitPaymentIdBtnAdCoinFragment == null) {
        break missingId;
      }

      // The root is not looked up but cast to LinearLayout. This throws ClassCastException if the
      // layout's top view is of another type.
      return new FragmentPaymentIdBinding((LinearLayout) rootView, contactAdminBtnAdCoinFragment,
          paymentIdTBAdCoinFrgament, submitPaymentIdBtnAdCoinFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
