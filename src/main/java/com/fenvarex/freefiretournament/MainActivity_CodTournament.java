/*
 * Host screen for one tournament type, which switches five bottom-navigation tabs in a single
 * frame and records "cod" under "TournamentSelection" in "selectionPref". Every tab change adds a
 * back-stack entry. Back clears them all and returns to the upcoming tab; a second back within 3.5
 * seconds opens HomeActivity. On each start and resume, the screen listens to "BlockedAccounts"
 * for the mobile number stored at login, and a match shows a dialog that clears that number and
 * returns to LoginActivity. The listener is replaced on each check and removed in onStop.
 */
package com.fenvarex.freefiretournament;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarex.freefiretournament.Fragments.OngoingFragment_cod;
import com.fenvarex.freefiretournament.Fragments.ProfileFragment;
import com.fenvarex.freefiretournament.Fragments.ReferFragment;
import com.fenvarex.freefiretournament.Fragments.ResultsFragment_cod;
import com.fenvarex.freefiretournament.Fragments.UpcomingFragment_cod;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity_CodTournament extends AppCompatActivity{

    /**
     * Set by onStart when it has already opened the error screen, so the following onResume does
     * not open it again; onResume always clears it.
     */
    boolean internetErrorShown;

    BottomNavigationView bottomNavigationView;
    Fragment fragment;
    /**
     * Back-press counter: 1 means no recent press, and 2 means a press happened within the last
     * 3.5 seconds.
     */
    int backPressed = 1;
    /**
     * At most one listener is registered at a time; checkUserBlockingStatus replaces it and onStop
     * removes it.
     */
    ValueEventListener blockedAccountListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cod_tournament);


        SharedPreferences pref = getSharedPreferences("selectionPref",  Context.MODE_PRIVATE);
        SharedPreferences.Editor obj = pref.edit();
        // Written on every creation of this screen.
        obj.putString("TournamentSelection", "cod");
        obj.apply();
        obj.commit();


        bottomNavigationView = findViewById(R.id.bottomNavigationBar);
        // Runs before the item listener is attached, so setSelectedItemId there does not load a
        // second copy of the fragment.
        setDefaultFragment();


        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Each tap builds a new fragment instance, so a tab never keeps its state from an
                // earlier visit; returning true marks the item as selected.
                switch (item.getItemId()) {
                    case R.id.navigation_upcoming: {
                        UpcomingFragment_cod upcomingFragment_cod = new UpcomingFragment_cod();
                        loadFragment(upcomingFragment_cod);
                        return true;
                    }

                    case R.id.navigation_ongoing: {
                        OngoingFragment_cod ongoingFragment_cod = new OngoingFragment_cod();
                        loadFragment(ongoingFragment_cod);
                        return true;
                    }


                    case R.id.navigation_results: {
                        ResultsFragment_cod resultsFragment_cod = new ResultsFragment_cod();
                        loadFragment(resultsFragment_cod);
                        return true;
                    }

                    case R.id.navigation_refer: {
                        ReferFragment referFragment = new ReferFragment();
                        loadFragment(referFragment);
                        return true;
                    }


                    case R.id.navigation_profile: {
                        ProfileFragment profileFragment = new ProfileFragment();
                        loadFragment(profileFragment);
                        return true;
                    }

                    default:

                        // Returning false leaves the current selection unchanged for unknown
                        // items.
                        return false;
                }
            }
        });

    }

    private void setDefaultFragment() {
        fragment = new UpcomingFragment_cod();
        loadFragment(fragment);
        // Only highlights the tab; the fragment was already loaded by the line before.
        bottomNavigationView.setSelectedItemId(R.id.navigation_upcoming);

    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainFrameLayout, fragment);
        // Every load pushes an unnamed entry, including reloads of the default tab, which is why
        // onBackPressed clears the stack instead of popping one entry.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry immediately; the upcoming tab
        // is then loaded fresh.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setDefaultFragment();

        // Trace: the first press moves the counter from 1 to 2 and schedules a reset to 1 after
        // 3500 ms. A second press inside that window finds 2, which is not below 2, and leaves for
        // HomeActivity. A press after the reset starts counting again.
        if (backPressed < 2) {
            backPressed += 1;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed =1;
                }
            }, 3500);

        } else {
            startActivity(new Intent(MainActivity_CodTournament.this, HomeActivity.class));
            finish();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Called on both start and resume; the removal inside checkUserBlockingStatus keeps this
        // from stacking two listeners.
        checkUserBlockingStatus();
        if (!CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
            internetErrorShown = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUserBlockingStatus();
        // Trace: if onStart found no connection, the error screen is already open and this check
        // is skipped once. Otherwise, a failed check here opens it.
        if (!internetErrorShown && !CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
        internetErrorShown = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (blockedAccountListener != null) {
            // Cleared so the next onStart registers a fresh listener, and no block dialog is built
            // while the screen is stopped.
            FirebaseDatabase.getInstance().getReference("BlockedAccounts").removeEventListener(blockedAccountListener);
            blockedAccountListener = null;
        }
    }


    // check the user is block or not ---- >
    public void checkUserBlockingStatus() {
        // The mobile number is read from this file, which LoginActivity fills on a successful
        // login.
        SharedPreferences accountPref = getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        // first check account is blocked or not
        // Each call replaces the previous listener, and onStop removes it.
        if (blockedAccountListener != null) {
            FirebaseDatabase.getInstance().getReference("BlockedAccounts").removeEventListener(blockedAccountListener);
        }
        // A persistent listener fires with the current data and again whenever BlockedAccounts
        // changes, so a block added while this screen is visible shows the dialog immediately.
        blockedAccountListener = FirebaseDatabase.getInstance().getReference("BlockedAccounts").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Each snapshot looks up the stored number as a child key, using the same
                // '+'-prefixed form saved at login.
                if (dataSnapshot.child(accountPref.getString("mobileNumber", null)).exists()) {
                    // account blocked
                    String blockReason = dataSnapshot.child(accountPref.getString("mobileNumber", null)).child("blockReason").getValue().toString();

                    // for user blocked information layout
                    Dialog blockedUserDialog = new Dialog(MainActivity_CodTournament.this);
                    blockedUserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    blockedUserDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so only OK closes it, and that always leads back to the
                    // login screen.
                    blockedUserDialog.setCancelable(false);
                    blockedUserDialog.setContentView(R.layout.user_blocked_layout);

                    TextView blockReasonTv = blockedUserDialog.findViewById(R.id.blockReasonTv_userBlockedDialogLayout);
                    Button okBtn = blockedUserDialog.findViewById(R.id.okBtn_userBlockedDialogLayout);
                    blockReasonTv.setText(blockReason);

                    // Blanks the stored mobile number, opens LoginActivity and finishes this
                    // screen, so back cannot return to the tournament tabs.
                    okBtn.setOnClickListener(v -> {

                        blockedUserDialog.dismiss();
                        SharedPreferences.Editor obj = accountPref.edit();
                        obj.putString("mobileNumber", "");
                        obj.apply();
                        obj.commit();
                        startActivity(new Intent(MainActivity_CodTournament.this, LoginActivity.class));
                        finish();
                    });

                    blockedUserDialog.show();
                    // user blocking code is ended

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


}
