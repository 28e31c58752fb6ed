/*
 * Runs the earning section's home screen for the account whose mobile number is stored in the
 * "accountPref" preferences. It reads and watches that account in Firebase Realtime Database,
 * copies server-side reward and visit-task settings into local preferences, and sends card taps to
 * the spin, scratch, web-visit and daily check-in flows. onCreate only registers listeners and
 * starts ad loads; the callbacks later fill currentBalance, balanceLoaded and the per-task date
 * strings, which the click handlers then read to decide whether a task is still open today. The
 * adsPref flags choose AdMob or StartApp for the check-in interstitial and the banner, with AdMob
 * checked first.
 */
package com.fenvarex.freefiretournament.EarningApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenvarex.freefiretournament.HomeActivity;
import com.fenvarex.freefiretournament.LoginActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.ProgressDialogCustom;
import com.fenvarex.freefiretournament.WalletActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity holds the signed-in account's live state in plain fields, and the database
 * callbacks update them on the main thread.
 */
public class EarningAppHomePage extends AppCompatActivity {

    ImageView balanceIcon;
    TextView balanceText;

    CardView spinRewardCard,scratchRewardCard,visitRewardCard;
    LinearLayout homeBalanceLayout,topDecoLayout;

    SharedPreferences rewardPref,accountPref,spinCountPref,visitTaskPref;
    FirebaseDatabase firebaseDatabase;

    /**
     * Each task date holds the last day that task was done, stored as text in the same pattern as
     * currentDate, and is compared to currentDate with equals. The fields stay null until
     * getTaskCompleteDates answers. Because equals against null is false, every task counts as
     * open until then.
     */
    String currentDate,spinDate,scratchDate,checkinDate,visitDate,quizDate;
    /**
     * These counters are filled from the account's ActivityTask node by getCompletedTasksDetails.
     */
    int spinTasks,scratchTasks,visitTasks;
    /**
     * currentBalance mirrors the account's accountBalance and is updated by the getCurrentBalance
     * listener. balanceLoaded turns true after the first successful parse and never turns false
     * again. addDailyCheckinReward refuses to credit anything until it is true, because it adds
     * the reward to this cached value.
     */
    float currentBalance;
    boolean balanceLoaded;
    /**
     * The listener is kept so that onDestroy can detach it from the same "Accounts" reference it
     * was added to.
     */
    ValueEventListener accountsListener;


    LinearLayout bannerAdContainer;
    AdView admobAdView;
    /**
     * startAppAd is set to null when a StartApp load fails, so code that shows it checks for null
     * and isReady first.
     */
    StartAppAd startAppAd;
    SharedPreferences adsPref;
    /**
     * The field starts as an anonymous InterstitialAd. Its getters return null, and its setters
     * and show do nothing. loadInterstitialADs replaces it on the AdMob path.
     */
    InterstitialAd admInterstitialAd_dailyCheckin = new InterstitialAd() {
        @Nullable
        @Override
        public String getAdUnitId() {
            return null;
        }

        @Nullable
        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return null;
        }

        @Nullable
        @Override
        public OnPaidEventListener getOnPaidEventListener() {
            return null;
        }

        @Nullable
        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void setFullScreenContentCallback(@Nullable FullScreenContentCallback fullScreenContentCallback) {

        }

        @Override
        public void setImmersiveMode(boolean b) {

        }

