/*
 * Binds the card_preview layout. The inflate methods build the view tree from
 * R.layout.card_preview and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up six child views by id: a title, a header image, two labels and two
 * RecyclerViews. It stores them in public final fields next to the LinearLayout root, so callers
 * get typed access without repeated lookups. A layout missing any of these ids fails at once in
 * bind instead of at first use.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class CardPreviewBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it is given to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTitleTvCardPreview;

  @NonNull
  public final ImageView headerImageCardPreview;

  @NonNull
  public final TextView matchRulesLabelTv;

  @NonNull
  public final TextView participantsLabelTv;

  @NonNull
  public final RecyclerView recyclerViewCardPreview;

  @NonNull
  public final RecyclerView recyclerViewForRulesCardPreview;

  /**
   * Private, so within this class instances come from bind, which has already checked every
   * argument for null.
   */
  private CardPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTitleTvCardPreview, @NonNull ImageView headerImageCardPreview,
      @NonNull TextView matchRulesLabelTv, @NonNull TextView participantsLabelTv,
      @NonNull RecyclerView recyclerViewCardPreview,
      @NonNull RecyclerView recyclerViewForRulesCardPreview) {
    this.rootView = rootView;
    this.cardTitleTvCardPreview = cardTitleTvCardPreview;
    this.headerImageCardPreview = headerImageCardPreview;
    this.matchRulesLabelTv = matchRulesLabelTv;
    this.participantsLabelTv = participantsLabelTv;
    this.recyclerViewCardPreview = recyclerViewCardPreview;
    this.recyclerViewForRulesCardPreview = recyclerViewForRulesCardPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built for that container, but with
    // attachToRoot false. That makes inflate return the layout's own root rather than parent; bind
    // needs that root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPreviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so the thrown message names the first missing id. For example,
      // if both the header image and the rules label are absent, the error reports
      // headerImage_cardPreview.
      id = R.id.cardTitleTv_cardPreview;
      TextView cardTitleTvCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTvCardPreview == null) {
        break missingId;
      }

      id = R.id.headerImage_cardPreview;
      ImageView headerImageCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (headerImageCardPreview == null) {
        break missingId;
      }

      id = R.id.matchRulesLabelTv;
      TextView matchRulesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (matchRulesLabelTv == null) {
        break missingId;
      }

      id = R.id.participantsLabelTv;
      TextView participantsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (participantsLabelTv == null) {
        break missingId;
      }

      id = R.id.recyclerView_cardPreview;
      RecyclerView recyclerViewCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCardPreview == null) {
        break missingId;
      }

      id = R.id.recyclerViewForRules_cardPreview;
      RecyclerView recyclerViewForRulesCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForRulesCardPreview == null) {
        break missingId;
      }

      return new CardPreviewBinding((LinearLayout) rootView, cardTitleTvCardPreview,
          headerImageCardPreview, matchRulesLabelTv, participantsLabelTv, recyclerViewCardPreview,
          recyclerViewForRulesCardPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
