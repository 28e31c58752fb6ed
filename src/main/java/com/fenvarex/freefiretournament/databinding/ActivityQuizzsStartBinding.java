/*
 * Holds typed references to the quiz start screen's views: inflate builds the layout and hands its
 * root to bind, which looks up the start button and throws if it is absent.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ActivityQuizzsStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final Button startBtn;

  private ActivityQuizzsStartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull Button startBtn) {
    this.rootView = rootView;
    this.main = main;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizzsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizzsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching, if
    // wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_quizzs_start, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizzsStartBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayoutCompat, before any child lookup
    // runs.
    LinearLayoutCompat main = (LinearLayoutCompat) rootView;

    Button startBtn = ViewBindings.findChildViewById(rootView, R.id.startBtn);
    if (startBtn == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.startBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityQuizzsStartBinding((LinearLayoutCompat) rootView, main, startBtn);
  }
}
