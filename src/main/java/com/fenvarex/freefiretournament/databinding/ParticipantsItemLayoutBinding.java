/*
 * Binds the two text views of participants_item_layout under a LinearLayout root. inflate builds
 * the layout and hands its root to bind. bind looks up participantsGameIdTv_participantsItemLayout
 * first, then participantsNumberTv_participantsItemLayout, and constructs the binding only when
 * both exist.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ParticipantsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView participantsGameIdTvParticipantsItemLayout;

  @NonNull
  public final TextView participantsNumberTvParticipantsItemLayout;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ParticipantsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView participantsGameIdTvParticipantsItemLayout,
      @NonNull TextView participantsNumberTvParticipantsItemLayout) {
    this.rootView = rootView;
    this.participantsGameIdTvParticipantsItemLayout = participantsGameIdTvParticipantsItemLayout;
    this.participantsNumberTvParticipantsItemLayout = participantsNumberTvParticipantsItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach. An attachToParent of true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.participants_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If the first lookup fails, the second is never attempted, so the message names only the
    // first id even when both views are absent.
    missingId: {
      id = R.id.participantsGameIdTv_participantsItemLayout;
      TextView participantsGameIdTvParticipantsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (participantsGameIdTvParticipantsItemLayout == null) {
        break missingId;
      }

      id = R.id.participantsNumberTv_participantsItemLayout;
      TextView participantsNumberTvParticipantsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (participantsNumberTvParticipantsItemLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // children were found.
      return new ParticipantsItemLayoutBinding((LinearLayout) rootView,
          participantsGameIdTvParticipantsItemLayout, participantsNumberTvParticipantsItemLayout);
    }
    // getResourceName gives the id's package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
