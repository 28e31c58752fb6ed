/*
 * Shows PUBG match results in a RecyclerView backed by a FirebaseUI adapter on the
 * MatchResults_PUBG node, under banner ads and a title stored in shared preferences. onCreateView
 * fills the view and database fields that onViewCreated then uses to attach two listeners: a root
 * value listener that picks spinner, list or not-found layout, and the adapter's own listener that
 * supplies rows. onStart and onResume share a flag so an offline start opens the error screen
 * once, and onDestroyView releases both listeners.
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

import com.fenvarex.freefiretournament.Adapters.MatchResultListAdapter_pubg;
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

public class ResultsFragment_pubg extends Fragment {

    SharedPreferences appControlPref;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;

    RecyclerView recyclerView;
    LinearLayout notFoundLayout;
    ProgressBar progressBar;
    TextView matchesResultsTitleTv;

    MatchResultListAdapter_pubg matchResultListAdapterPUBG;
    /**
     * Kept so onDestroyView can detach this listener from the root; cleared afterwards so a second
     * destroy skips removal.
     */
    ValueEventListener resultsListener;
    /**
     * True only between an onStart that opened the error screen and the next onResume, which reads
     * it and resets it.
     */
    boolean internetErrorShownOnStart;

    public ResultsFragment_pubg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results_pubg, container, false);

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
        // The pubgCardTitle key overrides the title; without it the text is "Match Results".
        matchesResultsTitleTv.setText(appControlPref.getString("pubgCardTitle", "Match Results"));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached to the root of the database, so any write anywhere fires onDataChange with the
        // full root snapshot, of which only the MatchResults_PUBG child is tested.
        resultsListener = firebaseDatabase.getReference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Both branches hide the spinner. A missing node shows the not-found layout and
                // hides the list; when the node appears, a later snapshot reverses that.
                if (snapshot.child("MatchResults_PUBG").exists()) {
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
                // The visibility state is left untouched here, so the spinner remains visible
                // after a cancelled read.
                Toast.makeText(getActivity(), "Something went wrong -- Match Results Error", Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // The adapter queries MatchResults_PUBG directly, turning each child into a
            // MatchResultsListDataHolder row.
            databaseReference = firebaseDatabase.getReference("MatchResults_PUBG");
            FirebaseRecyclerOptions<MatchResultsListDataHolder> options = new FirebaseRecyclerOptions.Builder<MatchResultsListDataHolder>()
                    .setQuery(databaseReference, MatchResultsListDataHolder.class)
                    .build();

            // Creating the MatchResultListAdapter with the query options
            matchResultListAdapterPUBG = new MatchResultListAdapter_pubg(options);

            // Connecting RecyclerView, MatchResultListAdapter, and DataBase
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(matchResultListAdapterPUBG);
            // Listening starts here and is stopped when the view is destroyed.
            matchResultListAdapterPUBG.startListening();
        } catch (Exception e) {
            // If construction fails, matchResultListAdapterPUBG can remain null; onDestroyView
            // guards against that.
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset first so a flag left from an earlier start never suppresses this start's onResume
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
        // Example: going offline before start sets the flag, so this resume does not open a second
        // error screen; a resume with no onStart before it, still offline, opens it.
        if (!internetErrorShownOnStart && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShownOnStart = false;
    }

    @Override
    public void onDestroyView() {
        // Both removals happen before super.onDestroyView so no callback touches views from the
        // destroyed layout; removal through a new root reference works since listeners are matched
        // by location.
        if (resultsListener != null) {
            firebaseDatabase.getReference().removeEventListener(resultsListener);
            resultsListener = null;
        }
        if (matchResultListAdapterPUBG != null) {
            matchResultListAdapterPUBG.stopListening();
        }
        super.onDestroyView();
    }
}
