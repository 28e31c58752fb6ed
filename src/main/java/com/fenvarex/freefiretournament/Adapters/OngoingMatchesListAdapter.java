/*
 * Binds each ongoing match from a FirebaseUI query to a card showing its title, date, prize pool,
 * per-kill reward, entry fee, map, type and version. onCreateViewHolder inflates the card, and the
 * holder looks up its views once. onBindViewHolder fills those views and wires the watch button.
 * The button reads the stream link from the appControlPref shared preferences at tap time rather
 * than from the match, so every card opens the same link.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.UpComingMatchesDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Ongoing match cards of every game; the watch button opens the app's channel link
 * ("youtubeChannelLink" in appControlPref), since a match holds no stream link of its own.
 */
public class OngoingMatchesListAdapter extends FirebaseRecyclerAdapter<UpComingMatchesDataHolder, OngoingMatchesListAdapter.OngoingMatchesViewHolder> {

    public OngoingMatchesListAdapter(@NonNull FirebaseRecyclerOptions<UpComingMatchesDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull OngoingMatchesViewHolder holder, int position, @NonNull UpComingMatchesDataHolder model) {

        holder.matchTitleTv.setText(model.getMatchTitle());
        holder.matchDateTv.setText(model.getMatchDate());
        holder.matchPrizePoolTv.setText(model.getMatchPrizePool());
        holder.matchPerKillTv.setText(model.getMatchPerKill());
        // An entry fee of zero is shown as the word Free, and any other value as its number: for
        // example, 50 becomes "50". String.valueOf is needed because setText with an int would be
        // taken as a string resource id.
        if (model.getMatchEntryFee() == 0) {
            holder.matchEntryFeeTv.setText("Free");
        } else {
            holder.matchEntryFeeTv.setText(String.valueOf(model.getMatchEntryFee()));
        }
        holder.matchMapTv.setText(model.getMatchMap());
        holder.matchTypeTv.setText(model.getMatchType());
        holder.matchVersionTv.setText(model.getMatchVersion());

        // The listener is replaced on each bind, which keeps it correct when the holder is
        // recycled for another match.
        holder.watchBtn.setOnClickListener(v -> {
            Context context = holder.itemView.getContext();
            // Reading the preference on each tap picks up a link saved after the card was bound. A
            // missing key falls back to the empty default, which gives the toast below instead of
            // an intent with an empty URI.
            String link = context.getSharedPreferences("appControlPref", Context.MODE_PRIVATE)
                    .getString("youtubeChannelLink", "");
            if (link.equals("")) {
                Toast.makeText(context, "Live stream not available", Toast.LENGTH_SHORT).show();
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }

    @NonNull
    @Override
    public OngoingMatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ongoing_match_item_layout, parent, false);
        return new OngoingMatchesViewHolder(view);
    }

    public class OngoingMatchesViewHolder extends RecyclerView.ViewHolder {

        TextView matchTitleTv, matchDateTv, matchPerKillTv, matchPrizePoolTv, matchEntryFeeTv, matchMapTv, matchTypeTv, matchVersionTv;
        Button watchBtn;

        public OngoingMatchesViewHolder(@NonNull View itemView) {
            super(itemView);

            // All ids carry the ongoing card's suffix, so this holder only fits the
            // ongoing_match_item_layout inflated above.
            matchTitleTv = itemView.findViewById(R.id.matchTitleTv_ongoingMatchItemCard);
            matchDateTv = itemView.findViewById(R.id.matchDateTv_ongoingMatchItemCard);
            matchPerKillTv = itemView.findViewById(R.id.perKillTv_ongoingMatchItemCard);
            matchPrizePoolTv = itemView.findViewById(R.id.matchPrizePoolTv_ongoingMatchItemCard);
            matchEntryFeeTv = itemView.findViewById(R.id.entryFeeTv_ongoingMatchItemCard);
            matchMapTv = itemView.findViewById(R.id.matchMapTv_ongoingMatchItemCard);
            matchTypeTv = itemView.findViewById(R.id.matchTypeTv_ongoingMatchItemCard);
            matchVersionTv = itemView.findViewById(R.id.matchVersionTv_ongoingMatchItemCard);
            watchBtn = itemView.findViewById(R.id.matchWatchBtn_ongoingMatchItemCard);
        }
    }
}
