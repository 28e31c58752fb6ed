/*
 * Shows one card per quiz from a Firebase-backed list and, on a button press, opens a dialog that
 * lists that quiz's results from the "MatchResults_Quizzs" node. Binding sets title, date, prize
 * pool and entry fee and hides the per-kill, map, type and version views. The click handler counts
 * the result records with a single read, then builds the PUBG record adapter over the same records
 * ordered by player winnings and puts it in the dialog's list. A persistent listener on the quiz's
 * node toggles the list against a "not found" layout, and dismissing the dialog stops the adapter
 * and removes that listener.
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

public class MatchResultListAdapter_quizs extends FirebaseRecyclerAdapter<MatchResultsListDataHolder, MatchResultListAdapter_quizs.MatchResultsListViewHolder> {

    int cardCount=0;

    /**
     * Rows are delivered only between startListening and stopListening, which the owner of this
     * adapter must call.
     */
    public MatchResultListAdapter_quizs(@NonNull FirebaseRecyclerOptions<MatchResultsListDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchResultsListViewHolder holder, int position, @NonNull MatchResultsListDataHolder model) {

        holder.matchTitleTv.setText(model.getMatchTitle());
        holder.matchDateTv.setText(model.getMatchDate());
        holder.matchPrizePoolTv.setText(model.getMatchPrizePool());
        holder.matchPerKillTv.setVisibility(View.GONE);
        holder.matchEntryFeeTv.setText(model.getMatchEntryFee());
        holder.matchMapTv.setVisibility(View.GONE);
        holder.matchTypeTv.setVisibility(View.GONE);
        holder.matchVersionTv.setVisibility(View.GONE);

        holder.showResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click gets its own dialog, record adapter and listeners.
                Dialog ResultDialog = new Dialog(holder.itemView.getContext());
                // Must come before setContentView, so the window is configured first and the
                // layout set last.
                ResultDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                ResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ResultDialog.setCancelable(true);
                ResultDialog.setContentView(R.layout.match_result_page_layout);

                // Captured by the persistent listener below to show the empty state.
                LinearLayout noResultRecordFoundLayout = ResultDialog.findViewById(R.id.notFoundLayout_ResultRecordLayout);

                // Protects only the synchronous setup; exceptions inside the callbacks are not
                // caught here.
                try {
                    // A one-element array so the listener can store the count; the initial value
                    // is overwritten before the adapter is created.
                    int[] totalResultCount = {100};
                    // One read of the MatchResult node, used only for its child count.
                    FirebaseDatabase.getInstance().getReference("MatchResults_Quizzs").child(String.valueOf(model.getMatchNumber()))
                            .child("MatchResult").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                     // If the dialog was closed before the read returned, setup
                                     // stops here and no listener is attached that would need
                                     // removing.
                                     if (!ResultDialog.isShowing()) return;
                                     // The long child count becomes an int via a string; 8 records
                                     // yield 8, while a value beyond int range would throw
                                     // NumberFormatException.
                                     totalResultCount[0] =Integer.parseInt(String.valueOf(snapshot.getChildrenCount()));

                                    // The same records, ordered ascending by playerWinnings, feed
                                    // the list.
                                    Query query = FirebaseDatabase.getInstance().getReference("MatchResults_Quizzs").child(String.valueOf(model.getMatchNumber()))
                                            .child("MatchResult").orderByChild("playerWinnings");
                                    FirebaseRecyclerOptions<MatchResultsRecordDataHolder> options =
                                            new FirebaseRecyclerOptions.Builder<MatchResultsRecordDataHolder>()
                                                    .setQuery(query, MatchResultsRecordDataHolder.class)
                                                    .build();

                                    // The PUBG record adapter is reused for quizzes, so rows are
                                    // numbered count minus position and shaded the same way.
                                    MatchResultRecordListAdapter_pubg adapter_pubg = new MatchResultRecordListAdapter_pubg(options,totalResultCount[0]);
                                    RecyclerView recyclerView = ResultDialog.findViewById(R.id.recyclerView_matchResults);
                                    LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
                                    // Shows higher positions first, so with 8 records the first
                                    // row shown is position 7, labelled 8 - 7 = #1.
                                    manager.setReverseLayout(true);
                                    manager.setStackFromEnd(true);
                                    recyclerView.setLayoutManager(manager);
                                    recyclerView.setAdapter(adapter_pubg);
                                    // Stopped again when the dialog is dismissed.
                                    adapter_pubg.startListening();

                                    // Stays attached until the dialog is dismissed and toggles
                                    // between the list and the empty-state view on every change.
                                    DatabaseReference matchRef = FirebaseDatabase.getInstance().getReference("MatchResults_Quizzs").child(model.getMatchNumber());
                                    // The returned listener is kept so the dismiss handler can
                                    // detach this exact instance.
                                    ValueEventListener resultStateListener = matchRef
                                            .addValueEventListener(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    // Looks at the MatchResult child of the whole quiz
                                                    // node, so the view switches live if results are
                                                    // added or removed.
                                                    if (snapshot.child("MatchResult").exists()){
                                                        noResultRecordFoundLayout.setVisibility(View.GONE);
                                                        recyclerView.setVisibility(View.VISIBLE);
                                                    }else {
                                                        noResultRecordFoundLayout.setVisibility(View.VISIBLE);
                                                        recyclerView.setVisibility(View.GONE);
                                                    }
                                                }

                                                // Errors leave both views in their current state.
                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {

                                                }
                                            });
                                    // Registered only after the adapter and listener exist; fires
                                    // on any dismissal, including back press and outside taps.
                                    ResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            // Stops the adapter's query so it no longer binds into
                                            // the closed dialog.
                                            adapter_pubg.stopListening();
                                            // Reuses matchRef, the reference the listener was
                                            // added on.
                                            matchRef.removeEventListener(resultStateListener);
                                        }
                                    });
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                    // On failure only a toast appears; the list stays without an
                                    // adapter.
                                    Toast.makeText(holder.itemView.getContext(), "Something Went Wrong -- Match Results", Toast.LENGTH_SHORT).show();
                                }
                            });
                }catch (Exception e){
                    // Reached only when the synchronous setup throws.
                    e.printStackTrace();
                    Toast.makeText(holder.itemView.getContext(), "Something Went Wrong -- Match Results", Toast.LENGTH_SHORT).show();
                }
                // Shown right away; results fill in once the single read returns.
                ResultDialog.show();
            }
        });

    }

    @NonNull
    @Override
    public MatchResultsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_result_item_layout,parent,false);
        return new MatchResultsListViewHolder(view);
    }

    /**
     * Caches the card's views once per inflated row.
     */
    public class MatchResultsListViewHolder extends RecyclerView.ViewHolder {

        TextView matchTitleTv,matchDateTv,matchPerKillTv,matchPrizePoolTv,matchEntryFeeTv,matchMapTv,
                matchTypeTv,matchVersionTv;
        Button showResultBtn;

        public MatchResultsListViewHolder(@NonNull View itemView) {
            super(itemView);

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
