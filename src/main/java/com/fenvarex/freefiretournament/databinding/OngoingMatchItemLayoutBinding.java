/*
 * Holds typed references to the ten child views of ongoing_match_item_layout: eight text views,
 * one image view and one button, all under a LinearLayout root. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves the ten children by id in declaration
 * order and constructs the binding only when all of them resolve. Once built, the fields never
 * change, so a holder of the binding can reach each view without further lookups.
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

import com.fenvarex.freefiretournament.R;

public final class OngoingMatchItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind enforces its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryFeeTvOngoingMatchItemCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView matchDateTvOngoingMatchItemCard;

  @NonNull
  public final TextView matchMapTvOngoingMatchItemCard;

  @NonNull
  public final TextView matchPrizePoolTvOngoingMatchItemCard;

  @NonNull
  public final TextView matchTitleTvOngoingMatchItemCard;

  @NonNull
  public final TextView matchTypeTvOngoingMatchItemCard;

  @NonNull
  public final TextView matchVersionTvOngoingMatchItemCard;

  @NonNull
  public final Button matchWatchBtnOngoingMatchItemCard;

  @NonNull
  public final TextView perKillTvOngoingMatchItemCard;

  /**
   * Reached only from bind once all ten lookups have succeeded, so every field is non-null.
   */
  private OngoingMatchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryFeeTvOngoingMatchItemCard, @NonNull ImageView imageView,
      @NonNull TextView matchDateTvOngoingMatchItemCard,
      @NonNull TextView matchMapTvOngoingMatchItemCard,
      @NonNull TextView matchPrizePoolTvOngoingMatchItemCard,
      @NonNull TextView matchTitleTvOngoingMatchItemCard,
      @NonNull TextView matchTypeTvOngoingMatchItemCard,
      @NonNull TextView matchVersionTvOngoingMatchItemCard,
      @NonNull Button matchWatchBtnOngoingMatchItemCard,
      @NonNull TextView perKillTvOngoingMatchItemCard) {
    this.rootView = rootView;
    this.entryFeeTvOngoingMatchItemCard = entryFeeTvOngoingMatchItemCard;
    this.imageView = imageView;
    this.matchDateTvOngoingMatchItemCard = matchDateTvOngoingMatchItemCard;
    this.matchMapTvOngoingMatchItemCard = matchMapTvOngoingMatchItemCard;
    this.matchPrizePoolTvOngoingMatchItemCard = matchPrizePoolTvOngoingMatchItemCard;
    this.matchTitleTvOngoingMatchItemCard = matchTitleTvOngoingMatchItemCard;
    this.matchTypeTvOngoingMatchItemCard = matchTypeTvOngoingMatchItemCard;
    this.matchVersionTvOngoingMatchItemCard = matchVersionTvOngoingMatchItemCard;
    this.matchWatchBtnOngoingMatchItemCard = matchWatchBtnOngoingMatchItemCard;
    this.perKillTvOngoingMatchItemCard = perKillTvOngoingMatchItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ongoing_match_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a layout missing one of the views throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static OngoingMatchItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id; falling
    // through to the return inside means all ten were found.
    missingId: {
      id = R.id.entryFeeTv_ongoingMatchItemCard;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but another type throws ClassCastException rather than
      // breaking out.
      TextView entryFeeTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.matchDateTv_ongoingMatchItemCard;
      TextView matchDateTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDateTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchMapTv_ongoingMatchItemCard;
      TextView matchMapTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchMapTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchPrizePoolTv_ongoingMatchItemCard;
      TextView matchPrizePoolTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchPrizePoolTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchTitleTv_ongoingMatchItemCard;
      TextView matchTitleTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchTypeTv_ongoingMatchItemCard;
      TextView matchTypeTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchVersionTv_ongoingMatchItemCard;
      TextView matchVersionTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchVersionTvOngoingMatchItemCard == null) {
        break missingId;
      }

      id = R.id.matchWatchBtn_ongoingMatchItemCard;
      Button matchWatchBtnOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (matchWatchBtnOngoingMatchItemCard == null) {
        break missingId;
      }

      // Last of the ten checks. The order of the checks decides which id is reported when several
      // are missing: if both imageView and perKillTv_ongoingMatchItemCard are absent, only
      // imageView is named.
      id = R.id.perKillTv_ongoingMatchItemCard;
      TextView perKillTvOngoingMatchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (perKillTvOngoingMatchItemCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout, even when all ten
      // children were found.
      return new OngoingMatchItemLayoutBinding((LinearLayout) rootView,
          entryFeeTvOngoingMatchItemCard, imageView, matchDateTvOngoingMatchItemCard,
          matchMapTvOngoingMatchItemCard, matchPrizePoolTvOngoingMatchItemCard,
          matchTitleTvOngoingMatchItemCard, matchTypeTvOngoingMatchItemCard,
          matchVersionTvOngoingMatchItemCard, matchWatchBtnOngoingMatchItemCard,
          perKillTvOngoingMatchItemCard);
    }
    // Converts the numeric id into its package:id/name resource name for the message; this is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
