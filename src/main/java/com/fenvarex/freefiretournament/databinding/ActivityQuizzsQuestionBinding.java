/*
 * Gives typed access to a LinearLayoutCompat screen holding a ViewPager2, and also exposes the
 * root as main. inflate builds the tree, and bind casts the root, then finds the pager by id,
 * throwing with its resource name if it is absent.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvarex.freefiretournament.R;

public final class ActivityQuizzsQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQuizzsQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizzsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizzsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quizzs_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizzsQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is ever assigned; the throw below cannot run with id unset,
      // because the only break follows the assignment, which Java's definite-assignment rules
      // require.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when the pager was found; the root is cast a second time but is the same
      // object already held in main.
      return new ActivityQuizzsQuestionBinding((LinearLayoutCompat) rootView, main, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
