/*
 * Hosts the upcoming quizzes screen by placing UpcomingFragmentQuizzss in a child container; with
 * no chips, that list is the only child. onCreateView binds the title view, opens the
 * "appControlPref" preferences and loads the default child. onStart and onResume share a flag so
 * that one return to the foreground checks the connection once.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;

public class UpcomingFragment_quizzs extends Fragment {

    TextView upComingMatchesTitle;
    /**
     * Holds the child list placed by setDefaultFragment.
     */
    Fragment fragment;
    SharedPreferences appControlPref;
    /**
     * True only from onStart until the next onResume, which copies and clears it before checking.
     */
    private boolean internetCheckedOnStart;

    public UpcomingFragment_quizzs() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_upcoming_quizzs, container, false);

        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
        upComingMatchesTitle = v.findViewById(R.id.upComingMatchesTitle);

        // Called from onCreateView, so each new view gets a fresh UpcomingFragmentQuizzss.
        setDefaultFragment();
        return v;
    }




    /**
     * Unlike the chip-based upcoming fragments, this default goes through loadFragment, so it is
     * added to the child back stack.
     */
    private void setDefaultFragment(){
        fragment = new UpcomingFragmentQuizzss();
        loadFragment(fragment);
    }

    /**
     * Uses the child fragment manager, so the container id is looked up in this fragment's
     * view tree.
     */
    public void loadFragment(Fragment fragment)
    {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_upcomingFragment, fragment);
        // Every call, the default one included, adds an entry with a null name.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void onStart() {
        super.onStart();
        // onResume skips the check when onStart has just run it, so one resume while offline
        // starts InternetErrorActivity once.
        internetCheckedOnStart = true;
        if(!CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean checkedOnStart = internetCheckedOnStart;
        // Cleared before the check, so the next resume without an onStart runs the check again.
        internetCheckedOnStart = false;
        if(!checkedOnStart && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }
}
