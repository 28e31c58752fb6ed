/*
 * Binds the CoD squad upcoming-matches layout, with its not-found panel, progress bar and list, to
 * typed final fields. inflate builds the layout and passes its root to bind. bind resolves each
 * child by id before the private constructor runs. Because of this, a binding only ever exists
 * with all three views present, and a missing one ends in an exception naming it.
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

public final class FragmentSquadUpcomingCodBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is filled from the view given to bind, which must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayoutSquadUpcomingFragment;

  @NonNull
  public final ProgressBar progressBarSquadUpcomingFragment;

  @NonNull
  public final RecyclerView recyclerViewSquadUpcomingFragment;

  private FragmentSquadUpcomingCodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayoutSquadUpcomingFragment,
      @NonNull ProgressBar progressBarSquadUpcomingFragment,
      @NonNull RecyclerView recyclerViewSquadUpcomingFragment) {
    this.rootView = rootView;
    this.notFoundLayoutSquadUpcomingFragment = notFoundLayoutSquadUpcomingFragment;
    this.progressBarSquadUpcomingFragment = progressBarSquadUpcomingFragment;
    this.recyclerViewSquadUpcomingFragment = recyclerViewSquadUpcomingFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquadUpcomingCodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadUpcomingCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent contributes only layout params. Adding the view by hand
    // afterwards keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_squad_upcoming_cod, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadUpcomingCodBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup as it runs, so the error path can name the missing view.
    int id;
    // A null lookup breaks out here and bypasses construction. When several views are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.notFoundLayout_squadUpcomingFragment;
      LinearLayout notFoundLayoutSquadUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayoutSquadUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_squadUpcomingFragment;
      ProgressBar progressBarSquadUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSquadUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_squadUpcomingFragment;
      RecyclerView recyclerViewSquadUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSquadUpcomingFragment == null) {
        break missingId;
      }

      // Built only when every lookup succeeded. A root of another type throws ClassCastException
      // at this cast.
      return new FragmentSquadUpcomingCodBinding((LinearLayout) rootView,
          notFoundLayoutSquadUpcomingFragment, progressBarSquadUpcomingFragment,
          recyclerViewSquadUpcomingFragment);
    }
    // Converts the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
