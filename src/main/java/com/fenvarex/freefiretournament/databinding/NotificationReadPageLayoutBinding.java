/*
 * Wraps the views of notification_read_page_layout in typed fields so callers need no findViewById
 * calls or casts. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up five children by id in a fixed order and builds the binding only when all of them exist. The
 * resulting fields and the LinearLayout returned by getRoot never change for the life of the
 * object.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class NotificationReadPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBannerImageView;

  @NonNull
  public final ImageView notificationCancelBtn;

  @NonNull
  public final Button notificationMoreInfoFromAdminBtn;

  @NonNull
  public final TextView notificationViewMessageTxt;

  @NonNull
  public final TextView notificationViewTitleTxt;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view; none of the fields can hold null.
   */
  private NotificationReadPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBannerImageView, @NonNull ImageView notificationCancelBtn,
      @NonNull Button notificationMoreInfoFromAdminBtn,
      @NonNull TextView notificationViewMessageTxt, @NonNull TextView notificationViewTitleTxt) {
    this.rootView = rootView;
    this.notificationBannerImageView = notificationBannerImageView;
    this.notificationCancelBtn = notificationCancelBtn;
    this.notificationMoreInfoFromAdminBtn = notificationMoreInfoFromAdminBtn;
    this.notificationViewMessageTxt = notificationViewMessageTxt;
    this.notificationViewTitleTxt = notificationViewTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationReadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root, and attaching is done by hand below. If attachToParent is true while parent is null,
    // the next step throws a NullPointerException.
    View root = inflater.inflate(R.layout.notification_read_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so when a view is missing, the root is already in parent
    // by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NotificationReadPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_banner_imageView;
      ImageView notificationBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerImageView == null) {
        break missingId;
      }

      id = R.id.notificationCancelBtn;
      ImageView notificationCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationCancelBtn == null) {
        break missingId;
      }

      id = R.id.notification_more_info_from_adminBtn;
      Button notificationMoreInfoFromAdminBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationMoreInfoFromAdminBtn == null) {
        break missingId;
      }

      id = R.id.notificationView_message_txt;
      TextView notificationViewMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewMessageTxt == null) {
        break missingId;
      }

      id = R.id.notificationView_titleTxt;
      TextView notificationViewTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewTitleTxt == null) {
        break missingId;
      }

      return new NotificationReadPageLayoutBinding((LinearLayout) rootView,
          notificationBannerImageView, notificationCancelBtn, notificationMoreInfoFromAdminBtn,
          notificationViewMessageTxt, notificationViewTitleTxt);
    }
    // Example: if the layout has no view with R.id.notificationCancelBtn, the banner lookup passes
    // and the second lookup breaks out. The message then names that id, in the package:id/name
    // form that getResourceName returns, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
