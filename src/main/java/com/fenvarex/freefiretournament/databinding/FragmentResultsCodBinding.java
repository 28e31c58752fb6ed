/*
 * Connects the fragment_results_cod layout to typed fields under a LinearLayout root. inflate
 * builds the tree from that layout and bind finds an AdView, a startapp Banner, a LinearLayout
 * container, a title TextView, a not-found LinearLayout, a ProgressBar and a RecyclerView by id.
 * These ids and types match those in FragmentResultsFreefireBinding, so the two classes differ
 * only in the layout they inflate and the class they return. bind changes no visibility or
 * content.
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

public final class FragmentResultsCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView admobBannerAdView;

  @NonNull
  public final LinearLayout bannerAdContianer;

  @NonNull
  public final TextView matchesResultTitle;

  @NonNull
  public final LinearLayout notFoundLayoutResultFragment;

  @NonNull
  public final ProgressBar progressBarResultFragment;

  @NonNull
  public final RecyclerView recyclerViewResultFragment;

  @NonNull
  public final Banner startappBannerAd;

  /**
   * Private; only bind constructs it, once each of the seven views has been found.
   */
  private FragmentResultsCodBinding(@NonNull LinearLayout rootView,
      @NonNull AdView admobBannerAdView, @NonNull LinearLayout bannerAdContianer,
      @NonNull TextView matchesResultTitle, @NonNull LinearLayout notFoundLayoutResultFragment,
      @NonNull ProgressBar progressBarResultFragment,
      @NonNull RecyclerView recyclerViewResultFragment, @NonNull Banner startappBannerAd) {
    this.rootView = rootView;
    this.admobBannerAdView = admobBannerAdView;
    this.bannerAdContianer = bannerAdContianer;
    this.matchesResultTitle = matchesResultTitle;
    this.notFoundLayoutResultFragment = notFoundLayoutResultFragment;
    this.progressBarResultFragment = progressBarResultFragment;
    this.recyclerViewResultFragment = recyclerViewResultFragment;
    this.startappBannerAd = startappBannerAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout passed to bind. All bound views lie beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentResultsCodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it only shapes layout params. Attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_results_cod, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsCodBinding bind(@NonNull View rootView) {
    // Each id is stored before lookup so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id naming the view just tried. For example, with
    // progressBar_resultFragment absent, id is R.id.progressBar_resultFragment at the break, and
    // the recycler view and banner are not looked up.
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

      id = R.id.matchesResultTitle;
      TextView matchesResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchesResultTitle == null) {
        break missingId;
      }

      id = R.id.notFoundLayout_resultFragment;
      LinearLayout notFoundLayoutResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayoutResultFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_resultFragment;
      // The assignment casts to ProgressBar, so a different view class under this id throws
      // ClassCastException rather than the missing-view error.
      ProgressBar progressBarResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResultFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_resultFragment;
      RecyclerView recyclerViewResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResultFragment == null) {
        break missingId;
      }

      id = R.id.startappBannerAd;
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // bind only reaches this point with every lookup non-null. The root cast to LinearLayout
      // throws ClassCastException for another root type.
      return new FragmentResultsCodBinding((LinearLayout) rootView, admobBannerAdView,
          bannerAdContianer, matchesResultTitle, notFoundLayoutResultFragment,
          progressBarResultFragment, recyclerViewResultFragment, startappBannerAd);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
