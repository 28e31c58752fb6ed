/*
 * Shows one scratch card whose prize is picked at random from ten coin values read from Firebase
 * Realtime Database, and credits that prize to the user's account once the card is revealed and,
 * when an ad network applies, a rewarded ad has been watched. onCreate starts the ad SDKs, loads a
 * banner and a rewarded ad 1.5 s later, reads the prize table, and starts a chain of reads:
 * getCurrentBalance, then getTaskLimit, then checkTaskLimitStatus and setRemainingCardText. The
 * fields currentBalance, currentCompletedCardTask and taskLimit are shared by those callbacks, the
 * reveal listener and addWiningAmount. addWiningAmount writes the new balance, then the new task
 * count, and only after both succeed shows the prize popup and updates the local counters.
 * Whenever the completed count reaches the daily limit, a dialog that cannot be cancelled appears,
 * today's date is stored as the scratch date, and the server task count is set back to 0.
 */
package com.fenvarex.freefiretournament.EarningApp;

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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.HomeActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.fenvarex.freefiretournament.Util.ProgressDialogCustom;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class ScratchRewardActivity extends AppCompatActivity {
    /**
     * Set only by the Google rewarded load callback and cleared to null when that load fails; the
     * reveal handler treats null as "no ad available".
     */
    RewardedAd admobRewardedAd;
    AdView admobAdView;
    /**
     * Created only on the StartApp branch of loadRewardedAd; its video listener decides when the
     * StartApp path pays out.
     */
    StartAppAd startappRewardedAd;
    Banner startappBannerAd;
    /**
     * Loaded StartApp ad from onReceiveAd, or null after a failed load; the reveal handler checks
     * this field, not startappRewardedAd, before it shows the video.
     */
    Ad startRewardedVideoAd;
    RelativeLayout mainLayout;
    SharedPreferences accountPref, adsPref;
    ScratchView scratchCardView;
    /**
     * Set to true only by checkTaskLimitStatus. While it stays false, a reveal goes down the
     * payout path.
     */
    boolean isScratchTaskLimitFull = false;
    /**
     * taskLimit comes from ScratchRewardsTask/ScratchLimit and currentCompletedCardTask from the
     * account's ActivityTask/scratchTasks. Both stay 0 until the reads return, so a click on the
     * new-card button before then takes the limit-full branch, because 0 >= 0.
     */
    int taskLimit, currentCompletedCardTask,remainingCardTask;
    TextView remainCardText, scratchCoinsText;
    LinearLayout loadNewCardBtn, bannerAdContainer;
    FirebaseDatabase firebaseDatabase;
    /**
     * Balance read once at start and then raised locally after each payout. The next payout writes
     * currentBalance + coin, so this value must track the server. Example: 100 is read and a 7 is
     * won, so 107 is written and the local value becomes 107.
     */
    float currentBalance;
    KhalilProgressDialog khalilProgressDialog;
    int currentRewardIndex = 0;
    boolean isSpinnerisSpining = false;
    // scratch card values
    int scV1 = 1;
    /**
     * The defaults 1 to 10 fill rewardValues in onCreate and stay in effect until
     * getScratchRewardValues overwrites them from the database.
     */
    int scV2 = 2;
    int scV3 = 3;
    int scV4 = 4;
    int scV5 = 5;
    int scV6 = 6;
    int scV7 = 7;
    int scV8 = 8;
    int scV9 = 9;
    int scV10 = 10;
    /**
     * revealedIndex and revealedRewardValues are copies taken at reveal time and are used only by
     * the no-ad payout branch.
     */
    int revealedIndex;
    /**
     * Always ten entries, in scV1..scV10 order. The reveal handler reads this field when it pays,
     * so a database update that lands before the reveal changes the prize.
     */
    int rewardValues[];

    int revealedRewardValues[];

    /**
     * Shows a progress dialog and dismisses it after the given number of milliseconds. The Handler
     * binds to the calling thread's Looper, so this must be called from a thread that has one,
     * such as the main thread.
     */
    public void showDelayLoadinDialog(int milliSeconds) {
        ProgressDialogCustom progressDialogCustom = new ProgressDialogCustom(this, "Getting Latest Data...", R.raw.server, false);
        progressDialogCustom.showProgressDialog();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialogCustom.dismissProgressDialog();
            }
        }, milliSeconds);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_reward);
        // Stays on screen until a rewarded ad loads, until 2 s after a failed load (the activity
        // then leaves), or until loadRewardedAd finds that neither network is enabled.
        khalilProgressDialog = new KhalilProgressDialog(this, "Getting Latest Advertisements...", R.raw.loading, false);
        khalilProgressDialog.showProgressDialog();
        adsPref = getSharedPreferences("adsPref", MODE_PRIVATE);
        // The StartApp id stored in preferences is used when present; otherwise the AdsControl
        // constant is used.
        AdsControl.InitializeAdNetworkSDKs(this, adsPref.getString("startAppId", AdsControl.STARTAPP_APP_ID));
        Handler handler = new Handler();
        // Both ad loads run 1.5 s after SDK initialization starts, and the loading dialog covers
        // that wait. loadRewardedAd is the call that eventually dismisses the dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(ScratchRewardActivity.this);
                loadRewardedAd(ScratchRewardActivity.this);
            }
        }, 1500);
        bannerAdContainer = findViewById(R.id.bannerAdContainer);

        adsPref = getSharedPreferences("adsPref", MODE_PRIVATE);
        accountPref = getSharedPreferences("accountPref", MODE_PRIVATE);

        // find views by ids
        remainCardText = findViewById(R.id.remainingScratchCardText);

        loadNewCardBtn = findViewById(R.id.loadNewScratchCardBtn);
        // If the completed count has reached the limit, this shows the limit dialog (its OK button
        // leads to EarningAppHomePage), stamps the date and zeroes the server count. Otherwise it
        // simply returns to EarningAppHomePage.
        loadNewCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentCompletedCardTask >= taskLimit){
                    loadNewCardBtn.setVisibility(View.INVISIBLE);
                    Dialog dialog = new Dialog(ScratchRewardActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.daily_task_limit_full_layout);
                    TextView text2 = dialog.findViewById(R.id.text2);
                    text2.setText("Daily Scratch Task Limit Full");
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hideStatusBar();
                        }
                    });
                    Button buttonOk = dialog.findViewById(R.id.okBtn1);
                    buttonOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ScratchRewardActivity.this, EarningAppHomePage.class));
                            finish();
                        }
                    });
                    dialog.show();

                    // The date is written as day-month-year with two-digit day and month. Only the
                    // server count is reset to 0 here; the local currentCompletedCardTask keeps
                    // its value.
                    firebaseDatabase = FirebaseDatabase.getInstance();
                    //getting current date
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    Date curDate = new Date();
                    String formattedDate = sdf.format(curDate);
                    firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityDates").child("scratchDate").setValue(formattedDate);
                    firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("scratchTasks").setValue(0);



                }
                else{
                    startActivity(new Intent(ScratchRewardActivity.this, EarningAppHomePage.class));
                    finish();
                }

            }
        });
        scratchCardView = findViewById(R.id.scratchView);
        getScratchRewardValues();
        // Built from the defaults so the array is usable right away; the database listener later
        // replaces it with a new array.
        rewardValues = new int[]{scV1, scV2, scV3, scV4, scV5, scV6, scV7, scV8, scV9, scV10};
        Random random = new Random();
        // Chosen once per activity instance, in the range 0 to 9. Every reveal on this screen pays
        // the entry at this position.
        int index = random.nextInt(rewardValues.length);
        scratchCardView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // Copied before the branches run because the no-ad branch pays from these copies,
                // while the ad branches pass index and the field directly.
                revealedIndex = index;
                revealedRewardValues = rewardValues;
                if (isScratchTaskLimitFull == false) {
                    // The Google path is chosen by the admobEnabled preference. Coins are credited
                    // only in onUserEarnedReward, so an ad closed before the reward is granted
                    // pays nothing; a failure to show only produces a toast.
                    if (adsPref.getBoolean("admobEnabled", false)) {
                        if(admobRewardedAd != null){
                            admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Toast.makeText(ScratchRewardActivity.this, "Ads are not available - Please try again later", Toast.LENGTH_SHORT).show();
                                }
                            });
                            admobRewardedAd.show(ScratchRewardActivity.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    addWiningAmount(index, rewardValues);
                                }
                            });
                        }
                        else{
                            Toast.makeText(ScratchRewardActivity.this, "Ads are not available - Please try again later", Toast.LENGTH_SHORT).show();
                        }

                    } else if (AdsControl.REWARDED_AD_ON_SCRATCH_REWARD_PAGE.equals("startapp")) {
                        if(startRewardedVideoAd != null){
                            startappRewardedAd.setVideoListener(new VideoListener() {
                                @Override
                                public void onVideoCompleted() {
                                    // Pays only when the video plays to completion.
                                    addWiningAmount(index, rewardValues);
                                    Toast.makeText(ScratchRewardActivity.this, "Reward Amount Added successfully \u2714", Toast.LENGTH_LONG).show();

                                }
                            });
                            startappRewardedAd.showAd();
                        }
                        else{
                            Toast.makeText(ScratchRewardActivity.this, "Ads are not available - Please try again later", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else{
                        // Reached when the Google preference is off and the constant does not
                        // select StartApp, so the prize is credited without any ad.
                        addWiningAmount(revealedIndex, revealedRewardValues);
                    }
                } else if (currentCompletedCardTask > taskLimit) {
                    loadNewCardBtn.setVisibility(View.INVISIBLE);
                    Dialog dialog = new Dialog(ScratchRewardActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hideStatusBar();
                        }
                    });
                    dialog.setContentView(R.layout.daily_task_limit_full_layout);
                    Button buttonOk = dialog.findViewById(R.id.okBtn1);
                    buttonOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ScratchRewardActivity.this, HomeActivity.class));
                            finish();
                        }
                    });
                    dialog.show();

                    firebaseDatabase = FirebaseDatabase.getInstance();
                    //getting current date
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    Date curDate = new Date();
                    String formattedDate = sdf.format(curDate);
                    firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityDates").child("scratchDate").setValue(formattedDate);
                    firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("scratchTasks").setValue(0);
                }


            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float v) {

            }
        });
        // Starts the read chain. Its last step, getTaskLimit, must run after this read so that the
        // limit check compares both values once they are loaded.
        getCurrentBalance();
    }

    // getting scratch card reward values from firebase db

    private void getScratchRewardValues() {
        FirebaseDatabase.getInstance().getReference("ScratchRewardsTask").child("ScratchRewardValues").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                scV1 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV1").getValue()).toString());
                scV2 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV2").getValue()).toString());
                scV3 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV3").getValue()).toString());
                scV4 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV4").getValue()).toString());
                scV5 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV5").getValue()).toString());
                scV6 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV6").getValue()).toString());
                scV7 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV7").getValue()).toString());
                scV8 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV8").getValue()).toString());
                scV9 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV9").getValue()).toString());
                scV10 = Integer.parseInt(Objects.requireNonNull(snapshot.child("scV10").getValue()).toString());
                rewardValues = new int[]{scV1, scV2, scV3, scV4, scV5, scV6, scV7, scV8, scV9, scV10};

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Seconds shown on the prize popup's countdown. It starts at 5 and is set back to 5 only when
     * the close button is pressed.
     */
    int remainingCloseTime = 5;

    /**
     * The float index is truncated to an int. Example with the defaults: index 3 gives
     * rewardValues[3] = 4, shown as "4.0 Coins" because currentCoin is a float. The balance write
     * and the task-count write run in that order, and each one starts only after the previous
     * write succeeds. If either write fails, its exception text is shown in a toast and the local
     * counters are left unchanged.
     */
    public void addWiningAmount(float index, int[] rewardValues) {
        final float currentCoin = rewardValues[(int) index];
        scratchCoinsText = findViewById(R.id.scratchCoinsText);
        scratchCoinsText.setText(String.valueOf(currentCoin) + " Coins");
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("accountBalance").setValue(currentBalance + currentCoin).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    firebaseDatabase = FirebaseDatabase.getInstance();
                    // Writes the local count plus one. The local counter itself is incremented
                    // only after the popup is shown, further down in this callback.
                    firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("scratchTasks").setValue(currentCompletedCardTask + 1).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                final Dialog rewardPopDialog = new Dialog(ScratchRewardActivity.this);
                                rewardPopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                rewardPopDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // When the popup is dismissed, the counter has already been
                                // incremented below. Example: limit 5 and count 4, so 5 is written
                                // and the local count becomes 5; on dismiss 5 >= 5 shows the limit
                                // dialog, stamps the date and resets the server count to 0.
                                rewardPopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        hideStatusBar();
                                        if(currentCompletedCardTask >= taskLimit){
                                            loadNewCardBtn.setVisibility(View.INVISIBLE);
                                            Dialog taskLimitDialog = new Dialog(ScratchRewardActivity.this);
                                            taskLimitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            taskLimitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            taskLimitDialog.setCancelable(false);
                                            taskLimitDialog.setContentView(R.layout.daily_task_limit_full_layout);
                                            taskLimitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    hideStatusBar();
                                                }
                                            });
                                            Button buttonOk = taskLimitDialog.findViewById(R.id.okBtn1);
                                            buttonOk.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(ScratchRewardActivity.this, HomeActivity.class));
                                                    finish();
                                                }
                                            });
                                            taskLimitDialog.show();

                                            firebaseDatabase = FirebaseDatabase.getInstance();
                                            //getting current date
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                                            Date curDate = new Date();
                                            String formattedDate = sdf.format(curDate);
                                            firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityDates").child("scratchDate").setValue(formattedDate);
                                            firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("scratchTasks").setValue(0);



                                        }
                                    }

                                });
                                rewardPopDialog.setCancelable(false);
                                rewardPopDialog.setContentView(R.layout.reward_pop_layout);


                                TextView rewardCoinPopupText = rewardPopDialog.findViewById(R.id.reward_coin_popup_text);
                                final TextView closingCountText = rewardPopDialog.findViewById(R.id.reward_coin_popup_closeCountText);
                                final LottieAnimationView popCloseBtn = rewardPopDialog.findViewById(R.id.reward_coin_popup_closeAnimBtn);
                                // Closing the popup resets the countdown value so the next popup
                                // counts down from 5 again.
                                popCloseBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rewardPopDialog.dismiss();
                                        remainingCloseTime = 5;
                                    }
                                });
                                // Runs for 5 s with a tick every second. Each tick subtracts one
                                // before displaying the value, so the first number shown is 4.
                                // onFinish hides the count and shows the close animation.
                                CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        remainingCloseTime = remainingCloseTime - 1;
                                        closingCountText.setText(String.valueOf(remainingCloseTime));
                                    }

                                    @Override
                                    public void onFinish() {


                                        closingCountText.setVisibility(View.GONE);
                                        popCloseBtn.setVisibility(View.VISIBLE);
                                    }
                                };
                                countDownTimer.start();


                                rewardCoinPopupText.setText("You Won " + currentCoin + " coins");
                                LinearLayout PopbannerAdContainer = rewardPopDialog.findViewById(R.id.bannerAdContainer);
                                // The popup banner follows the same preferences as the page
                                // banner. On the Google path, a failed load adds a StartApp banner
                                // to the same container as a fallback.
                                if (adsPref.getBoolean("admobEnabled", false)) {
                                    AdView popupAdView = new AdView(rewardPopDialog.getContext());
                                    popupAdView.setAdUnitId(adsPref.getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
                                    popupAdView.setAdSize(AdSize.BANNER);
                                    if (PopbannerAdContainer != null) {
                                        PopbannerAdContainer.removeAllViews();
                                    }
                                    PopbannerAdContainer.addView(popupAdView);
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    popupAdView.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Banner popStartAppBanner = new Banner(rewardPopDialog.getContext());
                                            PopbannerAdContainer.addView(popStartAppBanner);
                                            popStartAppBanner.loadAd();


                                        }
                                    });
                                    popupAdView.loadAd(adRequest);
                                } else if (adsPref.getBoolean("startappEnabled", false)) {
                                    Banner popStartAppBanner = new Banner(rewardPopDialog.getContext());
                                    if (PopbannerAdContainer != null) {
                                        PopbannerAdContainer.removeAllViews();
                                    }
                                    PopbannerAdContainer.addView(popStartAppBanner);
                                    popStartAppBanner.loadAd();
                                }
                                rewardPopDialog.show();
                                // Counted here, not read back: a read re-runs the limit check, whose dialog would cover this one.
                                currentBalance += currentCoin;
                                currentCompletedCardTask++;
                                // Uses the counter that was just incremented, so the remaining
                                // count drops by one right after the popup appears.
                                setRemainingCardText();
                            } else {
                                Toast.makeText(ScratchRewardActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                } else {
                    Toast.makeText(ScratchRewardActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Remaining cards equal the limit minus the completed count. Example: 10 - 3 displays
     * "Remaining Cards: 7". The result goes negative if the completed count is above the limit.
     */
    private void setRemainingCardText() {
        remainCardText = findViewById(R.id.remainingScratchCardText);
        remainingCardTask = taskLimit - currentCompletedCardTask;
        String textData = "Remaining Cards: "+String.valueOf(remainingCardTask);
        remainCardText.setText(textData);

    }

    /**
     * A single read. It is called only from the balance callback, so currentCompletedCardTask is
     * already loaded when checkTaskLimitStatus compares it with the limit. ScratchLimit must exist
     * and parse as an int, or the callback throws.
     */
    private void getTaskLimit() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("ScratchRewardsTask").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                taskLimit = Integer.parseInt(snapshot.child("ScratchLimit").getValue().toString());
                checkTaskLimitStatus();
                setRemainingCardText();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * A single read of the account node. Both accountBalance and ActivityTask/scratchTasks must be
     * present and numeric, or the callback throws and getTaskLimit never runs.
     */
    private void getCurrentBalance() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                currentBalance = Float.parseFloat((snapshot.child("accountBalance").getValue().toString()));
                currentCompletedCardTask = Integer.parseInt(snapshot.child("ActivityTask").child("scratchTasks").getValue().toString());
                getTaskLimit();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Once the limit is met, this sets the flag, hides the new-card button, shows a dialog that
     * cannot be cancelled and whose OK button leads to HomeActivity, stamps today's date and
     * writes 0 to the server count. The local counter is not reset, so the flag and the on-screen
     * remaining count stay as they are for this activity.
     */
    public void checkTaskLimitStatus() {
        if (currentCompletedCardTask >= taskLimit) {
            isScratchTaskLimitFull = true;
            loadNewCardBtn.setVisibility(View.INVISIBLE);
            Dialog dialog = new Dialog(ScratchRewardActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    hideStatusBar();
                }
            });
            dialog.setContentView(R.layout.daily_task_limit_full_layout);
            Button buttonOk = dialog.findViewById(R.id.okBtn1);
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ScratchRewardActivity.this, HomeActivity.class));
                    finish();
                }
            });
            dialog.show();

            firebaseDatabase = FirebaseDatabase.getInstance();
            //getting current date
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date curDate = new Date();
            String formattedDate = sdf.format(curDate);
            firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityDates").child("scratchDate").setValue(formattedDate);
            firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("ActivityTask").child("scratchTasks").setValue(0);
        }
    }

    /**
     * The Google path places a medium-rectangle banner in bannerAdContainer. If it fails to load,
     * that container is hidden and startappBannerAdContainer is shown instead. The StartApp-only
     * path makes the same swap immediately. With neither preference set, nothing is shown.
     */
    private void loadBannerAd(Context mContext) {
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        if (adsPref.getBoolean("admobEnabled", false)) {
            admobAdView = new AdView(mContext);
            admobAdView.setAdUnitId(adsPref.getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
            admobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            if (bannerAdContainer != null) {
                bannerAdContainer.removeAllViews();
            }
            bannerAdContainer.addView(admobAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    bannerAdContainer.setVisibility(View.INVISIBLE);
                    findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);


                }
            });
            admobAdView.loadAd(adRequest);
        } else if (adsPref.getBoolean("startappEnabled", false)) {
            bannerAdContainer.setVisibility(View.INVISIBLE);
            findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);


        }
    }

    /**
     * The network is chosen by preference, and Google is checked first. A successful load stores
     * the ad and dismisses the loading dialog. A failed load clears the stored ad, shows two
     * toasts and, 2 s later, dismisses the dialog and leaves for EarningAppHomePage.
     */
    private void loadRewardedAd(Context mContext) {
        if (adsPref.getBoolean("admobEnabled", false)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(mContext,adsPref.getString("admobVideoId",AdsControl.ADMOB_REWARDED_ID) , adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            admobRewardedAd=rewardedAd;

                            khalilProgressDialog.dismissProgressDialog();

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadError) {
                            admobRewardedAd=null;

                            Toast.makeText(mContext, "Advertisements not available!", Toast.LENGTH_SHORT).show();
                            Toast.makeText(mContext, "Please Try Again later...!", Toast.LENGTH_SHORT).show();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    khalilProgressDialog.dismissProgressDialog();
                                    startActivity(new Intent(ScratchRewardActivity.this, EarningAppHomePage.class));
                                    finish();

                                }
                            }, 2000);

                        }
                    });
        } else if (adsPref.getBoolean("startappEnabled", false)) {
            // Initializes StartApp again with the stored id before creating and loading the
            // rewarded video ad.
            StartAppSDK.init(mContext,adsPref.getString("startAppId",AdsControl.STARTAPP_APP_ID));
            startappRewardedAd = new StartAppAd(mContext);
            startappRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull Ad ad) {
                    startRewardedVideoAd = ad;
                    khalilProgressDialog.dismissProgressDialog();

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    startRewardedVideoAd = null;

                    Toast.makeText(mContext, "Advertisements not available!", Toast.LENGTH_SHORT).show();
                    Toast.makeText(mContext, "Please Try Again later...!", Toast.LENGTH_SHORT).show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            khalilProgressDialog.dismissProgressDialog();
                            startActivity(new Intent(ScratchRewardActivity.this, EarningAppHomePage.class));
                            finish();

                        }
                    }, 2000);
                }
            });

        } else {
            // With no ad network enabled, there is nothing to wait for, so the loading dialog is
            // dismissed at once.
            khalilProgressDialog.dismissProgressDialog();
        }

    }
    /**
     * Called from every dialog's dismiss listener to reapply the fullscreen and sticky-immersive
     * flags on the root layout after each dialog closes.
     */
    public void hideStatusBar(){
        mainLayout = findViewById(R.id.mainLayout);
        mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
