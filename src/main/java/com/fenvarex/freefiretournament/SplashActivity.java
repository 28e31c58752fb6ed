/*
 * Plays a silent, looping splash video, then decides where the user goes next. With no Firebase
 * user signed in, it opens SignInWithGoogleActivity after 2.5 seconds. Otherwise it attaches live
 * listeners that copy the AppControl and AdsControl nodes into SharedPreferences, and it reads
 * AppControl once to choose a route. That route is an update dialog when version checking is on
 * and the versions differ, a blocking message dialog when the app switch is off, or, after 3
 * seconds, HomeActivity or LoginActivity, depending on whether the saved mobile number exists
 * under Accounts. onStart and onResume share a flag so that a missing connection opens
 * InternetErrorActivity only once per start.
 */
package com.fenvarex.freefiretournament;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvarex.freefiretournament.Fragments.WithdrawCoinsFragment;
import com.fenvarex.freefiretournament.Util.AccountCheck;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashActivity extends AppCompatActivity {

    /**
     * Shows the raw splash clip; it keeps looping while the network reads below decide where to go
     * next.
     */
    private VideoView videoView;
    private FirebaseAuth firebaseAuth;
    FirebaseUser firebaseUser;
    private GoogleSignInClient googleSignInClient;
    View splashMainLayout;
    /**
     * Installed versionName from the package manager; it is compared as a plain string with the
     * remote appVersionName.
     */
    String appVerion;
    /**
     * accountPref holds mobileNumber, myReferCode and userName; an empty mobileNumber is treated
     * as having no saved account, and the routing code clears all three keys together.
     */
    SharedPreferences adsPref,accountPref;
    /**
     * These are static so the static getAppControlDetails can reach them; they are assigned only
     * in onCreate, so that method needs an onCreate to have run first.
     */
    static FirebaseDatabase firebaseDatabase;
    static SharedPreferences appControlPref;
    /**
     * Filled from the one-time AppControl read; the update button falls back to a link built from
     * the package name when this is still empty.
     */
    String appLink = "";
    Boolean EnableSilence_of_SplashVideo=false;
    /**
     * Set by onStart when it has opened InternetErrorActivity, then read and cleared by onResume,
     * which Android calls right after onStart.
     */
    private boolean internetErrorStartedOnStart = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // All three preference files are opened before any Firebase listener is attached, because
        // those listeners write into them.
        adsPref = getSharedPreferences("adsPref",MODE_PRIVATE);
        appControlPref = getSharedPreferences("appControlPref",MODE_PRIVATE);
        // Must be assigned before getAppControlDetails is called at the end of onCreate, since
        // that method dereferences this static field.
        firebaseDatabase = FirebaseDatabase.getInstance();

        accountPref = getSharedPreferences("accountPref",MODE_PRIVATE);
        // hideStatusAndNavigationBar uses this view, so it must be found before that call.
        splashMainLayout = findViewById(R.id.splashMainLayout);
        hideStatusAndNavigationBar();
        videoView = findViewById(R.id.videoView);

        //video in raw folder
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_final);
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // clip is read from the APK and not from the network.
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            //The splash video is muted whether or not the flag is set.


                if (EnableSilence_of_SplashVideo){

                    mediaPlayer.setVolume(0, 0);
                }
                else{
                    mediaPlayer.setVolume(0, 0);
                }
                // Looping keeps the video running for however long the Firebase reads and the
                // 3-second delay take before navigation.
                mediaPlayer.setLooping(true);
            }
        });

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance();
        // getCurrentUser returns null when there is no Firebase Auth session on this device; that
        // null is what sends the user to the Google sign-in screen.
        firebaseUser = firebaseAuth.getCurrentUser();
        if (firebaseUser == null) {
            // On the signed-out path no Firebase data is read, so the 2500 ms delay only lets the
            // splash show before the sign-in screen replaces this activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, SignInWithGoogleActivity.class));
                    finish();
                }
            }, 2500); //sign in activity
        } else {
            // Attaches persistent listeners: from now on, each change to AppControl or AdsControl
            // rewrites the cached preferences, not just on this launch.
            getAppControlDetails(SplashActivity.this);
            getAdsPrefDetails(SplashActivity.this);
            try {
                // Looking up this app's own package should succeed; if it throws, the catch below
                // shows a toast and the user stays on the splash screen with no navigation.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                appVerion = pInfo.versionName;
                ((TextView)findViewById(R.id.appVersionTv)).setText(appVerion);

                // A one-time read of AppControl, separate from the persistent listener above,
                // whose result alone decides the route taken.
                FirebaseDatabase.getInstance().getReference("AppControl")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                // Each of these three children must exist under AppControl,
                                // because getValue() returns null for a missing child and
                                // toString() would then throw inside the callback.
                                String appVersionName = dataSnapshot.child("appVersionName").getValue().toString();
                                appLink = dataSnapshot.child("appLink").getValue().toString();
                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case; any other stored value, such as "yes" or "1", turns
                                // version checking off.
                                boolean appUpdateCheckingEnable = Boolean.parseBoolean(dataSnapshot.child("appUpdateCheckingEnable").getValue().toString());

                                // With checking off, the else branch below skips the version
                                // comparison and goes straight to the app-switch check.
                                if (appUpdateCheckingEnable) {

                                    // Exact string equality, so "1.0" against "1.0.0" counts as a
                                    // mismatch and shows the update dialog.
                                    if (appVerion.equals(appVersionName)) {

                                        // Reads AppControl a second time to get the switch flag
                                        // and the message shown when the app is switched off.
                                        FirebaseDatabase.getInstance().getReference("AppControl")
                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                        // As above, only a stored value of "true" (any case)
                                                        // keeps the app running; anything else shows the
                                                        // blocking dialog.
                                                        boolean appSwitchON = Boolean.parseBoolean(dataSnapshot.child("appSwitchON").getValue().toString());
                                                        String appSwitchOffMessage = dataSnapshot.child("appSwitchOFFmessage").getValue().toString();

                                                        if (appSwitchON) {

                                                            //app running on. wait for continue
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    // A non-empty saved number is checked against the
                                                                    // server; an empty one goes straight to
                                                                    // LoginActivity without reading Accounts.
                                                                    if(!accountPref.getString("mobileNumber","").equals("")){
                                                                        // Reads the whole Accounts node once and tests for a
                                                                        // child keyed by the saved mobile number.
                                                                        FirebaseDatabase.getInstance().getReference("Accounts")
                                                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                    @Override
                                                                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                                                        // For example, a saved "9876543210" opens
                                                                                        // HomeActivity only if Accounts/9876543210 exists;
                                                                                        // otherwise the local account data is wiped.
                                                                                        if(dataSnapshot.child(accountPref.getString("mobileNumber","")).exists()) {
                                                                                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                                                                            finish();
                                                                                        }else{
                                                                                            // Clearing the three account fields means the next
                                                                                            // launch sees an empty mobileNumber and goes
                                                                                            // directly to LoginActivity.
                                                                                            SharedPreferences.Editor accountPrefEditor = accountPref.edit();
                                                                                            accountPrefEditor.putString("mobileNumber", "");
                                                                                            accountPrefEditor.putString("myReferCode", "");
                                                                                            accountPrefEditor.putString("userName", "");
                                                                                            accountPrefEditor.apply();
                                                                                            accountPrefEditor.commit();
                                                                                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                                                                            finish();
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onCancelled(@NonNull DatabaseError databaseError) {
                                                                                        // A failed Accounts read is handled like a missing
                                                                                        // account for navigation, but the saved fields are
                                                                                        // left in place.
                                                                                        Toast.makeText(SplashActivity.this, "Something went wrong -- Account Check Error", Toast.LENGTH_SHORT).show();
                                                                                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                                                                        finish();
                                                                                    }
                                                                                });
                                                                    }else {
                                                                        // No saved mobile number, so the user must log in.
                                                                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                                                        finish();
                                                                    }

                                                                }
                                                            }, 3000); //login activity

                                                        } else {

                                                            // app running off. close app
                                                            final Dialog appSwitchDialog = new Dialog(SplashActivity.this);
                                                            // requestFeature has to run before setContentView;
                                                            // Android rejects window features that are requested
                                                            // after content has been added.
                                                            appSwitchDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                            appSwitchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            // Not cancelable, so neither the back key nor a tap
                                                            // outside closes it; the OK button is the only way
                                                            // out.
                                                            appSwitchDialog.setCancelable(false);
                                                            appSwitchDialog.setContentView(R.layout.app_switch_dialog_layout);

                                                            TextView appSwitchOffMessageTv = appSwitchDialog.findViewById(R.id.appSwitchOffReasomMessageTv_appSwitchDialogLayout);
                                                            Button okBtn = appSwitchDialog.findViewById(R.id.okBtn_appSwitchDialogLayout);

                                                            // Shows the server-supplied appSwitchOFFmessage text
                                                            // in the dialog.
                                                            appSwitchOffMessageTv.setText(appSwitchOffMessage);

                                                            okBtn.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    appSwitchDialog.dismiss();
                                                                    // Ends the whole app process, so no later screen
                                                                    // opens from this launch.
                                                                    System.exit(0);
                                                                    finish();
                                                                }
                                                            });

                                                            appSwitchDialog.show();

                                                        }

                                                    }

                                                    @Override
                                                    public void onCancelled(@NonNull DatabaseError databaseError) {
                                                        // A failed second AppControl read closes the splash
                                                        // with a toast and does not navigate anywhere.
                                                        Toast.makeText(SplashActivity.this, "Something went wrong -- AppControl Details Error", Toast.LENGTH_SHORT).show();
                                                        finish();
                                                    }
                                                });
                                    } else {
                                        //app update notification
                                        final Dialog appUpdateDialog = new Dialog(SplashActivity.this);
                                        appUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        appUpdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                        // The dialog cannot be cancelled, and the update button
                                        // below does not dismiss it, so the user cannot get past
                                        // this screen from here.
                                        appUpdateDialog.setCancelable(false);
                                        appUpdateDialog.setContentView(R.layout.app_update_notification_dialog_layout);

                                        Button updateBtn = appUpdateDialog.findViewById(R.id.updateBtn_appUpdateDialogLayout);
                                        updateBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Falls back to a store link built from the package
                                                // name when the remote appLink came back empty.
                                                if(appLink.equals("")){
                                                    appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                                                }
                                                // ACTION_VIEW lets the system choose which installed
                                                // app opens the link.
                                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
                                                startActivity(i);
                                            }
                                        });

                                        appUpdateDialog.show();
                                        // Clearing the saved account while the update dialog is
                                        // showing means that, after updating, the user goes
                                        // through LoginActivity.
                                        SharedPreferences.Editor accountPrefEditor = accountPref.edit();
                                        accountPrefEditor.putString("mobileNumber", "");
                                        accountPrefEditor.putString("myReferCode", "");
                                        accountPrefEditor.putString("userName", "");
                                        accountPrefEditor.apply();
                                        accountPrefEditor.commit();
                                    }
                                } else {
                                    //no need to check for app version

                                    FirebaseDatabase.getInstance().getReference("AppControl")
                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                    // Only a stored value of "true" (any case) lets the
                                                    // user continue.
                                                    boolean appSwitchON = Boolean.parseBoolean(dataSnapshot.child("appSwitchON").getValue().toString());
                                                    String appSwitchOffMessage = dataSnapshot.child("appSwitchOFFmessage").getValue().toString();

                                                    if (appSwitchON) {

                                                        //app running on. wait for continue
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                //check for account and redirect
                                                                FirebaseDatabase.getInstance().getReference("Accounts")
                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                                                // The number is read inside the callback, so it
                                                                                // reflects accountPref as it is when the Accounts
                                                                                // data arrives.
                                                                                String mobileNumber = accountPref.getString("mobileNumber","");
                                                                                if(!mobileNumber.equals("")) {
                                                                                    // The saved number is used as a child key under
                                                                                    // Accounts; a missing key clears local account data
                                                                                    // and sends the user to LoginActivity.
                                                                                    if (dataSnapshot.child(mobileNumber).exists()) {
                                                                                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                                                                        finish();
                                                                                    } else {
                                                                                        SharedPreferences.Editor accountPrefEditor = accountPref.edit();
                                                                                        accountPrefEditor.putString("mobileNumber", "");
                                                                                        accountPrefEditor.putString("myReferCode", "");
                                                                                        accountPrefEditor.putString("userName", "");
                                                                                        accountPrefEditor.apply();
                                                                                        accountPrefEditor.commit();
                                                                                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                                                                        finish();
                                                                                    }
                                                                                }else {
                                                                                    // With no saved number, the Accounts result is not
                                                                                    // needed and the user goes to LoginActivity.
                                                                                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                                                                    finish();
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError databaseError) {

                                                                            }
                                                                        });

                                                            }
                                                        }, 3000); //login activity

                                                    } else {

                                                        // app running off. close app
                                                        final Dialog appSwitchDialog = new Dialog(SplashActivity.this);
                                                        // Builds the same non-cancelable switch-off dialog
                                                        // as the version-matched branch does; requestFeature
                                                        // again comes before setContentView.
                                                        appSwitchDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                        appSwitchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        appSwitchDialog.setCancelable(false);
                                                        appSwitchDialog.setContentView(R.layout.app_switch_dialog_layout);

                                                        TextView appSwitchOffMessageTv = appSwitchDialog.findViewById(R.id.appSwitchOffReasomMessageTv_appSwitchDialogLayout);
                                                        Button okBtn = appSwitchDialog.findViewById(R.id.okBtn_appSwitchDialogLayout);

                                                        appSwitchOffMessageTv.setText(appSwitchOffMessage);

                                                        okBtn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                appSwitchDialog.dismiss();
                                                                // Ends the app process after the dialog closes.
                                                                System.exit(0);
                                                                finish();
                                                            }
                                                        });

                                                        appSwitchDialog.show();

                                                    }

                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                // If the first AppControl read fails, the splash closes with a
                                // toast and none of the routing above runs.
                                Toast.makeText(SplashActivity.this, "Something went wrong -- AppControl Details Error", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // The version text stays unset and no Firebase routing read is started, so the
                // user remains on the splash screen.
                Toast.makeText(this, "Something Went wrong -- App Version Name Error", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Keeps AdsControl mirrored into adsPref through a persistent listener, overwriting all six ad
     * keys on each change; the admob and startapp children must each contain the keys read below.
     */
    private void getAdsPrefDetails(Context context) {

        FirebaseDatabase.getInstance().getReference("AdsControl")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        SharedPreferences.Editor adsPrefEditor = adsPref.edit();

                        // Values are nested one level down, for example
                        // AdsControl/admob/admobEnabled, and the enabled flags are stored as
                        // booleans parsed from their string form.
                        adsPrefEditor.putBoolean("admobEnabled", Boolean.parseBoolean(dataSnapshot.child("admob").child("admobEnabled").getValue().toString()));
                        adsPrefEditor.putString("admobBannerId", dataSnapshot.child("admob").child("admobBannerId").getValue().toString());
                        adsPrefEditor.putString("admobInterstitialId", dataSnapshot.child("admob").child("admobInterstitialId").getValue().toString());
                        adsPrefEditor.putString("admobVideoId", dataSnapshot.child("admob").child("admobVideoId").getValue().toString());

                        adsPrefEditor.putBoolean("startappEnabled", Boolean.parseBoolean(dataSnapshot.child("startapp").child("startappEnabled").getValue().toString()));
                        adsPrefEditor.putString("startAppId", dataSnapshot.child("startapp").child("startAppId").getValue().toString());

                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, while commit writes synchronously.
                        adsPrefEditor.apply();
                        adsPrefEditor.commit();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Mirrors AppControl into appControlPref through a persistent listener and refreshes the
     * exchange-rate displays after each write; it relies on onCreate having set both static
     * fields.
     */
    public static void getAppControlDetails(Context context){
        firebaseDatabase.getReference("AppControl")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Each change to AppControl rebuilds every key below from the new
                        // snapshot.
                        SharedPreferences.Editor appCOntrolPrefEditor = appControlPref.edit();
                        appCOntrolPrefEditor.putString("publicNotification", dataSnapshot.child("publicNotification").getValue().toString());
                        appCOntrolPrefEditor.putString("demoAccountNumber", dataSnapshot.child("demoAccountNumber").getValue().toString());

                        appCOntrolPrefEditor.putString("coinExchangeCurrency", dataSnapshot.child("coinExchangeCurrency").getValue().toString());
                        // The stored value must parse as a float; for example "0.5" works, but a
                        // non-numeric string throws NumberFormatException before anything is
                        // applied.
                        float exchangeRate = Float.parseFloat(dataSnapshot.child("coinExchageRate").getValue().toString());
                        appCOntrolPrefEditor.putFloat("coinExchageRate", exchangeRate);

                        appCOntrolPrefEditor.putString("privacyPolicyWebLink", dataSnapshot.child("privacyPolicyWebLink").getValue().toString());
                        appCOntrolPrefEditor.putString("faqWebLink", dataSnapshot.child("faqWebLink").getValue().toString());
                        appCOntrolPrefEditor.putString("termsConditionsWebLink", dataSnapshot.child("termsConditionsWebLink").getValue().toString());

                        // Integer.parseInt accepts only whole numbers, so a stored "50.0" would
                        // throw here, and the editor would then never reach apply.
                        int signupBonus = Integer.parseInt(dataSnapshot.child("signupBonus").getValue().toString());
                        appCOntrolPrefEditor.putInt("signupBonus", signupBonus);

                        int referralBonus = Integer.parseInt(dataSnapshot.child("referralBonus").getValue().toString());
                        appCOntrolPrefEditor.putInt("referralBonus", referralBonus);

                        int minimumWithdrawal = Integer.parseInt(dataSnapshot.child("minimumWithdrawal").getValue().toString());
                        appCOntrolPrefEditor.putInt("minimumWithdrawal", minimumWithdrawal);

                        appCOntrolPrefEditor.putString("oneSignalAppId", dataSnapshot.child("oneSignalAppId").getValue().toString());

                        appCOntrolPrefEditor.putString("youtubeChannelLink", dataSnapshot.child("youtubeChannelLink").getValue().toString());
                        appCOntrolPrefEditor.putString("appLink", dataSnapshot.child("appLink").getValue().toString());
                        appCOntrolPrefEditor.putString("referMessage", dataSnapshot.child("referMessage").getValue().toString());

                        // Four toggles, each read as a boolean where only "true" (any case) counts
                        // as enabled.
                        appCOntrolPrefEditor.putBoolean("enablePubgCard", Boolean.parseBoolean(dataSnapshot.child("enablePubgCard").getValue().toString()));
                        appCOntrolPrefEditor.putBoolean("enableFreefireCard", Boolean.parseBoolean(dataSnapshot.child("enableFreefireCard").getValue().toString()));
                        appCOntrolPrefEditor.putBoolean("enableCallOfDutyCard", Boolean.parseBoolean(dataSnapshot.child("enableCallOfDutyCard").getValue().toString()));
                        appCOntrolPrefEditor.putBoolean("enableEarningAppCard", Boolean.parseBoolean(dataSnapshot.child("enableEarningAppCard").getValue().toString()));

                        // Only these three optional fields are guarded: if one is missing, the
                        // fields before it stay in the editor, the rest are skipped, and the other
                        // values are still applied.
                        try {
                            appCOntrolPrefEditor.putString("adminContact", dataSnapshot.child("adminContact").getValue().toString());
                            appCOntrolPrefEditor.putString("adminEmail", dataSnapshot.child("adminEmail").getValue().toString());
                            appCOntrolPrefEditor.putString("appAboutText", dataSnapshot.child("appAboutText").getValue().toString());
                        }catch (Exception e){
                            Log.d(TAG, "Admin Contact details failed to fetch from firebase");
                        }
                        // Applies the whole batch of edits at once, so readers see either the old
                        // values or the full new set.
                        appCOntrolPrefEditor.apply();
                        appCOntrolPrefEditor.commit();
                        // Called after the edits are applied, so these two static refresh calls
                        // run after the new values are in the in-memory preferences.
                        WalletActivity.setExchangeRateValues();
                        WithdrawCoinsFragment.setExchangeRateValuesInStrings();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // Uses the context passed in by the caller, because this static method has
                        // no activity of its own to show a toast on.
                        Toast.makeText(context, "Something went wrong -- AppControl Details Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for immersive-sticky fullscreen on the root layout: both system bars are hidden and
     * only reappear briefly after a swipe from the screen edge.
     */
    private void hideStatusAndNavigationBar() {
        //_____Hides the status bar and navigation bar ___
        splashMainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume repeats the connectivity check from onStart and also checks the account; it
        // skips the error screen when onStart has just opened it.
        if (!CheckInternetConnection.check(this)) {
            // If onStart has already opened the error screen during this same start, a second copy
            // is not opened.
            if (!internetErrorStartedOnStart) {
                Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
            }
        }else{
            //Check if the user account exists
            AccountCheck.checkAccountAvailablity(SplashActivity.this);
        }
        // Reset so that a later resume, such as returning from another screen, checks connectivity
        // again.
        internetErrorStartedOnStart = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs before onResume, so this check is what sets the flag that onResume reads.
        if (!CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
            // Tells the onResume that follows not to open a second error screen.
            internetErrorStartedOnStart = true;
        }
    }
}
