/*
 * Binds the privacy policy dialog layout, whose root is a ConstraintLayout, exposing its button
 * row, agree and disagree buttons, progress bar and WebView as non-null fields. Inflation and
 * binding follow the same path as the prize binding: inflate delegates to bind, which looks up
 * each child and throws a NullPointerException naming the first missing id.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Field names are derived from the ids but not equal to them: the id _privacy_policy_btnLayout
   * becomes PrivacyPolicyBtnLayout, with the underscores dropped and the first letter capitalized,
   * so searching the code for the id will not find this field.
   */
  @NonNull public final LinearLayout PrivacyPolicyBtnLayout;

  @NonNull public final Button privacyPolicyAgreeBtn;

  @NonNull public final Button privacyPolicyDisagreeBtn;

  @NonNull public final ProgressBar privacyPolicyProgressBar;

  @NonNull public final WebView privacyPolicyWebView;

  private PrivacyPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout PrivacyPolicyBtnLayout, @NonNull Button privacyPolicyAgreeBtn,
      @NonNull Button privacyPolicyDisagreeBtn, @NonNull ProgressBar privacyPolicyProgressBar,
      @NonNull WebView privacyPolicyWebView) {
    this.rootView = rootView;
    this.PrivacyPolicyBtnLayout = PrivacyPolicyBtnLayout;
    this.privacyPolicyAgreeBtn = privacyPolicyAgreeBtn;
    this.privacyPolicyDisagreeBtn = privacyPolicyDisagreeBtn;
    this.privacyPolicyProgressBar = privacyPolicyProgressBar;
    this.privacyPolicyWebView = privacyPolicyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one decides the reported id, so a
      // layout that has the button row but lacks both buttons reports privacy_policy_agreeBtn.
      id = R.id._privacy_policy_btnLayout;
      LinearLayout PrivacyPolicyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyPolicyBtnLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_agreeBtn;
      Button privacyPolicyAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyAgreeBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy_disagreeBtn;
      Button privacyPolicyDisagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDisagreeBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy_progressBar;
      ProgressBar privacyPolicyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyProgressBar == null) {
        break missingId;
      }

      id = R.id.privacy_policy_webView;
      WebView privacyPolicyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException after every lookup has passed.
      return new PrivacyPolicyDialogBinding((ConstraintLayout) rootView, PrivacyPolicyBtnLayout,
          privacyPolicyAgreeBtn, privacyPolicyDisagreeBtn, privacyPolicyProgressBar,
          privacyPolicyWebView);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
