/*
 * Shows the matches under one game's ongoing node, with banner ads and a title taken from shared
 * preferences. The constructor fixes the layout, the node and the preference key for the title,
 * and the PUBG and COD subclasses change only those three values. onViewCreated puts a value
 * listener and a FirebaseUI adapter on the same node reference: the listener switches between
 * progress bar, list and not-found layout, while the adapter fills the list. onDestroyView
 * detaches both, and onStart and onResume together check the connection.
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

import com.fenvarex.freefiretournament.Adapters.OngoingMatchesListAdapter;
import com.fenvarex.freefiretournament.AdsControl;
import com.fenvarex.freefiretournament.DataHolder.UpComingMatchesDataHolder;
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

/**
 * Ongoing tab: lists the matches under OngoingMatches_FreeFire, keyed by match number, and shows a not-found layout
 * when that node is absent. OngoingFragment_pubg and OngoingFragment_cod do the same for their game's node.
 */
public class OngoingFragment_freefire extends Fragment {

    /**
     * Set by onStart only when it opened the error screen and cleared by the next onResume, so one
     * failing start-resume pair opens that screen once.
     */
    boolean internetErrorShown;

    SharedPreferences appControlPref;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;

    RecyclerView recyclerView;
    LinearLayout notFoundLayout;
    ProgressBar progressBar;
    TextView onGoingMatchesTitleTv;

    OngoingMatchesListAdapter ongoingMatchesListAdapter;
    ValueEventListener valueEventListener;

    private final int layout;
    /**
     * titleKey names the appControlPref entry holding this tab's heading; when the entry is
     * missing, the heading reads Ongoing Matches.
     */
    private final String node, titleKey;

    public OngoingFragment_freefire() {
        this(R.layout.fragment_ongoing_freefire, "OngoingMatches_FreeFire", "freefireCardTitle");
    }

    OngoingFragment_freefire(int layout, String node, String titleKey) {
        this.layout = layout;
        this.node = node;
        this.titleKey = titleKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);

        //Ads
        AdView adBanner = view.findViewById(R.id.admobBannerAdView);
        Banner startAppBannerAd = view.findViewById(R.id.startappBannerAd);
        // The ad views are looked up in this layout, so every layout passed to the constructor
        // must contain both banner views.
        AdsControl.showBannerAds(getActivity(), adBanner, startAppBannerAd);

        progressBar = view.findViewById(R.id.progressBar_ongoingFragment);
        notFoundLayout = view.findViewById(R.id.notFoundLayout_ongoingFragment);
        recyclerView = view.findViewById(R.id.recyclerView_ongoingFragment);

        firebaseDatabase = FirebaseDatabase.getInstance();
        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);

        onGoingMatchesTitleTv = view.findViewById(R.id.onGoingMatchesTitle);
        onGoingMatchesTitleTv.setText(appControlPref.getString(titleKey, "Ongoing Matches"));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        databaseReference = firebaseDatabase.getReference(node);
        // addValueEventListener returns the listener it was given, so the field holds the same
        // object that onDestroyView later removes.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The progress bar is hidden on the first snapshot in both branches, so loading
                // ends even when the node is absent; a node that does not exist shows the
                // not-found layout.
                progressBar.setVisibility(View.GONE);
                if (snapshot.exists()) {
                    notFoundLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    notFoundLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getActivity(), "Something went wrong -- Ongoing Matches", Toast.LENGTH_SHORT).show();
            }
        });

        // The query is the node itself, so each child of the node becomes one card in
        // OngoingMatchesListAdapter.
        FirebaseRecyclerOptions<UpComingMatchesDataHolder> options = new FirebaseRecyclerOptions.Builder<UpComingMatchesDataHolder>()
                .setQuery(databaseReference, UpComingMatchesDataHolder.class)
                .build();

        ongoingMatchesListAdapter = new OngoingMatchesListAdapter(options);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ongoingMatchesListAdapter);
        ongoingMatchesListAdapter.startListening();
    }

    @Override
    public void onDestroyView() {
        // Both are detached before super.onDestroyView. Without this, the listener would keep
        // changing views of a destroyed layout and the adapter would keep its database listener.
        if (databaseReference != null && valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
        if (ongoingMatchesListAdapter != null) {
            ongoingMatchesListAdapter.stopListening();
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
        // If onStart already found no connection and opened the error screen, this skips a second
        // launch. When onStart's check passed, the connection is checked again here, so a pause
        // followed by a resume also checks.
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShown = false;
    }
}
