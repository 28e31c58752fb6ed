/*
 * Gives typed access to the views of the activity_home layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up 23 required descendants by id in a fixed order
 * and, only when every lookup succeeds, passes them with the root to the private constructor. The
 * first id not found ends the lookups and is reported in a NullPointerException carrying its
 * resource name. All fields are final, so a binding keeps the views it was built with for its
 * whole life.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.gms.ads.AdView;
import com.library.foysaltech.smarteist.autoimageslider.SliderView;
import com.startapp.sdk.ads.banner.Banner;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Layout root handed to bind. It is cast to RelativeLayout only at construction, so a root of
   * another type fails after all lookups have run.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two ad views, admobBannerAdView (AdView) and startappBannerAd (Banner), are bound like any
   * other view, and bind fails if the layout lacks either one.
   */
  @NonNull
  public final AdView admobBannerAdView;

  @NonNull
  public final LinearLayout bannerAdContianer;

  /**
   * Each of the five card groups (cod, earningApp, freefire, pubg, quizzs) exposes a CardView, an
   * ImageView and a title TextView. Their ids are searched independently, so nothing here checks
   * that the image and title sit inside the matching card.
   */
  @NonNull
  public final CardView codCardHomeActivity;

  @NonNull
  public final ImageView codCardImageView;

  @NonNull
  public final TextView codCardTitleTextView;

  @NonNull
  public final CardView earningAppCardHomeActivity;

  @NonNull
  public final ImageView earningAppCardImageView;

  @NonNull
  public final TextView earningAppCardTitleTextView;

  @NonNull
  public final CardView freefireCardHomeActivity;

  @NonNull
  public final ImageView freefireCardImageView;

  @NonNull
  public final TextView freefireCardTitleTextView;

  /**
   * Held as SliderView. A view with this id of any other class makes its assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CardView imageSliderLayoutHolder;

  @NonNull
  public final CardView pubgCardHomeActivity;

  @NonNull
  public final ImageView pubgCardImageView;

  @NonNull
  public final TextView pubgCardTitleTextView;

  @NonNull
  public final LinearLayout publicNotificationLayout;

  @NonNull
  public final TextView publicNotificationTvHomeActivity;

  @NonNull
  public final CardView quizzsCardHomeActivity;

  @NonNull
  public final ImageView quizzsCardImageView;

  @NonNull
  public final TextView quizzsCardTitleTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Banner startappBannerAd;

  /**
   * Called only from bind once every lookup is non-null, so no field is null. Many parameters
   * share a type (six CardViews, five ImageViews, six TextViews, two LinearLayouts), so arguments
   * passed in the wrong position would still compile and bind the wrong view.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull AdView admobBannerAdView,
      @NonNull LinearLayout bannerAdContianer, @NonNull CardView codCardHomeActivity,
      @NonNull ImageView codCardImageView, @NonNull TextView codCardTitleTextView,
      @NonNull CardView earningAppCardHomeActivity, @NonNull ImageView earningAppCardImageView,
      @NonNull TextView earningAppCardTitleTextView, @NonNull CardView freefireCardHomeActivity,
      @NonNull ImageView freefireCardImageView, @NonNull TextView freefireCardTitleTextView,
      @NonNull SliderView imageSlider, @NonNull CardView imageSliderLayoutHolder,
      @NonNull CardView pubgCardHomeActivity, @NonNull ImageView pubgCardImageView,
      @NonNull TextView pubgCardTitleTextView, @NonNull LinearLayout publicNotificationLayout,
      @NonNull TextView publicNotificationTvHomeActivity, @NonNull CardView quizzsCardHomeActivity,
      @NonNull ImageView quizzsCardImageView, @NonNull TextView quizzsCardTitleTextView,
      @NonNull ScrollView scrollView, @NonNull Banner startappBannerAd) {
    this.rootView = rootView;
    this.admobBannerAdView = admobBannerAdView;
    this.bannerAdContianer = bannerAdContianer;
    this.codCardHomeActivity = codCardHomeActivity;
    this.codCardImageView = codCardImageView;
    this.codCardTitleTextView = codCardTitleTextView;
    this.earningAppCardHomeActivity = earningAppCardHomeActivity;
    this.earningAppCardImageView = earningAppCardImageView;
    this.earningAppCardTitleTextView = earningAppCardTitleTextView;
    this.freefireCardHomeActivity = freefireCardHomeActivity;
    this.freefireCardImageView = freefireCardImageView;
    this.freefireCardTitleTextView = freefireCardTitleTextView;
    this.imageSlider = imageSlider;
    this.imageSliderLayoutHolder = imageSliderLayoutHolder;
    this.pubgCardHomeActivity = pubgCardHomeActivity;
    this.pubgCardImageView = pubgCardImageView;
    this.pubgCardTitleTextView = pubgCardTitleTextView;
    this.publicNotificationLayout = publicNotificationLayout;
    this.publicNotificationTvHomeActivity = publicNotificationTvHomeActivity;
    this.quizzsCardHomeActivity = quizzsCardHomeActivity;
    this.quizzsCardImageView = quizzsCardImageView;
    this.quizzsCardTitleTextView = quizzsCardTitleTextView;
    this.scrollView = scrollView;
    this.startappBannerAd = startappBannerAd;
  }

  /**
   * Returns the root bind received, narrowed to RelativeLayout. It is the same instance on every
   * call, never a fresh inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root element's layout_ attributes into
   * LayoutParams, so the root gets default params once it is added to a container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, not
    // parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view the root
      // remains attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, such as a root inflated elsewhere.
   * rootView must be a RelativeLayout or the final cast fails.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed, and lookup order decides which view is reported when several are absent. For
    // example, if both imageSlider and scrollView are missing, imageSlider is checked first and is
    // the one named.
    missingId: {
      id = R.id.admobBannerAdView;
      // findChildViewById searches below rootView and returns null when nothing carries the id,
      // which is the only case that breaks out.
      AdView admobBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerAdContianer;
      LinearLayout bannerAdContianer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContianer == null) {
        break missingId;
      }

      id = R.id.cod_card_HomeActivity;
      CardView codCardHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (codCardHomeActivity == null) {
        break missingId;
      }

      id = R.id.codCardImageView;
      ImageView codCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (codCardImageView == null) {
        break missingId;
      }

      id = R.id.codCardTitleTextView;
      TextView codCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (codCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.earningApp_card_HomeActivity;
      CardView earningAppCardHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (earningAppCardHomeActivity == null) {
        break missingId;
      }

      id = R.id.earningAppCardImageView;
      ImageView earningAppCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (earningAppCardImageView == null) {
        break missingId;
      }

      id = R.id.earningAppCardTitleTextView;
      TextView earningAppCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (earningAppCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.freefire_card_HomeActivity;
      CardView freefireCardHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (freefireCardHomeActivity == null) {
        break missingId;
      }

      id = R.id.freefireCardImageView;
      ImageView freefireCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (freefireCardImageView == null) {
        break missingId;
      }

      id = R.id.freefireCardTitleTextView;
      TextView freefireCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (freefireCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageSliderLayoutHolder;
      CardView imageSliderLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderLayoutHolder == null) {
        break missingId;
      }

      id = R.id.pubg_card_HomeActivity;
      CardView pubgCardHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (pubgCardHomeActivity == null) {
        break missingId;
      }

      id = R.id.pubgCardImageView;
      ImageView pubgCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (pubgCardImageView == null) {
        break missingId;
      }

      id = R.id.pubgCardTitleTextView;
      TextView pubgCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pubgCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.publicNotificationLayout;
      LinearLayout publicNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicNotificationLayout == null) {
        break missingId;
      }

      id = R.id.publicNotificationTv_HomeActivity;
      TextView publicNotificationTvHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (publicNotificationTvHomeActivity == null) {
        break missingId;
      }

      id = R.id.quizzs_card_HomeActivity;
      CardView quizzsCardHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (quizzsCardHomeActivity == null) {
        break missingId;
      }

      id = R.id.quizzsCardImageView;
      ImageView quizzsCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (quizzsCardImageView == null) {
        break missingId;
      }

      id = R.id.quizzsCardTitleTextView;
      TextView quizzsCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizzsCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all 23 lookups succeeded.
      id = R.id.startappBannerAd;
      Banner startappBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (startappBannerAd == null) {
        break missingId;
      }

      // Reached only with every view found. The RelativeLayout cast is done here, after all
      // lookups, so a wrongly typed root surfaces as ClassCastException rather than the
      // missing-view message.
      return new ActivityHomeBinding((RelativeLayout) rootView, admobBannerAdView,
          bannerAdContianer, codCardHomeActivity, codCardImageView, codCardTitleTextView,
          earningAppCardHomeActivity, earningAppCardImageView, earningAppCardTitleTextView,
          freefireCardHomeActivity, freefireCardImageView, freefireCardTitleTextView, imageSlider,
          imageSliderLayoutHolder, pubgCardHomeActivity, pubgCardImageView, pubgCardTitleTextView,
          publicNotificationLayout, publicNotificationTvHomeActivity, quizzsCardHomeActivity,
          quizzsCardImageView, quizzsCardTitleTextView, scrollView, startappBannerAd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending in
    // id/scrollView, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Nothing in this class catches it, so
    // it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
