/*
 * Gives typed access to a RelativeLayout screen holding two ad views, an ad container, a not-found
 * layout, a progress bar and a RecyclerView. inflate builds the tree and hands the root to bind,
 * which looks up six children in a fixed order and throws on the first absent one, naming its id.
 * The binding sets no view state itself.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other fields are final and set once, so a binding stays tied to the tree it was
   * bound to; a fresh inflation needs a new binding.
   */
  @NonNull
  public final AdView admobBannerAdView;

  @NonNull
  public final LinearLayout bannerAdContianer;

  @NonNull
  public final LinearLayout notFoundLayoutNotificationPage;

  @NonNull
  public final ProgressBar progressBarNotificationPage;

  @NonNull
  public final RecyclerView recyclerViewNotificationsPage;

  @NonNull
  public final Banner startappBannerAd;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView admobBannerAdView, @NonNull LinearLayout bannerAdContianer,
      @NonNull LinearLayout notFoundLayoutNotificationPage,
      @NonNull ProgressBar progressBarNotificationPage,
      @NonNull RecyclerView recyclerViewNotificationsPage, @NonNull Banner startappBannerAd) {
    this.rootView = rootView;
    this.admobBannerAdView = admobBannerAdView;
    this.bannerAdContianer = bannerAdContianer;
    this.notFoundLayoutNotificationPage = notFoundLayoutNotificationPage;
    this.progressBarNotificationPage = progressBarNotificationPage;
    this.recyclerViewNotificationsPage = recyclerViewNotificationsPage;
    this.startappBannerAd = startappBannerAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is attached afterwards only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the fields' alphabetical order, so when several views are absent the message
    // reports the first in that order; for example, a layout missing both bannerAdContianer and
    // startappBannerAd reports bannerAdContianer.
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

      // Resource ids keep their underscore spelling, such as notFoundLayout_notificationPage,
      // while the fields drop it, so a search in the layout must use the id spelling rather than
      // the field name.
      id = R.id.notFoundLayout_notificationPage;
      LinearLayout notFoundLayoutNotificationPage = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayoutNotificationPage == null) {
        break missingId;
      }

      id = R.id.progressBar_notificationPage;
      ProgressBar progressBarNotificationPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotificationPage == null) {
        break missingId;
      }

      id = R.id.recyclerView_NotificationsPage;
      RecyclerView recyclerViewNotificationsPage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotificationsPage == null) {
        break missingId;
      }

      id = R.id.startappBannerAd;
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, admobBannerAdView,
          bannerAdContianer, notFoundLayoutNotificationPage, progressBarNotificationPage,
          recyclerViewNotificationsPage, startappBannerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
