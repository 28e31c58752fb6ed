/*
 * Binds the terms and conditions layout, a RelativeLayout root holding one required TextView, to
 * typed references. inflate builds the tree from R.layout.activity_terms_conditions and hands the
 * root to bind, which looks up the paragraph text view and throws if it is absent.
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

public final class ActivityTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView termsAndConditionsParagraphTxt;

  private ActivityTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView termsAndConditionsParagraphTxt) {
    this.rootView = rootView;
    this.termsAndConditionsParagraphTxt = termsAndConditionsParagraphTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; a true flag then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.termsAndConditionsParagraphTxt;
      TextView termsAndConditionsParagraphTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsParagraphTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityTermsConditionsBinding((RelativeLayout) rootView,
          termsAndConditionsParagraphTxt);
    }
    // Only reached when the lookup fails, so id is R.id.termsAndConditionsParagraphTxt and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
