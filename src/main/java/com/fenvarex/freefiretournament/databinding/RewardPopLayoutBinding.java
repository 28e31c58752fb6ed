/*
 * Gives typed access to a LinearLayout named bannerAdContainer, a Lottie animation view and two
 * text views of the inflated reward_pop_layout. bind looks them up in that order under the root
 * and builds the instance only when all four exist; the first missing id ends the lookup with a
 * NullPointerException naming it. Both inflate overloads finish in bind, and getRoot returns the
 * RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class RewardPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  /**
   * The close control is a LottieAnimationView, so the view under reward_coin_popup_closeAnimBtn
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView rewardCoinPopupCloseAnimBtn;

  @NonNull
  public final TextView rewardCoinPopupCloseCountText;

  @NonNull
  public final TextView rewardCoinPopupText;

  /**
   * Private; bind is the only caller, passing views it has already checked for null.
   */
  private RewardPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdContainer,
      @NonNull LottieAnimationView rewardCoinPopupCloseAnimBtn,
      @NonNull TextView rewardCoinPopupCloseCountText, @NonNull TextView rewardCoinPopupText) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.rewardCoinPopupCloseAnimBtn = rewardCoinPopupCloseAnimBtn;
    this.rewardCoinPopupCloseCountText = rewardCoinPopupCloseCountText;
    this.rewardCoinPopupText = rewardCoinPopupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false attach flag makes inflate return the new view itself; it is added to parent
   * afterwards only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static RewardPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // bannerAdContainer is checked first, so a layout lacking it fails before any close or text
      // view is examined.
      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.reward_coin_popup_closeAnimBtn;
      LottieAnimationView rewardCoinPopupCloseAnimBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinPopupCloseAnimBtn == null) {
        break missingId;
      }

      id = R.id.reward_coin_popup_closeCountText;
      TextView rewardCoinPopupCloseCountText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinPopupCloseCountText == null) {
        break missingId;
      }

      id = R.id.reward_coin_popup_text;
      TextView rewardCoinPopupText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinPopupText == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new RewardPopLayoutBinding((RelativeLayout) rootView, bannerAdContainer,
          rewardCoinPopupCloseAnimBtn, rewardCoinPopupCloseCountText, rewardCoinPopupText);
    }
    // If only reward_coin_popup_text is missing, id holds that value and the message ends with its
    // package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
