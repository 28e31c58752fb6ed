/*
 * Binds a layout whose root is a LinearLayout to final references for three of its descendants: a
 * LinearLayout, a ProgressBar and a RecyclerView. Inflation and binding take the same path as in
 * the other bindings here. inflate builds the view tree, then bind looks up each child by ID and
 * either returns a fully populated instance or throws.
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

public final class FragmentSquadUpcomingPubgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayoutSquadUpcomingFragment;

  @NonNull
  public final ProgressBar progressBarSquadUpcomingFragment;

  @NonNull
  public final RecyclerView recyclerViewSquadUpcomingFragment;

  /**
   * Reachable only from bind, which has already null-checked every view passed in.
   */
  private FragmentSquadUpcomingPubgBinding(@NonNull LinearLayout rootView,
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
    // Returns the same root object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSquadUpcomingPubgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadUpcomingPubgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because attaching inside inflate would
    // make it return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_squad_upcoming_pubg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadUpcomingPubgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, so if several views are missing, only the first one, the
    // not-found layout, is reported.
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

      // Throws ClassCastException if the layout root is not a LinearLayout. The three views may
      // sit at any depth below the root, because findChildViewById searches the root's children
      // and their subtrees.
      return new FragmentSquadUpcomingPubgBinding((LinearLayout) rootView,
          notFoundLayoutSquadUpcomingFragment, progressBarSquadUpcomingFragment,
          recyclerViewSquadUpcomingFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
