/*
 * Shows the squad upcoming COD matches from the Realtime Database, with a spinner until the first
 * answer and an empty-state layout when there are none. onCreateView binds the views and gets the
 * database. onViewCreated then registers a value listener on the UpComingMatches_COD node that
 * only toggles visibility, and an adapter built from FirebaseUI options on its SquadMatches child
 * that supplies the rows. onDestroyView detaches both. onStart and onResume share a flag so that a
 * failed check in onStart is not repeated by the onResume that follows.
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

import com.fenvarex.freefiretournament.Adapters.UpcomingMatchesListAdapter_cod;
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

public class SquadUpcomingFragment_Cod extends Fragment {

    RecyclerView recyclerView;
    UpcomingMatchesListAdapter_cod upcomingMatchesListAdapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    /**
     * Holds the exact instance registered in onViewCreated, because removeEventListener only
     * detaches the object it is given.
     */
    ValueEventListener matchesListener;
    /**
     * True only when onStart has just opened InternetErrorActivity, and cleared again at the end
     * of onResume.
     */
    boolean internetErrorShown;

    public SquadUpcomingFragment_Cod() {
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
        View v = inflater.inflate(R.layout.fragment_squad_upcoming_cod, container, false);

        recyclerView = v.findViewById(R.id.recyclerView_squadUpcomingFragment);
        progressBar = v.findViewById(R.id.progressBar_squadUpcomingFragment);
        notFoundLayout = v.findViewById(R.id.notFoundLayout_squadUpcomingFragment);

        // Assigned here, so onViewCreated and onDestroyView depend on onCreateView having run
        // first.
        firebaseDatabase = FirebaseDatabase.getInstance();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The assignment inside the argument stores the listener in the field as it is registered,
        // so onDestroyView can later detach that same object.
        firebaseDatabase.getReference("UpComingMatches_COD").addValueEventListener(matchesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Firebase delivers the current node once on attach and then on every change under
                // UpComingMatches_COD. Example: with no SquadMatches child, exists() is false and
                // the empty-state layout is shown instead of the list.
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
            // The adapter's query is the same SquadMatches child the value listener tests for, so
            // rows and visibility follow one path.
            databaseReference = firebaseDatabase.getReference("UpComingMatches_COD")
                    .child("SquadMatches");
            FirebaseRecyclerOptions<UpComingMatchesDataHolder> options =
                    new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                            .setQuery(databaseReference, UpComingMatchesDataHolder.class)
                            .build();

            upcomingMatchesListAdapter = new UpcomingMatchesListAdapter_cod(options, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapter);
            // The adapter receives rows only until the stopListening call in onDestroyView.
            upcomingMatchesListAdapter.startListening();
        }catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the callback would keep setting visibility on views from a destroyed view
        // hierarchy.
        firebaseDatabase.getReference("UpComingMatches_COD").removeEventListener(matchesListener);
        if (upcomingMatchesListAdapter != null) {
            upcomingMatchesListAdapter.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is repeated in onResume, which skips it when this method has just started
        // InternetErrorActivity.
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            // Set only when the check fails. When onStart finds a connection, onResume still runs
            // its own check, so a normal start checks twice.
            internetErrorShown = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: onStart fails and sets the flag, so this skips the check. After a pause with no
        // stop, the flag is false and the check runs.
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        // Reset so the next onResume reached without a failing onStart checks again.
        internetErrorShown = false;
    }
}
