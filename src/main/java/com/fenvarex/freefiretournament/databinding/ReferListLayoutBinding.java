/*
 * Gives typed access to a progress bar, a RecyclerView and a LinearLayout named
 * referListNotFoundLayout inside the inflated refer_list_layout. bind resolves them in that order
 * and builds the instance only when all are present, throwing with the name of the first missing
 * id otherwise. Both inflate overloads end in bind, and getRoot returns the LinearLayout root.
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

public final class ReferListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarReferList;

  @NonNull
  public final RecyclerView recyclerViewReferList;

  @NonNull
  public final LinearLayout referListNotFoundLayout;

  /**
   * Private; bind is its only caller and has already null-checked all three views.
   */
  private ReferListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarReferList, @NonNull RecyclerView recyclerViewReferList,
      @NonNull LinearLayout referListNotFoundLayout) {
    this.rootView = rootView;
    this.progressbarReferList = progressbarReferList;
    this.recyclerViewReferList = recyclerViewReferList;
    this.referListNotFoundLayout = referListNotFoundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the layout params during inflation; the view is attached separately so the
   * return value stays the inflated root, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ReferListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.progressbar_referList;
      ProgressBar progressbarReferList = ViewBindings.findChildViewById(rootView, id);
      if (progressbarReferList == null) {
        break missingId;
      }

      id = R.id.recyclerView_referList;
      RecyclerView recyclerViewReferList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferList == null) {
        break missingId;
      }

      // Declared as LinearLayout; a view of another class under this id throws ClassCastException
      // at this assignment.
      id = R.id.referListNotFoundLayout;
      LinearLayout referListNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (referListNotFoundLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ReferListLayoutBinding((LinearLayout) rootView, progressbarReferList,
          recyclerViewReferList, referListNotFoundLayout);
    }
    // If only the RecyclerView is missing, id holds R.id.recyclerView_referList here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
