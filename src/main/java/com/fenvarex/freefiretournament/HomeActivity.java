/*
 * Runs the app's home screen: a banner slider, five section cards and a public notice whose
 * titles, images, visibility and text come from the Firebase "AppControl" node. A tap on a card
 * can first show an interstitial from whichever ad network adsPref enables, then opens that
 * section and finishes this activity. onCreate sets up the permission request, OneSignal, ads,
 * animations and views, then attaches two AppControl listeners. getAppControlDetails caches
 * settings in appControlPref and reapplies card visibility, while setCardDetails fills titles and
 * images; onResume attaches the second listener and onPause detaches it. onStart and onResume
 * share internetErrorShownOnStart so one fresh start opens the error screen once.
 */
package com.fenvarex.freefiretournament;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.fenvarex.freefiretournament.Adapters.ImageSliderAdapter;
import com.fenvarex.freefiretournament.EarningApp.EarningAppHomePage;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.chip.Chip;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.library.foysaltech.smarteist.autoimageslider.SliderView;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class HomeActivity extends AppCompatActivity {

    /**
     * Section cards; setEnabledCards shows or hides them from the flags cached in appControlPref.
     */
    CardView
            pubgCard,
            freefireCard,
            codCard,
            earningAppCard,
            quizzsCard;
    /**
     * Card images, filled by Picasso from the AppControl image links in setCardDetails.
     */
    ImageView
            pubgCardImageView,
            freefireCardImageView,
            codCardImageView,
            quizzsCardImageView,
            earningAppCardImageView;
    /**
     * Card titles, set from AppControl in setCardDetails and also cached under the same keys in
     * appControlPref.
     */
    TextView
            pubgCardTitleTextView,
            freefireCardTitleTextView,
            codCardTitleTextView,
            quizzsCardTitleTextView,
            earningAppCardTitleTextView;
    SliderView imageSliderView;
    FirebaseDatabase firebaseDatabase;
    /**
     * Number of children under "BannerSlider"; only this count reaches the slider adapter, not the
     * child values.
     */
    int totalBannerSliderCount;
    /**
     * Local cache of AppControl values, so setEnabledCards can run before Firebase answers; on a
     * first run with an empty cache every flag defaults to true and every card shows.
     */
    SharedPreferences appControlPref;
    TextView publicNotificationTv;
    /**
     * Registered in onCreate, because androidx requires registerForActivityResult to run before
     * the activity reaches STARTED.
     */
    ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Null until an AdMob load succeeds and set back to null on failure; the goto methods navigate
     * at once while it is null.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Created only in the StartApp branch of onCreate, so it is null whenever AdMob was enabled at
     * that time.
     */
    StartAppAd startAppAd;
    Banner startappBannerAd;
    AdView admobBannerAd;
    /**
     * Ad flags read once in onCreate to choose what to load and again on each card tap; AdMob is
     * checked first, so it wins when both flags are true.
     */
    SharedPreferences adsPref;
    /**
     * The one card listener currently on "AppControl", kept so it can be removed before a new one
     * is added and in onPause.
     */
    ValueEventListener cardDetailsListener;
    /**
     * Set by onStart when it opened the error screen, and read and cleared by the onResume that
     * follows.
     */
    boolean internetErrorShownOnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The result callback only reports the user's choice with a toast; nothing else depends on
        // the answer.
        requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        Toast.makeText(this, "Notification permission granted", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show();
                    }
                });

        // Runs after the launcher is assigned, because askNotificationPermission launches it.
        askNotificationPermission();
        initializeOneSignalService();

        //Banner Ads
        admobBannerAd = findViewById(R.id.admobBannerAdView);
        startappBannerAd = findViewById(R.id.startappBannerAd);
        AdsControl.showBannerAds(this, admobBannerAd, startappBannerAd);

        //Interstitial Ads
        adsPref = getSharedPreferences("adsPref", MODE_PRIVATE);
        if (adsPref.getBoolean("admobEnabled", false)) {
            // The interstitial load waits for SDK initialisation to finish; an absent
            // admobInterstitialId key gives an empty id string.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(HomeActivity.this, adsPref.getString("admobInterstitialId", ""), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Clearing the field sends a later card tap straight to the section
                            // with no ad.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            mInterstitialAd = interstitialAd;
                        }
                    });
                }
            });
        } else if (adsPref.getBoolean("startappEnabled", false)) {
            // Reached only when AdMob is off; the ad is preloaded here so isReady() can be true by
            // the time a card is tapped.
            StartAppSDK.init(this, adsPref.getString("startAppId", "YOUR_STARTAPP_APP_ID"));
            startAppAd = new StartAppAd(HomeActivity.this);
            startAppAd.loadAd();
        }

        //Animations
        findViewById(R.id.imageSliderLayoutHolder).startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim));
        // The earning-app card is the one section card that is not animated.
        findViewById(R.id.pubg_card_HomeActivity).startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        findViewById(R.id.freefire_card_HomeActivity).startAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_left_anim));
        findViewById(R.id.cod_card_HomeActivity).startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        findViewById(R.id.quizzs_card_HomeActivity).startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        findViewById(R.id.publicNotificationLayout).startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim));

        //Setting values of variables
        pubgCardImageView = findViewById(R.id.pubgCardImageView);
        freefireCardImageView = findViewById(R.id.freefireCardImageView);
        codCardImageView = findViewById(R.id.codCardImageView);
        quizzsCardImageView = findViewById(R.id.quizzsCardImageView);
        earningAppCardImageView = findViewById(R.id.earningAppCardImageView);
        pubgCardTitleTextView = findViewById(R.id.pubgCardTitleTextView);
        freefireCardTitleTextView = findViewById(R.id.freefireCardTitleTextView);
        codCardTitleTextView = findViewById(R.id.codCardTitleTextView);
        quizzsCardTitleTextView = findViewById(R.id.quizzsCardTitleTextView);
        earningAppCardTitleTextView = findViewById(R.id.earningAppCardTitleTextView);
        publicNotificationTv = findViewById(R.id.publicNotificationTv_HomeActivity);
        imageSliderView = findViewById(R.id.imageSlider);

        firebaseDatabase = FirebaseDatabase.getInstance();
        // Single read: the listener fires once and is not kept; if the read is cancelled the
        // slider keeps no adapter and shows no slides.
        firebaseDatabase.getReference("BannerSlider").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                totalBannerSliderCount = (int) dataSnapshot.getChildrenCount();
                // For example, three children under BannerSlider give an adapter with three
                // slides, and auto-cycling starts right after it is set.
                imageSliderView.setSliderAdapter(new ImageSliderAdapter(totalBannerSliderCount));
                imageSliderView.setAutoCycle(true);
                imageSliderView.startAutoCycle();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // First attachment of the card listener; the setCardDetails call in onResume removes this
        // one before adding its own, so only one stays attached.
        setCardDetails();

        // Assigned before setEnabledCards below and before any getAppControlDetails callback,
        // since both read it.
        appControlPref = getSharedPreferences("appControlPref", MODE_PRIVATE);
        getAppControlDetails();

        // Firebase callbacks arrive on the main thread after onCreate returns, so the
        // setEnabledCards call inside getAppControlDetails cannot run before these cards are
        // assigned.
        pubgCard = findViewById(R.id.pubg_card_HomeActivity);
        freefireCard = findViewById(R.id.freefire_card_HomeActivity);
        codCard = findViewById(R.id.cod_card_HomeActivity);
        quizzsCard = findViewById(R.id.quizzs_card_HomeActivity);
        earningAppCard = findViewById(R.id.earningApp_card_HomeActivity);
        setEnabledCards();
    }

    private void setEnabledCards() {
        // A missing notice key falls back to "No Notification for you!"; a missing flag falls back
        // to true, so the card shows.
        publicNotificationTv.setText(appControlPref.getString("publicNotification", "No Notification for you!"));
        if (appControlPref.getBoolean("enablePubgCard", true)) {
            pubgCard.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so a hidden card also gives up its space in the layout.
            pubgCard.setVisibility(View.GONE);
        }
        if (appControlPref.getBoolean("enableFreefireCard", true)) {
            freefireCard.setVisibility(View.VISIBLE);
        } else {
            freefireCard.setVisibility(View.GONE);
        }
        if (appControlPref.getBoolean("enableCallOfDutyCard", true)) {
            codCard.setVisibility(View.VISIBLE);
        } else {
            codCard.setVisibility(View.GONE);
        }
        if (appControlPref.getBoolean("enableEarningAppCard", true)) {
            earningAppCard.setVisibility(View.VISIBLE);
        } else {
            earningAppCard.setVisibility(View.GONE);
        }
        if (appControlPref.getBoolean("enableQuizzsCard", true)) {
            quizzsCard.setVisibility(View.VISIBLE);
        } else {
            quizzsCard.setVisibility(View.GONE);
        }
    }

    /**
     * Public with one View parameter, the signature Android requires for a handler named in a
     * layout's onClick attribute. With AdMob on and an ad loaded, navigation waits for the ad's
     * dismissal; with StartApp on and an ad ready, it waits for the display listener; otherwise it
     * navigates at once. Each path calls finish() after startActivity, so this screen leaves the
     * back stack.
     */
    public void gotoPubgTournament(View view) {
        if (adsPref.getBoolean("admobEnabled", false)) {
            if (mInterstitialAd != null) {
                // The callback is set before show(), because navigation happens only in
                // onAdDismissedFullScreenContent.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startActivity(new Intent(HomeActivity.this, MainActivity_PubgTournament.class));
                        finish();
                    }
                });
                mInterstitialAd.show(HomeActivity.this);
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_PubgTournament.class));
                finish();
            }
        } else {
            if (adsPref.getBoolean("startappEnabled", false)) {
                // Reached only when AdMob is off and the StartApp flag is on; isReady() is false
                // while the preload from onCreate has not finished.
                if (startAppAd.isReady()) {
                    // Navigation runs in adHidden, or in adNotDisplayed when the ad fails to
                    // show.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(HomeActivity.this, MainActivity_PubgTournament.class));
                            finish();
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                        }

                        @Override
                        public void adClicked(Ad ad) {
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            // Forwarding to adHidden means a tap still reaches the section when
                            // the ad is not displayed.
                            adHidden(ad);
                        }
                    });
                } else {
                    startActivity(new Intent(HomeActivity.this, MainActivity_PubgTournament.class));
                    finish();
                }
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_PubgTournament.class));
                finish();
            }
        }
    }

    private void getAppControlDetails() {
        // addValueEventListener stays attached, so every later change under AppControl rewrites
        // the cache and reapplies card visibility while the listener is on.
        FirebaseDatabase.getInstance().getReference("AppControl").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                SharedPreferences.Editor editor = appControlPref.edit();
                // Every child read here must exist: getValue() returns null for an absent child
                // and toString() on null throws.
                editor.putString("adminContact", dataSnapshot.child("adminContact").getValue().toString());
                editor.putString("publicNotification", dataSnapshot.child("publicNotification").getValue().toString());
                editor.putString("privacyPolicyWebLink", dataSnapshot.child("privacyPolicyWebLink").getValue().toString());
                // The three bonus and limit values must hold whole numbers: "50" is stored as 50,
                // while "50.5" makes Integer.parseInt throw NumberFormatException.
                editor.putInt("signupBonus", Integer.parseInt(dataSnapshot.child("signupBonus").getValue().toString()));
                editor.putInt("referralBonus", Integer.parseInt(dataSnapshot.child("referralBonus").getValue().toString()));
                editor.putInt("minimumWithdrawal", Integer.parseInt(dataSnapshot.child("minimumWithdrawal").getValue().toString()));
                editor.putString("oneSignalAppId", dataSnapshot.child("oneSignalAppId").getValue().toString());
                editor.putString("youtubeChannelLink", dataSnapshot.child("youtubeChannelLink").getValue().toString());
                editor.putString("appLink", dataSnapshot.child("appLink").getValue().toString());
                editor.putString("referMessage", dataSnapshot.child("referMessage").getValue().toString());

                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text, such as "yes" or "1", stores false and hides that card.
                editor.putBoolean("enablePubgCard", Boolean.parseBoolean(dataSnapshot.child("enablePubgCard").getValue().toString()));
                editor.putBoolean("enableFreefireCard", Boolean.parseBoolean(dataSnapshot.child("enableFreefireCard").getValue().toString()));
                editor.putBoolean("enableCallOfDutyCard", Boolean.parseBoolean(dataSnapshot.child("enableCallOfDutyCard").getValue().toString()));
                editor.putBoolean("enableEarningAppCard", Boolean.parseBoolean(dataSnapshot.child("enableEarningAppCard").getValue().toString()));
                editor.putBoolean("enableQuizzsCard", Boolean.parseBoolean(dataSnapshot.child("enableQuizzsCard").getValue().toString()));
                editor.apply();
                editor.commit();
                // apply() updates the in-memory preferences at once, so setEnabledCards reads the
                // values just written.
                setEnabledCards();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Only a cancelled read reaches here; the cache and card visibility keep their
                // previous values.
                Toast.makeText(HomeActivity.this, "Something went wrong -- AppControl Details Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same ad-then-navigate flow as gotoPubgTournament, with MainActivity_FreefireTournament as
     * the target.
     */
    public void gotoFreefireTournament(View view) {
        if (adsPref.getBoolean("admobEnabled", false)) {
            if (mInterstitialAd != null) {
                // The dismissal callback holds the navigation, so without it the ad would close
                // and leave the user on this screen.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startActivity(new Intent(HomeActivity.this, MainActivity_FreefireTournament.class));
                        finish();
                    }
                });
                mInterstitialAd.show(HomeActivity.this);
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_FreefireTournament.class));
                finish();
            }
        } else {
            if (adsPref.getBoolean("startappEnabled", false)) {
                if (startAppAd.isReady()) {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(HomeActivity.this, MainActivity_FreefireTournament.class));
                            finish();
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
                } else {
                    startActivity(new Intent(HomeActivity.this, MainActivity_FreefireTournament.class));
                    finish();
                }
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_FreefireTournament.class));
                finish();
            }
        }
    }

    /**
     * Same ad-then-navigate flow as gotoPubgTournament, targeting MainActivity_CodTournament.
     */
    public void gotoCodTournament(View view) {
        if (adsPref.getBoolean("admobEnabled", false)) {
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startActivity(new Intent(HomeActivity.this, MainActivity_CodTournament.class));
                        finish();
                    }
                });
                mInterstitialAd.show(HomeActivity.this);
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_CodTournament.class));
                finish();
            }
        } else {
            if (adsPref.getBoolean("startappEnabled", false)) {
                if (startAppAd.isReady()) {
                    // If the StartApp ad is not displayed, adNotDisplayed forwards to adHidden, so
                    // the tap still opens the section.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(HomeActivity.this, MainActivity_CodTournament.class));
                            finish();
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
                } else {
                    startActivity(new Intent(HomeActivity.this, MainActivity_CodTournament.class));
                    finish();
                }
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_CodTournament.class));
                finish();
            }
        }
    }

    /**
     * Same ad-then-navigate flow as gotoPubgTournament, targeting MainActivity_QuizzsTournament.
     */
    public void gotoquizzsTournament(View view) {
        if (adsPref.getBoolean("admobEnabled", false)) {
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startActivity(new Intent(HomeActivity.this, MainActivity_QuizzsTournament.class));
                        finish();
                    }
                });
                mInterstitialAd.show(HomeActivity.this);
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_QuizzsTournament.class));
                finish();
            }
        } else {
            if (adsPref.getBoolean("startappEnabled", false)) {
                if (startAppAd.isReady()) {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(HomeActivity.this, MainActivity_QuizzsTournament.class));
                            finish();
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
                } else {
                    startActivity(new Intent(HomeActivity.this, MainActivity_QuizzsTournament.class));
                    finish();
                }
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity_QuizzsTournament.class));
                finish();
            }
        }
    }

    /**
     * Same ad-then-navigate flow as gotoPubgTournament, but it opens EarningAppHomePage instead of
     * a tournament screen.
     */
    public void gotoEarningApp(View view) {
        if (adsPref.getBoolean("admobEnabled", false)) {
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startActivity(new Intent(HomeActivity.this, EarningAppHomePage.class));
                        finish();
                    }
                });
                mInterstitialAd.show(HomeActivity.this);
            } else {
                startActivity(new Intent(HomeActivity.this, EarningAppHomePage.class));
                finish();
            }
        } else {
            if (adsPref.getBoolean("startappEnabled", false)) {
                if (startAppAd.isReady()) {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(HomeActivity.this, EarningAppHomePage.class));
                            finish();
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
                } else {
                    startActivity(new Intent(HomeActivity.this, EarningAppHomePage.class));
                    finish();
                }
            } else {
                startActivity(new Intent(HomeActivity.this, EarningAppHomePage.class));
                finish();
            }
        }
    }

    /**
     * Replaces the default back behaviour with a yes/no dialog; the activity is not finished
     * unless the user confirms.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to come before setContentView, because Android rejects window
        // features after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back or an outside tap closes the dialog the same way the No chip does.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.confirmation_dialog_layout);
        TextView title, question;
        title = dialog.findViewById(R.id.titleTv_confirmationDialog);
        question = dialog.findViewById(R.id.questionTv_confirmationDialog);
        title.setText("Exit App?");
        question.setText("Are you sure you want to close the app.");
        Chip yesBtn = dialog.findViewById(R.id.yesBtnChip_confirmationDialog);
        Chip noBtn = dialog.findViewById(R.id.noBtnChip_confirmationDialog);
        noBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task goes to the background first, then the process ends; the exit call
                // follows in case the process is still running.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each call replaces the AppControl card listener; onPause removes it while hidden.
        setCardDetails();
        // On a fresh offline start onStart has already opened the error screen, so the flag stops
        // a second one here. A resume without a preceding onStart, such as after a dialog over
        // this screen, still checks.
        if (!internetErrorShownOnStart && !CheckInternetConnection.check(HomeActivity.this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            Intent errorIntent = new Intent(getApplicationContext(), InternetErrorActivity.class);
            startActivity(errorIntent);
        }
        // Cleared so only the onResume right after the onStart that set the flag skips its check.
        internetErrorShownOnStart = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching stops title and image updates while the screen is not in front; onResume
        // attaches a new listener. The field keeps its old reference, which setCardDetails removes
        // again before adding the next one.
        if (cardDetailsListener != null) {
            FirebaseDatabase.getInstance().getReference("AppControl").removeEventListener(cardDetailsListener);
        }
    }

    /**
     * Performs the connectivity check from onStart as well. A fresh start runs both this and
     * onResume, so onResume skips its check when this one already opened the error screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!CheckInternetConnection.check(HomeActivity.this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            Intent errorIntent = new Intent(getApplicationContext(), InternetErrorActivity.class);
            startActivity(errorIntent);
            internetErrorShownOnStart = true;
        }
    }

    /**
     * Public and called from onCreate and onResume; each call leaves exactly one card listener on
     * "AppControl".
     */
    public void setCardDetails() {
        // Removing the previous listener first keeps two listeners from updating the same views
        // twice on every change.
        if (cardDetailsListener != null) {
            FirebaseDatabase.getInstance().getReference("AppControl").removeEventListener(cardDetailsListener);
        }
        cardDetailsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // As in getAppControlDetails, each title and image-link child must exist or
                // toString() on the null value throws.
                pubgCardTitleTextView.setText(dataSnapshot.child("pubgCardTitle").getValue().toString());
                freefireCardTitleTextView.setText(dataSnapshot.child("freefireCardTitle").getValue().toString());
                codCardTitleTextView.setText(dataSnapshot.child("codCardTitle").getValue().toString());
                earningAppCardTitleTextView.setText(dataSnapshot.child("earningAppCardTitle").getValue().toString());
                quizzsCardTitleTextView.setText(dataSnapshot.child("quizzsCardTitle").getValue().toString());
                // Picasso shows the loading drawable until the image arrives and the error
                // drawable if the load fails, so a bad link leaves the card with an error image.
                Picasso.get()
                        .load(dataSnapshot.child("pubgCardImageLink").getValue().toString())
                        .error(R.drawable.image_error)
                        .placeholder(R.drawable.image_loading_gif)
                        .into(pubgCardImageView);
                Picasso.get()
                        .load(dataSnapshot.child("freefireCardImageLink").getValue().toString())
                        .error(R.drawable.image_error)
                        .placeholder(R.drawable.image_loading_gif)
                        .into(freefireCardImageView);
                Picasso.get()
                        .load(dataSnapshot.child("codCardImageLink").getValue().toString())
                        .error(R.drawable.image_error)
                        .placeholder(R.drawable.image_loading_gif)
                        .into(codCardImageView);
                Picasso.get()
                        .load(dataSnapshot.child("earningAppCardImageLink").getValue().toString())
                        .error(R.drawable.image_error)
                        .placeholder(R.drawable.image_loading_gif)
                        .into(earningAppCardImageView);
                Picasso.get()
                        .load(dataSnapshot.child("quizzsCardImageLink").getValue().toString())
                        .error(R.drawable.image_error)
                        .placeholder(R.drawable.image_loading_gif)
                        .into(quizzsCardImageView);

                // Titles are cached too, so code that reads appControlPref gets the last values
                // delivered here.
                SharedPreferences.Editor editor = appControlPref.edit();
                editor.putString("pubgCardTitle", dataSnapshot.child("pubgCardTitle").getValue().toString());
                editor.putString("freefireCardTitle", dataSnapshot.child("freefireCardTitle").getValue().toString());
                editor.putString("codCardTitle", dataSnapshot.child("codCardTitle").getValue().toString());
                editor.putString("earningAppCardTitle", dataSnapshot.child("earningAppCardTitle").getValue().toString());
                editor.putString("quizzsCardTitle", dataSnapshot.child("quizzsCardTitle").getValue().toString());
                editor.apply();
                editor.commit();
            }

            // A cancelled read leaves the views with whatever they showed before.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        // Firebase delivers the current value of the node right after attaching, then again on
        // each change.
        FirebaseDatabase.getInstance().getReference("AppControl").addValueEventListener(cardDetailsListener);
    }

    private void askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The prompt launches only when the permission is not yet granted, so later starts
            // after a grant show nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Called once from onCreate, after the permission request is launched, to set OneSignal's log
     * level and start it with this activity's context.
     */
    private void initializeOneSignalService() {
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        OneSignal.getDebug().setLogLevel(LogLevel.NONE);
        OneSignal.initWithContext(HomeActivity.this, "YOUR_ONESIGNAL_APP_ID");
    }
}
