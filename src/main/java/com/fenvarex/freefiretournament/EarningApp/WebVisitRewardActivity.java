/*
 * Runs a timed website visit that pays coins: it rotates through five site URLs stored in
 * preferences, loads the next one in a WebView and counts down the configured visit time. Two
 * persistent Firebase listeners copy the user's balance, completed-visit count and the daily visit
 * limit into fields. When the countdown ends, one of two paths runs. If the limit was already
 * reached, the date is recorded and a limit dialog is shown. Otherwise a rewarded ad from AdMob or
 * StartApp is shown, chosen by preferences, and addWiningAmount writes the new count and balance
 * and shows a reward popup. The countdown restarts from the full time on every resume until it
 * finishes and is cancelled on pause, so only time spent on screen counts.
 */
package com.fenvarex.freefiretournament.EarningApp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

/**
 * Task state lives in fields that the countdown, the Firebase listeners and the ad callbacks all
 * read and write, so the order in which those callbacks arrive decides which values onFinish and
 * addWiningAmount see.
 */
public class WebVisitRewardActivity extends AppCompatActivity {
    /**
     * Ad switches and unit IDs, read under the keys "admobEnabled", "startappEnabled",
     * "admobBannerId", "admobVideoId" and "startAppId", with the AdsControl constants as defaults.
     */
    SharedPreferences adsPref;
    /**
     * Visit task settings: "website1" to "website5", "visitWebsiteRewardAmount" (coins) and
     * "visitTime" (seconds, default 60).
     */
    SharedPreferences visitTaskPref;
    /**
     * Holds the rotation index under "website": "none" before the first visit, then "1" to "5" for
     * the site that was loaded last.
     */
    SharedPreferences lastVisitedWebsitePref;
    /**
     * Its "mobileNumber" value is the child key under "Accounts" for every read and write in this
     * activity; an absent value gives an empty key.
     */
    SharedPreferences accountPref;
    /**
     * Shown from onCreate until loadRewardedAd dismisses it when an ad loads or fails to load.
     */
    KhalilProgressDialog khalilProgressDialog;

    RelativeLayout mainLayout;
    WebView webView;
    TextView taskTimeText;
    LinearLayout bannerAdContainer;

    FirebaseDatabase firebaseDatabase;
    /**
     * Coins added per completed visit, read once in onCreate; it is 0 when the preference is
     * absent.
     */
    int webVisitReward;
    /**
     * Replaced in onCreate only when the stored rotation index is "none" or "1" to "5"; any other
     * index leaves this default URL in place.
     */
    String currentWebsite = "https://www.google.com";
    private CountDownTimer countDownTimer;
    /**
     * Starts at -1 because CountDownTimer calls onTick once as soon as it starts, so that first
     * tick raises the value to 0 and shows the full visit time.
     */
    int elapsedSeconds = -1;
    /**
     * Set once in onFinish and never cleared, so onResume stops restarting the timer after the
     * visit time has run out.
     */
    boolean isVisitTimeFinished = false;
    /**
     * Both listener references are kept so onDestroy can detach them from the same database paths
     * they were added to.
     */
    ValueEventListener visitLimitListener;
    ValueEventListener accountListener;
    String lastVistedWebsite;
    /**
     * Mirror of Accounts/<mobileNumber>/accountBalance, refreshed by accountListener on every
     * change, including the balance write in addWiningAmount.
     */
    int currentBalance;
    /**
     * Becomes true only after the balance write succeeds; until then onBackPressed refuses to
     * leave except through WebView history.
     */
    boolean isTaskcompleted = false;
    /**
     * Mirror of ActivityTask/visitTasks; it stays 0 until the first account snapshot arrives.
     */
    int currentCompletedVistTasks;
    /**
     * Mirror of VisitRewardsTask/VisitLimit, set by the listener in getDailyVistTaskLimit.
     */
    int dailyVistTaskLimit;
    /**
     * Set by the delayed check in getDailyVistTaskLimit; when true, onFinish takes the limit path
     * instead of showing an ad and paying.
     */
    boolean isTaskLimitAlreadyfull = false;
    /**
     * Seconds shown on the reward popup before its close button appears; decremented by the popup
     * timer and put back to 5 on close or dismiss.
     */
    int remainingCloseTime = 5;



