/*
 * Binds the views of the quiz results layout to typed final fields: an ad view, a banner
 * container, a title, a not-found panel, a progress bar, a list and a second banner. Its view ids
 * and field names match the PUBG results binding, but this class inflates a different layout
 * resource. Both inflate paths end in bind, which checks every child before building the object.
 * So a finished binding never holds a null view.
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

public final class FragmentResultsQuizzsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The root passed to bind must be a LinearLayout for the
   * cast that sets this field to work.
   */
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

  private FragmentResultsQuizzsBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentResultsQuizzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsQuizzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view.
    // Attaching by hand afterwards keeps the returned root the layout's own element rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_results_quizzs, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsQuizzsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once control leaves the labelled block it identifies the
    // first child that was missing.
    int id;
    // Each null result breaks to the error path below and skips construction. The order of lookups
    // decides which missing view is reported when several are absent.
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
      RecyclerView recyclerViewResultFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResultFragment == null) {
        break missingId;
      }

      id = R.id.startappBannerAd;
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentResultsQuizzsBinding((LinearLayout) rootView, admobBannerAdView,
          bannerAdContianer, matchesResultTitle, notFoundLayoutResultFragment,
          progressBarResultFragment, recyclerViewResultFragment, startappBannerAd);
    }
    // The resource name gives a readable identifier for the missing view in the exception text,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
