/*
 * Holds typed references to the sign-in screen's logo, button and two text views, plus the root
 * RelativeLayout twice, as rootView and main. inflate produces the view tree, and bind checks four
 * child ids in order, breaking out on the first missing one to report it. A successful bind
 * therefore guarantees every public field is non-null.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ActivitySignInWithGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView welcomeText;

  private ActivitySignInWithGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoImage, @NonNull RelativeLayout main, @NonNull Button signInButton,
      @NonNull TextView subtitleText, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.main = main;
    this.signInButton = signInButton;
    this.subtitleText = subtitleText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInWithGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the optional attach happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_with_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInWithGoogleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      // If both logo_image and welcome_text are missing, logo_image is reported, because its check
      // comes first.
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once logo_image has
      // been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new ActivitySignInWithGoogleBinding((RelativeLayout) rootView, logoImage, main,
          signInButton, subtitleText, welcomeText);
    }
    // Reached only by a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
