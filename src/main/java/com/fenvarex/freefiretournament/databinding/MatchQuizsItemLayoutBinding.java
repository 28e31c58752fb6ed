/*
 * Wraps an inflated match_quizs_item_layout tree in an object that holds typed, non-null
 * references to one Button, one ImageView and eight TextViews, so callers read fields instead of
 * calling findViewById. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the binding only when all ten are found. If any is absent, bind throws
 * and names the first missing id. The ids are the same *_matchResultItemCard ids that
 * MatchResultItemLayoutBinding uses, so this layout must declare every one of them under a
 * LinearLayout root.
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

public final class MatchQuizsItemLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever root it receives to LinearLayout, so a layout whose
     * top element is another view class fails with ClassCastException, not with the missing-view
     * message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button ResultBtnMatchResultItemCard;

    @NonNull
    public final TextView entryFeeTvMatchResultItemCard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView matchDateTvMatchResultItemCard;

    @NonNull
    public final TextView matchMapTvMatchResultItemCard;

    @NonNull
    public final TextView matchPrizePoolTvMatchResultItemCard;

    @NonNull
    public final TextView matchTitleTvMatchResultItemCard;

    @NonNull
    public final TextView matchTypeTvMatchResultItemCard;

    @NonNull
    public final TextView matchVersionTvMatchResultItemCard;

    @NonNull
    public final TextView perKillTvMatchResultItemCard;

    /**
     * Private, so instances can only come from bind, which passes ten views it has already
     * verified.
     */
    private MatchQuizsItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button ResultBtnMatchResultItemCard, @NonNull TextView entryFeeTvMatchResultItemCard,
            @NonNull ImageView imageView, @NonNull TextView matchDateTvMatchResultItemCard,
            @NonNull TextView matchMapTvMatchResultItemCard,
            @NonNull TextView matchPrizePoolTvMatchResultItemCard,
            @NonNull TextView matchTitleTvMatchResultItemCard,
            @NonNull TextView matchTypeTvMatchResultItemCard,
            @NonNull TextView matchVersionTvMatchResultItemCard,
            @NonNull TextView perKillTvMatchResultItemCard) {
        this.rootView = rootView;
        this.ResultBtnMatchResultItemCard = ResultBtnMatchResultItemCard;
        this.entryFeeTvMatchResultItemCard = entryFeeTvMatchResultItemCard;
        this.imageView = imageView;
        this.matchDateTvMatchResultItemCard = matchDateTvMatchResultItemCard;
        this.matchMapTvMatchResultItemCard = matchMapTvMatchResultItemCard;
        this.matchPrizePoolTvMatchResultItemCard = matchPrizePoolTvMatchResultItemCard;
        this.matchTitleTvMatchResultItemCard = matchTitleTvMatchResultItemCard;
        this.matchTypeTvMatchResultItemCard = matchTypeTvMatchResultItemCard;
        this.matchVersionTvMatchResultItemCard = matchVersionTvMatchResultItemCard;
        this.perKillTvMatchResultItemCard = perKillTvMatchResultItemCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root is not attached and gets no layout params built
     * by a parent; the caller has to add getRoot() to a container itself.
     */
    @NonNull
    public static MatchQuizsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchQuizsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type without adding the view. The view is added only when attachToParent is
        // true, and then parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.match_quizs_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchQuizsItemLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, and the throw below can name it.
        int id;
        missingId: {
            // Lookups follow the field order, and the first null result breaks out, so later views
            // are never searched; if both imageView and perKillTv were absent, id stops at
            // R.id.imageView and only that name is reported.
            id = R.id.ResultBtn_matchResultItemCard;
            Button ResultBtnMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (ResultBtnMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.entryFeeTv_matchResultItemCard;
            TextView entryFeeTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (entryFeeTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.matchDateTv_matchResultItemCard;
            TextView matchDateTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (matchDateTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.matchMapTv_matchResultItemCard;
            TextView matchMapTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (matchMapTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.matchPrizePoolTv_matchResultItemCard;
            TextView matchPrizePoolTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (matchPrizePoolTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.matchTitleTv_matchResultItemCard;
            TextView matchTitleTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (matchTitleTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.matchTypeTv_matchResultItemCard;
            TextView matchTypeTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.matchVersionTv_matchResultItemCard;
            TextView matchVersionTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (matchVersionTvMatchResultItemCard == null) {
                break missingId;
            }

            id = R.id.perKillTv_matchResultItemCard;
            TextView perKillTvMatchResultItemCard = ViewBindings.findChildViewById(rootView, id);
            if (perKillTvMatchResultItemCard == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new MatchQuizsItemLayoutBinding((LinearLayout) rootView, ResultBtnMatchResultItemCard,
                    entryFeeTvMatchResultItemCard, imageView, matchDateTvMatchResultItemCard,
                    matchMapTvMatchResultItemCard, matchPrizePoolTvMatchResultItemCard,
                    matchTitleTvMatchResultItemCard, matchTypeTvMatchResultItemCard,
                    matchVersionTvMatchResultItemCard, perKillTvMatchResultItemCard);
        }
        // getResourceName gives the qualified form package:id/name, so a missing entry-fee view
        // produces "Missing required view with ID: " followed by the app package and
        // ":id/entryFeeTv_matchResultItemCard".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
