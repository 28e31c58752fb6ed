/*
 * Hosts a deposit, withdraw and coin-sharing transaction history view, switched by three chips.
 * onCreateView binds the views, attaches an entry animation and loads the deposit history by
 * default. onViewCreated wires each chip to load a new history fragment into the frame through
 * loadFragment and to mark only that chip as selected. onStart and onResume share a flag so a
 * failed connectivity check in onStart opens InternetErrorActivity once before the next onResume.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.chip.Chip;

public class TransactionHistoryFragment extends Fragment {

    Chip depositHistoryBtn, withdrawHistoryBtn, coinSharingHistoryBtn;
    FrameLayout mainFrameLayout;
    /**
     * The most recently loaded history fragment; every load replaces it with a new instance.
     */
    Fragment fragment;
    LinearLayout rootLayout;
    /**
     * True only when onStart has just opened InternetErrorActivity; onResume clears it.
     */
    boolean internetErrorShown;

    public TransactionHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_transaction_history, container, false);

        rootLayout = v.findViewById(R.id.rootLayout_transactionHistoryFragment);
        // The animation is attached to the root layout rather than started, so it plays as the
        // layout is first drawn.
        rootLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(),
                R.anim.bottom_to_top_anim));


        mainFrameLayout = v.findViewById(R.id.frameLayout_TransactionHistoryFragment);
        depositHistoryBtn = v.findViewById(R.id.depositHistoryBtn);
        withdrawHistoryBtn = v.findViewById(R.id.withdrawHistoryBtn);
        coinSharingHistoryBtn = v.findViewById(R.id.coinShareHistoryBtn);

        // Runs on every creation of this view, so each new view starts on deposit history and adds
        // another back-stack entry.
        setDefaultFragment();

        return v;
    }

    private void setDefaultFragment() {
        // Does not change the coin-sharing chip, so the default state depends on that chip's
        // initial selection.
        fragment = new DepositTransactionHistoryFragment();
        loadFragment(fragment);
        depositHistoryBtn.setSelected(true);
        withdrawHistoryBtn.setSelected(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each click builds a fresh fragment, so reselecting a chip reloads its history instead of
        // reusing the shown one.
        depositHistoryBtn.setOnClickListener(clickedView -> {
            fragment = new DepositTransactionHistoryFragment();
            loadFragment(fragment);
            depositHistoryBtn.setSelected(true);
            withdrawHistoryBtn.setSelected(false);
            coinSharingHistoryBtn.setSelected(false);
        });

        withdrawHistoryBtn.setOnClickListener(clickedView -> {
            fragment = new WithdrawTransactionHistoryFragment();
            loadFragment(fragment);
            depositHistoryBtn.setSelected(false);
            withdrawHistoryBtn.setSelected(true);
            coinSharingHistoryBtn.setSelected(false);
        });

        coinSharingHistoryBtn.setOnClickListener(clickedView -> {
            fragment = new CoinSharingTransactionHistoryFragment();
            loadFragment(fragment);
            coinSharingHistoryBtn.setSelected(true);
            depositHistoryBtn.setSelected(false);
            withdrawHistoryBtn.setSelected(false);
        });
    }

    /**
     * This uses the child fragment manager, so the tabs stay tied to this fragment and the frame ID
     * is looked up in this fragment's view.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_TransactionHistoryFragment, fragment);
        // Every switch is pushed onto this fragment's own back stack.
        fragmentTransaction.addToBackStack(null);
        // commit() only schedules the transaction, so calling this from onCreateView is fine even
        // though the frame is not yet attached.
        fragmentTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check repeats in onResume, which skips it when this pass already started
        // InternetErrorActivity.
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
            // Set only on failure. When onStart passes, onResume checks again.
            internetErrorShown = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a failed onStart sets the flag and this check is skipped. After a pause with no
        // stop, the flag is false and the check runs.
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), InternetErrorActivity.class));
        }
        // Reset so the next onResume not preceded by a failing onStart makes its own check.
        internetErrorShown = false;
    }
}
