/*
 * Binds one result record per row, showing player name, kills and winnings, from a Firebase query,
 * and numbers rows by counting down from a total given at construction. Row backgrounds alternate
 * between white and light grey, and entry animations alternate direction, both chosen by position
 * parity.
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

public class MatchResultRecordListAdapter_freefire extends FirebaseRecyclerAdapter<MatchResultsRecordDataHolder, MatchResultRecordListAdapter_freefire.MatchResultRecordListViewHolder> {

    /**
     * Set from the row position on every bind, so the alternating colours follow position.
     */
    int backGroundCode=1,totalMatchResultCount;

    /**
     * The total is captured once; later changes to the query's size do not update it.
     */
    public MatchResultRecordListAdapter_freefire(@NonNull FirebaseRecyclerOptions<MatchResultsRecordDataHolder> options,int matchResultCount) {
        super(options);
        totalMatchResultCount = matchResultCount;
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchResultRecordListViewHolder holder, int position, @NonNull MatchResultsRecordDataHolder model) {

        holder.playerNameTv.setText(model.getPlayerName());
        holder.playerKillsTv.setText(String.valueOf(model.getPlayerKills()));
        holder.playerWinningTv.setText(String.valueOf(model.getPlayerWinnings()));

        // With a total of 6, positions 0 to 5 show #6 down to #1; extra rows beyond the total
        // would show #0 or negative numbers.
        int resultNumber = totalMatchResultCount-position;
        holder.matchResultNumberTv.setText("#"+String.valueOf(resultNumber));

        // Even positions get white and a left-to-right animation, odd ones light grey and
        // right-to-left; the values written inside the branches do not carry over because the next
        // bind recomputes this.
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
        // attachToRoot is false, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_results_item_layout,parent,false);
        return new MatchResultRecordListViewHolder(view);
    }

    /**
     * Caches each row's views once per inflated row for reuse across binds.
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
