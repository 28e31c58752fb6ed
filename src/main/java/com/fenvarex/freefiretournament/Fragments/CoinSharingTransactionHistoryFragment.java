/*
 * Shows the signed-in account's coin sharing history from Firebase Realtime Database, newest
 * first, or an empty-state layout when there is none. The account node's key is the "mobileNumber"
 * value stored in the "accountPref" shared preferences. A value listener on the whole account node
 * chooses which view to show. Each time it fires and history exists, it rebuilds a FirebaseUI
 * adapter over the history ordered by sharingDate. onDestroyView detaches both listeners, and
 * onStart and onResume open InternetErrorActivity when no connection is found.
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

import com.fenvarex.freefiretournament.Adapters.CoinSharingHistoryListAdapter;
import com.fenvarex.freefiretournament.DataHolder.CoinSharingHistoryDataHolder;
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

public class CoinSharingTransactionHistoryFragment extends Fragment {

    /**
     * onStart sets this after opening the error screen, so that onResume, which follows it, does
     * not open the screen a second time.
     */
    boolean internetErrorShown;

    RecyclerView coinSharingRecyclerView;
    FirebaseDatabase firebaseDatabase;
    SharedPreferences accountPref;
    CoinSharingHistoryListAdapter coinSharingHistoryListAdapter;
    LinearLayout emptyCoinSharingHistoryLayout;
    ProgressBar progressBar;
    DatabaseReference accountRef;
    ValueEventListener accountListener;


    public CoinSharingTransactionHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coin_sharing_transaction_history, container, false);
        accountPref = getActivity().getSharedPreferences("accountPref", Context.MODE_PRIVATE);

        coinSharingRecyclerView = view.findViewById(R.id.recyclerView_coinSharingHistory);
        progressBar = view.findViewById(R.id.progressbar_coinSharingHistory);
        emptyCoinSharingHistoryLayout = view.findViewById(R.id.coinSharingHistoryNotFoundLayout);

        firebaseDatabase = FirebaseDatabase.getInstance();

        // orderByChild sorts sharingDate ascending; the reversed layout manager below turns that
        // into newest at the top.
        Query query = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber" , null)).child("CoinSharingHistory").orderByChild("sharingDate");
        try {
            accountRef = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber" , null));
            // The listener watches the entire account node, so a change anywhere under the
            // account, not just in the history, re-runs onDataChange and builds a fresh adapter.
            accountListener = accountRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot)
                {
                    if (snapshot.child("CoinSharingHistory").exists()){
                        progressBar.setVisibility(View.GONE);
                        emptyCoinSharingHistoryLayout.setVisibility(View.GONE);
                        coinSharingRecyclerView.setVisibility(View.VISIBLE);


                        FirebaseRecyclerOptions<CoinSharingHistoryDataHolder> firebaseRecyclerOptions =
                                new FirebaseRecyclerOptions.Builder<CoinSharingHistoryDataHolder>()
                                        .setQuery(query , CoinSharingHistoryDataHolder.class)
                                        .build();

                        // Stopping the previous adapter before replacing it leaves only one
                        // FirebaseUI listener on the query after each rebuild.
                        if (coinSharingHistoryListAdapter != null) {
                            coinSharingHistoryListAdapter.stopListening();
                        }
                        coinSharingHistoryListAdapter = new CoinSharingHistoryListAdapter(firebaseRecyclerOptions);
                        coinSharingRecyclerView.setAdapter(coinSharingHistoryListAdapter);
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        // Reverse layout together with stack-from-end puts the last item of the
                        // ascending query at the top and anchors the list there, so the latest
                        // sharing date shows first.
                        manager.setReverseLayout(true);
                        manager.setStackFromEnd(true);
                        coinSharingRecyclerView.setLayoutManager(manager);
                        // The adapter receives data only after startListening. This call is
                        // balanced by the stopListening calls above and in onDestroyView.
                        coinSharingHistoryListAdapter.startListening();

                    }else {
                        // When no history node exists, the spinner is hidden and the empty layout
                        // shown. An adapter from an earlier rebuild stays attached to the hidden
                        // list and keeps listening.
                        progressBar.setVisibility(View.GONE);
                        coinSharingRecyclerView.setVisibility(View.GONE);
                        emptyCoinSharingHistoryLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // On a read error the progress bar stays visible and only the error details
                    // are shown in a toast.
                    Toast.makeText(getActivity() ,error.getDetails(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something went wrong - Deposit History", Toast.LENGTH_SHORT).show();
            Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners update views that are destroyed here, so they are detached with the view
        // rather than the fragment. The null checks cover the case where setup in onCreateView
        // threw before they were assigned.
        if (accountRef != null && accountListener != null) {
            accountRef.removeEventListener(accountListener);
        }
        if (coinSharingHistoryListAdapter != null) {
            coinSharingHistoryListAdapter.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!CheckInternetConnection.check(getActivity()))
        {
            Toast.makeText(getActivity() ,"Internet Error" , Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            internetErrorShown = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is skipped when onStart has just opened the error screen in the same
        // start-to-resume pass. The flag is then cleared so that later resumes check the
        // connection again.
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity()))
        {
            Toast.makeText(getActivity() ,"Internet Error" , Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShown = false;
    }
}