        @Override
        public void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) {

        }

        @Override
        public void show(@NonNull Activity activity) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_app_home_page);

        // Creating the StartApp object here means startAppAd is never null before
        // loadInterstitialADs runs. It is still only shown once isReady reports true.
        startAppAd = new StartAppAd(this);

            // CountDownTimer delivers its first tick through a main-thread Handler message after
            // onCreate returns. By then spinCountPref, assigned further down, is no longer null.
            runCountDown();

            adsPref = getSharedPreferences("adsPref",MODE_PRIVATE);
            rewardPref = getSharedPreferences("rewardPref",MODE_PRIVATE);
            accountPref = getSharedPreferences("accountPref",MODE_PRIVATE);
            visitTaskPref = getSharedPreferences("visitTaskPref",MODE_PRIVATE);

            firebaseDatabase = FirebaseDatabase.getInstance();

            homeBalanceLayout = findViewById(R.id.home_balance_layout);

            balanceIcon = findViewById(R.id.homeBalanceLayout_icon);

            spinRewardCard = findViewById(R.id.spinRewardCardBtn);
            scratchRewardCard = findViewById(R.id.scratchRewardCardBtn);
            visitRewardCard = findViewById(R.id.visitRewardCardBtn);

            topDecoLayout = findViewById(R.id.topDeco_layout_HomeFragment);

            balanceText = findViewById(R.id.home_balance_text);

            // Locale.US keeps the digits ASCII, so the text matches the dates this class writes to
            // the server, such as checkinDate.
            currentDate = new SimpleDateFormat("dd-MM-yyy", Locale.US).format(new Date());

            spinCountPref = getSharedPreferences("spinCountPref",MODE_PRIVATE);

            // Each of the calls below only registers database listeners or starts ad loads. Their
            // results arrive later, so the fields they fill keep their defaults for a short time
            // after the screen appears.
            getCurrentBalance();

            getTaskCompleteDates();

            animateTheLayout();

            getAndSaveRewardValues();
            getCompletedTasksDetails();

            getVisitRewardTaskValues();

            getBalanceUpdates();

            loadInterstitialADs();

            checkRewardSwitch();

            loadBannerAd(this);

            // The balance row, its icon and its text all open the wallet screen, so the whole
            // balance area responds to a tap.
            homeBalanceLayout.setOnClickListener(view -> startActivity(new Intent(EarningAppHomePage.this, WalletActivity.class)));

            balanceIcon.setOnClickListener(view -> startActivity(new Intent(EarningAppHomePage.this, WalletActivity.class)));

            balanceText.setOnClickListener(view -> startActivity(new Intent(EarningAppHomePage.this, WalletActivity.class)));

            spinRewardCard.setOnClickListener(view -> clickOnSpinRewardBtn());

            scratchRewardCard.setOnClickListener(view -> clickOnScratchRewardBtn());

            visitRewardCard.setOnClickListener(view -> clickOnWevVisitRewardBtn());

            // The check-in card is looked up inline because no other code in this class touches
            // it.
            findViewById(R.id.dailyCheckinCardBtn).setOnClickListener(view -> clickOnDailyCheckinBtn());
            }

    // Resets the stored "nextMinute" wait marker once the current minute has passed it
    private void runCountDown() {

        // The timer runs for 90 000 ms and ticks every 1000 ms, so it makes about 90 checks. Each
        // tick compares the current minute of the hour with the stored marker.
        new CountDownTimer(90000, 1000) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onTick(long l) {
                // The "mm" pattern gives the minute of the hour, from 0 to 59, so the comparison
                // below works only within the same hour.
                int currentMinute = Integer.parseInt(new SimpleDateFormat("mm", Locale.US).format(new Date()));


                // For example, with a stored marker of 42 the marker stays at 42 while the clock
                // shows minute 42. At minute 43 it is written back as 0. An absent marker reads as
                // 0, so at any minute above 0 the 0 is simply written again.
                if (currentMinute> spinCountPref.getInt("nextMinute",0)){

                    SharedPreferences.Editor editor = spinCountPref.edit();
                    editor.putInt("nextMinute",0);
                    editor.apply();
                    editor.commit();
                }

            }

            @Override
            public void onFinish() {

                // When the 90 seconds end, the marker is cleared whatever minute it holds.
                SharedPreferences.Editor editor = spinCountPref.edit();
                editor.putInt("nextMinute",0);
                editor.apply();
                editor.commit();

            }
        }.start();



    }

    private void loadInterstitialADs() {

        // AdMob takes precedence. StartApp is loaded here only when AdMob is off and the
        // startappEnabled flag is on. With neither flag set, no interstitial is loaded.
        if (adsPref.getBoolean("admobEnabled",false)){

            MobileAds.initialize(this);
            admInterstitialAd_dailyCheckin = new InterstitialAd() {
                @Nullable
                @Override
                public String getAdUnitId() {
                    return null;
                }

                @Nullable
                @Override
                public FullScreenContentCallback getFullScreenContentCallback() {
                    return null;
                }

                @Nullable
                @Override
                public OnPaidEventListener getOnPaidEventListener() {
                    return null;
                }

                @Nullable
                @Override
                public ResponseInfo getResponseInfo() {
                    return null;
                }

                @Override
                public void setFullScreenContentCallback(@Nullable FullScreenContentCallback fullScreenContentCallback) {

                }

                @Override
                public void setImmersiveMode(boolean b) {

                }

                @Override
                public void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) {

                }

                @Override
                public void show(@NonNull Activity activity) {

                }
            };

            // Clearing the field before the request means that a check-in tap before onAdLoaded
            // fires takes the no-ad branch and credits the reward at once.
            admInterstitialAd_dailyCheckin = null;

            AdRequest adRequest= new AdRequest.Builder().build();

            // The ad unit id comes from adsPref, with the AdsControl constant as the default when
            // none is stored.
            InterstitialAd.load(EarningAppHomePage.this,adsPref.getString("admobInterstitialId",AdsControl.ADMOB_INTERSTITIAL_ID), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                            // Only one loaded ad is kept. The daily check-in click handler is what
                            // shows it.
                            admInterstitialAd_dailyCheckin = interstitialAd;
                        }



                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            // On an AdMob load failure the field stays null and StartApp is
                            // initialised and preloaded into startAppAd.
                            admInterstitialAd_dailyCheckin = null;

                            StartAppSDK.init(EarningAppHomePage.this, adsPref.getString("startAppId",AdsControl.STARTAPP_APP_ID));
                            startAppAd = new StartAppAd(EarningAppHomePage.this);
                            startAppAd.loadAd(new AdEventListener() {
                                @Override
                                public void onReceiveAd(@NonNull Ad ad) {

                                }

                                @Override
                                public void onFailedToReceiveAd(Ad ad) {

                                    // Setting the field to null on failure makes the click handler
                                    // skip the isReady call and credit the reward without an ad.
                                    startAppAd = null;
                                }
                            });
                        }

                    });

        }else if (adsPref.getBoolean("startappEnabled",false)){

            StartAppSDK.init(this, adsPref.getString("startAppId",AdsControl.STARTAPP_APP_ID));
            startAppAd = new StartAppAd(this);

            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull Ad ad) {

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {

                    startAppAd = null;
                }
            });
        }

    }

    public void clickOnDailyCheckinBtn() {

        // A matching checkinDate means today's reward was already taken. A null date, before the
        // server answers, falls through to the ad or credit branches.
        if (currentDate.equals(checkinDate)){

            Toast.makeText(EarningAppHomePage.this, "Daily Checkin Reward Already Collected", Toast.LENGTH_SHORT).show();
            Toast.makeText(EarningAppHomePage.this, "Daily Checkin Reward Will be Available tomorrow",Toast.LENGTH_SHORT).show();

        }else if (adsPref.getBoolean("admobEnabled",false)){

            // The field is null when the AdMob ad has not loaded yet or failed to load. In that
            // case the else branch credits the reward without an ad.
            if (admInterstitialAd_dailyCheckin!=null){

                // The reward is credited only when the user closes the ad. If show never leads to
                // a dismissal, no credit happens.
                admInterstitialAd_dailyCheckin.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {//starting as soon as ad closed

                        SharedPreferences.Editor editor = adsPref.edit();
                        // After an AdMob ad, the "interstitialCheckin" preference is set to the
                        // other network's name. The StartApp branch writes "admob" in the same
                        // way.
                        editor.putString("interstitialCheckin","startapp");
                        editor.apply();
                        editor.commit();

                        addDailyCheckinReward();

                    }
                });

                admInterstitialAd_dailyCheckin.show(EarningAppHomePage.this);

            }else {

                SharedPreferences.Editor editor = adsPref.edit();
                editor.putString("interstitialCheckin","startapp");
                editor.apply();
                editor.commit();

                addDailyCheckinReward();

            }

        }else if (adsPref.getBoolean("startappEnabled",false)){

            // isReady guards against showing an ad that is still loading. A null startAppAd means
            // its load failed.
            if (startAppAd != null && startAppAd.isReady()) {

                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        SharedPreferences.Editor editor = adsPref.edit();
                        editor.putString("interstitialCheckin","admob");
                        editor.apply();
                        editor.commit();

                        addDailyCheckinReward();
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        // When StartApp cannot display the ad, the reward is still credited, so a
                        // failed ad never blocks the check-in.
                        addDailyCheckinReward();
                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }
                });
            } else {

                addDailyCheckinReward();
            }

        }else {

            // With neither ad network enabled, the reward is credited at once.
            addDailyCheckinReward();
        }


    }

    public void addDailyCheckinReward() {

        // The new balance is built from the cached currentBalance, so crediting before the first
        // balance read would add the reward to 0.
        if (!balanceLoaded) {
            Toast.makeText(EarningAppHomePage.this, "Balance not loaded yet, please try again", Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressDialogCustom progressDialogCustom = new ProgressDialogCustom(EarningAppHomePage.this,"Geting Daily Checkin Reward", R.raw.server,false);
        progressDialogCustom.showProgressDialog();

        // The database write starts 2000 ms later, on the main thread, while the progress dialog
        // is showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                firebaseDatabase = FirebaseDatabase.getInstance();

                // For example, a cached balance of 1.5 and a stored reward of 0.25 give 1.75. If
                // the reward setting was never fetched, 0.01 is added instead.
                float newBalance = currentBalance + rewardPref.getFloat("dailyCheckinReward", 0.01f);

                // This replaces the whole accountBalance value under Accounts/<mobileNumber> and
                // does not add to it on the server. The getCurrentBalance and getBalanceUpdates
                // listeners then receive the new value.
                firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("accountBalance").setValue(newBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        // The check-in date is written only after the balance write has succeeded.
                        if (task.isSuccessful()) {

                            try {

                                firebaseDatabase = FirebaseDatabase.getInstance();
                                firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityDates").child("checkinDate").setValue(currentDate).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task1) {
                                        if (task1.isSuccessful()) {

                                            // Updating the local date lets a second tap in this
                                            // session hit the already-collected branch without
                                            // reading the server again, since getTaskCompleteDates
                                            // reads only once.
                                            checkinDate = currentDate;
                                            progressDialogCustom.dismissProgressDialog();

                                            Toast.makeText(EarningAppHomePage.this, "Daily Checkin Reward Collected Successfully ✔", Toast.LENGTH_SHORT).show();

                                        } else {

                                            progressDialogCustom.dismissProgressDialog();
                                            Toast.makeText(EarningAppHomePage.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });


                            } catch (Exception ignored) {
                            }
                        } else {

                            progressDialogCustom.dismissProgressDialog();
                            Toast.makeText(EarningAppHomePage.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        },2000);

    }

    public void clickOnSpinRewardBtn() {

        // A spin date equal to today blocks the spin screen and shows the limit dialog along with
        // two toasts.
        if (currentDate.equals(spinDate)){

            Dialog taskLimitFullDialog = new Dialog(EarningAppHomePage.this);
            taskLimitFullDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            taskLimitFullDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A non-cancelable dialog ignores the back key and outside taps, so only the OK button
            // closes it.
            taskLimitFullDialog.setCancelable(false);
            taskLimitFullDialog.setContentView(R.layout.daily_task_limit_full_layout);

            TextView subTextView = taskLimitFullDialog.findViewById(R.id.text2);
            subTextView.setText("Daily Spin Reward Limit Full");

            taskLimitFullDialog.setOnDismissListener(dialogInterface -> taskLimitFullDialog.dismiss());

            Button okBtn = taskLimitFullDialog.findViewById(R.id.okBtn1);

            okBtn.setOnClickListener(view1 -> taskLimitFullDialog.dismiss());

            taskLimitFullDialog.show();


            Toast.makeText(EarningAppHomePage.this, "Daily Spin Rewards limit is Full", Toast.LENGTH_SHORT).show();
            Toast.makeText(EarningAppHomePage.this, "Daily Spin Rewards Will be Available tomorrow", Toast.LENGTH_SHORT).show();
        } else {

            // The spin screen opens on top of this activity, and returning to this page goes
            // through the back stack.
            startActivity(new Intent(EarningAppHomePage.this, SpinRewardActivity.class));

        }


    }



    public void clickOnScratchRewardBtn() {

        if (currentDate.equals(scratchDate)){

            Dialog taskLimitFullDialog = new Dialog(EarningAppHomePage.this);
            taskLimitFullDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            taskLimitFullDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            taskLimitFullDialog.setCancelable(false);
            taskLimitFullDialog.setContentView(R.layout.daily_task_limit_full_layout);

            TextView subTextView = taskLimitFullDialog.findViewById(R.id.text2);
            subTextView.setText("Daily Scratch Reward Limit Full");

            taskLimitFullDialog.setOnDismissListener(dialogInterface -> taskLimitFullDialog.dismiss());

            Button okBtn = taskLimitFullDialog.findViewById(R.id.okBtn1);

            okBtn.setOnClickListener(view1 -> taskLimitFullDialog.dismiss());

            taskLimitFullDialog.show();


            Toast.makeText(EarningAppHomePage.this, "Daily Scratch Rewards limit is Full", Toast.LENGTH_SHORT).show();
            Toast.makeText(EarningAppHomePage.this, "Daily Scratch Rewards Will be Available tomorrow", Toast.LENGTH_SHORT).show();
        } else {

            // Unlike the spin and visit handlers, this one finishes the home page after starting
            // the scratch screen.
            startActivity(new Intent(EarningAppHomePage.this, ScratchRewardActivity.class));
            finish();

        }


    }

    public void clickOnWevVisitRewardBtn() {

        // The web-visit flow uses the same date check and limit dialog as spin and scratch, with
        // its own message text.
        if (currentDate.equals(visitDate)){

            Dialog taskLimitFullDialog = new Dialog(EarningAppHomePage.this);
            taskLimitFullDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            taskLimitFullDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            taskLimitFullDialog.setCancelable(false);
            taskLimitFullDialog.setContentView(R.layout.daily_task_limit_full_layout);

            TextView subTextView = taskLimitFullDialog.findViewById(R.id.text2);
            subTextView.setText("Daily WebSite Visit Reward Limit Full");

            taskLimitFullDialog.setOnDismissListener(dialogInterface -> taskLimitFullDialog.dismiss());

            Button okBtn = taskLimitFullDialog.findViewById(R.id.okBtn1);

            okBtn.setOnClickListener(view1 -> taskLimitFullDialog.dismiss());

            taskLimitFullDialog.show();


            Toast.makeText(EarningAppHomePage.this, "Daily Visit Rewards limit is Full", Toast.LENGTH_SHORT).show();
            Toast.makeText(EarningAppHomePage.this, "Daily Visit Rewards Will be Available tomorrow", Toast.LENGTH_SHORT).show();
        } else {

            startActivity(new Intent(EarningAppHomePage.this, WebVisitRewardActivity.class));

        }


    }


    public void getCurrentBalance() {

        firebaseDatabase = FirebaseDatabase.getInstance();

        // This is a persistent listener on the whole account node. It fires again on any change
        // below it, including check-in date writes, and keeps currentBalance current.
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {

                    // If accountBalance is missing, requireNonNull throws and the catch leaves
                    // both currentBalance and balanceLoaded unchanged. Both the server's numeric
                    // values and their text forms parse through toString.
                    currentBalance = Float.parseFloat(Objects.requireNonNull(dataSnapshot.child("accountBalance").getValue()).toString());
                    balanceLoaded = true;

                } catch (Exception e) {

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.d("EarningAppLog", "onCancelled: "+databaseError.getMessage());
            }
        });

    }


    public void getCompletedTasksDetails() {

        // The listener watches the entire "Accounts" node, so a change to any account runs this
        // callback. Keeping it in accountsListener lets onDestroy remove it.
        FirebaseDatabase.getInstance().getReference("Accounts").addValueEventListener(accountsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The preferences are read again on each callback, so a mobile number cleared
                // elsewhere is seen at once.
                SharedPreferences accountPref = getSharedPreferences("accountPref", MODE_PRIVATE);

                // With no stored number there is no account to check, and the callback does
                // nothing.
                if (!accountPref.getString("mobileNumber", "").isEmpty()) {


                    if (!dataSnapshot.child(accountPref.getString("mobileNumber", "")).exists()) {

                        // Account no longer exists on the server: clear the local session and go back to login
                        SharedPreferences.Editor editor = accountPref.edit();
                        editor.putString("mobileNumber", "");
                        editor.putString("myReferCode", "");
                        editor.putString("userName","");
                        editor.apply();
                        editor.commit();

                        startActivity(new Intent(EarningAppHomePage.this, LoginActivity.class));
                        finish();

                    } else {
                        // A single read of this account's node fetches its task counters without
                        // adding another permanent listener.
                        FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", "")).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                try {
                                    if (dataSnapshot.child("ActivityTask").exists()) {

                                        // The three counters are parsed in order. If one is
                                        // missing, the exception skips the rest and the earlier
                                        // values are kept.
                                        spinTasks = Integer.parseInt(Objects.requireNonNull(dataSnapshot.child("ActivityTask").child("spinTasks").getValue()).toString());
                                        scratchTasks = Integer.parseInt(Objects.requireNonNull(dataSnapshot.child("ActivityTask").child("scratchTasks").getValue()).toString());
                                        visitTasks = Integer.parseInt(Objects.requireNonNull(dataSnapshot.child("ActivityTask").child("visitTasks").getValue()).toString());

                                    } else {
                                        // A missing ActivityTask node is seeded with three zero
                                        // counters on the server. The local fields keep their
                                        // current values.
                                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("spinTasks").setValue(0);
                                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("scratchTasks").setValue(0);
                                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("visitTasks").setValue(0);

                                    }
                                } catch (Exception e) {

                                    Log.d("EarningAppLog", "onDataChange: "+e.getLocalizedMessage());
                                }


                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
                        });

                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    public void getTaskCompleteDates() {

        firebaseDatabase = FirebaseDatabase.getInstance();

        // This reads the dates only once. Later changes on the server are not seen, except
        // checkinDate, which addDailyCheckinReward updates locally.
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {

                    if (dataSnapshot.child("ActivityDates").exists()) {

                        // The dates are assigned in order. A missing spinDate, for example, throws
                        // after checkinDate is set and leaves the spin, scratch and visit dates
                        // null, which the click handlers treat as open.
                        checkinDate = Objects.requireNonNull(dataSnapshot.child("ActivityDates").child("checkinDate").getValue()).toString();
                        spinDate = Objects.requireNonNull(dataSnapshot.child("ActivityDates").child("spinDate").getValue()).toString();
                        scratchDate = Objects.requireNonNull(dataSnapshot.child("ActivityDates").child("scratchDate").getValue()).toString();
                        visitDate = Objects.requireNonNull(dataSnapshot.child("ActivityDates").child("visitDate").getValue()).toString();

                    } else {
                        // Seed the dates with a past value so no task counts as done today
                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).child("ActivityDates").child("checkinDate").setValue("14-08-1947");
                        // Only the server is written on this path. The local date fields stay
                        // null, which the click handlers also treat as not done today.
                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).child("ActivityDates").child("spinDate").setValue("14-08-1947");
                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).child("ActivityDates").child("scratchDate").setValue("14-08-1947");
                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).child("ActivityDates").child("visitDate").setValue("14-08-1947");

                    }

                } catch (Exception e){

                    Log.d("EarningAppLog", "onDataChange: "+e.getLocalizedMessage());
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    public void animateTheLayout() {

        // setAnimation only attaches each animation, and it plays when the view is next drawn.
        // Spin and visit share one animation, while scratch and the top decoration each use their
        // own.
        topDecoLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.home_fragment_anim4));

        spinRewardCard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.home_fragment_anim2));
        visitRewardCard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.home_fragment_anim2));
        scratchRewardCard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.home_fragment_anim3));


    }

    public void getAndSaveRewardValues() {

        firebaseDatabase = FirebaseDatabase.getInstance();

        // This listener is persistent, so a server-side change to the reward is written into
        // rewardPref while the screen is open. addDailyCheckinReward reads it at credit time.
        firebaseDatabase.getReference("RewardAmount").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {

                    SharedPreferences.Editor editor = rewardPref.edit();

                    // The reward is stored as a float, and addDailyCheckinReward reads it back
                    // with getFloat.
                    editor.putFloat("dailyCheckinReward", Float.parseFloat(Objects.requireNonNull(dataSnapshot.child("dailyCheckinReward").getValue()).toString()));

                    editor.apply();
                    editor.commit();

                    Log.d("EarningAppLog", "RewardAmount: dailyCheckinReward = "+rewardPref.getInt("dailyCheckinReward",10));
                    Log.d("EarningAppLog", "RewardAmount: webVisitReward = "+rewardPref.getInt("webVisitReward",10));

                } catch (Exception ignore) {

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    public void getVisitRewardTaskValues() {

        firebaseDatabase = FirebaseDatabase.getInstance();

        // All visit-task settings are staged in one editor. Any missing or unparsable value throws
        // before apply, so nothing from that snapshot is saved.
        firebaseDatabase.getReference("VisitRewardsTask").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {

                    SharedPreferences.Editor editor = visitTaskPref.edit();

                    editor.putInt("visitWebsiteRewardAmount", Integer.parseInt(Objects.requireNonNull(dataSnapshot.child("visitWebsiteRewardAmount").getValue()).toString()));
                    // Boolean.parseBoolean returns true only for "true", in any letter case. Any
                    // other text stores false.
                    editor.putBoolean("enableVistTask", Boolean.parseBoolean(dataSnapshot.child("enableVistTask").getValue().toString()));
                    editor.putString("website1", Objects.requireNonNull(dataSnapshot.child("website1").getValue()).toString());
                    editor.putString("website2", Objects.requireNonNull(dataSnapshot.child("website2").getValue()).toString());
                    editor.putString("website3", Objects.requireNonNull(dataSnapshot.child("website3").getValue()).toString());
                    editor.putString("website4", Objects.requireNonNull(dataSnapshot.child("website4").getValue()).toString());
                    editor.putString("website5", Objects.requireNonNull(dataSnapshot.child("website5").getValue()).toString());
                    // visitTime is stored as an int parsed from the server value's text, so a
                    // value like "30" works and "30.5" fails the whole update.
                    editor.putInt("visitTime", Integer.parseInt(Objects.requireNonNull(dataSnapshot.child("visitTime").getValue()).toString()));

                    editor.apply();
                    editor.commit();

                } catch (Exception ignore) {

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }


    public void checkRewardSwitch() {

        // Each of the three task cards has its own persistent listener, so switching a task on or
        // off on the server shows or hides its card while this screen is open.
        FirebaseDatabase.getInstance().getReference("SpinWheelRewardsTask").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Only "true", in any letter case, shows the card. Every other value removes it
                // from the layout with GONE.
                if (Boolean.parseBoolean(dataSnapshot.child("enableSpinWheelTask").getValue().toString())) {

                    spinRewardCard.setVisibility(View.VISIBLE);

                } else {
                    spinRewardCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        FirebaseDatabase.getInstance().getReference("ScratchRewardsTask").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (Boolean.parseBoolean(dataSnapshot.child("enableScratchRewardTask").getValue().toString())) {

                    scratchRewardCard.setVisibility(View.VISIBLE);

                } else {
                    scratchRewardCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        FirebaseDatabase.getInstance().getReference("VisitRewardsTask").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (Boolean.parseBoolean(dataSnapshot.child("enableVistTask").getValue().toString())) {

                    visitRewardCard.setVisibility(View.VISIBLE);

                } else {
                    visitRewardCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    public void getBalanceUpdates() {

        // This is a second persistent listener on the same account node as getCurrentBalance. This
        // one caches the balance in accountPref and shows it on screen.
        FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", "")).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {
                    SharedPreferences.Editor editor = accountPref.edit();

                    // The balance is saved to accountPref before it is displayed, so the shown
                    // text always comes from the stored float.
                    editor.putFloat("accountBalance", Float.parseFloat(Objects.requireNonNull(dataSnapshot.child("accountBalance").getValue()).toString()));

                    editor.apply();
                    editor.commit();

                    // The float is shown in Java's default format, so 1.75 appears as "1.75" with
                    // no currency or rounding.
                    balanceText.setText(String.valueOf(accountPref.getFloat("accountBalance",0)));

                } catch (Exception ignored) {
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public void showDelayLoadinDialog(int delay) {

        ProgressDialogCustom progressDialogCustom = new ProgressDialogCustom(EarningAppHomePage.this,"Getting Latest Data...", R.raw.server,true);
        progressDialogCustom.showProgressDialog();

        // The dialog is dismissed after the given number of milliseconds, whether or not any data
        // has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                progressDialogCustom.dismissProgressDialog();
            }
        },delay);


    }



    @Override
    public void onBackPressed() {

        // Back goes to HomeActivity as a new start and closes this page, instead of returning to
        // whatever screen opened it.
        startActivity(new Intent(EarningAppHomePage.this, HomeActivity.class));
        finish();

    }

    @Override
    protected void onDestroy() {
        // Only the listener on the whole "Accounts" node is removed here, using the same reference
        // path it was added on.
        if (accountsListener != null) {
            FirebaseDatabase.getInstance().getReference("Accounts").removeEventListener(accountsListener);
        }
        super.onDestroy();
    }


    private void loadBannerAd(Context context){
        // The AdMob banner is placed in bannerAdContainer, and a separate
        // startappBannerAdContainer in the layout holds the StartApp fallback.
        bannerAdContainer = findViewById(R.id.bannerAdContainer);

        if (adsPref.getBoolean("admobEnabled",false)){

            admobAdView = new AdView(context);
            admobAdView.setAdUnitId(adsPref.getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
            // MEDIUM_RECTANGLE requests a 300×250 dp ad, not a standard strip banner.
            admobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            if (bannerAdContainer!=null){

                // Clearing the container first keeps only one AdView in it if this method runs
                // again.
                bannerAdContainer.removeAllViews();
            }

            bannerAdContainer.addView(admobAdView);

            AdRequest adRequest= new AdRequest.Builder().build();

            admobAdView.setAdListener(new AdListener(){

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    // When loading fails, the AdMob container becomes INVISIBLE and still keeps
                    // its layout space, and the StartApp container is shown instead.
                    bannerAdContainer.setVisibility(View.INVISIBLE);
                    findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);

                }



            });

            admobAdView.loadAd(adRequest);
        }else if (adsPref.getBoolean("startappEnabled",false)){

            // When StartApp is the chosen network, the AdMob container is set to GONE so it takes
            // no space. The StartApp container is made visible.
            bannerAdContainer.setVisibility(View.GONE);
            findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);

        }
    }


}
