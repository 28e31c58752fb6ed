/*
 * Binds the CoD solo upcoming-matches layout, which has a not-found panel, a progress bar and a
 * list, to typed final fields. inflate builds the layout and passes its root to bind. bind looks
 * up the three children in order and throws if any is absent. As a result, a constructed binding
 * always has all three views.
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

public final class FragmentSoloUpcomingCodBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is set from the view given to bind, which must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayoutSoloUpcomingFragment;

  @NonNull
  public final ProgressBar progressBarSoloUpcomingFragment;

  @NonNull
  public final RecyclerView recyclerViewSoloUpcomingFragment;

  private FragmentSoloUpcomingCodBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSoloUpcomingCodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoloUpcomingCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only provides layout params. Attaching afterwards by hand
    // means bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_solo_upcoming_cod, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoloUpcomingCodBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // Breaking out of this block skips the return and leads to the exception. With the list and
    // progress bar both missing, the progress bar is reported because it is looked up first.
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

      // Built only when all three lookups succeeded. A non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentSoloUpcomingCodBinding((LinearLayout) rootView,
          notFoundLayoutSoloUpcomingFragment, progressBarSoloUpcomingFragment,
          recyclerViewSoloUpcomingFragment);
    }
    // The resource name lets the exception identify the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
