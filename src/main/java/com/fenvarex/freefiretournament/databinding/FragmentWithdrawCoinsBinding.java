/*
 * Binds the fragment_withdraw_coins layout to typed view references. It covers a set of
 * payment-option radio buttons, three text inputs, a send button, an image and several container
 * layouts. inflate builds the tree and always passes it to bind. bind resolves each required view
 * by id in a fixed order and either constructs the binding or throws, naming the first id it could
 * not find. One field is not looked up at all: rootLayoutRadeemCoinFragment is the root view
 * itself, so it and getRoot return the same object.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentWithdrawCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ESewaBtnWithdrawPage;

  @NonNull
  public final RadioButton FonePayBtnWithdrawPage;

  @NonNull
  public final RadioButton GPayBtnWithdrawPage;

  @NonNull
  public final RadioButton KhaltiBtnWithdrawPage;

  @NonNull
  public final RadioButton PayPalBtnWithdrawPage;

  @NonNull
  public final RadioButton PaytmBtnWithdrawPage;

  @NonNull
  public final RadioButton PhonePeBtnWithdrawPage;

  @NonNull
  public final RadioButton UPIBtnWithdrawPage;

  @NonNull
  public final RadioButton easypaisaBtnWithdrawPage;

  @NonNull
  public final RadioButton jazzcashBtnWithdrawPage;

  @NonNull
  public final LinearLayout noWithdrawalMethodsLayout;

  @NonNull
  public final ImageView paymentMethodLogoImg;

  @NonNull
  public final LinearLayout rootLayoutRadeemCoinFragment;

  @NonNull
  public final Button sendPaymentRequestBtnWithdrawalCoins;

  @NonNull
  public final TextView tv1WithdrawCoinsFragment;

  @NonNull
  public final TextInputEditText withdrawalAccounHolderNameTBWithdrawalCoins;

  @NonNull
  public final TextInputEditText withdrawalAccountNumberTBWithdrawalCoins;

  @NonNull
  public final TextInputEditText withdrawalCoinsTBWithdrawCoins;

  @NonNull
  public final LinearLayout withdrawalMethodsHolderLayout;

  @NonNull
  public final LinearLayout withdrawalOptionListLayout;

  @NonNull
  public final HorizontalScrollView withdrawalOptionsListLayoutHolder;

  /**
   * Private, so instances come only from bind, which has checked that every view argument is
   * non-null before calling.
   */
  private FragmentWithdrawCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ESewaBtnWithdrawPage, @NonNull RadioButton FonePayBtnWithdrawPage,
      @NonNull RadioButton GPayBtnWithdrawPage, @NonNull RadioButton KhaltiBtnWithdrawPage,
      @NonNull RadioButton PayPalBtnWithdrawPage, @NonNull RadioButton PaytmBtnWithdrawPage,
      @NonNull RadioButton PhonePeBtnWithdrawPage, @NonNull RadioButton UPIBtnWithdrawPage,
      @NonNull RadioButton easypaisaBtnWithdrawPage, @NonNull RadioButton jazzcashBtnWithdrawPage,
      @NonNull LinearLayout noWithdrawalMethodsLayout, @NonNull ImageView paymentMethodLogoImg,
      @NonNull LinearLayout rootLayoutRadeemCoinFragment,
      @NonNull Button sendPaymentRequestBtnWithdrawalCoins,
      @NonNull TextView tv1WithdrawCoinsFragment,
      @NonNull TextInputEditText withdrawalAccounHolderNameTBWithdrawalCoins,
      @NonNull TextInputEditText withdrawalAccountNumberTBWithdrawalCoins,
      @NonNull TextInputEditText withdrawalCoinsTBWithdrawCoins,
      @NonNull LinearLayout withdrawalMethodsHolderLayout,
      @NonNull LinearLayout withdrawalOptionListLayout,
      @NonNull HorizontalScrollView withdrawalOptionsListLayoutHolder) {
    this.rootView = rootView;
    this.ESewaBtnWithdrawPage = ESewaBtnWithdrawPage;
    this.FonePayBtnWithdrawPage = FonePayBtnWithdrawPage;
    this.GPayBtnWithdrawPage = GPayBtnWithdrawPage;
    this.KhaltiBtnWithdrawPage = KhaltiBtnWithdrawPage;
    this.PayPalBtnWithdrawPage = PayPalBtnWithdrawPage;
    this.PaytmBtnWithdrawPage = PaytmBtnWithdrawPage;
    this.PhonePeBtnWithdrawPage = PhonePeBtnWithdrawPage;
    this.UPIBtnWithdrawPage = UPIBtnWithdrawPage;
    this.easypaisaBtnWithdrawPage = easypaisaBtnWithdrawPage;
    this.jazzcashBtnWithdrawPage = jazzcashBtnWithdrawPage;
    this.noWithdrawalMethodsLayout = noWithdrawalMethodsLayout;
    this.paymentMethodLogoImg = paymentMethodLogoImg;
    this.rootLayoutRadeemCoinFragment = rootLayoutRadeemCoinFragment;
    this.sendPaymentRequestBtnWithdrawalCoins = sendPaymentRequestBtnWithdrawalCoins;
    this.tv1WithdrawCoinsFragment = tv1WithdrawCoinsFragment;
    this.withdrawalAccounHolderNameTBWithdrawalCoins = withdrawalAccounHolderNameTBWithdrawalCoins;
    this.withdrawalAccountNumberTBWithdrawalCoins = withdrawalAccountNumberTBWithdrawalCoins;
    this.withdrawalCoinsTBWithdrawCoins = withdrawalCoinsTBWithdrawCoins;
    this.withdrawalMethodsHolderLayout = withdrawalMethodsHolderLayout;
    this.withdrawalOptionListLayout = withdrawalOptionListLayout;
    this.withdrawalOptionsListLayoutHolder = withdrawalOptionsListLayoutHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached variant. Root layout_* attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still shapes the root's layout
    // params, and attachment is done below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_withdraw_coins, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for into id first, so a break leaves id on the
    // failing view. The step order decides which id is reported when several are missing: if both
    // the first and the last radio button are absent, only ESewaBtn_withdrawPage is named.
    missingId: {
      id = R.id.ESewaBtn_withdrawPage;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id. Every check below handles that null case.
      RadioButton ESewaBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (ESewaBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.FonePayBtn_withdrawPage;
      RadioButton FonePayBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (FonePayBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.GPayBtn_withdrawPage;
      RadioButton GPayBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (GPayBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.KhaltiBtn_withdrawPage;
      RadioButton KhaltiBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (KhaltiBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.PayPalBtn_withdrawPage;
      RadioButton PayPalBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (PayPalBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.PaytmBtn_withdrawPage;
      RadioButton PaytmBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (PaytmBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.PhonePeBtn_withdrawPage;
      RadioButton PhonePeBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (PhonePeBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.UPIBtn_withdrawPage;
      RadioButton UPIBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (UPIBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.easypaisaBtn_withdrawPage;
      RadioButton easypaisaBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (easypaisaBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.jazzcashBtn_withdrawPage;
      RadioButton jazzcashBtnWithdrawPage = ViewBindings.findChildViewById(rootView, id);
      if (jazzcashBtnWithdrawPage == null) {
        break missingId;
      }

      id = R.id.noWithdrawalMethodsLayout;
      LinearLayout noWithdrawalMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noWithdrawalMethodsLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodLogoImg;
      ImageView paymentMethodLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLogoImg == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root doubles as this field. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any of the remaining ids are
      // checked.
      LinearLayout rootLayoutRadeemCoinFragment = (LinearLayout) rootView;

      id = R.id.sendPaymentRequestBtn_withdrawalCoins;
      Button sendPaymentRequestBtnWithdrawalCoins = ViewBindings.findChildViewById(rootView, id);
      if (sendPaymentRequestBtnWithdrawalCoins == null) {
        break missingId;
      }

      id = R.id.tv1_withdrawCoinsFragment;
      TextView tv1WithdrawCoinsFragment = ViewBindings.findChildViewById(rootView, id);
      if (tv1WithdrawCoinsFragment == null) {
        break missingId;
      }

      id = R.id.withdrawalAccounHolderNameTB_withdrawalCoins;
      TextInputEditText withdrawalAccounHolderNameTBWithdrawalCoins = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAccounHolderNameTBWithdrawalCoins == null) {
        break missingId;
      }

      id = R.id.withdrawalAccountNumberTB_withdrawalCoins;
      TextInputEditText withdrawalAccountNumberTBWithdrawalCoins = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAccountNumberTBWithdrawalCoins == null) {
        break missingId;
      }

      id = R.id.withdrawalCoinsTB_withdrawCoins;
      TextInputEditText withdrawalCoinsTBWithdrawCoins = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCoinsTBWithdrawCoins == null) {
        break missingId;
      }

      id = R.id.withdrawalMethodsHolderLayout;
      LinearLayout withdrawalMethodsHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMethodsHolderLayout == null) {
        break missingId;
      }

      id = R.id.withdrawalOptionListLayout;
      LinearLayout withdrawalOptionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalOptionListLayout == null) {
        break missingId;
      }

      id = R.id.withdrawalOptionsListLayoutHolder;
      HorizontalScrollView withdrawalOptionsListLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalOptionsListLayoutHolder == null) {
        break missingId;
      }

      // The root is cast again here. By this point the earlier cast for
      // rootLayoutRadeemCoinFragment has already succeeded, so this one cannot fail.
      return new FragmentWithdrawCoinsBinding((LinearLayout) rootView, ESewaBtnWithdrawPage,
          FonePayBtnWithdrawPage, GPayBtnWithdrawPage, KhaltiBtnWithdrawPage,
          PayPalBtnWithdrawPage, PaytmBtnWithdrawPage, PhonePeBtnWithdrawPage, UPIBtnWithdrawPage,
          easypaisaBtnWithdrawPage, jazzcashBtnWithdrawPage, noWithdrawalMethodsLayout,
          paymentMethodLogoImg, rootLayoutRadeemCoinFragment, sendPaymentRequestBtnWithdrawalCoins,
          tv1WithdrawCoinsFragment, withdrawalAccounHolderNameTBWithdrawalCoins,
          withdrawalAccountNumberTBWithdrawalCoins, withdrawalCoinsTBWithdrawCoins,
          withdrawalMethodsHolderLayout, withdrawalOptionListLayout,
          withdrawalOptionsListLayoutHolder);
    }
    // Example: if every view up to the image is found but sendPaymentRequestBtn_withdrawalCoins is
    // absent, id holds that id. The message reads "Missing required view with ID: " followed by a
    // resource name ending in id/sendPaymentRequestBtn_withdrawalCoins.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so only a handler for that type, or a
    // broader one, will intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
