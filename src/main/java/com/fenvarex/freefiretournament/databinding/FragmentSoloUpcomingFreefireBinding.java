/*
 * Binds the Free Fire solo upcoming-matches layout, with its not-found panel, progress bar and
 * list, to typed final fields. It uses the same view ids as the CoD and PUBG solo bindings, but
 * inflates its own layout resource. inflate builds the layout and delegates to bind. bind checks
 * each child before calling the private constructor, so no field of a built binding is null.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class FragmentSoloUpcomingFreefireBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayoutSoloUpcomingFragment;

  @NonNull
  public final ProgressBar progressBarSoloUpcomingFragment;

  @NonNull
  public final RecyclerView recyclerViewSoloUpcomingFragment;

  private FragmentSoloUpcomingFreefireBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayoutSoloUpcomingFragment,
      @NonNull ProgressBar progressBarSoloUpcomingFragment,
      @NonNull RecyclerView recyclerViewSoloUpcomingFragment) {
    this.rootView = rootView;
    this.notFoundLayoutSoloUpcomingFragment = notFoundLayoutSoloUpcomingFragment;
    this.progressBarSoloUpcomingFragment = progressBarSoloUpcomingFragment;
    this.recyclerViewSoloUpcomingFragment = recyclerViewSoloUpcomingFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoloUpcomingFreefireBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoloUpcomingFreefireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent can lend layout params without the view being added yet. The
    // manual addView below keeps the returned root as the layout's own element.
    View root = inflater.inflate(R.layout.fragment_solo_upcoming_freefire, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoloUpcomingFreefireBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error path knows which id failed.
    int id;
    // A missing child exits the block before the return. Lookups are ordered, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.notFoundLayout_soloUpcomingFragment;
      LinearLayout notFoundLayoutSoloUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayoutSoloUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_soloUpcomingFragment;
      ProgressBar progressBarSoloUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSoloUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_soloUpcomingFragment;
      RecyclerView recyclerViewSoloUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSoloUpcomingFragment == null) {
        break missingId;
      }

      // Runs only after every lookup found its view. The cast fails with ClassCastException if the
      // root is another view type.
      return new FragmentSoloUpcomingFreefireBinding((LinearLayout) rootView,
          notFoundLayoutSoloUpcomingFragment, progressBarSoloUpcomingFragment,
          recyclerViewSoloUpcomingFragment);
    }
    // Maps the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
