/*
 * Shows the signed-in account's deposit history as a list from Firebase, ordered by "depositDate".
 * A value listener on the whole account node chooses between the empty-history layout and the
 * list. When a "DepositHistory" child exists, the listener builds a fresh FirebaseUI-based adapter
 * over the ordered query, and that adapter keeps the rows in sync. The progress bar is hidden on
 * the first result in either case. onDestroyView detaches the listener and stops the adapter, and
 * onStart and onResume open an error activity when there is no connection.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.Context.MODE_PRIVATE;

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

import com.fenvarex.freefiretournament.Adapters.DepositHistoryListAdapter;
import com.fenvarex.freefiretournament.DataHolder.DepositHistoryDataHolder;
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

public class DepositTransactionHistoryFragment extends Fragment {

    /**
     * Set when onStart has opened the error screen, so the onResume right after it skips a second
     * redirect; onResume clears it.
     */
    boolean internetErrorShown;

    public DepositTransactionHistoryFragment() {
        // Required empty public constructor
    }

    FirebaseDatabase firebaseDatabase;

    DepositHistoryListAdapter depositHistoryListAdapter;
    RecyclerView depositRecyclerView;
    SharedPreferences accountPref;
    ProgressBar progressBar;
    LinearLayout emptyDepositHistoryLayout;
    DatabaseReference accountRef;
    ValueEventListener accountListener;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_deposit_transaction_history, container, false);


        accountPref = getActivity().getSharedPreferences("accountPref", MODE_PRIVATE);


        depositRecyclerView = v.findViewById(R.id.recyclerView_depositHistory);
        progressBar = v.findViewById(R.id.progressbar_depositHistory);
        emptyDepositHistoryLayout = v.findViewById(R.id.depositHistoryNotFoundLayout);


        firebaseDatabase = FirebaseDatabase.getInstance();

        // Built once and shared by every adapter created later in the listener; ordering by
        // depositDate yields entries in ascending date order.
        Query query = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                .child("DepositHistory").orderByChild("depositDate");

        // Catches exceptions thrown while building the reference and attaching the listener.
        // Errors raised later inside the callbacks run outside this block.
        try {
            accountRef = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", null));
            // Listens to the entire account node, so any change under the account, not only in the
            // history, runs this callback again and rebuilds the adapter.
            accountListener = accountRef
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            if (snapshot.child("DepositHistory").exists()) {
                                progressBar.setVisibility(View.GONE);
                                emptyDepositHistoryLayout.setVisibility(View.GONE);
                                depositRecyclerView.setVisibility(View.VISIBLE);

                                FirebaseRecyclerOptions<DepositHistoryDataHolder> options =
                                        new FirebaseRecyclerOptions.Builder<DepositHistoryDataHolder>().setQuery(query,DepositHistoryDataHolder.class).build();

                                // The previous adapter is stopped before being replaced, so only
                                // one adapter listens to the query at a time.
                                if (depositHistoryListAdapter != null) {
                                    depositHistoryListAdapter.stopListening();
                                }
                                depositHistoryListAdapter = new DepositHistoryListAdapter(options);
                                depositRecyclerView.setAdapter(depositHistoryListAdapter);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                // Reverse layout with stack-from-end shows the ascending query
                                // backwards, putting the latest deposit at the top of the list.
                                linearLayoutManager.setReverseLayout(true);
                                linearLayoutManager.setStackFromEnd(true);
                                depositRecyclerView.setLayoutManager(linearLayoutManager);
                                // The adapter shows no rows until startListening is called, which
                                // must come after it is attached to the RecyclerView.
                                depositHistoryListAdapter.startListening();

                            } else {

                                progressBar.setVisibility(View.GONE);
                                depositRecyclerView.setVisibility(View.GONE);
                                emptyDepositHistoryLayout.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // The toast shows the database error's details text and leaves the
                            // progress bar as it was.
                            Toast.makeText(getActivity(), error.getDetails(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something went wrong - Deposit History", Toast.LENGTH_SHORT).show();
            Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            internetErrorShown = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // accountRef and accountListener stay null if the try block failed before assigning them,
        // so nothing is detached in that case.
        if (accountRef != null && accountListener != null) {
            accountRef.removeEventListener(accountListener);
        }
        if (depositHistoryListAdapter != null) {
            // Stops the last adapter built by the listener; earlier ones were already stopped when
            // they were replaced.
            depositHistoryListAdapter.stopListening();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShown = false;
    }
}
