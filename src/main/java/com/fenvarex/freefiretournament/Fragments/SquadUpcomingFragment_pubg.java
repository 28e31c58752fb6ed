/*
 * Shows the squad upcoming PUBG matches from the Realtime Database, with a spinner until the first
 * callback and an empty-state layout when there are none. After onCreateView binds the views and
 * database, onViewCreated registers a value listener on the UpComingMatches_PUBG node that only
 * picks the visible view. It also builds an adapter from FirebaseUI options on the SquadMatches
 * child to supply the rows. onDestroyView detaches both before calling super. The connectivity
 * flag is reset in onStart and read in onResume, so one pass through both methods opens
 * InternetErrorActivity at most once.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.Adapters.UpcomingMatchesListAdapter_pubg;
import com.fenvarex.freefiretournament.DataHolder.UpComingMatchesDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SquadUpcomingFragment_pubg extends Fragment {

    RecyclerView recyclerView;
    UpcomingMatchesListAdapter_pubg upcomingMatchesListAdapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    /**
     * Holds the listener returned by addValueEventListener, so onDestroyView can pass the same
     * object to removeEventListener.
     */
    ValueEventListener matchesListener;
    /**
     * Written only in onStart: false at entry, then true if the check there fails.
     */
    boolean internetErrorStarted;

    public SquadUpcomingFragment_pubg() {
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
        View v = inflater.inflate(R.layout.fragment_squad_upcoming_pubg, container, false);

        recyclerView = v.findViewById(R.id.recyclerView_squadUpcomingFragment);
        progressBar = v.findViewById(R.id.progressBar_squadUpcomingFragment);
        notFoundLayout = v.findViewById(R.id.notFoundLayout_squadUpcomingFragment);

        // Set here, so onViewCreated and onDestroyView depend on onCreateView having run first.
        firebaseDatabase = FirebaseDatabase.getInstance();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // addValueEventListener returns the listener it was given, so the field ends up holding
        // the registered instance.
        matchesListener = firebaseDatabase.getReference("UpComingMatches_PUBG").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Firebase sends the current node once on attach and again on each change anywhere
                // under UpComingMatches_PUBG. Example: no SquadMatches data makes exists() false,
                // so the empty-state layout appears and the list hides.
                if (snapshot.child("SquadMatches").exists()) {
                    progressBar.setVisibility(View.GONE);
                    notFoundLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    notFoundLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(getActivity(), "Something went wrong -- Squad Upcoming Matches", Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // The adapter queries the same SquadMatches child whose existence drives the
            // visibility switch.
            databaseReference = firebaseDatabase.getReference("UpComingMatches_PUBG")
                    .child("SquadMatches");
            FirebaseRecyclerOptions<UpComingMatchesDataHolder> options =
                    new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                            .setQuery(databaseReference, UpComingMatchesDataHolder.class)
                            .build();

            upcomingMatchesListAdapter = new UpcomingMatchesListAdapter_pubg(options, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapter);
            // Rows are delivered only until stopListening in onDestroyView.
            upcomingMatchesListAdapter.startListening();
        }catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Skipped when no listener was stored. Setting the field to null afterward stops a repeat
        // call from removing it twice.
        if (matchesListener != null) {
            firebaseDatabase.getReference("UpComingMatches_PUBG").removeEventListener(matchesListener);
            matchesListener = null;
        }
        if (upcomingMatchesListAdapter != null) {
            upcomingMatchesListAdapter.stopListening();
        }
        // The Firebase listener and the adapter are detached before the base class tears down the
        // view.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset at the start of each onStart, so only a failure in this call can make onResume
        // skip its check.
        internetErrorStarted = false;
        // The same check in onResume is skipped when this one already started InternetErrorActivity.
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            internetErrorStarted = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a failed onStart sets the flag, so this check is skipped. onResume never clears
        // the flag, so a resume reached without a new onStart keeps whatever the last onStart
        // left.
        if (!internetErrorStarted && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }
}
