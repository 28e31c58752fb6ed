/*
 * Runs a five-slice prize wheel that pays coins into a Firebase Realtime Database account after
 * the user watches a rewarded ad. onCreate attaches three persistent listeners that keep the
 * completed-spin count, the account balance and the daily spin limit in fields. It also makes one
 * read of the five prize values, which builds the wheel and installs the handler that runs when
 * the wheel lands. A button press picks a random slice and spins the wheel. On landing, a full
 * limit shows a blocking dialog and writes the day's state; otherwise the enabled network's
 * rewarded ad plays, and an earned reward goes to addWiningAmount, which writes the new count and
 * balance and shows a popup. Each ad choice checks the AdMob flag before the StartApp flag.
 */
package com.fenvarex.freefiretournament.EarningApp;

import android.annotation.SuppressLint;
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
import com.fenvarex.freefiretournament.NetworkErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.fenvarex.freefiretournament.Util.ProgressDialogCustom;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

/**
 * The whole flow depends on shared fields. The database listeners overwrite the count, balance and
 * limit fields, and the spin, landing and reward code read them. Each rewarded-ad callback clears,
 * refills or re-enables the ad fields and the spin button.
 */
public class SpinRewardActivity extends AppCompatActivity {

    RelativeLayout mainLayout;
    LuckyWheelView luckyWheelView;
    KhalilProgressDialog khalilProgressDialog;
    FirebaseDatabase firebaseDatabase;
    /**
     * currentCompletedTask mirrors spinTasks in the database; currentRewardIndex keeps the last
     * landed slice. Until the listeners deliver, both the count and dailySpinTaskLimit hold 0, and
     * 0 >= 0 sends every limit check into its limit branch.
     */
    int currentCompletedTask,currentRewardIndex = 0;
    int dailySpinTaskLimit;
    /**
     * Derived in setRemainingSpinTaskText as limit minus count; for example, a limit of 10 and a
     * count of 3 give 7.
     */
    int remainingSpinTask;
    /**
     * Mirrors accountBalance and is the base that addWiningAmount adds the prize to.
     */
    float currentBalance;
    Button spinBtn;
    /**
     * Set when a spin starts and cleared when the wheel lands; while it is true, onBackPressed
     * does nothing.
     */
    boolean isSpinnerisSpining = false;
    /**
     * Coin values for slices 0 to 4, in order. The 1 to 5 defaults stay only until
     * getSpinRewardValues overwrites them, and the wheel items are built only after that.
     */
    int spV1 = 1,spV2 = 2,spV3 = 3,spV4 = 4,spV5 = 5;
    /**
     * Three separate preference files: spin state, ad network flags and unit ids, and the account
     * whose mobileNumber keys every database path here.
     */
    SharedPreferences spinCountPref,adsPref,accountPref;
    LuckyItem luckyItem1,luckyItem2,luckyItem3,luckyItem4,luckyItem5;
    ArrayList<LuckyItem> luckyItemArrayList;
    AdView admobAdView;
    Banner startappBannerAd;
    LinearLayout bannerAdContainer;
    /**
     * Each of the two rewarded-ad slots below is null when no ad is ready. The landing handler
     * tests them to choose between showing an ad and showing the "not available" toast.
     */
    RewardedAd admobRewardedAd;
    /**
     * startappRewardedAd is the StartApp object that loads and shows the video.
     * startRewardedVideoAd is the Ad handed back on load, and its being non-null means a video is
     * ready.
     */
    StartAppAd startappRewardedAd;
    Ad startRewardedVideoAd;
    /**
     * Seconds left before the reward popup's close button appears. The popup's timer counts it
     * down, and closing or dismissing the popup resets it to 5.
     */
    int remainingCloseTime = 5;
    /**
     * These references are kept so that onDestroy can detach the same listeners it attached.
     */
    private DatabaseReference completedTaskRef, balanceRef;
    private ValueEventListener completedTaskListener, balanceListener, spinLimitListener;

