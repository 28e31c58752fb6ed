/*
 * Shows one card per match from a Firebase-backed list and, when the card's button is pressed,
 * opens a dialog that lists that match's results from the "MatchResults_PUBG" node. Binding fills
 * the card's eight text views from the model. The click handler builds the dialog, reads the
 * match's MatchResult node once to count its children, then builds a record adapter ordered by
 * player winnings with that count and attaches it to the dialog's list. A second, persistent
 * listener on the match node switches between the list and a "not found" layout. The dialog's
 * dismiss listener stops the record adapter and removes that listener, so both live only as long
 * as the dialog.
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
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class MatchResultListAdapter_pubg extends FirebaseRecyclerAdapter<MatchResultsListDataHolder, MatchResultListAdapter_pubg.MatchResultsListViewHolder> {

    int cardCount=0;

    /**
     * The options carry the query and model class; FirebaseUI delivers rows only between
     * startListening and stopListening, which whoever owns this adapter must call.
     */
    public MatchResultListAdapter_pubg(@NonNull FirebaseRecyclerOptions<MatchResultsListDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchResultsListViewHolder holder, int position, @NonNull MatchResultsListDataHolder model) {

        holder.matchTitleTv.setText(model.getMatchTitle());
        holder.matchDateTv.setText(model.getMatchDate());
        holder.matchPrizePoolTv.setText(model.getMatchPrizePool());
        holder.matchPerKillTv.setText(model.getMatchPerKill());
        holder.matchEntryFeeTv.setText(model.getMatchEntryFee());
        holder.matchMapTv.setText(model.getMatchMap());
        holder.matchTypeTv.setText(model.getMatchType());
        holder.matchVersionTv.setText(model.getMatchVersion());

        holder.showResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every click, so each press gets its own record
                // adapter and listeners and nothing is shared between dialogs.
                Dialog ResultDialog = new Dialog(holder.itemView.getContext());
                // requestFeature has to run before setContentView, which is why the window is
                // configured first and the layout set last.
                ResultDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                ResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ResultDialog.setCancelable(true);
                ResultDialog.setContentView(R.layout.match_result_page_layout);

                // Looked up once here and captured by both callbacks below, so the empty-state and
                // error paths act on the same view.
                LinearLayout noResultRecordFoundLayout = ResultDialog.findViewById(R.id.notFoundLayout_ResultRecordLayout);

                // The try covers only the synchronous setup, that is building the reference and
                // registering the one-shot read; the callbacks run later, outside it.
                try {
                    // A one-element array lets the anonymous listener write the value; the
                    // starting value is replaced in onDataChange before the adapter is built, so
                    // it never reaches the adapter.
                    int[] totalResultCount = {100};
                    // A single read is enough here because only the child count at the moment the
                    // dialog opens is needed to number the rows.
                    FirebaseDatabase.getInstance().getReference("MatchResults_PUBG").child(String.valueOf(model.getMatchNumber()))
                            .child("MatchResult").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                     // The read completes after show() has run; if the dialog was
                                     // dismissed before the data arrived, nothing is attached, and
                                     // no cleanup is needed because the dismiss listener is only
                                     // set further down.
                                     if (!ResultDialog.isShowing()) return;
                                     // getChildrenCount returns a long; going through a string
                                     // into parseInt turns it into the int the record adapter
                                     // takes, so 12 results give 12, and a count above
                                     // Integer.MAX_VALUE would throw NumberFormatException here.
                                     totalResultCount[0] =Integer.parseInt(String.valueOf(snapshot.getChildrenCount()));

                                    // Sorted ascending by playerWinnings, so position 0 is the
                                    // lowest winner.
                                    Query query = FirebaseDatabase.getInstance().getReference("MatchResults_PUBG").child(String.valueOf(model.getMatchNumber()))
                                            .child("MatchResult").orderByChild("playerWinnings");
                                    FirebaseRecyclerOptions<MatchResultsRecordDataHolder> options =
                                            new FirebaseRecyclerOptions.Builder<MatchResultsRecordDataHolder>()
                                                    .setQuery(query, MatchResultsRecordDataHolder.class)
                                                    .build();

                                    // The count is fixed for this adapter's life; the record
                                    // adapter numbers each row as count minus position.
                                    MatchResultRecordListAdapter_pubg adapter_pubg = new MatchResultRecordListAdapter_pubg(options,totalResultCount[0]);
                                    RecyclerView recyclerView = ResultDialog.findViewById(R.id.recyclerView_matchResults);
                                    LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
                                    // Reverse layout shows the highest positions first, so rows
                                    // appear in descending winnings; with 5 results the first row
                                    // shown is position 4, numbered 5 - 4 = #1.
                                    manager.setReverseLayout(true);
                                    manager.setStackFromEnd(true);
                                    recyclerView.setLayoutManager(manager);
                                    recyclerView.setAdapter(adapter_pubg);
                                    // Listening begins here and stops when the dialog is
                                    // dismissed.
                                    adapter_pubg.startListening();

                                    // A persistent listener that switches between the list and the
                                    // "not found" layout whenever the match node changes; it is
                                    // removed when the dialog is dismissed.
                                    ValueEventListener resultStateListener = FirebaseDatabase.getInstance().getReference("MatchResults_PUBG").child(model.getMatchNumber())
                                            .addValueEventListener(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    // Checks the MatchResult child of the whole match
                                                    // node, so results that appear or are deleted while
                                                    // the dialog is open flip the two views.
                                                    if (snapshot.child("MatchResult").exists()){
                                                        noResultRecordFoundLayout.setVisibility(View.GONE);
                                                        recyclerView.setVisibility(View.VISIBLE);
                                                    }else {
                                                        noResultRecordFoundLayout.setVisibility(View.VISIBLE);
                                                        recyclerView.setVisibility(View.GONE);
                                                    }
                                                }

                                                // A failure here leaves the visibility as it was.
                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {

                                                }
                                            });
                                    // Set only after both listeners exist so the handler can reach
                                    // them; because the dialog is cancelable, back press and
                                    // outside taps also end up here.
                                    ResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            // Without this the record adapter would keep its
                                            // database listener and go on binding into a dialog
                                            // that is gone.
                                            adapter_pubg.stopListening();
                                            // Removes the listener instance that
                                            // addValueEventListener returned, on the same match
                                            // path it was added to.
                                            FirebaseDatabase.getInstance().getReference("MatchResults_PUBG").child(model.getMatchNumber())
                                                    .removeEventListener(resultStateListener);
                                        }
                                    });
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                    // On a failed read the empty-state view is shown and the list
                                    // never receives an adapter.
                                    noResultRecordFoundLayout.setVisibility(View.VISIBLE);
                                    Toast.makeText(holder.itemView.getContext(), "Something Went Wrong -- Match Results", Toast.LENGTH_SHORT).show();
                                }
                            });
                }catch (Exception e){
                    // Reached only by failures during the synchronous setup above.
                    e.printStackTrace();
                    Toast.makeText(holder.itemView.getContext(), "Something Went Wrong -- Match Results", Toast.LENGTH_SHORT).show();
                }
                // Shown whether or not setup succeeded; the data arrives after this, which is why
                // onDataChange checks isShowing.
                ResultDialog.show();
            }
        });

    }

    @NonNull
    @Override
    public MatchResultsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_result_item_layout,parent,false);
        return new MatchResultsListViewHolder(view);
    }

    /**
     * Looks up each card's views once per inflated view, so binds do not repeat findViewById.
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
