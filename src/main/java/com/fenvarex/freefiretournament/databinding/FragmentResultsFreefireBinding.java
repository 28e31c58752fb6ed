/*
 * Connects the fragment_results_freefire layout to typed fields under a LinearLayout root. inflate
 * builds the tree from that layout and passes it to bind. bind finds, in a fixed order, an AdView,
 * a startapp Banner, a container LinearLayout, a title TextView, a not-found LinearLayout, a
 * ProgressBar and a RecyclerView. Its ids and types are the same as FragmentResultsCodBinding's,
 * so a layout file change that drops one of these ids breaks only the binding for that file.
 * Nothing here alters what the views show.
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

public final class FragmentResultsFreefireBinding implements ViewBinding {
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
   * Private; reached only from bind, after every one of the seven views has passed its null check.
   */
  private FragmentResultsFreefireBinding(@NonNull LinearLayout rootView,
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
    // Returns the root that bind received; every bound view lies beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentResultsFreefireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsFreefireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent, if any, only provides layout params. addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.fragment_results_freefire, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsFreefireBinding bind(@NonNull View rootView) {
    // Each id is stored before lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, with id left pointing at it. For example, if
    // recyclerView_resultFragment is absent, the break leaves id equal to
    // R.id.recyclerView_resultFragment and startappBannerAd is never checked.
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
      ProgressBar progressBarResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResultFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_resultFragment;
      // The assignment casts to RecyclerView, so a view of another class with this id throws
      // ClassCastException here.
      RecyclerView recyclerViewResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResultFragment == null) {
        break missingId;
      }

      id = R.id.startappBannerAd;
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException when the layout's top
      // view has a different type.
      return new FragmentResultsFreefireBinding((LinearLayout) rootView, admobBannerAdView,
          bannerAdContianer, matchesResultTitle, notFoundLayoutResultFragment,
          progressBarResultFragment, recyclerViewResultFragment, startappBannerAd);
    }
    // The message names the missing id by its resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
