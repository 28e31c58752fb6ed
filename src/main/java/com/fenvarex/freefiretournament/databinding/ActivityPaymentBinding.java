/*
 * Gives typed access to a screen rooted in a LinearLayoutCompat, covering balance texts,
 * exchange-rate texts, action chips, card views, an amount input, a send button and a frame
 * layout. inflate builds the tree and passes the root to bind, which looks up seventeen children
 * by id in a fixed order and throws on the first absent one, naming it. The root is also exposed
 * as main, so main and getRoot() return the same object.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The back control is an ImageView bound like any other view, so any click handling must be
   * attached by the caller.
   */
  @NonNull
  public final ImageView backActivityBtnWalletActivity;

  @NonNull
  public final TextView coinExchangeCurrencyTvWalletPage;

  @NonNull
  public final TextView coinExchangeRateTvWalletPage;

  /**
   * Five Chip fields serve as buttons: convert, deposit, share, history and withdraw. The binding
   * only holds their references and attaches no listeners.
   */
  @NonNull
  public final Chip convertBalanceBtnWalletPage;

  @NonNull
  public final CardView depositBalanceCardView;

  @NonNull
  public final Chip depositCoinsBtnWalletPage;

  @NonNull
  public final TextView depositWalletBalanceTxtWalletPage;

  @NonNull
  public final CardView exchangeRateCardView;

  @NonNull
  public final FrameLayout frameLayoutWalletPage;

  /**
   * Not a separate view: bind assigns the root itself here, so main and rootView are the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Unlike main, paymentLayout is a separate LinearLayoutCompat found by id among the root's
   * descendants.
   */
  @NonNull
  public final LinearLayoutCompat paymentLayout;

  @NonNull
  public final Button senddepositRequestBtnaddMoneyFragment2;

  @NonNull
  public final Chip shareCoinsBtnWalletPage;

  /**
   * Amount input whose text is whatever the user typed, so parsing it to a number and handling
   * empty or non-numeric text belong to the caller.
   */
  @NonNull
  public final TextInputEditText transactionAmountTB;

  @NonNull
  public final Chip transactionHistoryBtnWalletPage;

  @NonNull
  public final Chip withdrawCoinsBtnWalletPage;

  @NonNull
  public final CardView withdrawalBalanceCardView;

  @NonNull
  public final TextView withdrawalWalletBalanceTxtWalletPage;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a found view;
   * the parameter order must match the call at the end of bind.
   */
  private ActivityPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backActivityBtnWalletActivity,
      @NonNull TextView coinExchangeCurrencyTvWalletPage,
      @NonNull TextView coinExchangeRateTvWalletPage, @NonNull Chip convertBalanceBtnWalletPage,
      @NonNull CardView depositBalanceCardView, @NonNull Chip depositCoinsBtnWalletPage,
      @NonNull TextView depositWalletBalanceTxtWalletPage, @NonNull CardView exchangeRateCardView,
      @NonNull FrameLayout frameLayoutWalletPage, @NonNull LinearLayoutCompat main,
      @NonNull LinearLayoutCompat paymentLayout,
      @NonNull Button senddepositRequestBtnaddMoneyFragment2, @NonNull Chip shareCoinsBtnWalletPage,
      @NonNull TextInputEditText transactionAmountTB,
      @NonNull Chip transactionHistoryBtnWalletPage, @NonNull Chip withdrawCoinsBtnWalletPage,
      @NonNull CardView withdrawalBalanceCardView,
      @NonNull TextView withdrawalWalletBalanceTxtWalletPage) {
    this.rootView = rootView;
    this.backActivityBtnWalletActivity = backActivityBtnWalletActivity;
    this.coinExchangeCurrencyTvWalletPage = coinExchangeCurrencyTvWalletPage;
    this.coinExchangeRateTvWalletPage = coinExchangeRateTvWalletPage;
    this.convertBalanceBtnWalletPage = convertBalanceBtnWalletPage;
    this.depositBalanceCardView = depositBalanceCardView;
    this.depositCoinsBtnWalletPage = depositCoinsBtnWalletPage;
    this.depositWalletBalanceTxtWalletPage = depositWalletBalanceTxtWalletPage;
    this.exchangeRateCardView = exchangeRateCardView;
    this.frameLayoutWalletPage = frameLayoutWalletPage;
    this.main = main;
    this.paymentLayout = paymentLayout;
    this.senddepositRequestBtnaddMoneyFragment2 = senddepositRequestBtnaddMoneyFragment2;
    this.shareCoinsBtnWalletPage = shareCoinsBtnWalletPage;
    this.transactionAmountTB = transactionAmountTB;
    this.transactionHistoryBtnWalletPage = transactionHistoryBtnWalletPage;
    this.withdrawCoinsBtnWalletPage = withdrawCoinsBtnWalletPage;
    this.withdrawalBalanceCardView = withdrawalBalanceCardView;
    this.withdrawalWalletBalanceTxtWalletPage = withdrawalWalletBalanceTxtWalletPage;
  }

  /**
   * Returns the LinearLayoutCompat type rather than plain View, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, and addView then attaches it; if attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to the same throw, with id set to the view
    // that was missing. Views are checked in the alphabetical order of their field names, so when
    // several are absent the earliest one is reported; for example,
    // coinExchangeCurrencyTv_WalletPage is reported before transactionAmountTB.
    missingId: {
      id = R.id.backActivityBtn_WalletActivity;
      ImageView backActivityBtnWalletActivity = ViewBindings.findChildViewById(rootView, id);
      if (backActivityBtnWalletActivity == null) {
        break missingId;
      }

      id = R.id.coinExchangeCurrencyTv_WalletPage;
      TextView coinExchangeCurrencyTvWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (coinExchangeCurrencyTvWalletPage == null) {
        break missingId;
      }

      id = R.id.coinExchangeRateTv_WalletPage;
      TextView coinExchangeRateTvWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (coinExchangeRateTvWalletPage == null) {
        break missingId;
      }

      // The lookup's result type comes from the assignment target, so if the view with this id is
      // of another class, the assignment fails with ClassCastException instead of yielding null.
      id = R.id.convertBalanceBtn_walletPage;
      Chip convertBalanceBtnWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (convertBalanceBtnWalletPage == null) {
        break missingId;
      }

      id = R.id.depositBalanceCardView;
      CardView depositBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceCardView == null) {
        break missingId;
      }

      id = R.id.depositCoinsBtnWalletPage;
      Chip depositCoinsBtnWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinsBtnWalletPage == null) {
        break missingId;
      }

      id = R.id.depositWalletBalanceTxt_WalletPage;
      TextView depositWalletBalanceTxtWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (depositWalletBalanceTxtWalletPage == null) {
        break missingId;
      }

      id = R.id.exchangeRateCardView;
      CardView exchangeRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateCardView == null) {
        break missingId;
      }

      id = R.id.frameLayout_WalletPage;
      FrameLayout frameLayoutWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWalletPage == null) {
        break missingId;
      }

      // No lookup is made for main: the root itself is cast, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException, and id still holds the id of
      // frameLayout_WalletPage.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.paymentLayout;
      LinearLayoutCompat paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.senddepositRequestBtnaddMoneyFragment2;
      Button senddepositRequestBtnaddMoneyFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (senddepositRequestBtnaddMoneyFragment2 == null) {
        break missingId;
      }

      id = R.id.shareCoinsBtn_WalletPage;
      Chip shareCoinsBtnWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (shareCoinsBtnWalletPage == null) {
        break missingId;
      }

      id = R.id.transactionAmountTB;
      TextInputEditText transactionAmountTB = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTB == null) {
        break missingId;
      }

      id = R.id.transactionHistoryBtn_walletPage;
      Chip transactionHistoryBtnWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryBtnWalletPage == null) {
        break missingId;
      }

      id = R.id.withdrawCoinsBtn_WalletPage;
      Chip withdrawCoinsBtnWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCoinsBtnWalletPage == null) {
        break missingId;
      }

      id = R.id.withdrawalBalanceCardView;
      CardView withdrawalBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBalanceCardView == null) {
        break missingId;
      }

      id = R.id.withdrawalWalletBalanceTxt_WalletPage;
      TextView withdrawalWalletBalanceTxtWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalWalletBalanceTxtWalletPage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again here and also
      // passed as main, so two constructor arguments refer to the same object.
      return new ActivityPaymentBinding((LinearLayoutCompat) rootView,
          backActivityBtnWalletActivity, coinExchangeCurrencyTvWalletPage,
          coinExchangeRateTvWalletPage, convertBalanceBtnWalletPage, depositBalanceCardView,
          depositCoinsBtnWalletPage, depositWalletBalanceTxtWalletPage, exchangeRateCardView,
          frameLayoutWalletPage, main, paymentLayout, senddepositRequestBtnaddMoneyFragment2,
          shareCoinsBtnWalletPage, transactionAmountTB, transactionHistoryBtnWalletPage,
          withdrawCoinsBtnWalletPage, withdrawalBalanceCardView,
          withdrawalWalletBalanceTxtWalletPage);
    }
    // The id left by the failed lookup becomes its full resource name, and the failure surfaces as
    // a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
