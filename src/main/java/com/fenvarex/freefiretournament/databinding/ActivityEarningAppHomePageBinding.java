/*
 * Binds the activity_earning_app_home_page layout, a RelativeLayout root holding twelve looked-up
 * views: layouts, a scroll view, reward cards, balance views and an ad banner view from the
 * com.startapp library. The inflate methods funnel into bind, which checks each child by id in a
 * fixed order. bind builds the binding only when all twelve are found; otherwise it throws, naming
 * the first absent id. Callers then reach the views through the final public fields, which are
 * never null in a returned binding.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.startapp.sdk.ads.banner.Mrec;

public final class ActivityEarningAppHomePageBinding implements ViewBinding {
  /**
   * The private root is exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bannerAdsLayout;

  @NonNull
  public final LinearLayout homeBalanceLayout;

  @NonNull
  public final ImageView homeBalanceLayoutIcon;

  @NonNull
  public final TextView homeBalanceText;

  @NonNull
  public final ScrollView mainContentlayout;

  @NonNull
  public final CardView scratchRewardCardBtn;

  @NonNull
  public final CardView spinRewardCardBtn;

  /**
   * This field's type comes from the com.startapp ads library rather than the platform, so binding
   * this layout needs that library available. Its lookup is checked like every other view.
   */
  @NonNull
  public final Mrec startappBannerAdContainer;

  @NonNull
  public final LinearLayout topDecoLayoutHomeFragment;

  @NonNull
  public final CardView visitRewardCardBtn;

  @NonNull
  public final LinearLayout visitRewardLayout;

  /**
   * Only bind calls this constructor, after all twelve lookups have returned views; it stores the
   * references and does nothing else.
   */
  private ActivityEarningAppHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull LinearLayout bannerAdsLayout,
      @NonNull LinearLayout homeBalanceLayout, @NonNull ImageView homeBalanceLayoutIcon,
      @NonNull TextView homeBalanceText, @NonNull ScrollView mainContentlayout,
      @NonNull CardView scratchRewardCardBtn, @NonNull CardView spinRewardCardBtn,
      @NonNull Mrec startappBannerAdContainer, @NonNull LinearLayout topDecoLayoutHomeFragment,
      @NonNull CardView visitRewardCardBtn, @NonNull LinearLayout visitRewardLayout) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdsLayout = bannerAdsLayout;
    this.homeBalanceLayout = homeBalanceLayout;
    this.homeBalanceLayoutIcon = homeBalanceLayoutIcon;
    this.homeBalanceText = homeBalanceText;
    this.mainContentlayout = mainContentlayout;
    this.scratchRewardCardBtn = scratchRewardCardBtn;
    this.spinRewardCardBtn = spinRewardCardBtn;
    this.startappBannerAdContainer = startappBannerAdContainer;
    this.topDecoLayoutHomeFragment = topDecoLayoutHomeFragment;
    this.visitRewardCardBtn = visitRewardCardBtn;
    this.visitRewardLayout = visitRewardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningAppHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningAppHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is added to parent by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_earning_app_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningAppHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so at a break, id names exactly the view that
    // failed. If all twelve are found, the return inside the block runs and the throw is skipped.
    missingId: {
      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdsLayout;
      LinearLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      id = R.id.home_balance_layout;
      LinearLayout homeBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceLayout == null) {
        break missingId;
      }

      id = R.id.homeBalanceLayout_icon;
      ImageView homeBalanceLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceLayoutIcon == null) {
        break missingId;
      }

      id = R.id.home_balance_text;
      TextView homeBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceText == null) {
        break missingId;
      }

      id = R.id.mainContentlayout;
      ScrollView mainContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentlayout == null) {
        break missingId;
      }

      id = R.id.scratchRewardCardBtn;
      CardView scratchRewardCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (scratchRewardCardBtn == null) {
        break missingId;
      }

      id = R.id.spinRewardCardBtn;
      CardView spinRewardCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (spinRewardCardBtn == null) {
        break missingId;
      }

      id = R.id.startappBannerAdContainer;
      Mrec startappBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.topDeco_layout_HomeFragment;
      LinearLayout topDecoLayoutHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (topDecoLayoutHomeFragment == null) {
        break missingId;
      }

      id = R.id.visitRewardCardBtn;
      CardView visitRewardCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitRewardCardBtn == null) {
        break missingId;
      }

      id = R.id.visitRewardLayout;
      LinearLayout visitRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitRewardLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityEarningAppHomePageBinding((RelativeLayout) rootView, bannerAdContainer,
          bannerAdsLayout, homeBalanceLayout, homeBalanceLayoutIcon, homeBalanceText,
          mainContentlayout, scratchRewardCardBtn, spinRewardCardBtn, startappBannerAdContainer,
          topDecoLayoutHomeFragment, visitRewardCardBtn, visitRewardLayout);
    }
    // For example, if only visitRewardLayout is absent, the eleven earlier lookups succeed, id is
    // left at R.id.visitRewardLayout, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, so one missing view stops
    // the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
