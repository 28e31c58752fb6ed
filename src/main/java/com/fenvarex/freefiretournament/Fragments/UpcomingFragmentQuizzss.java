/*
 * Shows the list of upcoming quizzes from the Firebase Realtime Database and switches between a
 * loading spinner, the list and a not-found layout. onCreateView binds the views and gets the
 * database instance. onViewCreated attaches two listeners to the same data, and onDestroyView
 * detaches both, so the pair stays balanced each time the view is re-created. A value listener on
 * "UpComing_Quizzes" sets visibility from whether its "Quizzes" child exists, while a FirebaseUI
 * adapter queried on "UpComing_Quizzes/Quizzes" fills the rows. onStart and onResume share a flag
 * so that one offline check does not open InternetErrorActivity twice in a row.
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

import com.fenvarex.freefiretournament.Adapters.UpcomingMatchesListAdapter_quizzs;
import com.fenvarex.freefiretournament.DataHolder.UpComingQuizzsDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class UpcomingFragmentQuizzss extends Fragment {

    RecyclerView recyclerView;
    FirebaseDatabase firebaseDatabase;
    ProgressBar progressBar;
    LinearLayout notFoundLayout;

    UpcomingMatchesListAdapter_quizzs upcomingMatchesListAdapterQuizzs;

    DatabaseReference databaseReference ;

    /**
     * Kept as a field with upcomingQuizzesListener so onDestroyView can detach the exact listener
     * that onViewCreated added.
     */
    private DatabaseReference upcomingQuizzesReference;
    private ValueEventListener upcomingQuizzesListener;
    /**
     * True only when onStart found no connection and started InternetErrorActivity; onResume reads
     * it and then always resets it to false.
     */
    private boolean internetErrorShownOnStart;



    public UpcomingFragmentQuizzss() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upcoming_quizzss, container, false);



        recyclerView = v.findViewById(R.id.recyclerView_soloUpcomingFragment);
        progressBar = v.findViewById(R.id.progressBar_soloUpcomingFragment);
        notFoundLayout = v.findViewById(R.id.notFoundLayout_soloUpcomingFragment);

        firebaseDatabase = FirebaseDatabase.getInstance();



        return v;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener watches the parent node, and every update re-runs the existence test below,
        // so the screen follows the data as "Quizzes" appears or is removed.
        upcomingQuizzesReference = firebaseDatabase.getReference("UpComing_Quizzes");
        upcomingQuizzesListener = upcomingQuizzesReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The spinner stays until the first snapshot arrives; after that each update shows
                // either the list or the not-found layout, never both.
                if (snapshot.child("Quizzes").exists()){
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
            public void onCancelled(DatabaseError error) {
                // Only a toast is shown and visibility is left as it was, so the spinner keeps
                // showing if no snapshot arrived first.
                Toast.makeText(getActivity(), "Something went wrong -- Quizzs Upcoming Matches", Toast.LENGTH_SHORT).show();
            }
        });

        // The value listener is attached before this block, so if adapter setup throws, the
        // visibility switching still runs and only the rows are missing.
        try{
            //Recycler View code start from here

            databaseReference = firebaseDatabase.getReference("UpComing_Quizzes").child("Quizzes");

            // The query points at the "Quizzes" child, the same node whose existence the listener
            // above tests, and maps each of its children to UpComingQuizzsDataHolder.
            FirebaseRecyclerOptions<UpComingQuizzsDataHolder> options = new FirebaseRecyclerOptions.Builder<UpComingQuizzsDataHolder>()
                    .setQuery(databaseReference, UpComingQuizzsDataHolder.class)
                    .build();

            // The adapter gets rows only after startListening; it stops listening in
            // onDestroyView.
            upcomingMatchesListAdapterQuizzs = new UpcomingMatchesListAdapter_quizzs(options,getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(upcomingMatchesListAdapterQuizzs);
            upcomingMatchesListAdapterQuizzs.startListening();

        }catch (Exception e){
            // The exception message is printed to standard output and also shown as a toast.
            System.out.println("Alex"+e.getMessage().toString());
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after removal makes a second onDestroyView without a new
        // onViewCreated skip the removal.
        if (upcomingQuizzesListener != null) {
            upcomingQuizzesReference.removeEventListener(upcomingQuizzesListener);
            upcomingQuizzesListener = null;
        }
        if (upcomingMatchesListAdapterQuizzs != null) {
            upcomingMatchesListAdapterQuizzs.stopListening();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check runs in both onStart and onResume; onResume skips it when onStart has just
        // launched InternetErrorActivity.
        internetErrorShownOnStart = !CheckInternetConnection.check(getActivity());
        // Example: the fragment comes to the foreground while offline, so onStart sets the flag
        // and opens InternetErrorActivity; the following onResume sees the flag, skips its own
        // check and resets it, so the activity opens once.
        if(internetErrorShownOnStart){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When onStart found a connection, the check runs again here; a resume after only a pause,
        // with no onStart, always checks, because the previous resume cleared the flag.
        if(!internetErrorShownOnStart && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorShownOnStart = false;
    }
}
