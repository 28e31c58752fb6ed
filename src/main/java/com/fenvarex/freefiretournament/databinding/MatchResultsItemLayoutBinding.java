/*
 * Binds match_results_item_layout, a LinearLayout root with a nested LinearLayout card and four
 * TextViews. The field names suggest a result number, a player's name, kills and winnings. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind resolves the five
 * children in a fixed order and constructs the binding only when every one exists. The result
 * holds view references only and stores no data.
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

public final class MatchResultsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by its own id in bind, so it is a separate view from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout matchResultCardLayoutMatchResultItemLayout;

    @NonNull
    public final TextView playerKillsTvMatchResultItemLayout;

    @NonNull
    public final TextView playerNameTvMatchResultItemLayout;

    @NonNull
    public final TextView playerWinningsTvMatchResultItemLayout;

    @NonNull
    public final TextView resultNumberTvMatchResultItemLayout;

    /**
     * Private; bind supplies all five children after checking each is non-null.
     */
    private MatchResultsItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout matchResultCardLayoutMatchResultItemLayout,
            @NonNull TextView playerKillsTvMatchResultItemLayout,
            @NonNull TextView playerNameTvMatchResultItemLayout,
            @NonNull TextView playerWinningsTvMatchResultItemLayout,
            @NonNull TextView resultNumberTvMatchResultItemLayout) {
        this.rootView = rootView;
        this.matchResultCardLayoutMatchResultItemLayout = matchResultCardLayoutMatchResultItemLayout;
        this.playerKillsTvMatchResultItemLayout = playerKillsTvMatchResultItemLayout;
        this.playerNameTvMatchResultItemLayout = playerNameTvMatchResultItemLayout;
        this.playerWinningsTvMatchResultItemLayout = playerWinningsTvMatchResultItemLayout;
        this.resultNumberTvMatchResultItemLayout = resultNumberTvMatchResultItemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchResultsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchResultsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params at inflation. It is attached afterwards
        // and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.match_results_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchResultsItemLayoutBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup so the failure branch knows which view was missing.
        int id;
        missingId: {
            // The card layout is resolved first. When it and, say, playerNameTv are both absent,
            // only matchResultCardLayout_matchResultItemLayout is named.
            id = R.id.matchResultCardLayout_matchResultItemLayout;
            LinearLayout matchResultCardLayoutMatchResultItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchResultCardLayoutMatchResultItemLayout == null) {
                break missingId;
            }

            id = R.id.playerKillsTv_matchResultItemLayout;
            TextView playerKillsTvMatchResultItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerKillsTvMatchResultItemLayout == null) {
                break missingId;
            }

            id = R.id.playerNameTv_matchResultItemLayout;
            TextView playerNameTvMatchResultItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerNameTvMatchResultItemLayout == null) {
                break missingId;
            }

            id = R.id.playerWinningsTv_matchResultItemLayout;
            TextView playerWinningsTvMatchResultItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerWinningsTvMatchResultItemLayout == null) {
                break missingId;
            }

            // This is the final required view; success here leads straight to construction.
            id = R.id.resultNumberTv_matchResultItemLayout;
            TextView resultNumberTvMatchResultItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultNumberTvMatchResultItemLayout == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new MatchResultsItemLayoutBinding((LinearLayout) rootView,
                    matchResultCardLayoutMatchResultItemLayout, playerKillsTvMatchResultItemLayout,
                    playerNameTvMatchResultItemLayout, playerWinningsTvMatchResultItemLayout,
                    resultNumberTvMatchResultItemLayout);
        }
        // Converts the numeric id to package:id/name for the message, for example ending in
        // ":id/playerKillsTv_matchResultItemLayout" when the kills text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