    //declare startapp and admob ads object
    AdView admobAdView;
    /**
     * Stays null until RewardedAd.load succeeds, and is set to null again on failure; onFinish
     * tests it to decide between showing this ad and the StartApp fallback.
     */
    RewardedAd admobRewardedAd;
    StartAppAd startappRewardedAd;
    Banner startappBannerAd;
    /**
     * Set when the StartApp rewarded video arrives and cleared on failure; onFinish shows
     * startappRewardedAd only while this is non-null.
     */
    Ad startRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_visit_reward);
        // The progress dialog covers the screen while ads load; loadRewardedAd closes it on both
        // the success and the failure callbacks.
        khalilProgressDialog = new KhalilProgressDialog(WebVisitRewardActivity.this,"Getting Latest Advertisements...",R.raw.loading,false);
        khalilProgressDialog.showProgressDialog();
        adsPref = getSharedPreferences("adsPref",MODE_PRIVATE);

        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        // SDK initialization uses the stored StartApp ID, falling back to the built-in constant,
        // before any ad request is made.
        AdsControl.InitializeAdNetworkSDKs(WebVisitRewardActivity.this,adsPref.getString("startAppId",AdsControl.STARTAPP_APP_ID));
        Handler handler = new Handler();
        // Banner and rewarded loads are posted 1500 ms after the SDK initialization call, not run
        // at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(WebVisitRewardActivity.this);
                loadRewardedAd(WebVisitRewardActivity.this);
            }
        },1500);

        visitTaskPref = getSharedPreferences("visitTaskPref", MODE_PRIVATE);
        lastVisitedWebsitePref = getSharedPreferences("lastVisitedWebsitePref", MODE_PRIVATE);
        accountPref = getSharedPreferences("accountPref", MODE_PRIVATE);

        webView = findViewById(R.id.visitRewardWebView);
        taskTimeText = findViewById(R.id.visitRewardTimeText);

        firebaseDatabase = FirebaseDatabase.getInstance();
        // Both calls attach persistent listeners whose data arrives later, so the balance, count
        // and limit fields are 0 until the first snapshots come in.
        getCurrentBalanceAndCompletedTasks();
        getDailyVistTaskLimit();


        // Read before any visit completes; a missing preference makes the visit pay 0 coins.
        webVisitReward = visitTaskPref.getInt("visitWebsiteRewardAmount",0);

        // Each visit advances the rotation by one step and stores it right away. For example, a
        // stored "2" loads "website3" and stores "3", and a stored "5" wraps round to "website1"
        // with "1". A missing site key loads an empty URL.
        lastVistedWebsite = lastVisitedWebsitePref.getString("website","none");
        if (lastVistedWebsite.equals("none")){
            currentWebsite = visitTaskPref.getString("website1","");
            SharedPreferences.Editor editor = lastVisitedWebsitePref.edit();
            editor.putString("website","1");
            editor.apply();
            editor.commit();
        } else if (lastVistedWebsite.equals("1")){
            currentWebsite = visitTaskPref.getString("website2","");
            SharedPreferences.Editor editor = lastVisitedWebsitePref.edit();
            editor.putString("website","2");
            editor.apply();
            editor.commit();
        }  else if (lastVistedWebsite.equals("2")){
            currentWebsite = visitTaskPref.getString("website3","");
            SharedPreferences.Editor editor = lastVisitedWebsitePref.edit();
            editor.putString("website","3");
            editor.apply();
            editor.commit();
        }  else if (lastVistedWebsite.equals("3")){
            currentWebsite = visitTaskPref.getString("website4","");
            SharedPreferences.Editor editor = lastVisitedWebsitePref.edit();
            editor.putString("website","4");
            editor.apply();
            editor.commit();
        }  else if (lastVistedWebsite.equals("4")){
            currentWebsite = visitTaskPref.getString("website5","");
            SharedPreferences.Editor editor = lastVisitedWebsitePref.edit();
            editor.putString("website","5");
            editor.apply();
            editor.commit();
        } else if (lastVistedWebsite.equals("5")){
            currentWebsite = visitTaskPref.getString("website1","");
            SharedPreferences.Editor editor = lastVisitedWebsitePref.edit();
            editor.putString("website","1");
            editor.apply();
            editor.commit();
        }


        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser; both overrides only call super.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        //this method will run when the page is loading
        webView.setWebChromeClient(new WebChromeClient(){
            // The webView is loading the page....
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // JavaScript is turned on so the visited sites run their scripts inside the task WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(currentWebsite);


        // The visit length in seconds is turned into milliseconds, so a "visitTime" of 45 gives a
        // 45000 ms countdown with one tick per second.
        int timerTime = (visitTaskPref.getInt("visitTime",60)) * 1000;
        countDownTimer = new CountDownTimer(timerTime,1000){
            @Override
            public void onTick(long l) {
                // The remaining time comes from the tick count, not from the millisUntilFinished
                // argument. With visitTime 60, the third tick has elapsedSeconds 2 and shows 58;
                // negative values are never shown.
                elapsedSeconds++;
                int remainingSeconds = (visitTaskPref.getInt("visitTime",60)) - elapsedSeconds;
                if (remainingSeconds >= 0){
                    taskTimeText.setText(String.valueOf(remainingSeconds));
                }
            }

            @Override
            public void onFinish() {
                // Marks the visit finished first, so a later resume does not restart the countdown
                // while the ad or the Firebase writes are still pending.
                isVisitTimeFinished = true;
                // When the limit was flagged, the limit path runs only if the mirrored count is
                // still at or above the limit. If the count has since dropped below it, neither
                // the limit path nor a reward runs.
                if (isTaskLimitAlreadyfull){
                    if (currentCompletedVistTasks >= dailyVistTaskLimit){
                        //set current date to database
                        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
                        firebaseDatabase = FirebaseDatabase.getInstance();
                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                                .child("ActivityDates").child("visitDate")
                                .setValue(date).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        // The dialog and the count reset happen only after the
                                        // date write succeeds; a failed write shows the exception
                                        // text in a toast instead.
                                        if (task.isSuccessful()){

                                            //daily task limit is reached, show the limit dialog
                                            Dialog dialog = new Dialog(WebVisitRewardActivity.this);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            // The dialog cannot be cancelled, so its OK button is
                                            // the only way out, and that button opens the earning
                                            // home page and finishes this activity.
                                            dialog.setCancelable(false);
                                            dialog.setContentView(R.layout.daily_task_limit_full_layout);
                                            Button okButton = dialog.findViewById(R.id.okBtn1);
                                            okButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    startActivity(new Intent(WebVisitRewardActivity.this,EarningAppHomePage.class));
                                                    finish();
                                                }
                                            });
                                            dialog.show();

                                            // Resetting visitTasks to 0 also fires
                                            // accountListener, which brings
                                            // currentCompletedVistTasks back to 0.
                                            firebaseDatabase = FirebaseDatabase.getInstance();
                                            firebaseDatabase.getReference("Accounts")
                                                    .child(accountPref.getString("mobileNumber",""))
                                                    .child("ActivityTask").child("visitTasks")
                                                    .setValue(0);

                                        }else {
                                            Toast.makeText(WebVisitRewardActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                    }
                } else {
                    // Networks are tried in a fixed order: AdMob if enabled, else StartApp if
                    // enabled, else the reward is paid with no ad.
                    if (adsPref.getBoolean("admobEnabled",false)){
                        if (admobRewardedAd != null){
                            // The callback is set before show() so that a failure to show still
                            // pays, after falling back to a StartApp ad.
                            admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    //show startapp ads after if Admob is not able to show
                                    StartAppAd.showAd(WebVisitRewardActivity.this);
                                    addWiningAmount();
                                }
                            });
                            // Payment happens only in onUserEarnedReward; if the ad closes without
                            // the reward being earned, nothing is written and isTaskcompleted
                            // stays false.
                            admobRewardedAd.show(WebVisitRewardActivity.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    addWiningAmount();
                                }
                            });
                        } else {
                            // When the AdMob rewarded ad never loaded, a StartApp ad is shown and
                            // the reward is paid straight away, without waiting for that ad.
                            StartAppAd.showAd(WebVisitRewardActivity.this);
                            addWiningAmount();
                        }
                    } else if (adsPref.getBoolean("startappEnabled",false)){
                        // Whether the video is shown depends on the ad received in the load
                        // callback, but it is shown through the StartAppAd instance; the reward is
                        // paid when the video completes.
                        if (startRewardedVideoAd != null){
                            startappRewardedAd.setVideoListener(new VideoListener() {
                                @Override
                                public void onVideoCompleted() {
                                    addWiningAmount();
                                    Toast.makeText(WebVisitRewardActivity.this, "Reward Amount Added successfully ✔", Toast.LENGTH_LONG).show();
                                }
                            });
                            startappRewardedAd.showAd();
                        } else {
                            // With StartApp enabled but no video received, the reward is paid
                            // without showing an ad.
                            addWiningAmount();
                        }

                    } else {
                        addWiningAmount();
                    }
                }


            }
        }.start();

    }
    /**
     * Pays one visit with two chained writes, each run only if the one before it succeeds. First
     * visitTasks is set to the mirrored count plus one, then accountBalance is set to the mirrored
     * balance plus the reward. For example, a count of 3, a balance of 120 and a reward of 5 write
     * 4 and then 125. Both values come from the listener fields, so they are only as current as
     * the last account snapshot. When the balance write succeeds, the reward popup is shown.
     */
    public void addWiningAmount(){
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("Accounts")
                .child(accountPref.getString("mobileNumber",""))
                .child("ActivityTask").child("visitTasks")
                .setValue(currentCompletedVistTasks + 1)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task1) {
                        // If the count write fails, the balance is left unchanged and the
                        // exception text is shown.
                        if (task1.isSuccessful()){
                            firebaseDatabase = FirebaseDatabase.getInstance();
                            firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                                    .child("accountBalance")
                                    .setValue(currentBalance + webVisitReward)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task3) {
                                            if (task3.isSuccessful()){

                                                final Dialog rewardPopUpDialog = new Dialog(WebVisitRewardActivity.this);
                                                rewardPopUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                rewardPopUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                // The popup cannot be cancelled; only the Lottie
                                                // close button, shown after the countdown, dismisses
                                                // it.
                                                rewardPopUpDialog.setCancelable(false);
                                                rewardPopUpDialog.setContentView(R.layout.reward_pop_layout);
                                                TextView rewardCoinAmountText = rewardPopUpDialog.findViewById(R.id.reward_coin_popup_text);
                                                rewardCoinAmountText.setText("You won "+webVisitReward+" Coin");
                                                // On dismiss, the immersive flags are applied again
                                                // and the close counter goes back to 5 for any later
                                                // popup.
                                                rewardPopUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        hideStatusBar();
                                                        remainingCloseTime = 5;
                                                    }
                                                });
                                                TextView closingCountText = rewardPopUpDialog.findViewById(R.id.reward_coin_popup_closeCountText);
                                                LottieAnimationView popCloseBtn = rewardPopUpDialog.findViewById(R.id.reward_coin_popup_closeAnimBtn);
                                                popCloseBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        rewardPopUpDialog.dismiss();
                                                        remainingCloseTime = 5;
                                                    }
                                                });
                                                // The close countdown runs for 5 s. Its first tick
                                                // fires at once, turning 5 into 4, and further ticks
                                                // lower the counter. onFinish then hides the number
                                                // and shows the close button.
                                                new CountDownTimer(5000,1000){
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
                                                //show banner ads on reward popup
                                                LinearLayout popupBannerAdContainer = rewardPopUpDialog.findViewById(R.id.bannerAdContainer);
                                                // The popup banner follows the same network order as
                                                // the page: an AdMob banner that falls back to a
                                                // StartApp banner if it fails to load, or a StartApp
                                                // banner only.
                                                if (adsPref.getBoolean("admobEnabled",false)){
                                                    //initialize admob banner ads
                                                    AdView rewardPopUpAdview = new AdView(rewardPopUpDialog.getContext());
                                                    rewardPopUpAdview.setAdUnitId(adsPref.getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
                                                    rewardPopUpAdview.setAdSize(AdSize.BANNER);
                                                    // The container is emptied so that only the new
                                                    // banner view is in it.
                                                    if (popupBannerAdContainer != null){
                                                        popupBannerAdContainer.removeAllViews();
                                                    }
                                                    popupBannerAdContainer.addView(rewardPopUpAdview);
                                                    rewardPopUpAdview.setAdListener(new AdListener() {
                                                        @Override
                                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                            // On AdMob failure, the StartApp banner is added
                                                            // next to the failed AdMob view, which is not
                                                            // removed.
                                                            Banner popupBannerAd = new Banner(rewardPopUpDialog.getContext());
                                                            popupBannerAdContainer.addView(popupBannerAd);
                                                            popupBannerAd.loadAd();
                                                        }
                                                    });
                                                    //create admob ad request to load on rewardPopUpAdview
                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                    rewardPopUpAdview.loadAd(adRequest);
                                                } else if (adsPref.getBoolean("startappEnabled",false)){
                                                    Banner popupBannerAd = new Banner(rewardPopUpDialog.getContext());
                                                    if (popupBannerAdContainer != null){
                                                        popupBannerAdContainer.removeAllViews();
                                                    }
                                                    popupBannerAdContainer.addView(popupBannerAd);
                                                    popupBannerAd.loadAd();
                                                }

                                                rewardPopUpDialog.show();
                                                Toast.makeText(WebVisitRewardActivity.this, "Now you can go back ", Toast.LENGTH_LONG).show();
                                                // From here on, back navigation leads to the earning
                                                // home page, and the countdown label shows a
                                                // completion text in place of seconds.
                                                isTaskcompleted = true;
                                                taskTimeText.setText("Visit Completed ✔");
                                            } else {
                                                // A failed balance write leaves visitTasks already
                                                // increased and shows only the exception text.
                                                Toast.makeText(WebVisitRewardActivity.this, task3.getException().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        } else
                            Toast.makeText(WebVisitRewardActivity.this, task1.getException().toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Watches VisitRewardsTask and, on each change, parses VisitLimit. Five seconds later it
     * compares the limit with the mirrored completed count. A missing VisitLimit makes
     * requireNonNull throw, and a non-integer value makes parseInt throw, both outside the try
     * block below. When the limit is reached, it sets the flag, records the date, shows the limit
     * dialog and resets the count.
     */
    private void getDailyVistTaskLimit() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("VisitRewardsTask").addValueEventListener(visitLimitListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                dailyVistTaskLimit = Integer.parseInt(Objects.requireNonNull(snapshot.child("VisitLimit").getValue()).toString());
                Handler handler = new Handler();
                // The 5000 ms delay gives the account listener time to fill
                // currentCompletedVistTasks first; if that data has not arrived by then, the
                // comparison uses 0.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception raised while checking or starting the write is caught and
                        // dropped, so the visit simply goes on without the limit flag.
                        try {
                            if (currentCompletedVistTasks >= dailyVistTaskLimit){
                                // Setting this flag makes the countdown's onFinish take the limit
                                // path once the visit time ends.
                                isTaskLimitAlreadyfull = true;
                                //set current date to database
                                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
                                firebaseDatabase = FirebaseDatabase.getInstance();
                                firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                                        .child("ActivityDates").child("visitDate")
                                        .setValue(date).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                                if (task.isSuccessful()){

                                                    //daily task limit is reached, show the limit dialog
                                                    Dialog dialog = new Dialog(WebVisitRewardActivity.this);
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    dialog.setCancelable(false);
                                                    dialog.setContentView(R.layout.daily_task_limit_full_layout);
                                                    Button okButton = dialog.findViewById(R.id.okBtn1);
                                                    okButton.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(new Intent(WebVisitRewardActivity.this,EarningAppHomePage.class));
                                                            finish();
                                                        }
                                                    });
                                                    dialog.show();

                                                    // After the date is saved, the completed count goes
                                                    // back to 0, and accountListener then updates the
                                                    // mirrored field.
                                                    firebaseDatabase.getReference("Accounts")
                                                            .child(accountPref.getString("mobileNumber",""))
                                                            .child("ActivityTask").child("visitTasks")
                                                            .setValue(0);

                                                }else {
                                                    Toast.makeText(WebVisitRewardActivity.this, task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        } catch (Exception e){}
                    }
                },5000);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Keeps the mirrored balance and completed-visit count in step with the account node. The
     * listener fires on every change, including this activity's own writes. If either value is
     * missing, requireNonNull throws; if it is not an integer, parseInt throws.
     */
    public void getCurrentBalanceAndCompletedTasks(){
        //get current balance and current completed tasks
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                .addValueEventListener(accountListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        currentBalance = Integer.parseInt(Objects.requireNonNull(snapshot.child("accountBalance").getValue()).toString());
                        currentCompletedVistTasks = Integer.parseInt(Objects.requireNonNull(snapshot.child("ActivityTask").child("visitTasks").getValue()).toString());
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A cancelled read only logs; the fields keep their last values, or 0 if
                        // no snapshot ever arrived.
                        Log.d("taskdev", "onCancelled: "+error.getMessage());
                    }
                });
    }

    /**
     * Back first goes through the WebView's page history. With no history left, it returns to the
     * earning home page only once the reward is written; otherwise it shows a toast and stays.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        } else if (isTaskcompleted) {
            startActivity(new Intent(WebVisitRewardActivity.this,EarningAppHomePage.class));
            finish();
        } else {
            Toast.makeText(this, "You cannot go back until your Visit Time is Finished", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onRestart() {
        hideStatusBar();
        super.onRestart();
    }
    /**
     * With no connection, the network error screen is opened and this activity is finished.
     */
    @Override
    protected void onStart() {
        hideStatusBar();
        checkInternetConnection();
        super.onStart();
    }
    /**
     * While the visit time has not run out, every resume cancels the timer, sets elapsedSeconds
     * back to -1 and starts the full countdown again. For example, leaving at 20 s remaining of 60
     * and coming back shows 60 again. This also runs on the first resume after onCreate.
     */
    @Override
    protected void onResume() {
        hideStatusBar();
        checkInternetConnection();
        super.onResume();
        if (countDownTimer != null && !isVisitTimeFinished){
            countDownTimer.cancel();
            elapsedSeconds = -1;
            countDownTimer.start();
        }
    }
    /**
     * The layout is looked up on each call, and the immersive sticky and fullscreen flags are set
     * on it.
     */
    public void hideStatusBar(){
        mainLayout = findViewById(R.id.mainLayout);
        mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    /**
     * Connectivity is checked through the Network helper, and this is called from both onStart and
     * onResume.
     */
    public void checkInternetConnection(){
        if (!Network.checkIsInternetConnected(WebVisitRewardActivity.this)){
            startActivity(new Intent(WebVisitRewardActivity.this, NetworkErrorActivity.class));
            finish();
        }
    }
    /**
     * Loads the rewarded ad for the first enabled network and stores it in the field that onFinish
     * checks. On success it closes the progress dialog. On failure it shows two toasts and, after
     * 2 s, closes the dialog, opens the earning home page and finishes, so the visit does not go
     * on without an ad.
     */
    private void loadRewardedAd(Context context) {
        if (adsPref.getBoolean("admobEnabled",false)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, adsPref.getString("admobVideoId",AdsControl.ADMOB_REWARDED_ID),adRequest,
                    new RewardedAdLoadCallback(){
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            admobRewardedAd = rewardedAd;
                            khalilProgressDialog.dismissProgressDialog();
                        }
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admobRewardedAd = null;
                            Toast.makeText(context, "Advertisements not available!", Toast.LENGTH_SHORT).show();
                            Toast.makeText(context, "Please Try Again later...!", Toast.LENGTH_SHORT).show();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    khalilProgressDialog.dismissProgressDialog();
                                    startActivity(new Intent(WebVisitRewardActivity.this, EarningAppHomePage.class));
                                    finish();
                                }
                            },2000);
                        }
                    });
        } else if (adsPref.getBoolean("startappEnabled",false)) {
            // StartApp is initialized again with the stored app ID before the rewarded video is
            // requested.
            StartAppSDK.init(context, adsPref.getString("startAppId",AdsControl.STARTAPP_APP_ID));
            startappRewardedAd = new StartAppAd(context);
            // The ad is requested in REWARDED_VIDEO mode, so onVideoCompleted in onFinish can tie
            // payment to a finished video.
            startappRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    startRewardedVideoAd = ad;
                    khalilProgressDialog.dismissProgressDialog();
                }
                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    startRewardedVideoAd = null;
                    Toast.makeText(context, "Advertisements not available!", Toast.LENGTH_SHORT).show();
                    Toast.makeText(context, "Please Try Again later...!", Toast.LENGTH_SHORT).show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            khalilProgressDialog.dismissProgressDialog();
                            startActivity(new Intent(WebVisitRewardActivity.this, EarningAppHomePage.class));
                            finish();
                        }
                    },2000);
                }
            });
        }
    }
    /**
     * Fills the page banner. With AdMob enabled, an AdMob banner goes into bannerAdContainer; if
     * it fails to load, that container is made invisible and the layout's StartApp banner
     * container is shown. With only StartApp enabled, the switch happens at once. INVISIBLE keeps
     * the hidden container's space in the layout.
     */
    private void loadBannerAd(Context context){
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        if (adsPref.getBoolean("admobEnabled",false)) {
            admobAdView = new AdView(context);
            admobAdView.setAdUnitId(adsPref.getString("admobBannerId",AdsControl.ADMOB_BANNER_ID));
            admobAdView.setAdSize(AdSize.BANNER);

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
        } else if (adsPref.getBoolean("startappEnabled",false)) {
            bannerAdContainer.setVisibility(View.INVISIBLE);
            findViewById(R.id.startappBannerAdContainer).setVisibility(View.VISIBLE);
        }
    }
    /**
     * Cancelling here, together with the restart in onResume, means the visit time counts only
     * while the activity is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }
    /**
     * Both listeners are removed from the same paths they were added to, so no Firebase callback
     * reaches the finished activity, and the countdown is cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (visitLimitListener != null){
            FirebaseDatabase.getInstance().getReference("VisitRewardsTask").removeEventListener(visitLimitListener);
        }
        if (accountListener != null){
            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                    .removeEventListener(accountListener);
        }
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }
}
