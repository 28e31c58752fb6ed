/*
 * Binds the activity_faqactivity layout: a RelativeLayout root with one bound text view,
 * faqTextParagraph. Both inflate methods end in bind, which returns a binding only when that view
 * is found among the root's descendants and throws otherwise.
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

public final class ActivityFaqactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faqTextParagraph;

  private ActivityFaqactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView faqTextParagraph) {
    this.rootView = rootView;
    this.faqTextParagraph = faqTextParagraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attaching, if asked, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.faqTextParagraph;
      // The search runs through the root's children, so the text view must sit inside the layout
      // root.
      TextView faqTextParagraph = ViewBindings.findChildViewById(rootView, id);
      if (faqTextParagraph == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityFaqactivityBinding((RelativeLayout) rootView, faqTextParagraph);
    }
    // With a single lookup, the only name this message can contain is the faqTextParagraph id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
