/*
 * Runs the Free Fire tournament screen. It records "freefire" as the current selection and shows
 * one of five tab fragments in mainFrameLayout, chosen from the bottom navigation bar. While the
 * screen is started, it watches the BlockedAccounts node of Firebase Realtime Database. Every tab
 * change goes through loadFragment, which replaces the frame content and pushes a back-stack
 * entry. Back presses reset the screen to Upcoming, and a second press within 3.5 seconds opens
 * HomeActivity. onStart and onResume each re-attach the block listener and check connectivity,
 * sharing internetErrorShown so that one start opens InternetErrorActivity at most once, and
 * onStop detaches the listener.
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

import com.fenvarex.freefiretournament.Fragments.OngoingFragment_freefire;
import com.fenvarex.freefiretournament.Fragments.ProfileFragment;
import com.fenvarex.freefiretournament.Fragments.ReferFragment;
import com.fenvarex.freefiretournament.Fragments.ResultsFragment_freefire;
import com.fenvarex.freefiretournament.Fragments.UpcomingFragment_freefire;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity_FreefireTournament extends AppCompatActivity
{

    /**
     * Set only by setDefaultFragment to the Upcoming instance it creates; the tab handlers keep
     * their fragments in locals instead.
     */
    Fragment fragment;
    BottomNavigationView bottomNavigationView;


    /**
     * Back-press counter: 1 means there has been no recent press, and 2 means one press within the
     * last 3500 ms.
     */
    int backPressed = 1;

    /**
     * The listener currently registered on BlockedAccounts, or null after onStop; it is kept so it
     * can be removed before a new one is added.
     */
    ValueEventListener blockedAccountListener;
    /**
     * Set by onStart when it has just opened InternetErrorActivity and cleared at the end of
     * onResume, so the resume that follows that start skips its own check.
     */
    boolean internetErrorShown;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_freefire_tournament);


        //SaveSelectedTournamentInPreferences..............................................................

        SharedPreferences sharedPreferences = getSharedPreferences("selectionPref",MODE_PRIVATE);
        // Records "freefire" under TournamentSelection in selectionPref each time the activity is
        // created.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("TournamentSelection","freefire");
        editor.apply();
        editor.commit();

        bottomNavigationView = findViewById(R.id.bottomNavigationBar);

        // Runs before the navigation listener is attached, so setSelectedItemId inside it only
        // highlights Upcoming and cannot start a second load.
        setDefaultFragment();



        // Each tap builds a new instance of the tab's fragment and loads it. Returning true marks
        // the item as selected; false for an unknown id leaves the selection as it was.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.navigation_upcoming:

                        Fragment fragment1 = new UpcomingFragment_freefire();
                        loadFragment(fragment1);

                        return true;

                    case R.id.navigation_results:

                        Fragment fragment2 = new ResultsFragment_freefire();
                        loadFragment(fragment2);

                        return true;

                    case R.id.navigation_profile:

                        Fragment fragment3 = new ProfileFragment();
                        loadFragment(fragment3);

                        return true;

                    case R.id.navigation_ongoing:

                        Fragment fragment4 = new OngoingFragment_freefire();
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

    }




    //...............................................loadFragmentLogic..........................................................

    private void loadFragment(Fragment fragment)
    {
        FragmentManager fm = getSupportFragmentManager();
        // replace removes whatever fragment is in mainFrameLayout before adding the new one, and
        // addToBackStack(null) records the transaction without a name so it can be popped.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();




        fragmentTransaction.replace(R.id.mainFrameLayout, fragment);  //include fragment on main activity selected fragment  UI

        //.....................add fragments to back stack to manage fragments.........................
        fragmentTransaction.addToBackStack(null);


        // commit schedules the transaction on the main thread rather than running it at once, so
        // the new fragment appears after this method returns.
        fragmentTransaction.commit();

    }

    //.................................default fragment codes.........................

    private void setDefaultFragment()
    {
        fragment = new UpcomingFragment_freefire();

        loadFragment(fragment);

        // Keeps the highlighted tab in step with the fragment just loaded.
        bottomNavigationView.setSelectedItemId(R.id.navigation_upcoming);

    }


    // a second back press within 3.5 seconds returns to HomeActivity
     @Override
    public void onBackPressed()
    {
        // super pops the newest back-stack entry, the inclusive pop with a null name clears every
        // remaining entry, and setDefaultFragment then pushes a fresh Upcoming. The screen lands
        // on Upcoming with one entry on the stack.
        super.onBackPressed();
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setDefaultFragment();

        // Example: a press at 0 s moves the counter from 1 to 2 and schedules a reset at 3.5 s. A
        // press at 2 s finds 2 and opens HomeActivity; a press at 4 s finds 1 again and only
        // starts a new window.
        if (backPressed < 2)
        {

            backPressed = backPressed + 1;

            // Handler() binds to the calling thread's looper, here the main thread, so the reset
            // runs on the same thread that reads the counter.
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
                // finish removes this activity, so pressing back in HomeActivity does not return
                // here.
                startActivity(new Intent(MainActivity_FreefireTournament.this, HomeActivity.class));
                finish();
            }


    }


    @Override
    protected void onStart()
    {
        super.onStart();
        // Attaches a fresh block listener each time the activity becomes visible, after onStop
        // removed the previous one.
        checkUserBlockingStatus();
        // Runs after the listener is attached, so the block check is registered even when offline.
        // A failed check shows a toast and opens InternetErrorActivity.
        if (!CheckInternetConnection.check(MainActivity_FreefireTournament.this))
        {
            Toast.makeText(getApplicationContext(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
            internetErrorShown = true;
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs straight after onStart as well, so the listener registered there is removed and
        // replaced here.
        checkUserBlockingStatus();
        // Skipped when onStart has just opened InternetErrorActivity, so one start does not launch
        // it twice.
        if (!internetErrorShown && !CheckInternetConnection.check(MainActivity_FreefireTournament.this))
        {
            Toast.makeText(getApplicationContext(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
        }



        // Cleared on every resume, so a later resume with no start before it checks the connection
        // again.
        internetErrorShown = false;
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Detaching stops block dialogs while the activity is stopped. Nulling the field tells
        // checkUserBlockingStatus that there is nothing left to remove.
        if (blockedAccountListener != null)
        {
            FirebaseDatabase.getInstance().getReference("BlockedAccounts").removeEventListener(blockedAccountListener);
            blockedAccountListener = null;
        }
    }


    //________________________________________________checkUserBlockingStatus_______________________________________________________________


    public void checkUserBlockingStatus()
    {
        // The stored mobileNumber in accountPref is the key looked up under BlockedAccounts.
        SharedPreferences accountPref = getSharedPreferences("accountPref",MODE_PRIVATE);

        DatabaseReference blockedAccountReference = FirebaseDatabase.getInstance().getReference("BlockedAccounts");

        // A value listener fires on every later change too, and each call replaces the previous
        // listener.
        if (blockedAccountListener != null)
        {
            blockedAccountReference.removeEventListener(blockedAccountListener);
        }
        // The callback receives the whole BlockedAccounts node when attached and again on any
        // change beneath it, then looks for a child keyed by the stored number.
        blockedAccountListener = new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                // The number is read inside the callback, so each change is checked against the
                // value stored at that moment.
                if (snapshot.child(accountPref.getString("mobileNumber", null)).exists())    //if blocked account exist (means user blocked)
                {
                    // The blockReason under the user's entry becomes the dialog text.
                    String blockReason = snapshot.child(accountPref.getString("mobileNumber", null)).child("blockReason").getValue().toString();


                    //show blocked message

                    //showBlockingAccountDialog................................................................................................

                    final Dialog blockedUserDialog = new Dialog(MainActivity_FreefireTournament.this);

                    blockedUserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // requestFeature has to come before setContentView on the dialog, or the
                    // framework throws.
                    blockedUserDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // Back presses and outside taps cannot dismiss it, so OK is the only way out.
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
                            // Storing an empty mobileNumber logs the user out before LoginActivity
                            // opens.
                            editor.putString("mobileNumber","");
                            editor.apply();
                            editor.commit();


                            startActivity(new Intent(MainActivity_FreefireTournament.this, LoginActivity.class));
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
        // Registering delivers the current data first and keeps firing until onStop or the next
        // call removes it.
        blockedAccountReference.addValueEventListener(blockedAccountListener);

    }

}
