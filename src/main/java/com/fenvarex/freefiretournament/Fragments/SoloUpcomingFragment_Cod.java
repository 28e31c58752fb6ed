/*
 * Shows the upcoming solo matches stored under UpComingMatches_COD/SoloMatches in a list filled by
 * a FirebaseUI adapter. A separate listener on the parent node only chooses which of the progress
 * bar, list or not-found layout is visible, according to whether SoloMatches exists. Both are set
 * up in onViewCreated and stopped in onDestroyView. onStart and onResume each check connectivity
 * and open InternetErrorActivity when offline, and a flag makes one start-then-resume pass open it
 * once.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class SoloUpcomingFragment_Cod extends Fragment {

    /**
     * Set by onStart when it has already shown the offline screen so the following onResume skips
     * its own check; onResume always clears it. Example: offline at start, onStart opens the
     * screen and sets true, onResume skips and resets to false; a later resume without a start
     * checks again.
     */
    boolean internetErrorShown;

    RecyclerView recyclerView;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    UpcomingMatchesListAdapter_cod upcomingMatchesListAdapter;
    ValueEventListener matchesListener;

    public SoloUpcomingFragment_Cod() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_solo_upcoming_cod, container, false);
        recyclerView = view.findViewById(R.id.recyclerView_soloUpcomingFragment);
        progressBar = view.findViewById(R.id.progressBar_soloUpcomingFragment);
        notFoundLayout = view.findViewById(R.id.notFoundLayout_soloUpcomingFragment);


        // Assigned here because onViewCreated, which runs afterwards, uses it.
        firebaseDatabase = FirebaseDatabase.getInstance();


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Watches the parent node rather than SoloMatches so it can see that child missing; the
        // first callback hides the progress bar in either case.
        matchesListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if(snapshot.child("SoloMatches").exists()){
                    progressBar.setVisibility(View.GONE);
                    notFoundLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else{
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    notFoundLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getActivity(), "Something went wrong -- Solo Upcoming Matches", Toast.LENGTH_SHORT).show();
            }
        };
        // The listener is kept in a field so onDestroyView can remove the same instance from the
        // same path.
        firebaseDatabase.getReference("UpComingMatches_COD").addValueEventListener(matchesListener);

        try{
            // The adapter's query is the SoloMatches child, with each match child mapped to
            // UpComingMatchesDataHolder.
            databaseReference = firebaseDatabase.getReference("UpComingMatches_COD").child("SoloMatches");
            FirebaseRecyclerOptions<UpComingMatchesDataHolder> options = new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                    .setQuery(databaseReference, UpComingMatchesDataHolder.class).build();

            upcomingMatchesListAdapter = new UpcomingMatchesListAdapter_cod(options,getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapter);
            // The adapter receives data only after startListening; stopListening in onDestroyView
            // is its pair.
            upcomingMatchesListAdapter.startListening();

        }catch (Exception e){
            // Any setup exception is reported as a toast instead of ending the fragment.
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated call skip the removal.
        if (matchesListener != null) {
            firebaseDatabase.getReference("UpComingMatches_COD").removeEventListener(matchesListener);
            matchesListener = null;
        }
        if (upcomingMatchesListAdapter != null) {
            upcomingMatchesListAdapter.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; when offline it also sets the flag that the next onResume reads.
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            internetErrorShown = true;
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
