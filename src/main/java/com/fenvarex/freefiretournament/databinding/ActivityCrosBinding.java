/*
 * Binds the text views, card and button of the activity_cros layout to typed fields under a
 * ConstraintLayout root. Either inflate method leads to bind, which checks ten child views by id
 * in a fixed order and constructs the binding only when all are present. Otherwise it throws,
 * naming the first missing id. The root is reachable twice: through getRoot and through the public
 * field main.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ActivityCrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Total;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView correct;

  /**
   * This field refers to the same ConstraintLayout object as rootView. bind fills it straight from
   * the root instead of by a lookup, so it can never be the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button playAgainBtn;

  @NonNull
  public final TextView quizResultLabel;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wrong;

  /**
   * Called only from bind once every lookup has returned a view, so each field it stores is
   * non-null.
   */
  private ActivityCrosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Total,
      @NonNull TextView congratsText, @NonNull TextView correct, @NonNull ConstraintLayout main,
      @NonNull Button playAgainBtn, @NonNull TextView quizResultLabel,
      @NonNull CardView resultCard, @NonNull TextView scoreText, @NonNull TextView scoreValue,
      @NonNull TextView titleText, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.Total = Total;
    this.congratsText = congratsText;
    this.correct = correct;
    this.main = main;
    this.playAgainBtn = playAgainBtn;
    this.quizResultLabel = quizResultLabel;
    this.resultCard = resultCard;
    this.scoreText = scoreText;
    this.scoreValue = scoreValue;
    this.titleText = titleText;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind needs. The parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_cros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If playAgainBtn is the first view not found, the three lookups before it succeed, id stays
    // at R.id.playAgainBtn, and control jumps to the throw below.
    missingId: {
      id = R.id.Total;
      TextView Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      // This is a cast, not a search, so it sits between lookups without touching id. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playAgainBtn;
      Button playAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAgainBtn == null) {
        break missingId;
      }

      id = R.id.quizResultLabel;
      TextView quizResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (quizResultLabel == null) {
        break missingId;
      }

      id = R.id.resultCard;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scoreValue;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      // The first two layout arguments, rootView and main, are the same object.
      return new ActivityCrosBinding((ConstraintLayout) rootView, Total, congratsText, correct,
          main, playAgainBtn, quizResultLabel, resultCard, scoreText, scoreValue, titleText, wrong);
    }
    // Gives the full resource name of the first missing view, so the exception message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
