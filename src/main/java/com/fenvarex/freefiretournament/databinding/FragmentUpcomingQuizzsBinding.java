/*
 * Binds a layout whose root is a LinearLayoutCompat to the single TextView inside it. inflate
 * creates the tree and calls bind, which looks up the text view and either builds the binding or
 * throws with the missing ID's name.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class FragmentUpcomingQuizzsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView upComingMatchesTitle;

  private FragmentUpcomingQuizzsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView upComingMatchesTitle) {
    this.rootView = rootView;
    this.upComingMatchesTitle = upComingMatchesTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns LinearLayoutCompat, so bind's cast needs a root of that class or a subclass.
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingQuizzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingQuizzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_upcoming_quizzs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingQuizzsBinding bind(@NonNull View rootView) {
    // With only one view to check, the failure is thrown inline rather than through a labeled
    // block.
    int id = R.id.upComingMatchesTitle;
    TextView upComingMatchesTitle = ViewBindings.findChildViewById(rootView, id);
    if (upComingMatchesTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new FragmentUpcomingQuizzsBinding((LinearLayoutCompat) rootView, upComingMatchesTitle);
  }
}
