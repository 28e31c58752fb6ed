/*
 * Binds the web-visit reward layout to typed references for a WebView, a text view, two banner
 * containers and a Cover view. inflate builds the tree from R.layout.activity_web_visit_reward and
 * passes the root to bind. bind looks up each required child by ID and stops at the first missing
 * one with a NullPointerException naming it. The RelativeLayout root is exposed twice, through
 * getRoot and as mainLayout.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.startapp.sdk.ads.banner.Cover;

public final class ActivityWebVisitRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final RelativeLayout bannerAdsLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as Cover from the imported ad SDK, so the view with ID startappBannerAdContainer must be
   * of that class.
   */
  @NonNull
  public final Cover startappBannerAdContainer;

  @NonNull
  public final TextView visitRewardTimeText;

  @NonNull
  public final WebView visitRewardWebView;

  private ActivityWebVisitRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull RelativeLayout bannerAdsLayout,
      @NonNull RelativeLayout mainLayout, @NonNull Cover startappBannerAdContainer,
      @NonNull TextView visitRewardTimeText, @NonNull WebView visitRewardWebView) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdsLayout = bannerAdsLayout;
    this.mainLayout = mainLayout;
    this.startappBannerAdContainer = startappBannerAdContainer;
    this.visitRewardTimeText = visitRewardTimeText;
    this.visitRewardWebView = visitRewardWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebVisitRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebVisitRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which is added to parent only
    // when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_web_visit_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebVisitRewardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's ID, which the code after
    // the block turns into a message.
    missingId: {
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

      // mainLayout is the root itself, so it needs no lookup and cannot be missing; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.startappBannerAdContainer;
      Cover startappBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.visitRewardTimeText;
      TextView visitRewardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (visitRewardTimeText == null) {
        break missingId;
      }

      id = R.id.visitRewardWebView;
      WebView visitRewardWebView = ViewBindings.findChildViewById(rootView, id);
      if (visitRewardWebView == null) {
        break missingId;
      }

      return new ActivityWebVisitRewardBinding((RelativeLayout) rootView, bannerAdContainer,
          bannerAdsLayout, mainLayout, startappBannerAdContainer, visitRewardTimeText,
          visitRewardWebView);
    }
    // Reached only by a break; if visitRewardWebView is absent, for example, id is
    // R.id.visitRewardWebView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
