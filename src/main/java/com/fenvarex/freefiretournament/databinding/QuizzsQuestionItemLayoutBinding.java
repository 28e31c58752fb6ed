/*
 * Gives typed access to the eleven child views of the inflated quizzs_question_item_layout:
 * question and number texts, four option views, a next view, a timer text, a linear and a circular
 * progress indicator, and an indicator text. bind resolves them in a fixed order, nextBtn first
 * and timerTextView last, and builds the instance only when every one is found; the first gap
 * throws a NullPointerException naming that id. Each inflate overload ends in bind, and getRoot
 * returns the LinearLayout root.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class QuizzsQuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The next and option controls are declared as AppCompatTextView, so the views under those ids
   * must be AppCompatTextView instances or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final AppCompatTextView option1Btn;

  @NonNull
  public final AppCompatTextView option2Btn;

  @NonNull
  public final AppCompatTextView option3Btn;

  @NonNull
  public final AppCompatTextView option4Btn;

  @NonNull
  public final CircularProgressIndicator questionCircularIndicator;

  @NonNull
  public final LinearProgressIndicator questionIndicator;

  @NonNull
  public final AppCompatTextView questionIndicatorTxt;

  @NonNull
  public final AppCompatTextView questionNumber;

  @NonNull
  public final AppCompatTextView questionTxt;

  @NonNull
  public final AppCompatTextView timerTextView;

  /**
   * Private and called only from bind, with all eleven views already checked for null.
   */
  private QuizzsQuestionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nextBtn, @NonNull AppCompatTextView option1Btn,
      @NonNull AppCompatTextView option2Btn, @NonNull AppCompatTextView option3Btn,
      @NonNull AppCompatTextView option4Btn,
      @NonNull CircularProgressIndicator questionCircularIndicator,
      @NonNull LinearProgressIndicator questionIndicator,
      @NonNull AppCompatTextView questionIndicatorTxt, @NonNull AppCompatTextView questionNumber,
      @NonNull AppCompatTextView questionTxt, @NonNull AppCompatTextView timerTextView) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.option1Btn = option1Btn;
    this.option2Btn = option2Btn;
    this.option3Btn = option3Btn;
    this.option4Btn = option4Btn;
    this.questionCircularIndicator = questionCircularIndicator;
    this.questionIndicator = questionIndicator;
    this.questionIndicatorTxt = questionIndicatorTxt;
    this.questionNumber = questionNumber;
    this.questionTxt = questionTxt;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizzsQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attach so the return value is the inflated root; the explicit
   * addView then attaches it only when asked, which needs a non-null parent.
   */
  @NonNull
  public static QuizzsQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quizzs_question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizzsQuestionItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in the order the fields are declared and each break skips the rest, so a
    // layout missing both option2Btn and timerTextView reports only option2Btn.
    missingId: {
      id = R.id.nextBtn;
      AppCompatTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.option1Btn;
      AppCompatTextView option1Btn = ViewBindings.findChildViewById(rootView, id);
      if (option1Btn == null) {
        break missingId;
      }

      id = R.id.option2Btn;
      AppCompatTextView option2Btn = ViewBindings.findChildViewById(rootView, id);
      if (option2Btn == null) {
        break missingId;
      }

      id = R.id.option3Btn;
      AppCompatTextView option3Btn = ViewBindings.findChildViewById(rootView, id);
      if (option3Btn == null) {
        break missingId;
      }

      id = R.id.option4Btn;
      AppCompatTextView option4Btn = ViewBindings.findChildViewById(rootView, id);
      if (option4Btn == null) {
        break missingId;
      }

      // The two progress indicators are typed as the Material CircularProgressIndicator and
      // LinearProgressIndicator, so a view of another class under these ids fails at the
      // assignment with ClassCastException.
      id = R.id.question_circular_indicator;
      CircularProgressIndicator questionCircularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (questionCircularIndicator == null) {
        break missingId;
      }

      id = R.id.question_indicator;
      LinearProgressIndicator questionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (questionIndicator == null) {
        break missingId;
      }

      id = R.id.question_indicator_txt;
      AppCompatTextView questionIndicatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionIndicatorTxt == null) {
        break missingId;
      }

      id = R.id.question_number;
      AppCompatTextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_Txt;
      AppCompatTextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      AppCompatTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root itself must be a LinearLayout or
      // this cast throws.
      return new QuizzsQuestionItemLayoutBinding((LinearLayout) rootView, nextBtn, option1Btn,
          option2Btn, option3Btn, option4Btn, questionCircularIndicator, questionIndicator,
          questionIndicatorTxt, questionNumber, questionTxt, timerTextView);
    }
    // id is the last value assigned before the break, which is the id of the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
