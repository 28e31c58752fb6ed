/*
 * Wraps a layout rooted in a LinearLayout and exposes three Chip views, a FrameLayout and a
 * TextView as final fields. inflate produces the tree unattached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the five IDs in a fixed order and either returns a
 * complete binding or throws naming the first ID it could not find.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.chip.Chip;

public final class FragmentUpcomingFreefireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip duoBtnChipUpcomingFragment;

  @NonNull
  public final FrameLayout frameLayoutUpcomingFragment;

  @NonNull
  public final Chip soloBtnChipUpcomingFragment;

  @NonNull
  public final Chip squadBtnChipUpcomingFragment;

  @NonNull
  public final TextView upComingMatchesTitle;

  private FragmentUpcomingFreefireBinding(@NonNull LinearLayout rootView,
      @NonNull Chip duoBtnChipUpcomingFragment, @NonNull FrameLayout frameLayoutUpcomingFragment,
      @NonNull Chip soloBtnChipUpcomingFragment, @NonNull Chip squadBtnChipUpcomingFragment,
      @NonNull TextView upComingMatchesTitle) {
    this.rootView = rootView;
    this.duoBtnChipUpcomingFragment = duoBtnChipUpcomingFragment;
    this.frameLayoutUpcomingFragment = frameLayoutUpcomingFragment;
    this.soloBtnChipUpcomingFragment = soloBtnChipUpcomingFragment;
    this.squadBtnChipUpcomingFragment = squadBtnChipUpcomingFragment;
    this.upComingMatchesTitle = upComingMatchesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingFreefireBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingFreefireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take its layout params without
    // changing the return value away from the root.
    View root = inflater.inflate(R.layout.fragment_upcoming_freefire, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if this is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingFreefireBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any lookup that returns null jumps to the end of this block, and the throw then uses the id
    // assigned just before that lookup.
    missingId: {
      // Checked first: if this chip is missing, the error names duoBtnChip_upcomingFragment even
      // if later views are missing too.
      id = R.id.duoBtnChip_upcomingFragment;
      Chip duoBtnChipUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (duoBtnChipUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.frameLayout_upcomingFragment;
      FrameLayout frameLayoutUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.soloBtnChip_upcomingFragment;
      Chip soloBtnChipUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (soloBtnChipUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.squadBtnChip_upcomingFragment;
      Chip squadBtnChipUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (squadBtnChipUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.upComingMatchesTitle;
      TextView upComingMatchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (upComingMatchesTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException rather than NullPointerException if the root is not
      // a LinearLayout.
      return new FragmentUpcomingFreefireBinding((LinearLayout) rootView,
          duoBtnChipUpcomingFragment, frameLayoutUpcomingFragment, soloBtnChipUpcomingFragment,
          squadBtnChipUpcomingFragment, upComingMatchesTitle);
    }
    // For example, if only the solo chip is absent, id holds R.id.soloBtnChip_upcomingFragment and
    // the message ends in :id/soloBtnChip_upcomingFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
