/*
 * Binds the app switch dialog layout, a LinearLayout root with a message text view and an OK
 * button, to typed references. inflate builds it from R.layout.app_switch_dialog_layout, and bind
 * looks up both children in order, throwing a NullPointerException with the resource name of the
 * first missing one.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class AppSwitchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the ID appSwitchOffReasomMessageTv_appSwitchDialogLayout with the underscore
   * removed and the next letter capitalised, spelling kept as written.
   */
  @NonNull
  public final TextView appSwitchOffReasomMessageTvAppSwitchDialogLayout;

  @NonNull
  public final Button okBtnAppSwitchDialogLayout;

  private AppSwitchDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appSwitchOffReasomMessageTvAppSwitchDialogLayout,
      @NonNull Button okBtnAppSwitchDialogLayout) {
    this.rootView = rootView;
    this.appSwitchOffReasomMessageTvAppSwitchDialogLayout = appSwitchOffReasomMessageTvAppSwitchDialogLayout;
    this.okBtnAppSwitchDialogLayout = okBtnAppSwitchDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; a true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.app_switch_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSwitchDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appSwitchOffReasomMessageTv_appSwitchDialogLayout;
      TextView appSwitchOffReasomMessageTvAppSwitchDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSwitchOffReasomMessageTvAppSwitchDialogLayout == null) {
        break missingId;
      }

      // Reached only once the message view is found, so a layout missing both views reports the
      // message view's ID.
      id = R.id.okBtn_appSwitchDialogLayout;
      Button okBtnAppSwitchDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnAppSwitchDialogLayout == null) {
        break missingId;
      }

      return new AppSwitchDialogLayoutBinding((LinearLayout) rootView,
          appSwitchOffReasomMessageTvAppSwitchDialogLayout, okBtnAppSwitchDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
