/*
 * Shows the user's referral code from accountPref, a share button that sends an invitation text,
 * and a button that opens a dialog listing past referrals from
 * Accounts/<mobileNumber>/ReferListHistory. Banner ads are set up through AdsControl when the view
 * is inflated. For as long as it is shown, the dialog keeps a database listener on the account
 * node and a FirebaseUI adapter active. Its dismiss listener then detaches the listener and stops
 * whichever adapter was created last.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.Adapters.ReferListAdapter;
import com.fenvarex.freefiretournament.AdsControl;
import com.fenvarex.freefiretournament.DataHolder.ReferListDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.startapp.sdk.ads.banner.Banner;

public class ReferFragment extends Fragment {
    /**
     * Referral code read once in onCreateView from the myReferCode key; it is null when that key
     * is absent.
     */
    String referralCodeTxt;
    Button referBtn,referListBtn;
    TextView referralCodeTv;
    SharedPreferences appControlPref,accountPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_refer, container, false);

        AdView AdmobBanner=view.findViewById(R.id.admobBannerAdView);
        Banner StartappBanner=view.findViewById(R.id.startappBannerAd);
        AdsControl.showBannerAds(getActivity(),AdmobBanner,StartappBanner);

        referBtn=view.findViewById(R.id.referBtn_referFragment);
        referralCodeTv=view.findViewById(R.id.referralCodeTv_referFragment);
        appControlPref=getActivity().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);
        accountPref=getActivity().getSharedPreferences("accountPref",Context.MODE_PRIVATE);
        // The code is read before both setText calls, the one below and the one in onViewCreated,
        // so both show the same value.
        referralCodeTxt=accountPref.getString("myReferCode",null);
        referListBtn=view.findViewById(R.id.checkReferListBtn_referFragment);


        referralCodeTv.setText(referralCodeTxt);
        SharedPreferences controlPref=getActivity().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        referralCodeTv.setText(referralCodeTxt);

        // Builds the same invitation text as the profile menu's Share App entry: referMessage, the
        // referral code, then appLink or, when appLink is empty, this package's Play Store page,
        // sent through a chooser titled "Refer Now".
        referBtn.setOnClickListener((v)->{
            String link=appControlPref.getString("appLink","");
            if (!link.equals("")){
                String msg=appControlPref.getString("referMessage","Download App : ")+"\n\nReferral Code: "+referralCodeTxt+"\n\nDownload Link: "+link;
                Intent referIntent=new Intent(Intent.ACTION_SEND);
                referIntent.setType("text/plain");
                referIntent.putExtra(Intent.EXTRA_TEXT,msg);
                startActivity(Intent.createChooser(referIntent,"Refer Now"));
            }else {
                link="https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
                String msg=appControlPref.getString("referMessage","Download App : ")+"\n\nReferral Code: "+referralCodeTxt+"\n\nDownload Link: "+link;
                Intent referIntent=new Intent(Intent.ACTION_SEND);
                referIntent.setType("text/plain");
                referIntent.putExtra(Intent.EXTRA_TEXT,msg);
                startActivity(Intent.createChooser(referIntent,"Refer Now"));
            }

        });

        referListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap creates a new dialog, query and listener; nothing is reused between
                // taps.
                Dialog referListDialog=new Dialog(getActivity());
                referListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                referListDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // Cancelable, so a back press or an outside tap closes the dialog, and that also
                // runs the cleanup in the dismiss listener.
                referListDialog.setCancelable(true);
                referListDialog.setContentView(R.layout.refer_list_layout);

                Query referListQuery = FirebaseDatabase.getInstance().getReference("Accounts")
                        .child(accountPref.getString("mobileNumber",null))
                        .child("ReferListHistory")
                        .orderByChild("referralDate");

                FirebaseRecyclerOptions<ReferListDataHolder> options = new FirebaseRecyclerOptions.Builder<ReferListDataHolder>()
                        .setQuery(referListQuery, ReferListDataHolder.class).build();

                RecyclerView referListRecyclerView=referListDialog.findViewById(R.id.recyclerView_referList);
                ProgressBar progressBar=referListDialog.findViewById(R.id.progressbar_referList);
                LinearLayout notFoundLayout=referListDialog.findViewById(R.id.referListNotFoundLayout);


                // Listener on the whole account node while the dialog is shown; every change
                // rebuilds the adapter.
                DatabaseReference accountRef=FirebaseDatabase.getInstance().getReference("Accounts").
                        child(accountPref.getString("mobileNumber",null));
                // One-element array so the listener can replace the adapter it created last and
                // the dismiss listener can stop it; locals captured by inner classes and lambdas
                // must be effectively final, so a plain variable could not be reassigned.
                ReferListAdapter[] shownAdapter=new ReferListAdapter[1];
                ValueEventListener accountListener=accountRef
                        .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Whether ReferListHistory exists decides between the list and the
                        // not-found layout; the progress bar is hidden in both cases.
                        if (snapshot.child("ReferListHistory").exists()){
                            progressBar.setVisibility(View.GONE);
                            notFoundLayout.setVisibility(View.GONE);
                            referListRecyclerView.setVisibility(View.VISIBLE);

                            Query referListQuery = FirebaseDatabase.getInstance().getReference("Accounts")
                                    .child(accountPref.getString("mobileNumber",null))
                                    .child("ReferListHistory")
                                    .orderByChild("referralDate");

                            FirebaseRecyclerOptions<ReferListDataHolder> options = new FirebaseRecyclerOptions.Builder<ReferListDataHolder>()
                                    .setQuery(referListQuery, ReferListDataHolder.class).build();

                            RecyclerView referListView=referListDialog.findViewById(R.id.recyclerView_referList);
                            // Stopping the previous adapter before replacing it means repeated
                            // account changes leave only one adapter listening.
                            if (shownAdapter[0]!=null) shownAdapter[0].stopListening();
                            ReferListAdapter referListAdapter = new ReferListAdapter(options);
                            shownAdapter[0]=referListAdapter;
                            referListView.setAdapter(referListAdapter);
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                            // Reverse layout together with stack-from-end shows the query's last
                            // item at the top, so with ordering by referralDate the entries with
                            // the highest referralDate appear first.
                            linearLayoutManager.setReverseLayout(true);
                            linearLayoutManager.setStackFromEnd(true);

                            referListView.setLayoutManager(linearLayoutManager);
                            // The adapter only gets rows once startListening is called; it is
                            // stopped when replaced or when the dialog is dismissed.
                            referListAdapter.startListening();

                        }else{
                            progressBar.setVisibility(View.GONE);
                            referListRecyclerView.setVisibility(View.GONE);
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // On a database error only the progress bar is hidden; the list and
                        // not-found layouts keep their current visibility, and the error message
                        // is shown in a toast.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(referListDialog.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

                // Runs on every dismissal, cancel included, so neither the account listener nor
                // the last adapter keeps updating a closed dialog.
                referListDialog.setOnDismissListener(d->{
                    accountRef.removeEventListener(accountListener);
                    if (shownAdapter[0]!=null) shownAdapter[0].stopListening();
                });
                referListDialog.show();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
