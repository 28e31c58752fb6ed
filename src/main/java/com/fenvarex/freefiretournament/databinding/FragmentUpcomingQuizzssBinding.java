/*
 * Binds the fragment_upcoming_quizzss layout to typed view references. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up three required children by id and either
 * returns an object holding them or throws, naming the first id it could not find. Callers read
 * the public fields directly instead of searching the tree themselves.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class FragmentUpcomingQuizzssBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout notFoundLayoutSoloUpcomingFragment;

  @NonNull
  public final ProgressBar progressBarSoloUpcomingFragment;

  @NonNull
  public final RecyclerView recyclerViewSoloUpcomingFragment;

  private FragmentUpcomingQuizzssBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingQuizzssBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root element have nothing to resolve
    // against. A caller that adds the view itself must supply suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingQuizzssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens explicitly below, and with attachToParent true but a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upcoming_quizzss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingQuizzssBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id on the view
    // that was missing. Because the lookups run in a fixed order, only the first absent view is
    // ever reported.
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

      return new FragmentUpcomingQuizzssBinding((LinearLayoutCompat) rootView,
          notFoundLayoutSoloUpcomingFragment, progressBarSoloUpcomingFragment,
          recyclerViewSoloUpcomingFragment);
    }
    // Example: if the not-found layout exists but the progress bar does not, id still equals
    // R.id.progressBar_soloUpcomingFragment. The message then ends with
    // id/progressBar_soloUpcomingFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
