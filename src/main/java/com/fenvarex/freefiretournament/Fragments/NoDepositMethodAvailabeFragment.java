package com.fenvarex.freefiretournament.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.databinding.FragmentNoDepositMethodAvailabeBinding;

/**
 * Shown in the deposit frame when no deposit method is enabled (or for the demo account).
 */
public class NoDepositMethodAvailabeFragment extends Fragment {

    public NoDepositMethodAvailabeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentNoDepositMethodAvailabeBinding.inflate(inflater, container, false).getRoot();
    }
}
