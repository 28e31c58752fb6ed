/*
 * Binds each participant node from a FirebaseUI query to a row showing its place in the list and
 * its game id. The number comes from the adapter position, not from the stored data, so it follows
 * the order of the query.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.ParticipantsListDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Joined players of a match, numbered from 1, shown in the card preview dialog.
 */
public class ParticipantsListAdapter extends FirebaseRecyclerAdapter<ParticipantsListDataHolder, ParticipantsListAdapter.ParticipantsListViewHolder> {

    /**
     * Rows appear only while the adapter is listening; the caller starts and stops it.
     */
    public ParticipantsListAdapter(@NonNull FirebaseRecyclerOptions<ParticipantsListDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull ParticipantsListViewHolder holder, int position, @NonNull ParticipantsListDataHolder model) {
        // Position 0 is shown as "1" and position 4 as "5". String.valueOf keeps setText from
        // treating the int as a resource id.
        holder.participantsNumberTv.setText(String.valueOf(position + 1));
        holder.participantsGameIdTv.setText(model.getGameId());
    }

    @NonNull
    @Override
    public ParticipantsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participants_item_layout, parent, false);
        return new ParticipantsListViewHolder(view);
    }

    public class ParticipantsListViewHolder extends RecyclerView.ViewHolder {

        TextView participantsNumberTv, participantsGameIdTv;

        public ParticipantsListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are found once per inflated row and reused on every rebind.
            participantsNumberTv = itemView.findViewById(R.id.participantsNumberTv_participantsItemLayout);
            participantsGameIdTv = itemView.findViewById(R.id.participantsGameIdTv_participantsItemLayout);
        }
    }
}
