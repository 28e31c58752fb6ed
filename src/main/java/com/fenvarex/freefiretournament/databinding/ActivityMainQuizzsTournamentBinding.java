/*
 * Gives typed access to a RelativeLayout screen with a bottom navigation bar and a frame layout,
 * and also exposes the root as main. Either inflate overload builds the tree and passes its root
 * to bind, which checks the children in field order and throws on the first one that is absent.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainQuizzsTournamentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  /**
   * Same object as rootView: bind fills it with the root itself, not with a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private ActivityMainQuizzsTournamentBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull RelativeLayout main,
      @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.main = main;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQuizzsTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQuizzsTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_quizzs_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQuizzsTournamentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // No lookup happens here, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-id exception; at this point id still holds the
      // navigation bar's id.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      return new ActivityMainQuizzsTournamentBinding((RelativeLayout) rootView, bottomNavigationBar,
          main, mainFrameLayout);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
