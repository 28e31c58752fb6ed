/*
 * Connects the fragment_refer layout to typed fields under a RelativeLayout root. inflate builds
 * the tree and bind finds seven views by id: two Buttons, the referral code TextView, a
 * ScrollView, a LinearLayout, an AdView from the Google Mobile Ads library and a Banner from the
 * startapp SDK. Both ad views are required, so a layout missing either one makes bind throw.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

public final class FragmentReferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView admobBannerAdView;

  @NonNull
  public final LinearLayout bannerAdContianer;

  @NonNull
  public final Button checkReferListBtnReferFragment;

  @NonNull
  public final Button referBtnReferFragment;

  @NonNull
  public final TextView referralCodeTvReferFragment;

  @NonNull
  public final ScrollView scrollLyaout1;

  @NonNull
  public final Banner startappBannerAd;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private FragmentReferBinding(@NonNull RelativeLayout rootView, @NonNull AdView admobBannerAdView,
      @NonNull LinearLayout bannerAdContianer,
      @NonNull Button checkReferListBtnReferFragment, @NonNull Button referBtnReferFragment,
      @NonNull TextView referralCodeTvReferFragment, @NonNull ScrollView scrollLyaout1,
      @NonNull Banner startappBannerAd) {
    this.rootView = rootView;
    this.admobBannerAdView = admobBannerAdView;
    this.bannerAdContianer = bannerAdContianer;
    this.checkReferListBtnReferFragment = checkReferListBtnReferFragment;
    this.referBtnReferFragment = referBtnReferFragment;
    this.referralCodeTvReferFragment = referralCodeTvReferFragment;
    this.scrollLyaout1 = scrollLyaout1;
    this.startappBannerAd = startappBannerAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent serves only for layout params; adding to it happens in
    // the next step, on request.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, else NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    // Each id is stored before lookup so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first absent view, so id holds that view's id when
    // the block is left by break.
    missingId: {
      id = R.id.admobBannerAdView;
      // The AdView is checked first, so a layout missing it reports admobBannerAdView even if
      // later views are absent too.
      AdView admobBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerAdContianer;
      LinearLayout bannerAdContianer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContianer == null) {
        break missingId;
      }

      id = R.id.checkReferListBtn_referFragment;
      Button checkReferListBtnReferFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkReferListBtnReferFragment == null) {
        break missingId;
      }

      id = R.id.referBtn_referFragment;
      Button referBtnReferFragment = ViewBindings.findChildViewById(rootView, id);
      if (referBtnReferFragment == null) {
        break missingId;
      }

      id = R.id.referralCodeTv_referFragment;
      TextView referralCodeTvReferFragment = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTvReferFragment == null) {
        break missingId;
      }

      id = R.id.scrollLyaout1;
      ScrollView scrollLyaout1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollLyaout1 == null) {
        break missingId;
      }

      id = R.id.startappBannerAd;
      // The cast to Banner happens at this assignment, so a view with this id but another class
      // throws ClassCastException.
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top view
      // is a different type.
      return new FragmentReferBinding((RelativeLayout) rootView, admobBannerAdView,
          bannerAdContianer, checkReferListBtnReferFragment, referBtnReferFragment,
          referralCodeTvReferFragment, scrollLyaout1, startappBannerAd);
    }
    // The id's resource name, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
