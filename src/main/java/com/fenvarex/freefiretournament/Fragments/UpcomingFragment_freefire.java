/*
 * Hosts the upcoming-matches screen, where three chips swap a solo, duo or squad list into a child
 * container. onCreateView binds the chips, loads the solo list as the default, and sets the title
 * from the "freefireCardTitle" entry of the "appControlPref" preferences. onViewCreated wires each
 * chip to mark itself selected, clear the other two and load its list through loadFragment.
 * onStart and onResume share a flag so that an offline start opens InternetErrorActivity only
 * once.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.chip.Chip;

public class UpcomingFragment_freefire extends Fragment {

    Chip soloChipBtn, duoChipBtn, squadChipBtn;
    TextView upComingMatchsTitle;

    /**
     * Holds the child list most recently created by a chip or by setDefaultFragment.
     */
    Fragment fragment;

    SharedPreferences appControlPref;

    /**
     * Set only when onStart finds no connection; onResume reads it and then always clears it.
     */
    private boolean internetErrorStartedOnStart = false;

    public UpcomingFragment_freefire() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upcoming_freefire, container, false);

        soloChipBtn = v.findViewById(R.id.soloBtnChip_upcomingFragment);
        duoChipBtn = v.findViewById(R.id.duoBtnChip_upcomingFragment);
        squadChipBtn = v.findViewById(R.id.squadBtnChip_upcomingFragment);

        // Needs the chips already bound, because setDefaultFragment marks the solo chip selected
        // before any listener is attached.
        setDefaultFragment();

        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
        upComingMatchsTitle = v.findViewById(R.id.upComingMatchesTitle);
        // Falls back to "UpComing Matches" when the preferences hold no "freefireCardTitle" value.
        upComingMatchsTitle.setText(appControlPref.getString("freefireCardTitle", "UpComing Matches"));


        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three handlers set every chip explicitly, so exactly one stays selected; a repeated
        // click on the current chip still loads a fresh list.
        soloChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(true);
                duoChipBtn.setSelected(false);
                squadChipBtn.setSelected(false);
                fragment = new SoloUpcomingFragment_FreeFire();
                loadFragment(fragment);
            }
        });

        duoChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(false);
                duoChipBtn.setSelected(true);
                squadChipBtn.setSelected(false);
                fragment = new DuoUpcomingFragment_FreeFire();
                loadFragment(fragment);
            }
        });

        squadChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(false);
                duoChipBtn.setSelected(false);
                squadChipBtn.setSelected(true);
                fragment = new SquadUpcomingFragment_FreeFire();
                loadFragment(fragment);
            }
        });
    }


    /**
     * Replaces without adding to the back stack, so the solo list is the base entry; each call
     * from onCreateView, including after the view is re-created, inserts a new solo list.
     */
    private void setDefaultFragment(){
        soloChipBtn.setSelected(true);
        duoChipBtn.setSelected(false);
        squadChipBtn.setSelected(false);
        fragment = new SoloUpcomingFragment_FreeFire();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_upcomingFragment, fragment)
                .commit();
    }

    /**
     * Uses the child fragment manager, so the nested list stays with this fragment, and adds every
     * chip swap to its back stack (the default is not added).
     */
    public void loadFragment(Fragment fragment)
    {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_upcomingFragment, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Checked in both onStart and onResume; onResume skips its check when onStart has just
        // started InternetErrorActivity.
        if(!CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            // Set only after the activity has been started, so a connected onStart leaves it false
            // and onResume checks again.
            internetErrorStartedOnStart = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: onStart runs while offline, opens InternetErrorActivity and sets the flag;
        // onResume then skips its check and resets the flag, so a later resume after only a pause
        // checks normally.
        if(!internetErrorStartedOnStart && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        internetErrorStartedOnStart = false;
    }
}
