/*
 * Binds the wallet screen layout, a LinearLayout root, to fourteen typed child references: three
 * cards, four balance and exchange-rate texts, a back image, a frame layout and five Chip buttons.
 * inflate builds the tree from R.layout.activity_wallet and hands the root to bind. bind resolves
 * each child by ID in a fixed order and stores them in final public fields through the private
 * constructor. Lookup stops at the first ID that finds no view, and that ID's resource name goes
 * into a NullPointerException, so a partly matching layout yields no binding at all.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.chip.Chip;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backActivityBtnWalletActivity;

  @NonNull
  public final TextView coinExchangeCurrencyTvWalletPage;

  @NonNull
  public final TextView coinExchangeRateTvWalletPage;

  /**
   * Chip fields use the Material Chip class, so the views behind these IDs must be Chips or the
   * assignment from the generic lookup throws ClassCastException.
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

  @NonNull
  public final Chip shareCoinsBtnWalletPage;

  @NonNull
  public final Chip transactionHistoryBtnWalletPage;

  @NonNull
  public final Chip withdrawCoinsBtnWalletPage;

  @NonNull
  public final CardView withdrawalBalanceCardView;

  @NonNull
  public final TextView withdrawalWalletBalanceTxtWalletPage;

  /**
   * Parameters follow the same order as the lookups in bind; several share a type, so swapping two
   * arguments of one type would still compile.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backActivityBtnWalletActivity,
      @NonNull TextView coinExchangeCurrencyTvWalletPage,
      @NonNull TextView coinExchangeRateTvWalletPage,
      @NonNull Chip convertBalanceBtnWalletPage, @NonNull CardView depositBalanceCardView,
      @NonNull Chip depositCoinsBtnWalletPage,
      @NonNull TextView depositWalletBalanceTxtWalletPage,
      @NonNull CardView exchangeRateCardView, @NonNull FrameLayout frameLayoutWalletPage,
      @NonNull Chip shareCoinsBtnWalletPage, @NonNull Chip transactionHistoryBtnWalletPage,
      @NonNull Chip withdrawCoinsBtnWalletPage, @NonNull CardView withdrawalBalanceCardView,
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
    this.shareCoinsBtnWalletPage = shareCoinsBtnWalletPage;
    this.transactionHistoryBtnWalletPage = transactionHistoryBtnWalletPage;
    this.withdrawCoinsBtnWalletPage = withdrawCoinsBtnWalletPage;
    this.withdrawalBalanceCardView = withdrawalBalanceCardView;
    this.withdrawalWalletBalanceTxtWalletPage = withdrawalWalletBalanceTxtWalletPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root; the flag then
    // makes this method call addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one returns null and breaks out of this block,
    // id names exactly the view that was missing.
    missingId: {
      // IDs keep their underscores while fields drop them and capitalise the next letter:
      // backActivityBtn_WalletActivity becomes backActivityBtnWalletActivity.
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

      // Case in the ID is kept as written, so convertBalanceBtn_walletPage and
      // transactionHistoryBtn_walletPage use a lower-case w, unlike the other _WalletPage IDs.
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

      id = R.id.depositCoinsBtn_WalletPage;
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

      id = R.id.shareCoinsBtn_WalletPage;
      Chip shareCoinsBtnWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (shareCoinsBtnWalletPage == null) {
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

      // The root cast requires a LinearLayout; a layout whose root is another type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new ActivityWalletBinding((LinearLayout) rootView, backActivityBtnWalletActivity,
          coinExchangeCurrencyTvWalletPage, coinExchangeRateTvWalletPage,
          convertBalanceBtnWalletPage, depositBalanceCardView, depositCoinsBtnWalletPage,
          depositWalletBalanceTxtWalletPage, exchangeRateCardView, frameLayoutWalletPage,
          shareCoinsBtnWalletPage, transactionHistoryBtnWalletPage, withdrawCoinsBtnWalletPage,
          withdrawalBalanceCardView, withdrawalWalletBalanceTxtWalletPage);
    }
    // When several views are absent, only the first in lookup order is reported; if both
    // depositBalanceCardView and shareCoinsBtn_WalletPage are missing, the message names
    // R.id.depositBalanceCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
