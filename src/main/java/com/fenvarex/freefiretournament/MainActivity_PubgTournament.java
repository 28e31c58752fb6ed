/*
 * Runs the PUBG tournament screen. It records "pubg" as the current selection and swaps five tab
 * fragments into mainFrameLayout from the bottom navigation bar. While the screen is started, it
 * listens on the BlockedAccounts node of Firebase Realtime Database and, if the stored mobile
 * number appears there, shows a dialog that logs the user out. loadFragment performs every
 * fragment change and pushes a back-stack entry. Back presses show Upcoming, and a second press
 * within 3.5 seconds opens HomeActivity. onStart does the block and connectivity checks and sets
 * checkedInStart, so that the onResume that follows skips them; onStop detaches the listener.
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

import com.fenvarex.freefiretournament.Fragments.OngoingFragment_pubg;
import com.fenvarex.freefiretournament.Fragments.ProfileFragment;
import com.fenvarex.freefiretournament.Fragments.ReferFragment;
import com.fenvarex.freefiretournament.Fragments.ResultsFragment_pubg;
import com.fenvarex.freefiretournament.Fragments.UpcomingFragment_pubg;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity_PubgTournament extends AppCompatActivity
{

    /**
     * Set only by setDefaultFragment to the Upcoming instance it creates.
     */
    Fragment fragment;
    BottomNavigationView bottomNavigationView;

    /**
     * Back-press counter: 1 means there has been no recent press, and 2 means one press within the
     * last 3500 ms.
     */
    int backPressed = 1;

    /**
     * True from onStart until the onResume that follows it, so that resume does not repeat
     * onStart's checks.
     */
    boolean checkedInStart;
    /**
     * The listener currently on BlockedAccounts, or null after onStop; kept so it can be removed
     * before it is replaced.
     */
    ValueEventListener blockedAccountListener;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pubg_tournament);


        //SaveSelectedTournamentInPreferences..............................................................

        SharedPreferences sharedPreferences = getSharedPreferences("selectionPref",MODE_PRIVATE);
        // Records "pubg" under TournamentSelection in selectionPref on each creation.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("TournamentSelection","pubg");
        editor.apply();
        editor.commit();

        bottomNavigationView = findViewById(R.id.bottomNavigationBar);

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

                        Fragment fragment1 = new UpcomingFragment_pubg();
                        loadFragment(fragment1);

                        return true;

                    case R.id.navigation_results:

                        Fragment fragment2 = new ResultsFragment_pubg();
                        loadFragment(fragment2);

                        return true;

                    case R.id.navigation_profile:

                        Fragment fragment3 = new ProfileFragment();
                        loadFragment(fragment3);

                        return true;

                    case R.id.navigation_ongoing:

                        Fragment fragment4 = new OngoingFragment_pubg();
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
        // replace swaps out the current fragment in mainFrameLayout, and the unnamed back-stack
        // entry lets a back press undo it.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();




        fragmentTransaction.replace(R.id.mainFrameLayout, fragment);  //include fragment on main activity selected fragment  UI

        //.....................add fragments to back stack to manage fragments.........................
        fragmentTransaction.addToBackStack(null);


        // commit is asynchronous, so the fragment is shown after this method returns.
        fragmentTransaction.commit();

    }

    //.................................default fragment codes.........................

    private void setDefaultFragment()
    {
        fragment = new UpcomingFragment_pubg();

        loadFragment(fragment);

        // setChecked only changes the highlight and never calls the selection listener, so this
        // does not load a second Upcoming, even when called from onBackPressed.
        bottomNavigationView.getMenu().findItem(R.id.navigation_upcoming).setChecked(true);

    }


    // a second back press within 3.5 seconds returns to HomeActivity
    @Override
    public void onBackPressed()
    {
        // super pops the newest entry and setDefaultFragment pushes a new Upcoming. Each back
        // press shows Upcoming and leaves the size of the back stack unchanged.
        super.onBackPressed();
        setDefaultFragment();

        // Example: a press at 0 s raises the counter to 2 and schedules a reset at 3.5 s. A press
        // at 1 s finds 2 and opens HomeActivity; a press at 5 s finds 1 and starts a new window.
        if (backPressed < 2)
        {

            backPressed = backPressed + 1;

            // Handler() uses the main thread's looper here, so the reset and the reads of the
            // counter happen on one thread.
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
            // finish keeps this screen out of the way of back navigation from HomeActivity.
            startActivity(new Intent(MainActivity_PubgTournament.this, HomeActivity.class));
            finish();
        }


    }



    @Override
    protected void onStart()
    {
        super.onStart();
        // Also called from onResume, which skips it right after onStart.
        checkedInStart = true;
        // Replaces any earlier block listener with a new one each time the activity becomes
        // visible.
        checkUserBlockingStatus();
        // A failed connectivity check shows a toast and opens InternetErrorActivity; the block
        // listener is already registered either way.
        if (!CheckInternetConnection.check(MainActivity_PubgTournament.this))
        {
            Toast.makeText(getApplicationContext(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Example: on a normal start, onStart sets the flag, and this resume clears it and
        // returns. When the activity is paused and resumed without stopping, the flag is false and
        // both checks run here.
        if (checkedInStart)
        {
            checkedInStart = false;
            return;
        }
        checkUserBlockingStatus();
        if (!CheckInternetConnection.check(MainActivity_PubgTournament.this))
        {
            Toast.makeText(getApplicationContext(),"Internet Error",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(),InternetErrorActivity.class));
        }



    }



    //______________________________________________checkUserBlockingStatus______________________________________

    public void checkUserBlockingStatus()
    {
        // The stored mobileNumber is the key searched for under BlockedAccounts.
        SharedPreferences accountPref = getSharedPreferences("accountPref",MODE_PRIVATE);

        DatabaseReference blockedAccountReference = FirebaseDatabase.getInstance().getReference("BlockedAccounts");

        // The listener keeps firing on later changes; each call replaces the previous one.
        if (blockedAccountListener != null)
        {
            blockedAccountReference.removeEventListener(blockedAccountListener);
        }
        // Fires on attach with the whole BlockedAccounts node and again on any change beneath it.
        blockedAccountListener = new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                // The number is re-read on each callback, so it reflects the latest stored value.
                if (snapshot.child(accountPref.getString("mobileNumber", null)).exists())    //if blocked account exist (means user blocked)
                {
                    // The user's blockReason becomes the text shown in the dialog.
                    String blockReason = snapshot.child(accountPref.getString("mobileNumber", null)).child("blockReason").getValue().toString();


                    //show blocked message

                    //showBlockingAccountDialog................................................................................................

                    final Dialog blockedUserDialog = new Dialog(MainActivity_PubgTournament.this);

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
                            // An empty mobileNumber marks the user as logged out before
                            // LoginActivity opens.
                            editor.putString("mobileNumber","");
                            editor.apply();
                            editor.commit();


                            // finish closes this screen so it cannot be returned to from login.
                            startActivity(new Intent(MainActivity_PubgTournament.this, LoginActivity.class));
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
        // The listener stays active until onStop or the next call removes it.
        blockedAccountReference.addValueEventListener(blockedAccountListener);

    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Detaches the listener while the activity is stopped. Nulling the field tells the next
        // checkUserBlockingStatus that there is nothing to remove.
        if (blockedAccountListener != null)
        {
            FirebaseDatabase.getInstance().getReference("BlockedAccounts").removeEventListener(blockedAccountListener);
            blockedAccountListener = null;
        }
    }

}
