/*
 * Shows the squad upcoming Free Fire matches from the Realtime Database, with a spinner until data
 * first arrives and an empty-state layout when none exist. The views and database are bound in
 * onCreateView. In onViewCreated, a value listener on the UpComingMatches_FreeFire node chooses
 * which view is visible, and an adapter built from FirebaseUI options on its SquadMatches child
 * supplies the rows. onDestroyView detaches the listener, clearing its field, and stops the
 * adapter. onStart and onResume share a flag so a failed check in onStart opens
 * InternetErrorActivity only once before the next onResume.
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

import com.fenvarex.freefiretournament.Adapters.UpcomingMatchesListAdapter_freefire;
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

public class SquadUpcomingFragment_FreeFire extends Fragment {

    RecyclerView recyclerView;
    UpcomingMatchesListAdapter_freefire upcomingMatchesListAdapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    /**
     * The registered instance, kept for removeEventListener in onDestroyView. It is null before
     * onViewCreated and after the listener is detached.
     */
    ValueEventListener squadMatchesListener;
    /**
     * Set when onStart has just opened InternetErrorActivity, and cleared at the end of every
     * onResume.
     */
    boolean internetErrorStarted;

    public SquadUpcomingFragment_FreeFire() {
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
        View v = inflater.inflate(R.layout.fragment_squad_upcoming_freefire, container, false);

        recyclerView = v.findViewById(R.id.recyclerView_squadUpcomingFragment);
        progressBar = v.findViewById(R.id.progressBar_squadUpcomingFragment);
        notFoundLayout = v.findViewById(R.id.notFoundLayout_squadUpcomingFragment);

        // Fetched here, so onViewCreated and onDestroyView rely on onCreateView running first.
        firebaseDatabase = FirebaseDatabase.getInstance();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigning inside the argument stores the listener in the field at registration, so
        // onDestroyView can pass back the same object.
        firebaseDatabase.getReference("UpComingMatches_FreeFire").addValueEventListener(squadMatchesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Firebase calls this once on attach with the current node and again on each
                // change under it. Example: if SquadMatches has no data, exists() is false, so the
                // spinner and list hide and the empty-state layout shows.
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
            // The adapter reads the same SquadMatches child that the value listener checks, so the
            // rows and the visibility switch agree.
            databaseReference = firebaseDatabase.getReference("UpComingMatches_FreeFire")
                    .child("SquadMatches");
            FirebaseRecyclerOptions<UpComingMatchesDataHolder> options =
                    new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                            .setQuery(databaseReference, UpComingMatchesDataHolder.class)
                            .build();

            upcomingMatchesListAdapter = new UpcomingMatchesListAdapter_freefire(options, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapter);
            // Rows flow only from here until stopListening in onDestroyView.
            upcomingMatchesListAdapter.startListening();
        }catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null test skips removal when no listener was ever stored. Clearing the field
        // afterward keeps a second onDestroyView from removing it again.
        if (squadMatchesListener != null) {
            firebaseDatabase.getReference("UpComingMatches_FreeFire").removeEventListener(squadMatchesListener);
            squadMatchesListener = null;
        }
        if (upcomingMatchesListAdapter != null) {
            upcomingMatchesListAdapter.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onResume repeats this check, but skips it when InternetErrorActivity was already
        // started here in the same pass through the lifecycle.
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            // Set only on failure. A passing onStart leaves it false, so onResume checks a second
            // time.
            internetErrorStarted = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a failed onStart sets the flag and this check is skipped. On a resume after a
        // pause with no stop, the flag is false and the check runs.
        if (!internetErrorStarted && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        // Cleared so the next onResume not preceded by a failing onStart makes its own check.
        internetErrorStarted = false;
    }
}
