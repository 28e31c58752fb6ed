/*
 * Shows the Free Fire match results screen: banner ads, a title taken from shared preferences, and
 * a RecyclerView filled by a FirebaseUI adapter bound to the MatchResults_FreeFire node.
 * onCreateView stores the views and the database instance in fields that onViewCreated relies on,
 * so it must run first. A value listener on the database root only chooses between spinner, list
 * and not-found layout, while the adapter supplies the rows. onDestroyView detaches both, and
 * onStart and onResume share a flag so one start while offline opens the error screen once.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.Adapters.MatchResultListAdapter_freefire;
import com.fenvarex.freefiretournament.AdsControl;
import com.fenvarex.freefiretournament.DataHolder.MatchResultsListDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.startapp.sdk.ads.banner.Banner;

public class ResultsFragment_freefire extends Fragment {

    /**
     * Set only by onStart after it opened the error screen, so the onResume that follows skips a
     * second launch; onResume always clears it, so it never outlives that pair.
     */
    boolean internetErrorShown;

    SharedPreferences appControlPref;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;

    RecyclerView recyclerView;
    LinearLayout notFoundLayout;
    ProgressBar progressBar;
    TextView matchesResultsTitleTv;

    MatchResultListAdapter_freefire matchResultListAdapterFreeFire;
    /**
     * Held so onDestroyView can remove this exact listener; nulled there so a repeated call
     * removes nothing.
     */
    private ValueEventListener rootValueListener;

    public ResultsFragment_freefire() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results_freefire, container, false);

        //Ads
        AdView adBanner = view.findViewById(R.id.admobBannerAdView);
        Banner startAppBannerAd = view.findViewById(R.id.startappBannerAd);
        AdsControl.showBannerAds(getActivity(), adBanner, startAppBannerAd);

        progressBar = view.findViewById(R.id.progressBar_resultFragment);
        notFoundLayout = view.findViewById(R.id.notFoundLayout_resultFragment);
        recyclerView = view.findViewById(R.id.recyclerView_resultFragment);

        firebaseDatabase = FirebaseDatabase.getInstance();
        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);

        // Customize Text
        matchesResultsTitleTv = view.findViewById(R.id.matchesResultTitle);
        // If the freefireCardTitle key is absent from appControlPref, the title falls back to
        // "Match Results".
        matchesResultsTitleTv.setText(appControlPref.getString("freefireCardTitle", "Match Results"));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered on the database root rather than on the results node, so a change anywhere in
        // the database fires onDataChange with the whole root snapshot; the callback only tests
        // whether MatchResults_FreeFire exists.
        rootValueListener = firebaseDatabase.getReference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Either branch hides the spinner, so it disappears on the first snapshot.
                // Example: with no results node the not-found layout shows; once results are
                // written, the next root change switches to the list.
                if (snapshot.child("MatchResults_FreeFire").exists()) {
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
                // Only a toast: neither branch of onDataChange runs, so the spinner stays on
                // screen.
                Toast.makeText(getActivity(), "Something went wrong -- Match Results Error", Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // The adapter reads the results node itself; FirebaseUI maps each child to
            // MatchResultsListDataHolder and keeps the rows in sync while listening.
            databaseReference = firebaseDatabase.getReference("MatchResults_FreeFire");
            FirebaseRecyclerOptions<MatchResultsListDataHolder> options = new FirebaseRecyclerOptions.Builder<MatchResultsListDataHolder>()
                    .setQuery(databaseReference, MatchResultsListDataHolder.class)
                    .build();

            // Creating the MatchResultListAdapter with the query options
            matchResultListAdapterFreeFire = new MatchResultListAdapter_freefire(options);

            // Connecting RecyclerView, MatchResultListAdapter, and DataBase
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(matchResultListAdapterFreeFire);
            // The adapter is started here and stopped when the view is destroyed.
            matchResultListAdapterFreeFire.startListening();
        } catch (Exception e) {
            // Reached if building the options or the adapter throws; the adapter field may then
            // stay null, which onDestroyView checks for.
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached before super.onDestroyView, so no later callback updates views of
        // the destroyed layout; a fresh root reference works for removal because listeners are
        // matched by location.
        if (rootValueListener != null) {
            firebaseDatabase.getReference().removeEventListener(rootValueListener);
            rootValueListener = null;
        }
        if (matchResultListAdapterFreeFire != null) {
            matchResultListAdapterFreeFire.stopListening();
        }
        super.onDestroyView();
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
    public void onResume() {
        super.onResume();
        // Example: offline at start, onStart opens the error screen and sets the flag, so this
        // check is skipped once; a later resume without a new onStart, while still offline, opens
        // the screen again.
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShown = false;
    }
}
