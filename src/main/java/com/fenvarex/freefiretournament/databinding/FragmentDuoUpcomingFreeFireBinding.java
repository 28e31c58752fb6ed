/*
 * Binds the root LinearLayout of its layout resource to three typed child references: a fallback
 * LinearLayout, a ProgressBar and a RecyclerView. The child ids are the same ones the other
 * duo-upcoming bindings use, but the views come from this class's own layout. The inflate
 * overloads only create the view tree and then defer to bind, which checks that each required
 * child exists. An instance cannot be built with a null child, and its references never change
 * afterwards.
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

public final class FragmentDuoUpcomingFreeFireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayoutDuoUpcomingFragment;

  @NonNull
  public final ProgressBar progressBarDuoUpcomingFragment;

  @NonNull
  public final RecyclerView recyclerViewDuoUpcomingFragment;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private FragmentDuoUpcomingFreeFireBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayoutDuoUpcomingFragment,
      @NonNull ProgressBar progressBarDuoUpcomingFragment,
      @NonNull RecyclerView recyclerViewDuoUpcomingFragment) {
    this.rootView = rootView;
    this.notFoundLayoutDuoUpcomingFragment = notFoundLayoutDuoUpcomingFragment;
    this.progressBarDuoUpcomingFragment = progressBarDuoUpcomingFragment;
    this.recyclerViewDuoUpcomingFragment = recyclerViewDuoUpcomingFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached root. Because there is no parent, the root element's layout_ sizes
   * are not applied as layout params.
   */
  @NonNull
  public static FragmentDuoUpcomingFreeFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and addView then attaches it if asked.
   * A non-null parent still shapes the root's layout params even when attachToParent is false.
   */
  @NonNull
  public static FragmentDuoUpcomingFreeFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_duo_upcoming__free_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuoUpcomingFreeFireBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup assigns id before it searches, so a break always leaves id naming the child that
    // could not be found.
    missingId: {
      id = R.id.notFoundLayout_duoUpcomingFragment;
      LinearLayout notFoundLayoutDuoUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayoutDuoUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_duoUpcomingFragment;
      ProgressBar progressBarDuoUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDuoUpcomingFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_duoUpcomingFragment;
      RecyclerView recyclerViewDuoUpcomingFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDuoUpcomingFragment == null) {
        break missingId;
      }

      // This cast is where a root that is not a LinearLayout fails, with ClassCastException.
      return new FragmentDuoUpcomingFreeFireBinding((LinearLayout) rootView,
          notFoundLayoutDuoUpcomingFragment, progressBarDuoUpcomingFragment,
          recyclerViewDuoUpcomingFragment);
    }
    // For example, if the RecyclerView is absent, the message ends with its resource name
    // recyclerView_duoUpcomingFragment, qualified by package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
