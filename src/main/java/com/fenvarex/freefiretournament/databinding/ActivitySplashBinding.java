/*
 * Binds the splash screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_splash and passes its root to bind. bind looks up each required child by ID
 * and keeps it in a final public field. It checks the children one by one in a fixed order and
 * stops at the first that is absent, turning that ID into a resource name for the exception
 * message. The root must be a ConstraintLayout, because it is cast both for getRoot and for
 * splashMainLayout.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final LinearLayout ff;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout splashMainLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so an instance is only made by bind, after every child lookup has returned a view.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersionTv,
      @NonNull LinearLayout ff, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout splashMainLayout, @NonNull TextView textView,
      @NonNull TextView textView11, @NonNull TextView textView2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.ff = ff;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
    this.splashMainLayout = splashMainLayout;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all failures: a null lookup breaks out with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.appVersionTv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.ff;
      LinearLayout ff = ViewBindings.findChildViewById(rootView, id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root itself serves as splashMainLayout, so it is cast instead of looked up; a root of
      // another type throws ClassCastException here.
      ConstraintLayout splashMainLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, appVersionTv, ff, imageView,
          lottieAnimationView, splashMainLayout, textView, textView11, textView2, videoView);
    }
    // Reached only through a break; getResourceName turns the failed number into its full resource
    // name, so a missing videoView is reported by the name of R.id.videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
