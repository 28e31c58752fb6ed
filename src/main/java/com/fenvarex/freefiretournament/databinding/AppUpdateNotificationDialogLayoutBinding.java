/*
 * Binds the app update dialog layout, a LinearLayout root with one required update button, to
 * typed references. inflate builds it from R.layout.app_update_notification_dialog_layout and
 * hands the root to bind, which finds the button or throws a NullPointerException naming its ID.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class AppUpdateNotificationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateBtnAppUpdateDialogLayout;

  private AppUpdateNotificationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button updateBtnAppUpdateDialogLayout) {
    this.rootView = rootView;
    this.updateBtnAppUpdateDialogLayout = updateBtnAppUpdateDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateNotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateNotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching then happens
    // only through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.app_update_notification_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateNotificationDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.updateBtn_appUpdateDialogLayout;
      Button updateBtnAppUpdateDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnAppUpdateDialogLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AppUpdateNotificationDialogLayoutBinding((LinearLayout) rootView,
          updateBtnAppUpdateDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
