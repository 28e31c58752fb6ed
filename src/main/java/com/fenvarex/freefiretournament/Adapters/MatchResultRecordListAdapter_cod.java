/*
 * Binds one result record per row, showing player name, kills and winnings, from a Firebase query,
 * and numbers the rows by counting down from a total supplied at construction. Rows alternate
 * white and light grey backgrounds and slide in from opposite sides according to whether their
 * position is even or odd.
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

public class MatchResultRecordListAdapter_cod extends FirebaseRecyclerAdapter<MatchResultsRecordDataHolder, MatchResultRecordListAdapter_cod.MatchResultRecordListViewHolder> {

    /**
     * backGroundCode is set from the row position on every bind to alternate row colours, so a
     * row keeps its colour when it scrolls back into view.
     */
    int backGroundCode=1,totalMatchResultCount;

    /**
     * matchResultCount is stored once and never refreshed, so row numbers keep counting from it
     * even if records are added or removed while listening.
     */
    public MatchResultRecordListAdapter_cod(@NonNull FirebaseRecyclerOptions<MatchResultsRecordDataHolder> options,int matchResultCount) {
        super(options);
        totalMatchResultCount = matchResultCount;
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchResultRecordListViewHolder holder, int position, @NonNull MatchResultsRecordDataHolder model) {

        holder.playerNameTv.setText(model.getPlayerName());
        holder.playerKillsTv.setText(String.valueOf(model.getPlayerKills()));
        holder.playerWinningTv.setText(String.valueOf(model.getPlayerWinnings()));

        // Counts down from the total: with 5 records, position 0 is #5 and position 4 is #1; a
        // position at or beyond the total would give #0 or less.
        int resultNumber = totalMatchResultCount-position;
        holder.matchResultNumberTv.setText("#"+String.valueOf(resultNumber));

        // Parity alone decides the style: position 0 gives white with a left-to-right slide,
        // position 1 light grey with a right-to-left slide; the reassignments inside the branches
        // are overwritten on the next bind.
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_results_item_layout,parent,false);
        return new MatchResultRecordListViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row so binds skip findViewById.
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
