/*
 * Binds one upcoming-quiz card using the same id names as UpcomingMatchItemLayoutBinding, but with
 * eleven child views instead of fifteen: it has no map, type, version or per-kill text fields.
 * inflate builds the tree from R.layout.upcoming_quizzs_item_layout. bind resolves each child by
 * id in field order and throws on the first one missing; only then does the private constructor
 * store them in final fields.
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
 * Field names match those in UpcomingMatchItemLayoutBinding, but the two classes share no type
 * beyond ViewBinding, so code filling one card cannot accept the other without its own overload.
 */
public final class UpcomingQuizzsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryFeeTvUpcomingMatchItemCard;

  @NonNull
  public final ImageView headerImageUpcomingMatchItemCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressView joiningsProgressViewUpcomingMatchItemCard;

  @NonNull
  public final TextView matchDateTvUpcomingMatchItemCard;

  @NonNull
  public final Button matchJoinBtnUpcomingMatchItemCard;

  @NonNull
  public final TextView matchPrizePoolTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchSpotsLeftTvUpcomingMatchItemCard;

  @NonNull
  public final TextView matchTitleTvUpcomingMatchItemCard;

  @NonNull
  public final LinearLayout prizePoolDropdownBtn;

  @NonNull
  public final CountdownView timeCountDownView;

  /**
   * Twelve parameters passed positionally by bind; several are TextViews, so an order mistake
   * would compile silently.
   */
  private UpcomingQuizzsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryFeeTvUpcomingMatchItemCard,
      @NonNull ImageView headerImageUpcomingMatchItemCard, @NonNull ImageView imageView,
      @NonNull ProgressView joiningsProgressViewUpcomingMatchItemCard,
      @NonNull TextView matchDateTvUpcomingMatchItemCard,
      @NonNull Button matchJoinBtnUpcomingMatchItemCard,
      @NonNull TextView matchPrizePoolTvUpcomingMatchItemCard,
      @NonNull TextView matchSpotsLeftTvUpcomingMatchItemCard,
      @NonNull TextView matchTitleTvUpcomingMatchItemCard,
      @NonNull LinearLayout prizePoolDropdownBtn, @NonNull CountdownView timeCountDownView) {
    this.rootView = rootView;
    this.entryFeeTvUpcomingMatchItemCard = entryFeeTvUpcomingMatchItemCard;
    this.headerImageUpcomingMatchItemCard = headerImageUpcomingMatchItemCard;
    this.imageView = imageView;
    this.joiningsProgressViewUpcomingMatchItemCard = joiningsProgressViewUpcomingMatchItemCard;
    this.matchDateTvUpcomingMatchItemCard = matchDateTvUpcomingMatchItemCard;
    this.matchJoinBtnUpcomingMatchItemCard = matchJoinBtnUpcomingMatchItemCard;
    this.matchPrizePoolTvUpcomingMatchItemCard = matchPrizePoolTvUpcomingMatchItemCard;
    this.matchSpotsLeftTvUpcomingMatchItemCard = matchSpotsLeftTvUpcomingMatchItemCard;
    this.matchTitleTvUpcomingMatchItemCard = matchTitleTvUpcomingMatchItemCard;
    this.prizePoolDropdownBtn = prizePoolDropdownBtn;
    this.timeCountDownView = timeCountDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingQuizzsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingQuizzsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the card root, not parent; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.upcoming_quizzs_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingQuizzsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids come from R.id, so an id name shared with the match card layout maps to the same
      // number; the lookup only searches beneath this rootView.
      id = R.id.entryFeeTv_upcomingMatchItemCard;
      // A view found under this id but of a different class throws a ClassCastException at this
      // assignment, since the generic lookup is unchecked.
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

      id = R.id.prizePoolDropdownBtn;
      LinearLayout prizePoolDropdownBtn = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolDropdownBtn == null) {
        break missingId;
      }

      id = R.id.timeCountDownView;
      CountdownView timeCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (timeCountDownView == null) {
        break missingId;
      }

      // Reached only once all eleven checks have passed; the cast requires a LinearLayout root.
      return new UpcomingQuizzsItemLayoutBinding((LinearLayout) rootView,
          entryFeeTvUpcomingMatchItemCard, headerImageUpcomingMatchItemCard, imageView,
          joiningsProgressViewUpcomingMatchItemCard, matchDateTvUpcomingMatchItemCard,
          matchJoinBtnUpcomingMatchItemCard, matchPrizePoolTvUpcomingMatchItemCard,
          matchSpotsLeftTvUpcomingMatchItemCard, matchTitleTvUpcomingMatchItemCard,
          prizePoolDropdownBtn, timeCountDownView);
    }
    // Example: a layout without prizePoolDropdownBtn passes the first nine checks and breaks at
    // the tenth, so the message names :id/prizePoolDropdownBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
