/*
 * Runs the quiz tournament screen. It records "quizzs" as the current selection and swaps tab
 * fragments into mainFrameLayout from the bottom navigation bar, where the Ongoing item is hidden.
 * While the screen is started, it watches the BlockedAccounts node of Firebase Realtime Database
 * for the stored mobile number and, on a match, shows a dialog that logs the user out.
 * loadFragment performs every fragment change and pushes a back-stack entry. Back presses clear
 * the stack and show Upcoming, and a second press within 3.5 seconds opens HomeActivity. onStart
 * and onResume both run the checks, using internetErrorShown so one start opens
 * InternetErrorActivity at most once.
 */
package com.fenvarex.freefiretournament;

import android.app.Dialog;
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
import com.fenvarex.freefiretournament.Fragments.ResultsFragment_quizzs;
import com.fenvarex.freefiretournament.Fragments.UpcomingFragmentQuizzss;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity_QuizzsTournament extends AppCompatActivity
{

    Fragment fragment;
    BottomNavigationView bottomNavigationView;
    /**
     * The listener last registered on BlockedAccounts. onStop detaches it but leaves the field
     * set.
     */
    ValueEventListener blockedAccountListener;
    /**
     * Set by onStart when it has just opened InternetErrorActivity and cleared at the end of
     * onResume, so the following resume skips its own check.
     */
    boolean internetErrorShown;

    /**
     * Back-press counter: 1 means there has been no recent press, and 2 means one press within the
     * last 3500 ms.
     */
    int backPressed = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_quizzs_tournament);



        //SaveSelectedTournamentInPreferences..............................................................

        SharedPreferences sharedPreferences = getSharedPreferences("selectionPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Records "quizzs" under TournamentSelection in selectionPref on each creation.
        editor.putString("TournamentSelection","quizzs");
        editor.apply();
        editor.commit();


        bottomNavigationView = findViewById(R.id.bottomNavigationBar);

        // Runs before the listener exists, so setSelectedItemId there only highlights Upcoming
        // without loading it again.
        setDefaultFragment();



        // Each tap creates a new fragment for the tab and loads it. True marks the item as
        // selected; false for an unknown id leaves the selection as it was.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.navigation_upcoming:

                        Fragment fragment1 = new UpcomingFragmentQuizzss();
                        loadFragment(fragment1);

                        return true;

                    case R.id.navigation_results:

                        Fragment fragment2 = new ResultsFragment_quizzs();
                        loadFragment(fragment2);

                        return true;

                    case R.id.navigation_profile:

                        Fragment fragment3 = new ProfileFragment();
                        loadFragment(fragment3);

                        return true;

                    case R.id.navigation_ongoing:

                        Fragment fragment4 = new OngoingFragment_cod();
                        loadFragment(fragment4);

                        return true;

                    case R.id.navigation_refer:

                        Fragment fragment5 = new ReferFragment();
                        loadFragment(fragment5);

                        return true;
                }
                return false;
            }
        });


        // Hides the Ongoing tab on this screen; its case in the switch above stays in place.
        bottomNavigationView.getMenu().findItem(R.id.navigation_ongoing).setVisible(false);
    }




    //...............................................loadFragmentLogic..........................................................

    private void loadFragment(Fragment fragment)
    {
        FragmentManager fm = getSupportFragmentManager();
        // replace swaps out the current fragment in mainFrameLayout, and the unnamed back-stack
        // entry records the change.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();




        fragmentTransaction.replace(R.id.mainFrameLayout, fragment);  //include fragment on main activity selected fragment  UI

        //.....................add fragments to back stack to manage fragments.........................
        fragmentTransaction.addToBackStack(null);


        // commit is asynchronous, so the fragment appears after this method returns.
        fragmentTransaction.commit();

    }

    //.................................default fragment codes.........................

    private void setDefaultFragment()
    {
        fragment = new UpcomingFragmentQuizzss();

        loadFragment(fragment);

        // Keeps the highlighted tab in step with the fragment just loaded.
        bottomNavigationView.setSelectedItemId(R.id.navigation_upcoming);

    }


    // a second back press within 3.5 seconds returns to HomeActivity
    @Override
    public void onBackPressed()
    {
        // super pops one entry and the rest are popped, then Upcoming is reloaded, so back always
        // returns to Upcoming.
        super.onBackPressed();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, not only those down to a
        // named one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setDefaultFragment();

        // Example: a press at 0 s raises the counter to 2 and schedules a reset at 3.5 s. A second
        // press at 3 s opens HomeActivity; one at 4 s finds 1 and starts a new window.
        if (backPressed < 2)
        {

            backPressed = backPressed + 1;

            // Handler() runs the reset on the main thread's looper, the same thread that reads the
            // counter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    backPressed = 1;
                }
            },3500);
        }
        else
        {
            // finish removes this screen, so back from HomeActivity does not return to it.
            startActivity(new Intent(MainActivity_QuizzsTournament.this, HomeActivity.class));
            finish();
        }


    }



    @Override
    protected void onStart()
    {
        super.onStart();
        // Attaches a fresh block listener each time the activity becomes visible.
        checkUserBlockingStatus();
        // A failed connectivity check shows a toast and opens InternetErrorActivity.
        if (!CheckInternetConnection.check(MainActivity_QuizzsTournament.this))
        {
            Toast.makeText(getApplicationContext(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
            // Tells the onResume that comes right after this start not to open
            // InternetErrorActivity a second time.
            internetErrorShown = true;
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Also runs straight after onStart, so the listener from onStart is swapped for a new one.
        checkUserBlockingStatus();
        // Skipped when onStart has just shown InternetErrorActivity.
        if (!internetErrorShown && !CheckInternetConnection.check(MainActivity_QuizzsTournament.this))
        {
            Toast.makeText(getApplicationContext(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
        }



        // Cleared on every resume, so a later resume without a start checks the connection again.
        internetErrorShown = false;
    }



    @Override
    protected void onStop()
    {
        super.onStop();
        // Only detaches the listener. The field keeps the old listener, which the next
        // checkUserBlockingStatus removes again before adding a new one.
        if (blockedAccountListener != null) FirebaseDatabase.getInstance().getReference("BlockedAccounts").removeEventListener(blockedAccountListener);
    }



    //_________________________________________________checkUserBlockingStatus______________________________________________________


    public void checkUserBlockingStatus()
    {
        // The stored mobileNumber in accountPref is the key searched for under BlockedAccounts.
        SharedPreferences accountPref = getSharedPreferences("accountPref",MODE_PRIVATE);

        DatabaseReference blockedAccountReference = FirebaseDatabase.getInstance().getReference("BlockedAccounts");

        // Fires again on later changes; each call replaces the previous listener.
        if (blockedAccountListener != null) blockedAccountReference.removeEventListener(blockedAccountListener);
        // Fires on attach with the whole BlockedAccounts node and again on any change beneath it.
        blockedAccountListener = new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                // Defaults to "", so a missing key is handled the same way as the logged-out value
                // stored by OK.
                String mobileNumber = accountPref.getString("mobileNumber", "");
                // Example: after OK stores "", the callback sees an empty number and skips the
                // lookup, so no dialog appears even if a blocked entry still exists.
                if (!mobileNumber.isEmpty() && snapshot.child(mobileNumber).exists())    //if blocked account exist (means user blocked)
                {
                    // The user's blockReason becomes the dialog text.
                    String blockReason = snapshot.child(mobileNumber).child("blockReason").getValue().toString();


                    //show blocked message

                    //showBlockingAccountDialog................................................................................................

                    final Dialog blockedUserDialog = new Dialog(MainActivity_QuizzsTournament.this);

                    blockedUserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The window feature must be requested before setContentView, or the framework
                    // throws.
                    blockedUserDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // Back presses and outside taps cannot close it, so OK is the only way out.
                    blockedUserDialog.setCancelable(false);

                    blockedUserDialog.setContentView(R.layout.user_blocked_layout);

                    final TextView blockReasonTV = blockedUserDialog.findViewById(R.id.blockReasonTv_userBlockedDialogLayout);

                    final Button okBtn = blockedUserDialog.findViewById(R.id.okBtn_userBlockedDialogLayout);


                    //...............set blockReason into   UI  TV....................................................................................

                    blockReasonTV.setText(blockReason);

                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {

                            blockedUserDialog.dismiss();

                            // clear the stored account and go back to login
                            SharedPreferences.Editor editor = accountPref.edit();
                            // Storing "" logs the user out and makes later callbacks skip the
                            // lookup.
                            editor.putString("mobileNumber","");
                            editor.apply();
                            editor.commit();


                            // finish closes this screen so it cannot be returned to from login.
                            startActivity(new Intent(MainActivity_QuizzsTournament.this, LoginActivity.class));
                            finish();


                        }
                    });

                    blockedUserDialog.show();


                }

            }

            // Read errors are ignored, and the screen stays as it is.
            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {

            }
        };
        // The listener stays registered until onStop or the next call removes it.
        blockedAccountReference.addValueEventListener(blockedAccountListener);

    }

}
