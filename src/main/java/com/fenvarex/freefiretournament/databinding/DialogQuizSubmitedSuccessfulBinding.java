/*
 * Wraps the quiz result dialog layout. inflate builds the view tree from
 * R.layout.dialog_quiz_submited_successful and hands its root to bind. bind looks up ten child
 * views by id and stores them, with the root, in final fields, so callers read fields and getRoot
 * instead of calling findViewById. Binding either finds every view or throws, so no field is left
 * null.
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

public final class DialogQuizSubmitedSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Total;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView correct;

  @NonNull
  public final Button playAgainBtn;

  @NonNull
  public final TextView quizResultLabel;

  /**
   * Same object as rootView: bind casts the root here instead of searching beneath it, so the two
   * fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout quizResultLayout;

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

  private DialogQuizSubmitedSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Total, @NonNull TextView congratsText, @NonNull TextView correct,
      @NonNull Button playAgainBtn, @NonNull TextView quizResultLabel,
      @NonNull ConstraintLayout quizResultLayout, @NonNull CardView resultCard,
      @NonNull TextView scoreText, @NonNull TextView scoreValue, @NonNull TextView titleText,
      @NonNull TextView wrong) {
    this.rootView = rootView;
    this.Total = Total;
    this.congratsText = congratsText;
    this.correct = correct;
    this.playAgainBtn = playAgainBtn;
    this.quizResultLabel = quizResultLabel;
    this.quizResultLayout = quizResultLayout;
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
  public static DialogQuizSubmitedSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays unattached; the caller
    // must place getRoot() in a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizSubmitedSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, because inflating
    // with attach true would return the parent rather than the new root that bind needs. When
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_quiz_submited_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizSubmitedSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. The lookups run in
    // this fixed order, so only the first missing view is reported.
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

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      ConstraintLayout quizResultLayout = (ConstraintLayout) rootView;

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

      return new DialogQuizSubmitedSuccessfulBinding((ConstraintLayout) rootView, Total,
          congratsText, correct, playAgainBtn, quizResultLabel, quizResultLayout, resultCard,
          scoreText, scoreValue, titleText, wrong);
    }
    // Reached only after a break. Example: Total and congratsText are found but correct is not, so
    // id is R.id.correct and the message ends with a name like
    // com.fenvarex.freefiretournament:id/correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
