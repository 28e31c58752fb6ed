/*
 * Lists finished matches as cards, and when a card's result button is tapped, opens a dialog with
 * that match's records from "MatchResults_FreeFire/<matchNumber>/MatchResult". Binding copies the
 * model's strings onto the card and wires the button. A tap builds the dialog and starts a
 * one-time read that counts the result records. Only in that callback are the inner
 * MatchResultRecordListAdapter_freefire and its query ordered by "playerWinnings" created. A live
 * listener on the match node then toggles between the list and a not-found layout, and dismissing
 * the dialog stops the inner adapter and detaches that listener.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.MatchResultsListDataHolder;
import com.fenvarex.freefiretournament.DataHolder.MatchResultsRecordDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class MatchResultListAdapter_freefire extends FirebaseRecyclerAdapter<MatchResultsListDataHolder, MatchResultListAdapter_freefire.MatchResultsListViewHolder> {

    int cardCount = 0;

    /**
     * The options carry the query and the model class. This adapter receives items only while
     * startListening is in effect on it.
     */
    public MatchResultListAdapter_freefire(@NonNull FirebaseRecyclerOptions<MatchResultsListDataHolder> options) {
        super(options);

    }

    @Override
    protected void onBindViewHolder(@NonNull final MatchResultsListViewHolder holder, int position, @NonNull final MatchResultsListDataHolder model) {


        // All fields are rewritten on each bind because recycled holders still show the previous
        // card's text.
        holder.matchTitleTv.setText(model.getMatchTitle());
        holder.matchDateTv.setText(model.getMatchDate());
        holder.matchPrizePoolTv.setText(model.getMatchPrizePool());
        holder.matchPerKillTv.setText(model.getMatchPerKill());
        holder.matchEntryFeeTv.setText(model.getMatchEntryFee());
        holder.matchMapTv.setText(model.getMatchMap());
        holder.matchTypeTv.setText(model.getMatchType());
        holder.matchVersionTv.setText(model.getMatchVersion());

        // Every tap builds its own dialog, database read and inner adapter; nothing is cached from
        // an earlier tap.
        holder.showResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog ResultDialog = new Dialog(holder.itemView.getContext());
                // Android requires requestFeature before setContentView and throws otherwise.
                // Together with the transparent background, this leaves the frame to the layout.
                ResultDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                ResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ResultDialog.setCancelable(true);
                ResultDialog.setContentView(R.layout.match_result_page_layout);

                // Held in a local variable so both the live listener and the cancel path below can
                // change its visibility.
                LinearLayout noResultRecordFoundLayout = ResultDialog.findViewById(R.id.notFoundLayout_ResultRecordLayout);

                // Only the tap-time work is inside this try. The listener callbacks run afterwards
                // on the main thread and are not covered by it.
                try {

                    // An array cell lets the anonymous callback store the count. The 100 is never
                    // passed on, because the inner adapter is created only after the count has
                    // been written.
                    final int[] totalResultCount = {100};

                    FirebaseDatabase.getInstance().getReference("MatchResults_FreeFire").child(String.valueOf(model.getMatchNumber())).child("MatchResult").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // When the dialog has already been dismissed, the method returns
                            // before anything is created, so no listener is attached that a
                            // dismiss handler would need to remove.
                            if (!ResultDialog.isShowing()) return;

                            // The long child count is turned into an int through its string form;
                            // for example, 8 record children give 8.
                            totalResultCount[0] = Integer.parseInt(String.valueOf(snapshot.getChildrenCount()));

                            // Records come back in ascending order of playerWinnings. The reversed
                            // layout turns this into largest-first on screen.
                            Query query = FirebaseDatabase.getInstance().getReference("MatchResults_FreeFire").child(String.valueOf(model.getMatchNumber())).child("MatchResult").orderByChild("playerWinnings");
                            FirebaseRecyclerOptions<MatchResultsRecordDataHolder> options = new FirebaseRecyclerOptions.Builder<MatchResultsRecordDataHolder>().setQuery(query, MatchResultsRecordDataHolder.class).build();
                            MatchResultRecordListAdapter_freefire resultRecordListAdapter_freefire = new MatchResultRecordListAdapter_freefire(options, totalResultCount[0]);
                            RecyclerView recyclerView = ResultDialog.findViewById(R.id.recyclerView_matchResults);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                            // With reverseLayout and stackFromEnd both set, the final adapter item
                            // appears first and the list stays pinned to the top.
                            linearLayoutManager.setReverseLayout(true);
                            linearLayoutManager.setStackFromEnd(true);

                            recyclerView.setLayoutManager(linearLayoutManager);
                            recyclerView.setAdapter(resultRecordListAdapter_freefire);
                            // Nothing is delivered to the inner adapter before this call; the
                            // dismiss handler makes the matching stopListening call.
                            resultRecordListAdapter_freefire.startListening();

                            DatabaseReference resultRef = FirebaseDatabase.getInstance().getReference("MatchResults_FreeFire").child(model.getMatchNumber());
                            // addValueEventListener returns the listener it was given, so
                            // resultListener is the exact object the dismiss handler removes. The
                            // reference points at the match node so that the existence of
                            // MatchResult can be checked on each change.
                            ValueEventListener resultListener = resultRef.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {

                                    // Runs at once and after every change, so adding or deleting
                                    // all records switches the dialog between the list and the
                                    // not-found view.
                                    if(snapshot.child("MatchResult").exists()){
                                        noResultRecordFoundLayout.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        noResultRecordFoundLayout.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });

                            // On dismissal, both the inner adapter's query and the value listener
                            // are released; otherwise they would keep receiving updates after the
                            // dialog is gone.
                            ResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    resultRecordListAdapter_freefire.stopListening();
                                    resultRef.removeEventListener(resultListener);
                                }
                            });
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // A failed count read leaves the list unbuilt and shows the not-found
                            // layout with a toast.
                            noResultRecordFoundLayout.setVisibility(View.VISIBLE);
                            Toast.makeText(holder.itemView.getContext(), "Something Went Wrong -- Match Results", Toast.LENGTH_SHORT).show();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(holder.itemView.getContext(), "Something Went Wrong -- Match Results", Toast.LENGTH_SHORT).show();
                }

                // The dialog is shown straight after the read is started, so it is normally
                // visible by the time the callback checks isShowing.
                ResultDialog.show();

            }
        });

    }

    @NonNull
    @Override
    public MatchResultsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_result_item_layout, parent, false);


        return new MatchResultListAdapter_freefire.MatchResultsListViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class MatchResultsListViewHolder extends RecyclerView.ViewHolder {

        TextView matchTitleTv, matchDateTv, matchPerKillTv, matchPrizePoolTv, matchEntryFeeTv, matchMapTv, matchTypeTv, matchVersionTv;
        Button showResultBtn;

        public MatchResultsListViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in match_result_item_layout. They are looked up once per holder
            // and reused on every bind.
            matchTitleTv = itemView.findViewById(R.id.matchTitleTv_matchResultItemCard);
            matchDateTv = itemView.findViewById(R.id.matchDateTv_matchResultItemCard);
            matchPerKillTv = itemView.findViewById(R.id.perKillTv_matchResultItemCard);
            matchPrizePoolTv = itemView.findViewById(R.id.matchPrizePoolTv_matchResultItemCard);
            matchEntryFeeTv = itemView.findViewById(R.id.entryFeeTv_matchResultItemCard);
            matchMapTv = itemView.findViewById(R.id.matchMapTv_matchResultItemCard);
            matchTypeTv = itemView.findViewById(R.id.matchTypeTv_matchResultItemCard);
            matchVersionTv = itemView.findViewById(R.id.matchVersionTv_matchResultItemCard);
            showResultBtn = itemView.findViewById(R.id.ResultBtn_matchResultItemCard);
        }
    }
}
