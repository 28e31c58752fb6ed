/*
 * Shows the signed-in account's withdrawal history as a list, or an empty-state layout when there
 * is none. onCreateView reads the mobile number from the "accountPref" preferences and attaches a
 * value listener to that account's node in the Firebase "Accounts" tree. Every change under that
 * node rebuilds a FirebaseUI adapter over the WithdrawalHistory children ordered by
 * withdrawalDate, and onDestroyView detaches both the listener and the adapter. onStart and
 * onResume share a flag so that one offline start-and-resume pair opens InternetErrorActivity only
 * once.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.Adapters.WithdrawalHistoryListAdapter;
import com.fenvarex.freefiretournament.DataHolder.WithdrawalHistoryDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class WithdrawTransactionHistoryFragment extends Fragment {

    RecyclerView withdrawalRecyclerView;
    /**
     * Replaced by a new adapter on each account change; the old one is stopped first so that only
     * one adapter listens to the query.
     */
    WithdrawalHistoryListAdapter withdrawalHistoryListAdapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    SharedPreferences accountPref;
    LinearLayout emptyWithdrawalHistoryLayout;
    ProgressBar progressBar;
    /**
     * Kept so that onDestroyView can detach the account listener from databaseReference.
     */
    ValueEventListener accountListener;
    /**
     * Set by onStart when it found no connection and opened InternetErrorActivity; the next
     * onResume reads it and clears it.
     */
    boolean internetErrorShownOnStart;

    public WithdrawTransactionHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_withdraw_transaction_history, container, false);

        withdrawalRecyclerView = view.findViewById(R.id.recyclerView_withdrawalHistory);
        emptyWithdrawalHistoryLayout = view.findViewById(R.id.withdrawalHistoryNotFoundLayout);
        progressBar = view.findViewById(R.id.progressbar_withdrawalHistory);
        firebaseDatabase = FirebaseDatabase.getInstance();
        accountPref = getActivity().getSharedPreferences("accountPref", Context.MODE_PRIVATE);

        // Requires "mobileNumber" to be stored in accountPref, since the same key builds both this
        // query and databaseReference below. Ascending order by withdrawalDate puts the latest
        // withdrawal at the last adapter position.
        final Query query = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",null))
                .child("WithdrawalHistory").orderByChild("withdrawalDate");

        databaseReference = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",null));
        // The listener watches the whole account node, so it also fires on changes outside
        // WithdrawalHistory, and each firing rebuilds the adapter.
        accountListener = databaseReference.
                addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.child("WithdrawalHistory").exists()){
                    progressBar.setVisibility(View.GONE);
                    emptyWithdrawalHistoryLayout.setVisibility(View.GONE);
                    withdrawalRecyclerView.setVisibility(View.VISIBLE);

                    FirebaseRecyclerOptions<WithdrawalHistoryDataHolder> options = new FirebaseRecyclerOptions.Builder<WithdrawalHistoryDataHolder>()
                            .setQuery(query, WithdrawalHistoryDataHolder.class)
                            .build();
                    // Stopping the previous adapter before replacing it keeps a superseded adapter
                    // from holding its own listener on the query.
                    if (withdrawalHistoryListAdapter != null) {
                        withdrawalHistoryListAdapter.stopListening();
                    }
                    withdrawalHistoryListAdapter = new WithdrawalHistoryListAdapter(options);
                    withdrawalRecyclerView.setAdapter(withdrawalHistoryListAdapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    // With reverseLayout the last adapter position is drawn at the top, so the
                    // entry with the greatest withdrawalDate appears first.
                    layoutManager.setReverseLayout(true);
                    layoutManager.setStackFromEnd(true);
                    withdrawalRecyclerView.setLayoutManager(layoutManager);
                    // startListening makes the adapter attach to the query and fill the list;
                    // without it no rows appear.
                    withdrawalHistoryListAdapter.startListening();
                }
                else {
                    progressBar.setVisibility(View.GONE);
                    withdrawalRecyclerView.setVisibility(View.GONE);
                    emptyWithdrawalHistoryLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed or denied read looks the same as an empty history.
                progressBar.setVisibility(View.GONE);
                withdrawalRecyclerView.setVisibility(View.GONE);
                emptyWithdrawalHistoryLayout.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops its callbacks from touching views that no longer exist.
        // Nulling both fields means a later call finds nothing to release.
        if (accountListener != null) {
            databaseReference.removeEventListener(accountListener);
            accountListener = null;
        }
        if (withdrawalHistoryListAdapter != null) {
            withdrawalHistoryListAdapter.stopListening();
            withdrawalHistoryListAdapter = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start. onResume skips its check right after a start that already opened
        // InternetErrorActivity.
        boolean connectedToInternet = CheckInternetConnection.check(getActivity());
        internetErrorShownOnStart = !connectedToInternet;

        if (!connectedToInternet){
            Toast.makeText(getActivity(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean connectedToInternet = CheckInternetConnection.check(getActivity());
        // The flag is cleared before the test, so a resume that follows a pause without a new
        // start checks the connection again. Example: an offline onStart opens the error screen
        // and sets the flag to true; the onResume that follows sees true and skips a second
        // launch.
        boolean alreadyShown = internetErrorShownOnStart;
        internetErrorShownOnStart = false;

        if (!connectedToInternet && !alreadyShown){
            Toast.makeText(getActivity(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }
}
