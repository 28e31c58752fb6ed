/*
 * Binds the daily_task_limit_full_layout tree, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the views, and bind finds a Lottie animation view, an OK button and
 * two text views by id, throwing if any is missing. The fields carry the resource ids' names as
 * they stand.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class DailyTaskLimitFullLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that class and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * LottieAnimationView from the Lottie library. bind's generic lookup assigns whatever view has
   * id lottie2, so a different class there throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final Button okBtn1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private DailyTaskLimitFullLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie2, @NonNull Button okBtn1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.lottie2 = lottie2;
    this.okBtn1 = okBtn1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskLimitFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskLimitFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root itself, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.daily_task_limit_full_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskLimitFullLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order lottie2, okBtn1, text2, text3 decides which id a failure reports. With only
      // text3 absent, the first three lookups succeed and the message names text3.
      id = R.id.lottie2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = R.id.okBtn1;
      Button okBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (okBtn1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new DailyTaskLimitFullLayoutBinding((RelativeLayout) rootView, lottie2, okBtn1, text2,
          text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
