/*
 * Shows quiz match results in a RecyclerView fed by a FirebaseUI adapter on the
 * MatchResults_Quizzs node, below banner ads. onCreateView stores the views and database instance
 * that onViewCreated uses to attach a root value listener, which chooses spinner, list or
 * not-found layout, and to start the adapter, which supplies the rows. onStart and onResume share
 * a flag so an offline start opens the error screen only once, and onDestroyView removes the root
 * listener and stops the adapter.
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

import com.fenvarex.freefiretournament.Adapters.MatchResultListAdapter_quizs;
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

public class ResultsFragment_quizzs extends Fragment {

    SharedPreferences appControlPref;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;

    RecyclerView recyclerView;
    LinearLayout notFoundLayout;
    ProgressBar progressBar;
    TextView matchesResultsTitleTv;

    MatchResultListAdapter_quizs matchResultListAdapterQuizs;
    /**
     * Held for removal in onDestroyView, then set to null so removal happens at most once per
     * view.
     */
    ValueEventListener rootListener;
    /**
     * Set by onStart when it opened the error screen; cleared by onStart itself and by onResume.
     */
    boolean internetErrorShownOnStart;

    public ResultsFragment_quizzs() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up into fields because the value listener in onViewCreated changes
        // their visibility later.
        View view = inflater.inflate(R.layout.fragment_results_quizzs, container, false);

        //Ads
        AdView adBanner = view.findViewById(R.id.admobBannerAdView);
        Banner startAppBannerAd = view.findViewById(R.id.startappBannerAd);
        AdsControl.showBannerAds(getActivity(), adBanner, startAppBannerAd);

        progressBar = view.findViewById(R.id.progressBar_resultFragment);
        notFoundLayout = view.findViewById(R.id.notFoundLayout_resultFragment);
        recyclerView = view.findViewById(R.id.recyclerView_resultFragment);

        firebaseDatabase = FirebaseDatabase.getInstance();
        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);

        matchesResultsTitleTv = view.findViewById(R.id.matchesResultTitle);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listening at the root means every database change delivers the whole root snapshot here,
        // although only the MatchResults_Quizzs child is inspected.
        rootListener = firebaseDatabase.getReference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The spinner is hidden in both cases; the node's existence alone decides list or
                // not-found layout, and a later snapshot can switch between them.
                if (snapshot.child("MatchResults_Quizzs").exists()) {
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
                // On a cancelled read only a toast appears and the spinner keeps showing.
                Toast.makeText(getActivity(), "Something went wrong -- Match Results Error", Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // The adapter's query is the results node itself; each child becomes one
            // MatchResultsListDataHolder row.
            databaseReference = firebaseDatabase.getReference("MatchResults_Quizzs");
            FirebaseRecyclerOptions<MatchResultsListDataHolder> options = new FirebaseRecyclerOptions.Builder<MatchResultsListDataHolder>()
                    .setQuery(databaseReference, MatchResultsListDataHolder.class)
                    .build();

            // Creating the MatchResultListAdapter with the query options
            matchResultListAdapterQuizs = new MatchResultListAdapter_quizs(options);

            // Connecting RecyclerView, MatchResultListAdapter, and DataBase
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(matchResultListAdapterQuizs);
            // The adapter starts listening here and is stopped when the view is destroyed.
            matchResultListAdapterQuizs.startListening();
        } catch (Exception e) {
            // Any failure while building the options or the adapter lands here, leaving the
            // adapter field possibly null for onDestroyView's check.
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Here super.onDestroyView runs before the listeners are released; removal works on a new
        // root reference because listeners are matched by location.
        super.onDestroyView();
        if (rootListener != null) {
            firebaseDatabase.getReference().removeEventListener(rootListener);
            rootListener = null;
        }
        if (matchResultListAdapterQuizs != null) {
            matchResultListAdapterQuizs.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared at the start so only this start's result can suppress the following onResume
        // check.
        internetErrorShownOnStart = false;
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            internetErrorShownOnStart = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the start check on resume unless onStart just opened the error screen, so each
        // return while offline opens the error screen again.
        if (!internetErrorShownOnStart && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        // Clearing here keeps the flag from covering any resume after the one that follows its
        // onStart.
        internetErrorShownOnStart = false;
    }
}
