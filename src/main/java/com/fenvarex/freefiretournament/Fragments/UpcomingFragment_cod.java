/*
 * Hosts the upcoming-matches screen, where three chips swap a solo, duo or squad list into a child
 * container. onCreateView binds the chips, loads the solo list as the default, and sets the title
 * from the "codCardTitle" entry of the "appControlPref" preferences. onViewCreated wires each chip
 * to mark itself selected, clear the other two and load its list through loadFragment. onStart and
 * onResume share a flag so the connection is checked once each time the fragment returns to the
 * foreground.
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

public class UpcomingFragment_cod extends Fragment {

    Chip soloChipBtn, duoChipBtn, squadChipBtn;
    TextView upComingMatchesTitle;

    /**
     * Holds the child list most recently created by a chip or by setDefaultFragment.
     */
    Fragment fragment;

    SharedPreferences appControlPref;

    /**
     * Every onStart sets it to true and the next onResume clears it, so it is true only between
     * those two calls.
     */
    private boolean internetCheckedOnStart;

    public UpcomingFragment_cod() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upcoming_cod, container, false);

        soloChipBtn = v.findViewById(R.id.soloBtnChip_upcomingFragment);
        duoChipBtn = v.findViewById(R.id.duoBtnChip_upcomingFragment);
        squadChipBtn = v.findViewById(R.id.squadBtnChip_upcomingFragment);

        // Runs before the listeners exist and needs the chips already bound, because it marks them
        // selected.
        setDefaultFragment();

        appControlPref = getActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
        upComingMatchesTitle = v.findViewById(R.id.upComingMatchesTitle);
        // getString returns "UpComing Matches" when the key is absent from the preferences.
        upComingMatchesTitle.setText(appControlPref.getString("codCardTitle", "UpComing Matches"));
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each handler sets all three chips explicitly, so exactly one chip stays selected after
        // any click; clicking the chip that is already selected still creates and loads a new
        // list.
        soloChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(true);
                duoChipBtn.setSelected(false);
                squadChipBtn.setSelected(false);
                fragment = new SoloUpcomingFragment_Cod();
                loadFragment(fragment);
            }
        });

        duoChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(false);
                duoChipBtn.setSelected(true);
                squadChipBtn.setSelected(false);
                fragment = new DuoUpcomingFragment_cod();
                loadFragment(fragment);
            }
        });

        squadChipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloChipBtn.setSelected(false);
                duoChipBtn.setSelected(false);
                squadChipBtn.setSelected(true);
                fragment = new SquadUpcomingFragment_Cod();
                loadFragment(fragment);
            }
        });
    }



    /**
     * Replaces without a back stack entry, so the default solo list sits at the base of the child
     * back stack; every call from onCreateView, including after the view is re-created, puts in a
     * new solo list.
     */
    private void setDefaultFragment(){
        soloChipBtn.setSelected(true);
        duoChipBtn.setSelected(false);
        squadChipBtn.setSelected(false);
        fragment = new SoloUpcomingFragment_Cod();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_upcomingFragment, fragment)
                .commit();
    }

    /**
     * Uses the child fragment manager, so R.id.frameLayout_upcomingFragment is resolved in this
     * fragment's view tree. Every chip swap is added to its back stack; the default one is not.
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
        // onStart runs the check and onResume skips it right after onStart, so one return to the
        // foreground while offline opens InternetErrorActivity once.
        internetCheckedOnStart = true;
        if(!CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean skipCheck = internetCheckedOnStart;
        internetCheckedOnStart = false;
        // A resume after only a pause has no onStart before it, so skipCheck is false and the
        // check runs; right after onStart it is true and the check is skipped whatever the
        // connection state.
        if(!skipCheck && !CheckInternetConnection.check(getActivity())){
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
    }
}
