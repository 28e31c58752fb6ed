/*
 * Gives typed access to a RelativeLayout screen whose only bound child is a TextView for a
 * paragraph of text. inflate builds the tree, and bind looks up that one TextView, throwing with
 * its resource name if it is absent.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding never sets this view's text, so the caller must fill it.
   */
  @NonNull
  public final TextView privacyPolicyTextParagraphTxt;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView privacyPolicyTextParagraphTxt) {
    this.rootView = rootView;
    this.privacyPolicyTextParagraphTxt = privacyPolicyTextParagraphTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root layout params during inflation; attaching happens only through
    // addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exception from this block names privacyPolicyTextParagraphTxt; a
    // root of the wrong type fails instead with ClassCastException at the cast below.
    missingId: {
      id = R.id.privacyPolicyTextParagraphTxt;
      TextView privacyPolicyTextParagraphTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextParagraphTxt == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView,
          privacyPolicyTextParagraphTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
