/*
 * Binds one upcoming-match card: a LinearLayout root and fifteen child views, held in final
 * fields. They are nine TextViews, two ImageViews, a Button, a ProgressView, a CountdownView and a
 * LinearLayout. inflate builds the tree from R.layout.upcoming_match_item_layout. bind resolves
 * every child by id, in alphabetical field order, before the private constructor runs. Any missing
 * child stops the whole binding with an exception; there is no partial result.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.fenvarex.freefiretournament.R;
import com.skydoves.progressview.ProgressView;

/**
 * Holds no state beyond the view references, each set once in the constructor; getRoot exposes the
 * root through the ViewBinding interface.
 */
public final class UpcomingMatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryFeeTvUpcomingMatchItemCard;

  @NonNull
  public final ImageView headerImageUpcomingMatchItemCard;

  @NonNull
  public final ImageView imageView;

  /**
   * ProgressView from the skydoves progressview library, required by bind like every other field.
   */
  @NonNull
  public final ProgressView joiningsProgressViewUpcomingMatchItemCard;

  @NonNull
  public final TextView matchDateTvUpcomingMatchItemCard;

  @NonNull
  public final Button matchJoinBtnUpcomingMatchItemCard;

  @NonNull
  public final TextView matchMapTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchPrizePoolTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchSpotsLeftTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchTitleTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchTypeTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchVersionTvUpcomingMatchItemCard;

  @NonNull
  public final TextView perKillTvUpcomingMatchItemCard;

  /**
   * Declared as a LinearLayout, not a Button, so the view under R.id.prizePoolDropdownBtn must be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout prizePoolDropdownBtn;

  /**
   * CountdownView from the cn.iwgang countdownview library; bind requires it, so the layout cannot
   * drop it without bind throwing.
   */
  @NonNull
  public final CountdownView timeCountDownView;

  /**
   * Sixteen parameters in the same order as the fields, passed positionally by bind. Since many
   * share the TextView type, swapping two arguments would still compile but would wire the wrong
   * views.
   */
  private UpcomingMatchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryFeeTvUpcomingMatchItemCard,
      @NonNull ImageView headerImageUpcomingMatchItemCard, @NonNull ImageView imageView,
      @NonNull ProgressView joiningsProgressViewUpcomingMatchItemCard,
      @NonNull TextView matchDateTvUpcomingMatchItemCard,
      @NonNull Button matchJoinBtnUpcomingMatchItemCard,
      @NonNull TextView matchMapTvUpcomingMatchItemCard,
      @NonNull TextView matchPrizePoolTvUpcomingMatchItemCard,
      @NonNull TextView matchSpotsLeftTvUpcomingMatchItemCard,
      @NonNull TextView matchTitleTvUpcomingMatchItemCard,
      @NonNull TextView matchTypeTvUpcomingMatchItemCard,
      @NonNull TextView matchVersionTvUpcomingMatchItemCard,
      @NonNull TextView perKillTvUpcomingMatchItemCard,
      @NonNull LinearLayout prizePoolDropdownBtn, @NonNull CountdownView timeCountDownView) {
    this.rootView = rootView;
    this.entryFeeTvUpcomingMatchItemCard = entryFeeTvUpcomingMatchItemCard;
    this.headerImageUpcomingMatchItemCard = headerImageUpcomingMatchItemCard;
    this.imageView = imageView;
    this.joiningsProgressViewUpcomingMatchItemCard = joiningsProgressViewUpcomingMatchItemCard;
    this.matchDateTvUpcomingMatchItemCard = matchDateTvUpcomingMatchItemCard;
    this.matchJoinBtnUpcomingMatchItemCard = matchJoinBtnUpcomingMatchItemCard;
    this.matchMapTvUpcomingMatchItemCard = matchMapTvUpcomingMatchItemCard;
    this.matchPrizePoolTvUpcomingMatchItemCard = matchPrizePoolTvUpcomingMatchItemCard;
    this.matchSpotsLeftTvUpcomingMatchItemCard = matchSpotsLeftTvUpcomingMatchItemCard;
    this.matchTitleTvUpcomingMatchItemCard = matchTitleTvUpcomingMatchItemCard;
    this.matchTypeTvUpcomingMatchItemCard = matchTypeTvUpcomingMatchItemCard;
    this.matchVersionTvUpcomingMatchItemCard = matchVersionTvUpcomingMatchItemCard;
    this.perKillTvUpcomingMatchItemCard = perKillTvUpcomingMatchItemCard;
    this.prizePoolDropdownBtn = prizePoolDropdownBtn;
    this.timeCountDownView = timeCountDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root whose layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so bind receives the card root
    // itself rather than parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.upcoming_match_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingMatchItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins. If both entryFee and headerImage are
      // missing, only the entryFee id is reported.
      id = R.id.entryFeeTv_upcomingMatchItemCard;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException at this assignment rather than yielding null.
      TextView entryFeeTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.headerImage_upcomingMatchItemCard;
      ImageView headerImageUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (headerImageUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.joiningsProgressView_upcomingMatchItemCard;
      ProgressView joiningsProgressViewUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (joiningsProgressViewUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchDateTv_upcomingMatchItemCard;
      TextView matchDateTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDateTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchJoinBtn_upcomingMatchItemCard;
      Button matchJoinBtnUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchJoinBtnUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchMapTv_upcomingMatchItemCard;
      TextView matchMapTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchMapTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchPrizePoolTv_upcomingMatchItemCard;
      TextView matchPrizePoolTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchPrizePoolTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchSpotsLeftTv_upcomingMatchItemCard;
      TextView matchSpotsLeftTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchSpotsLeftTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchTitleTv_upcomingMatchItemCard;
      TextView matchTitleTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchTypeTv_upcomingMatchItemCard;
      TextView matchTypeTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchVersionTv_upcomingMatchItemCard;
      TextView matchVersionTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchVersionTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.perKillTv_upcomingMatchItemCard;
      TextView perKillTvUpcomingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (perKillTvUpcomingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.prizePoolDropdownBtn;
      LinearLayout prizePoolDropdownBtn = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolDropdownBtn == null) {
        break missingId;
      }

      // Last required view; getting past this check means all fifteen lookups succeeded.
      id = R.id.timeCountDownView;
      CountdownView timeCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (timeCountDownView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type;
      // otherwise a ClassCastException is thrown here.
      return new UpcomingMatchItemLayoutBinding((LinearLayout) rootView,
          entryFeeTvUpcomingMatchItemCard, headerImageUpcomingMatchItemCard, imageView,
          joiningsProgressViewUpcomingMatchItemCard, matchDateTvUpcomingMatchItemCard,
          matchJoinBtnUpcomingMatchItemCard, matchMapTvUpcomingMatchItemCard,
          matchPrizePoolTvUpcomingMatchItemCard, matchSpotsLeftTvUpcomingMatchItemCard,
          matchTitleTvUpcomingMatchItemCard, matchTypeTvUpcomingMatchItemCard,
          matchVersionTvUpcomingMatchItemCard, perKillTvUpcomingMatchItemCard,
          prizePoolDropdownBtn, timeCountDownView);
    }
    // id holds whichever lookup broke out. For example, a layout lacking only the countdown gives
    // a message ending in :id/timeCountDownView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
