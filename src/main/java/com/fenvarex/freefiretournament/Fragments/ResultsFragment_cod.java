/*
 * Lists match results from the MatchResults_COD database node in a FirebaseUI-backed RecyclerView,
 * under a title taken from the codCardTitle preference. A separate listener on the database root
 * only switches between the list and a not-found layout, depending on whether that node exists,
 * and hides the progress bar either way. Both listeners start in onViewCreated and stop in
 * onDestroyView. onStart and onResume check connectivity and open InternetErrorActivity when
 * offline, sharing a flag so that a single start-then-resume pass opens it only once.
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

import com.fenvarex.freefiretournament.Adapters.MatchResultListAdapter_cod;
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

public class ResultsFragment_cod extends Fragment {

    /**
     * Set by onStart when it has already opened the error screen; onResume skips its own check
     * while this is set and then clears it. Example: offline start, onStart opens the screen and
     * sets true, onResume skips and sets false, and a later resume with no new start checks again.
     */
    boolean internetErrorShown;

    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    RecyclerView recyclerView;
    MatchResultListAdapter_cod matchResultListAdapterCOD;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;
    TextView matchesResultsTitleTv;
    SharedPreferences appControlPref;
    DatabaseReference rootReference;
    ValueEventListener rootListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_results_cod, container, false);

        AdView AdmobBanner=view.findViewById(R.id.admobBannerAdView);
        Banner StartappBanner=view.findViewById(R.id.startappBannerAd);
        AdsControl.showBannerAds(getActivity(),AdmobBanner,StartappBanner);

        progressBar=view.findViewById(R.id.progressBar_resultFragment);
        notFoundLayout=view.findViewById(R.id.notFoundLayout_resultFragment);
        recyclerView=view.findViewById(R.id.recyclerView_resultFragment);
        firebaseDatabase=FirebaseDatabase.getInstance();
        appControlPref=getActivity().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);
        matchesResultsTitleTv=view.findViewById(R.id.matchesResultTitle);

        // Falls back to "Match Results" when the admin-controlled codCardTitle key is unset.
        matchesResultsTitleTv.setText(appControlPref.getString("codCardTitle","Match Results"));


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The root listener fires on a change anywhere in the database, but only the existence of
        // MatchResults_COD is read from each snapshot.
        rootReference=firebaseDatabase.getReference();
        rootListener=rootReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.child("MatchResults_COD").exists()){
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
                Toast.makeText(getActivity(), "Something went wrong -- Match Results Error", Toast.LENGTH_SHORT).show();

            }
        });

        // An exception while building the query or the adapter shows its message in a toast, and
        // the list is left without an adapter.
        try {
            databaseReference = firebaseDatabase.getReference("MatchResults_COD");
            FirebaseRecyclerOptions options
                    = new FirebaseRecyclerOptions.Builder<MatchResultsListDataHolder>()
                    .setQuery(databaseReference, MatchResultsListDataHolder.class)
                    .build();

            // adapter backed by the match results query
            matchResultListAdapterCOD = new MatchResultListAdapter_cod(options);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(matchResultListAdapterCOD);
            // Rows only load after startListening; the adapter keeps listening until
            // onDestroyView calls stopListening.
            matchResultListAdapterCOD.startListening();


        }catch (Exception e){
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        if (!CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(),InternetErrorActivity.class));
            internetErrorShown = true;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(),InternetErrorActivity.class));

        }

        // Cleared every time, so a resume that follows no onStart, for example after a dialog
        // closes, runs the connectivity check.
        internetErrorShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are null-checked because onViewCreated may not have reached these assignments, for
        // example if the adapter setup threw.
        if (rootReference != null && rootListener != null) {
            rootReference.removeEventListener(rootListener);
        }
        if (matchResultListAdapterCOD != null) {
            matchResultListAdapterCOD.stopListening();
        }
    }
}
