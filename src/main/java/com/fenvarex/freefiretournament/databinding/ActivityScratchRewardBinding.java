/*
 * Exposes the scratch reward screen's views, including an animation view, a scratch view and the
 * banner containers, as typed fields. inflate turns the layout into a view tree and passes its
 * root to bind, which checks ten child ids in turn and builds the instance only if all of them are
 * found. The root RelativeLayout fills both rootView and mainLayout, so those two fields refer to
 * the same view.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.startapp.sdk.ads.banner.Cover;

public final class ActivityScratchRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final RelativeLayout bannerAdsLayout;

  @NonNull
  public final LinearLayout loadNewScratchCardBtn;

  @NonNull
  public final LottieAnimationView lotte3;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView remainingScratchCardText;

  @NonNull
  public final CardView scratchCardView;

  @NonNull
  public final TextView scratchCoinsText;

  @NonNull
  public final LinearLayout scratchHeaderLayout;

  @NonNull
  public final ScratchView scratchView;

  /**
   * Typed as the ad SDK's Cover banner view; bind casts whatever view carries this id to that
   * type.
   */
  @NonNull
  public final Cover startappBannerAdContainer;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityScratchRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull RelativeLayout bannerAdsLayout,
      @NonNull LinearLayout loadNewScratchCardBtn, @NonNull LottieAnimationView lotte3,
      @NonNull RelativeLayout mainLayout, @NonNull TextView remainingScratchCardText,
      @NonNull CardView scratchCardView, @NonNull TextView scratchCoinsText,
      @NonNull LinearLayout scratchHeaderLayout, @NonNull ScratchView scratchView,
      @NonNull Cover startappBannerAdContainer) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdsLayout = bannerAdsLayout;
    this.loadNewScratchCardBtn = loadNewScratchCardBtn;
    this.lotte3 = lotte3;
    this.mainLayout = mainLayout;
    this.remainingScratchCardText = remainingScratchCardText;
    this.scratchCardView = scratchCardView;
    this.scratchCoinsText = scratchCoinsText;
    this.scratchHeaderLayout = scratchHeaderLayout;
    this.scratchView = scratchView;
    this.startappBannerAdContainer = startappBannerAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // attaching under this code's control.
    View root = inflater.inflate(R.layout.activity_scratch_reward, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; a missing id stops the method at the first failing check in the
   * order written, so with both lotte3 and scratchView absent it reports lotte3.
   */
  @NonNull
  public static ActivityScratchRewardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdsLayout;
      RelativeLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      id = R.id.loadNewScratchCardBtn;
      LinearLayout loadNewScratchCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadNewScratchCardBtn == null) {
        break missingId;
      }

      id = R.id.lotte3;
      LottieAnimationView lotte3 = ViewBindings.findChildViewById(rootView, id);
      if (lotte3 == null) {
        break missingId;
      }

      // Cast after four lookups, so a root that is not a RelativeLayout throws ClassCastException
      // here only if those four were found first.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.remainingScratchCardText;
      TextView remainingScratchCardText = ViewBindings.findChildViewById(rootView, id);
      if (remainingScratchCardText == null) {
        break missingId;
      }

      id = R.id.scratchCardView;
      CardView scratchCardView = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardView == null) {
        break missingId;
      }

      id = R.id.scratchCoinsText;
      TextView scratchCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (scratchCoinsText == null) {
        break missingId;
      }

      id = R.id.scratchHeaderLayout;
      LinearLayout scratchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (scratchHeaderLayout == null) {
        break missingId;
      }

      id = R.id.scratchView;
      // The generic lookup casts unchecked; a view with this id that is not a ScratchView throws
      // ClassCastException at this assignment instead of breaking out.
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.startappBannerAdContainer;
      Cover startappBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAdContainer == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same view already held in
      // mainLayout.
      return new ActivityScratchRewardBinding((RelativeLayout) rootView, bannerAdContainer,
          bannerAdsLayout, loadNewScratchCardBtn, lotte3, mainLayout, remainingScratchCardText,
          scratchCardView, scratchCoinsText, scratchHeaderLayout, scratchView,
          startappBannerAdContainer);
    }
    // Only reached via a break: getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so an uncaught failure ends the caller at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
