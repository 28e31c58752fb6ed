/*
 * Hosts the upcoming-matches screen, where three chips swap a solo, duo or squad list into a child
 * container. onCreateView binds the chips, loads the solo list as the default, and sets the title
 * from the "pubgCardTitle" entry of the "appControlPref" preferences. onViewCreated wires each
 * chip to mark itself selected, clear the other two and load its list through loadFragment.
 * onStart and onResume share a flag so the connection is checked once each time the fragment
 * returns to the foreground.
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

public class UpcomingFragment_pubg extends Fragment {

    Chip soloChipBtn, duoChipBtn, squadChipBtn;
    TextView upComingMatchsTitle;

    /**
     * Holds the child list most recently created by a chip or by setDefaultFragment.
     */
    Fragment fragment;

    SharedPreferences appControlPref;

    /**
     * Every onStart sets it to true and the next onResume clears it, so it is true only between
     * those two calls.
     */
    private boolean connectionCheckedOnStart;

    public UpcomingFragment_pubg() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upcoming_pubg, container, false);

        soloChipBtn = v.findViewById(R.id.soloBtnChip_upcomingFragment);
        duoChipBtn = v.findViewById(R.id.duoBtnChip_upcomingFragment);
        squadChipBtn = v.findViewById(R.id.squadBtnChip_upcomingFragment);

        // The chips must be bound first, because setDefaultFragment marks the solo chip selected.
        setDefaultFragment();

        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
        upComingMatchsTitle = v.findViewById(R.id.upComingMatchesTitle);
        // Shows "UpComing Matches" when the preferences hold no "pubgCardTitle" value.
        upComingMatchsTitle.setText(appControlPref.getString("pubgCardTitle", "UpComing Matches"));

        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every handler sets all three chips, so exactly one stays selected; clicking the current
        // chip again still builds and loads a new list.
        soloChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(true);
                duoChipBtn.setSelected(false);
                squadChipBtn.setSelected(false);
                fragment = new SoloUpcomingFragment_pubg();
                loadFragment(fragment);
            }
        });

        duoChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(false);
                duoChipBtn.setSelected(true);
                squadChipBtn.setSelected(false);
                fragment = new DuoUpcomingFragment_pubg();
                loadFragment(fragment);
            }
        });

        squadChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(false);
                duoChipBtn.setSelected(false);
                squadChipBtn.setSelected(true);
                fragment = new SquadUpcomingFragment_pubg();
                loadFragment(fragment);
            }
        });
    }


    /**
     * Uses a plain replace with no back stack entry, so the default solo list is the base of the
     * child stack; it runs on every onCreateView, including after the view is re-created.
     */
    private void setDefaultFragment(){
        soloChipBtn.setSelected(true);
        duoChipBtn.setSelected(false);
        squadChipBtn.setSelected(false);
        fragment = new SoloUpcomingFragment_pubg();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_upcomingFragment, fragment)
                .commit();
    }

    /**
     * Goes through the child fragment manager and adds each swap to its back stack.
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
        // onResume skips its check when onStart has just made it.
        connectionCheckedOnStart = true;
        if(!CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after a pause alone, onResume runs with the flag already false, so it checks;
        // right after onStart the flag is true and the check is skipped.
        if(!connectionCheckedOnStart && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        connectionCheckedOnStart = false;
    }
}
