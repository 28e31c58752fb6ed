/*
 * Shows the solo upcoming PUBG matches from the Realtime Database. A spinner shows until the first
 * answer arrives, and an empty-state layout shows when there are no matches. onCreateView binds
 * the views and gets the database, and onViewCreated then attaches two listeners. A value listener
 * on the UpComingMatches_PUBG node only switches which view is visible, and an adapter built from
 * FirebaseUI options on its SoloMatches child supplies the rows. onDestroyView detaches both,
 * while onStart and onResume share a flag so one return to the foreground runs a single
 * connectivity check.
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

public class SoloUpcomingFragment_pubg extends Fragment {

    RecyclerView recyclerView;
    UpcomingMatchesListAdapter_pubg upcomingMatchesListAdapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    /**
     * Kept so onDestroyView can pass this same instance to removeEventListener, which detaches
     * only the listener object it is given.
     */
    ValueEventListener matchesListener;
    /**
     * True from onStart until the following onResume, which is how onResume tells that it directly
     * follows onStart.
     */
    boolean internetCheckedOnStart;

    public SoloUpcomingFragment_pubg() {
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
        View v = inflater.inflate(R.layout.fragment_solo_upcoming_pubg, container, false);

        recyclerView = v.findViewById(R.id.recyclerView_soloUpcomingFragment);
        progressBar = v.findViewById(R.id.progressBar_soloUpcomingFragment);
        notFoundLayout = v.findViewById(R.id.notFoundLayout_soloUpcomingFragment);

        // Set here, so onViewCreated and onDestroyView both rely on onCreateView having run first.
        firebaseDatabase = FirebaseDatabase.getInstance();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener watches the whole UpComingMatches_PUBG node, so a change anywhere under it,
        // including other match types, reruns this visibility choice.
        matchesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Firebase calls this once with the current data on attach and again on each
                // change, so the spinner stays up until that first call. Example: if SoloMatches
                // holds nothing, exists() is false and the empty-state layout replaces the list.
                if (snapshot.child("SoloMatches").exists()) {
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
                Toast.makeText(getActivity(), "Something went wrong -- Solo Upcoming Matches", Toast.LENGTH_SHORT).show();
            }
        };
        firebaseDatabase.getReference("UpComingMatches_PUBG").addValueEventListener(matchesListener);

        try {
            // The adapter queries the same SoloMatches child whose presence the value listener
            // tests, so the row list and the visibility switch follow one path.
            databaseReference = firebaseDatabase.getReference("UpComingMatches_PUBG")
                    .child("SoloMatches");
            FirebaseRecyclerOptions<UpComingMatchesDataHolder> options =
                    new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                            .setQuery(databaseReference, UpComingMatchesDataHolder.class)
                            .build();

            upcomingMatchesListAdapter = new UpcomingMatchesListAdapter_pubg(options, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapter);
            // Rows arrive only between this call and the stopListening call in onDestroyView.
            upcomingMatchesListAdapter.startListening();
        }catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The internet check runs in onStart, and in onResume only when onStart has not just run,
        // so one return to the foreground opens InternetErrorActivity once.
        internetCheckedOnStart = true;
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after a pause with no stop, onStart is skipped and the flag is still false from
        // the last onResume, so the check runs here. Right after onStart the flag is true and the
        // check is skipped.
        if (!internetCheckedOnStart && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        // Cleared so that a later onResume with no onStart before it makes its own check.
        internetCheckedOnStart = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops the callback from changing views that belong to the destroyed view
        // hierarchy.
        firebaseDatabase.getReference("UpComingMatches_PUBG").removeEventListener(matchesListener);
        if (upcomingMatchesListAdapter != null) {
            upcomingMatchesListAdapter.stopListening();
        }
    }
}
