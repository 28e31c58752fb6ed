/*
 * Binds one result record per row, showing player name, kills and winnings, from a Firebase query,
 * and numbers the rows by counting down from a total given at construction. Both result dialogs
 * use this adapter, and rows alternate white and light grey with opposite slide-in animations,
 * chosen by position parity.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.MatchResultsRecordDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class MatchResultRecordListAdapter_pubg extends FirebaseRecyclerAdapter<MatchResultsRecordDataHolder, MatchResultRecordListAdapter_pubg.MatchResultRecordListViewHolder> {

    /**
     * Alternation state; it is set from the row index on each bind, so the colour follows the
     * position.
     */
    int backGroundCode=1,totalMatchResultCount;

    /**
     * The count comes from a single read before construction and stays fixed afterwards, so it can
     * drift from the live query if records change.
     */
    public MatchResultRecordListAdapter_pubg(@NonNull FirebaseRecyclerOptions<MatchResultsRecordDataHolder> options,int matchResultCount) {
        super(options);
        totalMatchResultCount = matchResultCount;
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchResultRecordListViewHolder holder, int position, @NonNull MatchResultsRecordDataHolder model) {

        holder.playerNameTv.setText(model.getPlayerName());
        holder.playerKillsTv.setText(String.valueOf(model.getPlayerKills()));
        holder.playerWinningTv.setText(String.valueOf(model.getPlayerWinnings()));

        // Example: with a total of 4, position 0 shows #4 and position 3 shows #1; a position past
        // the total gives #0 or below.
        int resultNumber = totalMatchResultCount-position;
        holder.matchResultNumberTv.setText("#"+String.valueOf(resultNumber));

        // Style depends only on parity: position 2 is white and slides left to right, position 3
        // is light grey and slides right to left; the branch reassignments are overwritten on the
        // next bind.
        backGroundCode = (position % 2 == 0) ? 1 : 0;
        if (backGroundCode == 1){
            backGroundCode=0;
            holder.matchResultCardLayout.setBackgroundColor(Color.WHITE);
            holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.left_to_right_anim));
        }else if (backGroundCode == 0) {
            holder.matchResultCardLayout.setBackgroundColor(Color.LTGRAY);
            backGroundCode=1;
            holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.right_to_left_anim));
        }
    }

    @NonNull
    @Override
    public MatchResultRecordListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_results_item_layout,parent,false);
        return new MatchResultRecordListViewHolder(view);
    }

    /**
     * Finds each row's views once when the row is inflated, so later binds reuse them.
     */
    public class MatchResultRecordListViewHolder extends RecyclerView.ViewHolder {

        TextView matchResultNumberTv,playerNameTv,playerKillsTv,playerWinningTv;
        LinearLayout matchResultCardLayout;

        public MatchResultRecordListViewHolder(@NonNull View itemView) {
            super(itemView);

            matchResultCardLayout = itemView.findViewById(R.id.matchResultCardLayout_matchResultItemLayout);
            matchResultNumberTv = itemView.findViewById(R.id.resultNumberTv_matchResultItemLayout);
            playerNameTv = itemView.findViewById(R.id.playerNameTv_matchResultItemLayout);
            playerKillsTv = itemView.findViewById(R.id.playerKillsTv_matchResultItemLayout);
            playerWinningTv = itemView.findViewById(R.id.playerWinningsTv_matchResultItemLayout);
        }
    }
}
