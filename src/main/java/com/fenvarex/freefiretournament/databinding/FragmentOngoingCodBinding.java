/*
 * Binds the root LinearLayout of its layout to seven typed children: two ad views (a Google Mobile
 * Ads AdView and a StartApp Banner), a LinearLayout named bannerAdContianer, a fallback
 * LinearLayout, a TextView title, a ProgressBar and a RecyclerView. Both inflate overloads create
 * the tree and pass it to bind. bind resolves the ids one at a time and throws on the first that
 * is absent. The result is a fully populated, unmodifiable set of references. Because every child
 * is required, a layout variant that leaves out either ad view cannot be bound at all.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

public final class FragmentOngoingCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other child here, so a layout without this AdView makes bind throw.
   */
  @NonNull
  public final AdView admobBannerAdView;

  @NonNull
  public final LinearLayout bannerAdContianer;

  @NonNull
  public final LinearLayout notFoundLayoutOngoingFragment;

  @NonNull
  public final TextView onGoingMatchesTitle;

  @NonNull
  public final ProgressBar progressBarOngoingFragment;

  @NonNull
  public final RecyclerView recyclerViewOngoingFragment;

  /**
   * The StartApp Banner is the last lookup in bind, so it is reported only if all six earlier
   * children were found.
   */
  @NonNull
  public final Banner startappBannerAd;

  /**
   * Private; bind is the only caller, and it passes every view only after a non-null check.
   */
  private FragmentOngoingCodBinding(@NonNull LinearLayout rootView,
      @NonNull AdView admobBannerAdView, @NonNull LinearLayout bannerAdContianer,
      @NonNull LinearLayout notFoundLayoutOngoingFragment, @NonNull TextView onGoingMatchesTitle,
      @NonNull ProgressBar progressBarOngoingFragment,
      @NonNull RecyclerView recyclerViewOngoingFragment, @NonNull Banner startappBannerAd) {
    this.rootView = rootView;
    this.admobBannerAdView = admobBannerAdView;
    this.bannerAdContianer = bannerAdContianer;
    this.notFoundLayoutOngoingFragment = notFoundLayoutOngoingFragment;
    this.onGoingMatchesTitle = onGoingMatchesTitle;
    this.progressBarOngoingFragment = progressBarOngoingFragment;
    this.recyclerViewOngoingFragment = recyclerViewOngoingFragment;
    this.startappBannerAd = startappBannerAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied as layout params, and the
   * root is left unattached.
   */
  @NonNull
  public static FragmentOngoingCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflation. When requested, attaching happens through addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentOngoingCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ongoing_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingCodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in the order the fields are declared. A break leaves the block as soon as
    // one lookup fails, carrying that lookup's id to the error path.
    missingId: {
      id = R.id.admobBannerAdView;
      AdView admobBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerAdContianer;
      LinearLayout bannerAdContianer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContianer == null) {
        break missingId;
      }

      id = R.id.notFoundLayout_ongoingFragment;
      LinearLayout notFoundLayoutOngoingFragment = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayoutOngoingFragment == null) {
        break missingId;
      }

      id = R.id.onGoingMatchesTitle;
      TextView onGoingMatchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (onGoingMatchesTitle == null) {
        break missingId;
      }

      id = R.id.progressBar_ongoingFragment;
      ProgressBar progressBarOngoingFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOngoingFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_ongoingFragment;
      RecyclerView recyclerViewOngoingFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOngoingFragment == null) {
        break missingId;
      }

      id = R.id.startappBannerAd;
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentOngoingCodBinding((LinearLayout) rootView, admobBannerAdView,
          bannerAdContianer, notFoundLayoutOngoingFragment, onGoingMatchesTitle,
          progressBarOngoingFragment, recyclerViewOngoingFragment, startappBannerAd);
    }
    // For example, if both ad views were absent, only admobBannerAdView would be named, because it
    // is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