    /**
     * Shows a progress dialog with the given text and raw animation, then dismisses it after delay
     * milliseconds on the main thread's handler.
     */
    public void showDelayLoadinDialog(int delay) {
        ProgressDialogCustom progressDialog =
                new ProgressDialogCustom(this, "Getting Latest Advertisements...", R.raw.server,false);
        progressDialog.showProgressDialog();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismissProgressDialog();
            }
        }, delay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the ones inside delayed
        // callbacks and listeners.
        setContentView(R.layout.activity_spin_reward);

        //init
        adsPref = getSharedPreferences("adsPref",MODE_PRIVATE);
        accountPref = getSharedPreferences("accountPref",MODE_PRIVATE);
        spinBtn = findViewById(R.id.spinBtn);
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        spinCountPref = getSharedPreferences("spinCountPref",MODE_PRIVATE);

        // This blocking dialog stays up until the rewarded-ad load callbacks dismiss it, either on
        // success or two seconds after a failure.
        khalilProgressDialog =
                new KhalilProgressDialog(SpinRewardActivity.this,
                        "Getting Latest Advertisements...", R.raw.loading, false);
        khalilProgressDialog.showProgressDialog();

        // Starts the ad SDKs, using the StartApp id from adsPref or the AdsControl default when
        // none is stored.
        AdsControl.InitializeAdNetworkSDKs(this,adsPref.getString("startAppId", AdsControl.STARTAPP_APP_ID));
        //initializing ads
        Handler handler
                = new Handler();
        // The banner and rewarded ad load 1500 ms after the SDK setup call instead of at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(SpinRewardActivity.this);
                loadRewardedAd(SpinRewardActivity.this);
            }
        }, 1500);

        //setting up the spin wheel
        luckyWheelView = findViewById(R.id.spinWheelView);
        // With touch disabled, the wheel turns only through startLuckyWheelWithTargetIndex in
        // onSpinBtnClick.
        luckyWheelView.setTouchEnabled(false);
        luckyItemArrayList = new ArrayList<>();
        // All four calls return at once and their data arrives later through callbacks. The wheel
        // has no items and no landing handler until getSpinRewardValues receives its snapshot.
        getCurrentCompletedTask();
        getCurrentBalance();
        getDailySpinTaskLimit();
        getSpinRewardValues();


    }

    /**
     * Fills exactly one rewarded-ad slot. The AdMob slot wins when admobEnabled is set; otherwise
     * StartApp is used if startappEnabled is set; with neither flag set, nothing loads. It is also
     * called again after each ad closes or fails, so that the next spin has an ad ready.
     */
    private void loadRewardedAd(Context context) {
        if( adsPref.getBoolean("admobEnabled", false) ) {
            // MobileAds.initialize runs on every call, including each reload after an ad.
            MobileAds.initialize(context);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id comes from adsPref, falling back to the AdMob rewarded id in
            // AdsControl.
            RewardedAd.load(context, adsPref.getString("admobVideoId",AdsControl.ADMOB_REWARDED_ID),
                    adRequest, new RewardedAdLoadCallback(){

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            // Dismissing the loading dialog here also covers reloads after the
                            // first ad, where the dialog is already gone.
                            admobRewardedAd = rewardedAd;
                            khalilProgressDialog.dismissProgressDialog();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // With a null slot, the next landing shows the "not available" toast
                            // and pays nothing.
                            admobRewardedAd = null;

                            Toast.makeText(context, "Advertisements not available!", Toast.LENGTH_SHORT).show();
                            Toast.makeText(context, "Please Try Again later...!", Toast.LENGTH_SHORT).show();


                            // The two-second delay lets the toasts appear before the activity
                            // hands over to EarningAppHomePage and finishes itself.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    //stop the progress dialog and go back home
                                    khalilProgressDialog.dismissProgressDialog();
                                    startActivity(new Intent(SpinRewardActivity.this, EarningAppHomePage.class));
                                    finish();

                                }
                            }, 2000);

                        }
                    });
        } else if( adsPref.getBoolean("startappEnabled", false) ) {
            // StartApp is initialized again here with the same preference-or-default id used in
            // onCreate.
            StartAppSDK.init(context,
                    adsPref.getString("startAppId",AdsControl.STARTAPP_APP_ID));
            startappRewardedAd = new StartAppAd(context);
            startappRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                    new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            // Storing the received ad is what marks the StartApp video as ready
                            // for the landing handler.
                            startRewardedVideoAd = ad;
                            khalilProgressDialog.dismissProgressDialog();
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                            // A failed load leaves no ready video, and the same two-second return
                            // to the home page as the AdMob branch follows.
                            startRewardedVideoAd = null;

                            Toast.makeText(context, "Advertisements not available!", Toast.LENGTH_SHORT).show();
                            Toast.makeText(context, "Please Try Again later...!", Toast.LENGTH_SHORT).show();

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    //stop the progress dialog and go back home
                                    khalilProgressDialog.dismissProgressDialog();
                                    startActivity(new Intent(SpinRewardActivity.this, EarningAppHomePage.class));
                                    finish();

                                }
                            }, 2000);

                        }
                    });

        }
    }

    /**
     * Places a medium-rectangle AdMob banner in bannerAdContainer when AdMob is enabled. If that
     * banner fails, or only StartApp is enabled, it hides the AdMob container and shows the
     * separate startappBannerAdContainer instead.
     */
    private void loadBannerAd(Context context) {
        bannerAdContainer = findViewById(R.id.bannerAdContainer);

        if( adsPref.getBoolean("admobEnabled", false) ) {
            admobAdView = new AdView(context);
            admobAdView.setAdUnitId(adsPref
                    .getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
            // MEDIUM_RECTANGLE is the 300x250 AdMob format.
            admobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            if (bannerAdContainer != null) {
                bannerAdContainer.removeAllViews();
            }

            if (bannerAdContainer != null) {
                bannerAdContainer.removeAllViews();
            }

            bannerAdContainer.addView(admobAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            admobAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // INVISIBLE rather than GONE keeps the failed container's space in the layout.
                    bannerAdContainer.setVisibility(View.INVISIBLE);
                    findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);
                }
            });
            admobAdView.loadAd(adRequest);

        }else if( adsPref.getBoolean("startappEnabled", false) ) {
            bannerAdContainer.setVisibility(View.INVISIBLE);
            findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three database listeners call this, so the text is refreshed by whichever value arrives
     * last. Before the limit arrives it shows 0 minus the count, for example -3. Any exception,
     * such as a missing view, is swallowed and the old text stays.
     */
    public void setRemainingSpinTaskText(){
        try{
            remainingSpinTask = dailySpinTaskLimit - currentCompletedTask;
            TextView remainingSpinTaskText = findViewById(R.id.remainingSpinTaskText);
            remainingSpinTaskText.setText("Remaining Spins: "+String.valueOf(remainingSpinTask));
        }catch (Exception e){

        }
    }

    /**
     * A persistent listener on SpinWheelRewardsTask, so a changed SpinLimit updates the field
     * while the screen is open. The listener is kept for removal in onDestroy.
     */
    private void getDailySpinTaskLimit() {
        firebaseDatabase =
                FirebaseDatabase.getInstance();
        spinLimitListener = firebaseDatabase.getReference("SpinWheelRewardsTask")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // If SpinLimit is missing, getValue returns null and toString throws;
                        // parseInt needs a whole-number value.
                        dailySpinTaskLimit = Integer.parseInt(snapshot.child("SpinLimit").getValue().toString());
                        setRemainingSpinTaskText();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Pays one spin in two dependent writes. It first sets spinTasks to the cached count plus one,
     * then sets accountBalance to the cached balance plus the prize. For example, a count of 3, a
     * balance of 12.5 and a prize of 4 write 4 and 16.5. The listeners then feed the new values
     * back into the fields. The popup appears only when both writes succeed.
     */
    public void addWiningAmount(float rewardAmount){
        firebaseDatabase =
                FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("Accounts")
                .child(accountPref
                        .getString("mobileNumber",""))
                .child("ActivityTask")
                .child("spinTasks")
                .setValue(currentCompletedTask+1)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                       // The balance is written only after the count write succeeds. On failure,
                       // the exception text is toasted and nothing else happens.
                       if(task.isSuccessful()){
                           firebaseDatabase.getReference("Accounts")
                                   .child(accountPref
                                           .getString("mobileNumber",""))
                                   .child("accountBalance")
                                   .setValue(currentBalance+rewardAmount)
                                   .addOnCompleteListener(new OnCompleteListener<Void>() {
                                       @Override
                                       public void onComplete(@NonNull Task<Void> task) {
                                           if(task.isSuccessful()){

                                               // A non-cancelable popup, so only the close button,
                                               // which appears after the countdown, dismisses it.
                                               final Dialog rewardPopDialog = new Dialog(SpinRewardActivity.this);
                                               rewardPopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                               rewardPopDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                               rewardPopDialog.setCancelable(false);
                                               rewardPopDialog.setContentView(R.layout.reward_pop_layout);
                                               // Closing the popup restores fullscreen and checks
                                               // the limit again. When the count has reached the
                                               // limit, the limit dialog follows the popup straight
                                               // away.
                                               rewardPopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                   @Override
                                                   public void onDismiss(DialogInterface dialogInterface) {
                                                       hideStatusBar();
                                                       checkIfTaskLimitIsFull();
                                                       remainingCloseTime = 5;
                                                   }
                                               });

                                               TextView closingCountText =
                                                       rewardPopDialog
                                                               .findViewById(R.id.reward_coin_popup_closeCountText);
                                               LottieAnimationView popCloseBtn =
                                                       rewardPopDialog
                                                               .findViewById(R.id.reward_coin_popup_closeAnimBtn);
                                               popCloseBtn.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       rewardPopDialog.dismiss();
                                                       remainingCloseTime = 5;
                                                   }
                                               });

                                               // Runs for 5 s with 1 s ticks. Each tick lowers
                                               // remainingCloseTime and shows it, and only onFinish
                                               // hides the count and reveals the close button.
                                               new CountDownTimer(5000, 1000) {
                                                   @Override
                                                   public void onTick(long l) {
                                                       remainingCloseTime--;
                                                       closingCountText.setText(String.valueOf(remainingCloseTime));
                                                   }

                                                   @Override
                                                   public void onFinish() {
                                                       closingCountText.setVisibility(View.GONE);
                                                       popCloseBtn.setVisibility(View.VISIBLE);
                                                   }
                                               }.start();

                                               TextView rewardContentText = rewardPopDialog.findViewById(R.id.reward_coin_popup_text);
                                               // rewardAmount is a float, so an int prize of 4 is
                                               // shown as "You won 4.0 coins".
                                               rewardContentText.setText("You won "+rewardAmount+" coins");

                                               LinearLayout popupBannerAdContainer = rewardPopDialog.findViewById(R.id.bannerAdContainer);

                                               // The popup banner follows the same network order as
                                               // the page banner, but uses the smaller BANNER size.
                                               if (adsPref.getBoolean("admobEnabled", false)) {
                                                   AdView popupadView =
                                                           new AdView(rewardPopDialog.getContext());
                                                   popupadView.setAdUnitId(adsPref.getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
                                                   popupadView.setAdSize(AdSize.BANNER);

                                                   if (popupBannerAdContainer != null) {
                                                       popupBannerAdContainer.removeAllViews();}
                                                   popupBannerAdContainer.addView(popupadView);
                                                   // If the AdMob banner fails, a StartApp banner is
                                                   // added to the same container and loaded there.
                                                   popupadView.setAdListener(new AdListener() {
                                                       @Override
                                                       public void onAdFailedToLoad(LoadAdError adError) {
                                                           Banner startapp_banner =
                                                                   new Banner(rewardPopDialog.getContext());
                                                           popupBannerAdContainer.addView(startapp_banner);
                                                           startapp_banner.loadAd();
                                                       }
                                                   });
                                                   AdRequest adRequest = new AdRequest.Builder().build();
                                                   popupadView.loadAd(adRequest);
                                               } else if (adsPref.getBoolean("startappEnabled", false)) {
                                                   Banner startapp_banner = new Banner(rewardPopDialog.getContext());
                                                   if (popupBannerAdContainer != null) {
                                                       popupBannerAdContainer.removeAllViews();}
                                                   popupBannerAdContainer.addView(startapp_banner);
                                                   startapp_banner.loadAd();
                                               }
                                               rewardPopDialog.show();


                                           }else{
                                               // The count write already succeeded at this point,
                                               // so only the balance update is missing when this
                                               // toast shows.
                                               Toast.makeText(SpinRewardActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                                           }
                                       }
                                   });
                       }else{
                           Toast.makeText(SpinRewardActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                       }
                    }
                });
    }


    /**
     * Listens to the ActivityTask node of the account keyed by mobileNumber, so the field follows
     * the spinTasks writes made by addWiningAmount and by the limit reset.
     */
    private void getCurrentCompletedTask() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        completedTaskRef = firebaseDatabase.getReference("Accounts")
                .child(accountPref.getString("mobileNumber",""))
                .child("ActivityTask");
        completedTaskListener = completedTaskRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // A missing spinTasks value makes getValue return null, and toString then
                        // throws.
                        currentCompletedTask = Integer.parseInt(snapshot.child("spinTasks").getValue().toString());
                        setRemainingSpinTaskText();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * The listener sits on the whole account node, so it fires for any change beneath it,
     * including the spinTasks writes, and re-parses accountBalance each time.
     */
    private void getCurrentBalance() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        balanceRef = firebaseDatabase.getReference("Accounts")
                .child(accountPref.getString("mobileNumber",""));
        balanceListener = balanceRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        currentBalance = Float.parseFloat(snapshot.child("accountBalance").getValue().toString());
                        setRemainingSpinTaskText();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * A single read of the five prize values. It creates the wheel items in spV1 to spV5 order, so
     * slice index i pays the value at position i+1. It then installs the landing handler, gives
     * the items to the wheel and sets its round count.
     */
    private void getSpinRewardValues() {
        firebaseDatabase =
                FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("SpinWheelRewardsTask")
                .child("SpinRewardValues")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // requireNonNull throws if any of the five keys is absent, and parseInt
                        // needs whole numbers; either failure leaves the wheel unbuilt.
                        spV1 = Integer.parseInt(Objects.requireNonNull(snapshot.child("spV1").getValue()).toString());
                        spV2 = Integer.parseInt(Objects.requireNonNull(snapshot.child("spV2").getValue()).toString());
                        spV3 = Integer.parseInt(Objects.requireNonNull(snapshot.child("spV3").getValue()).toString());
                        spV4 = Integer.parseInt(Objects.requireNonNull(snapshot.child("spV4").getValue()).toString());
                        spV5 = Integer.parseInt(Objects.requireNonNull(snapshot.child("spV5").getValue()).toString());

                        // All five slices share one color and differ only in their top text.
                        luckyItem1 = new LuckyItem();
                        luckyItem1.topText=String.valueOf(spV1);
                        luckyItem1.color=Color.parseColor("#8574F1");
                        luckyItemArrayList.add(luckyItem1);

                        luckyItem2 = new LuckyItem();
                        luckyItem2.topText=String.valueOf(spV2);
                        luckyItem2.color=Color.parseColor("#8574F1");
                        luckyItemArrayList.add(luckyItem2);

                        luckyItem3 = new LuckyItem();
                        luckyItem3.topText=String.valueOf(spV3);
                        luckyItem3.color=Color.parseColor("#8574F1");
                        luckyItemArrayList.add(luckyItem3);

                        luckyItem4 = new LuckyItem();
                        luckyItem4.topText=String.valueOf(spV4);
                        luckyItem4.color=Color.parseColor("#8574F1");
                        luckyItemArrayList.add(luckyItem4);

                        luckyItem5 = new LuckyItem();
                        luckyItem5.topText=String.valueOf(spV5);
                        luckyItem5.color=Color.parseColor("#8574F1");
                        luckyItemArrayList.add(luckyItem5);

                        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
                            @Override
                            public void LuckyRoundItemSelected(int index) {
                                isSpinnerisSpining = false;
                                currentRewardIndex = index;

                                // Compares the values the listeners last delivered. The same block
                                // appears in onSpinBtnClick and checkIfTaskLimitIsFull.
                                if(currentCompletedTask >= dailySpinTaskLimit) {
                                    final Dialog taskLimitDialog
                                            = new Dialog(SpinRewardActivity.this);
                                    taskLimitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                                    taskLimitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // The limit dialog cannot be cancelled; its OK button is the
                                    // only way out, and it returns to EarningAppHomePage and
                                    // finishes this activity.
                                    taskLimitDialog.setCancelable(false);
                                    taskLimitDialog.setContentView(R.layout.daily_task_limit_full_layout);

                                    Button okBtn = taskLimitDialog.findViewById(R.id.okBtn1);

                                    taskLimitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            hideStatusBar();

                                        }
                                    });

                                    okBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(SpinRewardActivity.this, EarningAppHomePage.class));
                                            finish();
                                        }
                                    });

                                    taskLimitDialog.show();

                                    //saving current date in the database
                                    firebaseDatabase = FirebaseDatabase.getInstance();
                                    // Day-month-year with two-digit day and month. Locale.US keeps
                                    // the digits independent of the device locale.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                                    Date date = new Date();
                                    final String currentDate = dateFormat.format(date);

                                    // Both writes are fire-and-forget with no completion listener.
                                    // They store today's date under ActivityDates/spinDate and
                                    // write 0 to spinTasks, which the count listener then feeds
                                    // back into currentCompletedTask.
                                    firebaseDatabase.getReference("Accounts")
                                            .child(accountPref.getString("mobileNumber",""))
                                            .child("ActivityDates")
                                            .child("spinDate").setValue(currentDate);
                                    //reset completed spin count
                                    firebaseDatabase.getReference("Accounts")
                                            .child(accountPref.getString("mobileNumber",""))
                                            .child("ActivityTask")
                                            .child("spinTasks")
                                            .setValue(0);
                               }else{
                                    // The AdMob flag is tested first, so StartApp is used only
                                    // when AdMob is off.
                                    if( adsPref.getBoolean("admobEnabled", false) ) {
                                        if(admobRewardedAd != null) {
                                            // The callback is set before show. After the ad closes
                                            // or fails to show, the slot is cleared where needed,
                                            // the button is re-enabled and a new ad is loaded.
                                            admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    admobRewardedAd = null;
                                                    spinBtn.setEnabled(true);
                                                    loadRewardedAd(SpinRewardActivity.this);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                    spinBtn.setEnabled(true);
                                                    loadRewardedAd(SpinRewardActivity.this);
                                                    Toast.makeText(SpinRewardActivity.this, "Ads are not available - Please try again later", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            // The prize is paid only from onUserEarnedReward.
                                            // Closing the ad without earning the reward leaves the
                                            // count and balance unchanged.
                                            admobRewardedAd.show(SpinRewardActivity.this,
                                                    new OnUserEarnedRewardListener() {
                                                        @Override
                                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                            // index comes from getRandomIndex, so it is 0 to 4;
                                                            // for example, index 2 pays spV3.
                                                            if (index == 0) {
                                                                addWiningAmount(spV1);
                                                            }
                                                            if (index == 1) {
                                                                addWiningAmount(spV2);
                                                            }
                                                            if (index == 2) {
                                                                addWiningAmount(spV3);
                                                            }
                                                            if (index == 3) {
                                                                addWiningAmount(spV4);
                                                            }
                                                            if (index == 4) {
                                                                addWiningAmount(spV5);
                                                            }
                                                            spinBtn.setEnabled(true);
                                                        }
                                                    });

                                        }else{
                                            // With no AdMob ad loaded, the landed prize is not
                                            // paid and the spin is not counted; a new load is
                                            // started for the next try.
                                            Toast.makeText(SpinRewardActivity.this, "Ads are not available - Please try again later", Toast.LENGTH_SHORT).show();
                                            spinBtn.setEnabled(true);
                                            loadRewardedAd(SpinRewardActivity.this);
                                        }
                                    } else if( adsPref.getBoolean("startappEnabled", false) ) {
                                      // A ready StartApp video is marked by the Ad received in
                                      // loadRewardedAd, but it is shown through
                                      // startappRewardedAd.
                                      if( startRewardedVideoAd != null){
                                          startappRewardedAd.setVideoListener(new VideoListener() {
                                              @Override
                                              public void onVideoCompleted() {
                                                  // Paid only when the video completes, using the same
                                                  // index-to-prize mapping as the AdMob branch.
                                                  if (index == 0) {
                                                      addWiningAmount(spV1);
                                                  }
                                                  if (index == 1) {
                                                      addWiningAmount(spV2);
                                                  }
                                                  if (index == 2) {
                                                      addWiningAmount(spV3);
                                                  }
                                                  if (index == 3) {
                                                      addWiningAmount(spV4);
                                                  }
                                                  if (index == 4) {
                                                      addWiningAmount(spV5);
                                                  }
                                                  spinBtn.setEnabled(true);
                                                  Toast.makeText(SpinRewardActivity.this, "Reward Amount Added successfully \u2714", Toast.LENGTH_LONG).show();
                                              }
                                          });
                                          // Whether the video is hidden or never displayed,
                                          // adHidden clears the ready ad, re-enables spinning and
                                          // starts the next load.
                                          startappRewardedAd.showAd(new AdDisplayListener() {
                                              @Override
                                              public void adHidden(Ad ad) {
                                                  startRewardedVideoAd = null;
                                                  spinBtn.setEnabled(true);
                                                  loadRewardedAd(SpinRewardActivity.this);
                                              }

                                              @Override
                                              public void adDisplayed(Ad ad) {
                                              }

                                              @Override
                                              public void adClicked(Ad ad) {
                                              }

                                              @Override
                                              public void adNotDisplayed(Ad ad) {
                                                  adHidden(ad);
                                              }
                                          });
                                      }else{
                                          // As in the AdMob branch, no ready video means the
                                          // landed prize is not paid and the count stays as it
                                          // was.
                                          spinBtn.setEnabled(true);
                                          loadRewardedAd(SpinRewardActivity.this);
                                          Toast.makeText(SpinRewardActivity.this, "Ads are not available - Please try again later", Toast.LENGTH_SHORT).show();
                                      }
                                    }
                                }

                            }
                        });
                        // The landing listener is registered before the data is set, so any spin
                        // that starts after this point is handled.
                        luckyWheelView.setData(luckyItemArrayList);
                        luckyWheelView.setRound(getRandomRound());

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * nextInt(5) gives 0 to 4, so the wheel makes 5 to 9 rounds.
     */
    public int getRandomRound() {
        Random random = new Random();
        return random.nextInt(5) + 5;
    }

    /**
     * Starts a spin unless the daily limit is already reached. The target slice is drawn here,
     * before any ad, and the landing handler pays that slice's value.
     */
    public void onSpinBtnClick(View view) {

        // A full limit shows the blocking dialog and writes the date and a zero count, and the
        // method returns without spinning.
        if(currentCompletedTask >= dailySpinTaskLimit) {
            final Dialog taskLimitDialog
                    = new Dialog(SpinRewardActivity.this);
            taskLimitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


            taskLimitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            taskLimitDialog.setCancelable(false);
            taskLimitDialog.setContentView(R.layout.daily_task_limit_full_layout);

            taskLimitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideStatusBar();

                }
            });

            Button okBtn = taskLimitDialog.findViewById(R.id.okBtn1);
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SpinRewardActivity.this,EarningAppHomePage.class));
                    finish();
                }
            });

            taskLimitDialog.show();

            //saving current date in the database
            firebaseDatabase = FirebaseDatabase.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date date = new Date();
            final String currentDate = dateFormat.format(date);

            firebaseDatabase.getReference("Accounts")
                    .child(accountPref.getString("mobileNumber",""))
                    .child("ActivityDates")
                    .child("spinDate").setValue(currentDate);
            //reset completed spin count
            firebaseDatabase.getReference("Accounts")
                    .child(accountPref.getString("mobileNumber",""))
                    .child("ActivityTask")
                    .child("spinTasks")
                    .setValue(0);

            return;
        }


        // The random index sets the stopping slice, so the prize is settled before the wheel
        // turns.
        int targetIndex = getRandomIndex();
        luckyWheelView.startLuckyWheelWithTargetIndex(targetIndex);
        // The button stays disabled until one of the ad outcomes or the reward handler re-enables
        // it. This also blocks a second spin while an ad is pending.
        spinBtn.setEnabled(false);
        isSpinnerisSpining = true;


    }

    /**
     * items[i] equals i, so the result is simply uniform over 0 to 4.
     */
    private int getRandomIndex() {
        int[] items = {0, 1, 2, 3, 4};
        Random random = new Random();
        int randomIndex = random.nextInt(5);
        return items[randomIndex];
    }

    @Override
    protected void onStart() {
        // Fullscreen is set again and connectivity is checked every time the activity becomes
        // visible.
        hideStatusBar();
        super.onStart();
        checkInternetConnection();
    }

    @Override
    protected void onResume() {
        mainLayout = findViewById(R.id.mainLayout);
        // IMMERSIVE_STICKY with FULLSCREEN hides the status bar, and it comes back only briefly
        // when the user swipes from the edge.
        mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onResume();
        // checkInternetConnection runs in both onStart and onResume, so a lost connection is
        // caught when returning from another app or from an ad.
        checkInternetConnection();
    }

    @Override
    protected void onDestroy() {
        // Detaches the three persistent listeners so they stop updating a destroyed activity. The
        // limit listener is removed through a fresh reference to the same SpinWheelRewardsTask
        // path, because no field keeps that reference.
        completedTaskRef.removeEventListener(completedTaskListener);
        balanceRef.removeEventListener(balanceListener);
        firebaseDatabase.getReference("SpinWheelRewardsTask").removeEventListener(spinLimitListener);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Sets the same immersive fullscreen flags as onResume and hideStatusBar.
        mainLayout = findViewById(R.id.mainLayout);
        mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onRestart();
    }

    /**
     * Called after each dialog is dismissed, so the main layout returns to fullscreen.
     */
    public void hideStatusBar(){
        mainLayout = findViewById(R.id.mainLayout);
        mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Back is ignored while the wheel turns. super is called only conditionally, hence the
     * suppressed lint warning.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if(!isSpinnerisSpining){
            super.onBackPressed();
        }
    }

    /**
     * Called when the reward popup is dismissed. By then the count listener has usually delivered
     * the incremented spinTasks; for example, with a limit of 5, the fifth paid spin leads
     * straight to the limit dialog and the date-and-reset writes.
     */
    public void checkIfTaskLimitIsFull(){
        if(currentCompletedTask >= dailySpinTaskLimit) {
            final Dialog taskLimitDialog
                    = new Dialog(SpinRewardActivity.this);
            taskLimitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            taskLimitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            taskLimitDialog.setCancelable(false);
            taskLimitDialog.setContentView(R.layout.daily_task_limit_full_layout);
            taskLimitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideStatusBar();

                }
            });

            Button okBtn = taskLimitDialog.findViewById(R.id.okBtn1);
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SpinRewardActivity.this,EarningAppHomePage.class));
                    finish();
                }
            });

            taskLimitDialog.show();

            //saving current date in the database
            firebaseDatabase = FirebaseDatabase.getInstance();
            // Uses the same day-month-year format and US locale as the other two limit blocks, so
            // all three write spinDate in one shape.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date date = new Date();
            final String currentDate = dateFormat.format(date);

            firebaseDatabase.getReference("Accounts")
                    .child(accountPref.getString("mobileNumber",""))
                    .child("ActivityDates")
                    .child("spinDate").setValue(currentDate);
            //reset completed spin count
            firebaseDatabase.getReference("Accounts")
                    .child(accountPref.getString("mobileNumber",""))
                    .child("ActivityTask")
                    .child("spinTasks")
                    .setValue(0);
        }
    }

    /**
     * When Network reports no connection, it opens NetworkErrorActivity and finishes this one, so
     * the spin screen is not left on the back stack.
     */
    public void checkInternetConnection(){
        if(!Network.checkIsInternetConnected(SpinRewardActivity.this)){
            startActivity(new Intent(SpinRewardActivity.this, NetworkErrorActivity.class));
            finish();
        }
    }
}
