/*
 * Exposes the spin reward screen's wheel, spin button, text, layouts and banner containers as
 * typed fields. Both inflate overloads end in bind, which checks eight child ids in a fixed order,
 * building the instance only when all are present and otherwise reporting the first missing one by
 * name. The root RelativeLayout is stored twice, as rootView and as mainLayout.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.startapp.sdk.ads.banner.Mrec;

import rubikstudio.library.LuckyWheelView;

public final class ActivitySpinRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout availableSpinLayout;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final RelativeLayout bannerAdsLayout;

  /**
   * Same view as rootView; bind sets it by casting the root, with no lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView remainingSpinTaskText;

  @NonNull
  public final Button spinBtn;

  @NonNull
  public final LinearLayout spinRewardLayout;

  /**
   * LuckyWheelView from the imported wheel library; a view with this id of another type fails at
   * the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final LuckyWheelView spinWheelView;

  /**
   * Typed Mrec here, while the scratch screen's container with the same id name is a Cover.
   */
  @NonNull
  public final Mrec startappBannerAdContainer;

  /**
   * Private; instances come only from bind, which has already checked each argument.
   */
  private ActivitySpinRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout availableSpinLayout, @NonNull LinearLayout bannerAdContainer,
      @NonNull RelativeLayout bannerAdsLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView remainingSpinTaskText, @NonNull Button spinBtn,
      @NonNull LinearLayout spinRewardLayout, @NonNull LuckyWheelView spinWheelView,
      @NonNull Mrec startappBannerAdContainer) {
    this.rootView = rootView;
    this.availableSpinLayout = availableSpinLayout;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdsLayout = bannerAdsLayout;
    this.mainLayout = mainLayout;
    this.remainingSpinTaskText = remainingSpinTaskText;
    this.spinBtn = spinBtn;
    this.spinRewardLayout = spinRewardLayout;
    this.spinWheelView = spinWheelView;
    this.startappBannerAdContainer = startappBannerAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies layout params, and the step
    // below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_spin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinRewardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves the failing one in id.
      id = R.id.availableSpinLayout;
      LinearLayout availableSpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableSpinLayout == null) {
        break missingId;
      }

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

      // Cast after three lookups, so a root of another type throws ClassCastException here only
      // when those three were found.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.remainingSpinTaskText;
      TextView remainingSpinTaskText = ViewBindings.findChildViewById(rootView, id);
      if (remainingSpinTaskText == null) {
        break missingId;
      }

      id = R.id.spinBtn;
      Button spinBtn = ViewBindings.findChildViewById(rootView, id);
      if (spinBtn == null) {
        break missingId;
      }

      id = R.id.spinRewardLayout;
      LinearLayout spinRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinRewardLayout == null) {
        break missingId;
      }

      id = R.id.spinWheelView;
      LuckyWheelView spinWheelView = ViewBindings.findChildViewById(rootView, id);
      if (spinWheelView == null) {
        break missingId;
      }

      id = R.id.startappBannerAdContainer;
      Mrec startappBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAdContainer == null) {
        break missingId;
      }

      return new ActivitySpinRewardBinding((RelativeLayout) rootView, availableSpinLayout,
          bannerAdContainer, bannerAdsLayout, mainLayout, remainingSpinTaskText, spinBtn,
          spinRewardLayout, spinWheelView, startappBannerAdContainer);
    }
    // Turns the id left by the break into its full resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a missing view crashes the caller unless it catches NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
