/*
 * Shows the duo matches of one game's upcoming node in a list fed by a FirebaseUI adapter,
 * switching between progress bar, list and not-found layout. The node name, layout and adapter
 * come from the constructor and the newAdapter hook; the PUBG and COD subclasses override these
 * and reuse all the lifecycle code. onViewCreated adds a value listener on the whole node to
 * decide visibility and starts the adapter on its DuoMatches child; onDestroyView removes both.
 * onStart and onResume share a flag so the connection is checked only once when they run back to
 * back.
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
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Lists the duo matches stored under UpComingMatches_FreeFire/DuoMatches, and shows a not-found layout when that node
 * is absent. DuoUpcomingFragment_pubg and DuoUpcomingFragment_cod do the same for their game's node and adapter.
 */
public class DuoUpcomingFragment_FreeFire extends Fragment {

    RecyclerView recyclerView;
    FirebaseRecyclerAdapter<UpComingMatchesDataHolder, ?> upcomingMatchesListAdapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    private ValueEventListener nodeListener;
    private boolean internetCheckedOnStart;

    /**
     * Fixed at construction. Each subclass passes its own layout and node, and every layout must
     * contain the views that onCreateView looks up by these ids.
     */
    private final int layout;
    private final String node;

    public DuoUpcomingFragment_FreeFire() {
        this(R.layout.fragment_duo_upcoming__free_fire, "UpComingMatches_FreeFire");
    }

    DuoUpcomingFragment_FreeFire(int layout, String node) {
        this.layout = layout;
        this.node = node;
    }

    /**
     * Hook for subclasses to supply their game's adapter for the same options. It uses
     * getActivity(), so it must be called while the fragment is attached, as it is from
     * onViewCreated.
     */
    FirebaseRecyclerAdapter<UpComingMatchesDataHolder, ?> newAdapter(FirebaseRecyclerOptions<UpComingMatchesDataHolder> options) {
        return new UpcomingMatchesListAdapter_freefire(options, getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(layout, container, false);

        recyclerView = v.findViewById(R.id.recyclerView_duoUpcomingFragment);
        progressBar = v.findViewById(R.id.progressBar_duoUpcomingFragment);
        notFoundLayout = v.findViewById(R.id.notFoundLayout_duoUpcomingFragment);

        firebaseDatabase = FirebaseDatabase.getInstance();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nodeListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Listening on the parent node rather than on DuoMatches itself lets the callback
                // tell an absent DuoMatches child from a filled one. The first snapshot ends the
                // loading state by hiding the progress bar in both branches.
                if (snapshot.child("DuoMatches").exists()) {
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
                Toast.makeText(getActivity(), "Something went wrong -- Duo Upcoming Matches", Toast.LENGTH_SHORT).show();
            }
        };
        // The listener is kept in nodeListener so onDestroyView can remove exactly this one;
        // otherwise the callback would keep touching views of a destroyed layout.
        firebaseDatabase.getReference(node).addValueEventListener(nodeListener);

        try {
            databaseReference = firebaseDatabase.getReference(node)
                    .child("DuoMatches");
            FirebaseRecyclerOptions<UpComingMatchesDataHolder> options =
                    new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                            .setQuery(databaseReference, UpComingMatchesDataHolder.class)
                            .build();

            upcomingMatchesListAdapter = newAdapter(options);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapter);
            // The adapter fills the list only after startListening. If anything in building it
            // throws, the message is toasted and the list stays empty.
            upcomingMatchesListAdapter.startListening();
        }catch (Exception e) {
            Toast.makeText(getActivity(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after removal, so a second onDestroyView does nothing with the listener.
        if (nodeListener != null) {
            firebaseDatabase.getReference(node).removeEventListener(nodeListener);
            nodeListener = null;
        }
        if (upcomingMatchesListAdapter != null) {
            upcomingMatchesListAdapter.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks that onStart has just run the check, so the onResume that follows skips it. For
        // example, start then resume checks once, while a pause followed by a resume checks again
        // because the flag was cleared.
        internetCheckedOnStart = true;
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the test, so only the resume directly after onStart is
        // skipped.
        boolean checkedOnStart = internetCheckedOnStart;
        internetCheckedOnStart = false;
        if (!checkedOnStart && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }
}
