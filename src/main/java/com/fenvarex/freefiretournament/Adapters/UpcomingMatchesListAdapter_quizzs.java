/*
 * Shows each quiz record from a Firebase Realtime Database query as a card with title, date, prize
 * pool, entry fee, spots left and a join progress bar, and runs the join flow from the card's
 * button. onCreateViewHolder inflates a card and the view holder caches its views.
 * onBindViewHolder fills them, keeps a live listener on the quiz's joinings list that sets the
 * button label, and wires a prize dialog and a join handler. The join handler chains asynchronous
 * database calls in a fixed order: read balance, confirm (possibly after an ad when entry is
 * free), take a game ID name, write the joining record, deduct the fee, count the player, open the
 * quiz screen, then settle any pending referral reward. The button's text is the shared state: the
 * listener writes it and the click handler reads it to pick a branch.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.fenvarex.freefiretournament.DBHolder.SharedPrefManager;
import com.fenvarex.freefiretournament.DataHolder.MatchJoiningDetails;
import com.fenvarex.freefiretournament.DataHolder.UpComingQuizzsDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.PaymentActivity;
import com.fenvarex.freefiretournament.Quizzs_Start_Activity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.fenvarex.freefiretournament.Util.SuccessDialog;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.skydoves.progressview.ProgressView;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Data arrives through the FirebaseRecyclerAdapter base, which keeps the item list in step with
 * the query given in the options; as with any FirebaseRecyclerAdapter, the host has to call
 * startListening before items appear.
 */
public class UpcomingMatchesListAdapter_quizzs extends FirebaseRecyclerAdapter<UpComingQuizzsDataHolder, UpcomingMatchesListAdapter_quizzs.UpcomingQuizzsViewHolder> {

    /**
     * Kept as an Activity, not a Context, because RewardedAd.show below needs an Activity to
     * present the full-screen ad.
     */
    Activity activity;
    /**
     * Application context taken from the activity, so the constructor needs a non-null activity;
     * it is used only to build the SharedPrefManager.
     */
    Context context;
    /**
     * Receives the user id, game ID name and quiz number once a join has fully succeeded.
     */
    SharedPrefManager sharedPrefManager;

    /**
     * Every dialog and Toast in this class uses the item view's context instead of the stored
     * application context, since dialogs need an activity window.
     */
    public UpcomingMatchesListAdapter_quizzs(@NonNull FirebaseRecyclerOptions<UpComingQuizzsDataHolder> options, Activity activity) {
        super(options);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.sharedPrefManager = new SharedPrefManager(context);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another quiz, so every
     * label, listener and click handler set here replaces whatever the previous bind left on the
     * same views.
     */
    @Override
    protected void onBindViewHolder(@NonNull UpcomingQuizzsViewHolder holder, int position, @NonNull UpComingQuizzsDataHolder model) {

        // String.valueOf turns a null title, date or prize pool into the text "null" rather than
        // throwing, and formats numeric values as plain digits.
        String matchTitle = String.valueOf(model.getQuizsTitle());
        String matchDate = String.valueOf(model.getQuizsDate());
        String matchPrizePool = String.valueOf(model.getQuizsPrizePool());
        String matchEntryFee = String.valueOf(model.getQuizsEntryFee());

        // The prize dialog is rebuilt on every tap, reading prize values from the model captured
        // at this bind.
        holder.prizePoolDropdownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the item view's context because a Dialog needs an activity window; the
                // application context would not work here.
                final Dialog dialog = new Dialog(holder.itemView.getContext());
                // requestFeature has to run before setContentView, otherwise the window rejects
                // the feature request.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout's own shape and corners show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.pool_reward_prizes_layout);

                // Value views for ranks one to twenty-five plus one more, all looked up from
                // pool_reward_prizes_layout.
                TextView firstPrizeTv, secondPrizeTv, thirdPrizeTv, forthPrizeTv, fifthPrizeTv, sixthPrizeTv,
                        seventhPrizeTv, eighthPrizeTv, ninthPrizeTv, tenthPrizeTv, prize11thTv, prize12thTv, prize13thTv,
                        prize14thTv, prize15thTv, prize16thTv, prize17thTv, prize18thTv, prize19thTv, prize20thTv,
                        prize21thTv, prize22thTv, prize23thTv, prize24thTv, prize25thTv, restPerKillPrizeTv;

                // p3Tv to p25Tv pair with the third to twenty-fifth value views; each pair is
                // shown or hidden together so a hidden prize leaves no stray label.
                TextView p3Tv, p4Tv, p5Tv, p6Tv, p7Tv, p8Tv, p9Tv, p10Tv, p11Tv, p12Tv, p13Tv, p14Tv, p15Tv, p16Tv, p17Tv, p18Tv, p19Tv, p20Tv, p21Tv, p22Tv, p23Tv, p24Tv, p25Tv;

                // Each lookup needs the id to exist in pool_reward_prizes_layout; a null result
                // would throw at the first setText or setVisibility on it.
                firstPrizeTv = dialog.findViewById(R.id.firstPrizeTv);
                secondPrizeTv = dialog.findViewById(R.id.secondPrizeTv);
                thirdPrizeTv = dialog.findViewById(R.id.thirdPrizeTv);
                forthPrizeTv = dialog.findViewById(R.id.forthPrizeTv);
                fifthPrizeTv = dialog.findViewById(R.id.fifthPrizeTv);
                sixthPrizeTv = dialog.findViewById(R.id.sixthPrizeTv);
                seventhPrizeTv = dialog.findViewById(R.id.seventhPrizeTv);
                eighthPrizeTv = dialog.findViewById(R.id.eighthPrizeTv);
                ninthPrizeTv = dialog.findViewById(R.id.ninthPrizeTv);
                tenthPrizeTv = dialog.findViewById(R.id.tenthPrizeTv);
                prize11thTv = dialog.findViewById(R.id.prize11thTv);
                prize12thTv = dialog.findViewById(R.id.prize12thTv);
                prize13thTv = dialog.findViewById(R.id.prize13thTv);
                prize14thTv = dialog.findViewById(R.id.prize14thTv);
                prize15thTv = dialog.findViewById(R.id.prize15thTv);
                prize16thTv = dialog.findViewById(R.id.prize16thTv);
                prize17thTv = dialog.findViewById(R.id.prize17thTv);
                prize18thTv = dialog.findViewById(R.id.prize18thTv);
                prize19thTv = dialog.findViewById(R.id.prize19thTv);
                prize20thTv = dialog.findViewById(R.id.prize20thTv);
                prize21thTv = dialog.findViewById(R.id.prize21thTv);
                prize22thTv = dialog.findViewById(R.id.prize22thTv);
                prize23thTv = dialog.findViewById(R.id.prize23thTv);
                prize24thTv = dialog.findViewById(R.id.prize24thTv);
                prize25thTv = dialog.findViewById(R.id.prize25thTv);
                restPerKillPrizeTv = dialog.findViewById(R.id.restPerKillPrizeTv);

                p3Tv = dialog.findViewById(R.id.p3Tv);
                p4Tv = dialog.findViewById(R.id.p4Tv);
                p5Tv = dialog.findViewById(R.id.p5Tv);
                p6Tv = dialog.findViewById(R.id.p6Tv);
                p7Tv = dialog.findViewById(R.id.p7Tv);
                p8Tv = dialog.findViewById(R.id.p8Tv);
                p9Tv = dialog.findViewById(R.id.p9Tv);
                p10Tv = dialog.findViewById(R.id.p10Tv);
                p11Tv = dialog.findViewById(R.id.p11Tv);
                p12Tv = dialog.findViewById(R.id.p12Tv);
                p13Tv = dialog.findViewById(R.id.p13Tv);
                p14Tv = dialog.findViewById(R.id.p14Tv);
                p15Tv = dialog.findViewById(R.id.p15Tv);
                p16Tv = dialog.findViewById(R.id.p16Tv);
                p17Tv = dialog.findViewById(R.id.p17Tv);
                p18Tv = dialog.findViewById(R.id.p18Tv);
                p19Tv = dialog.findViewById(R.id.p19Tv);
                p20Tv = dialog.findViewById(R.id.p20Tv);
                p21Tv = dialog.findViewById(R.id.p21Tv);
                p22Tv = dialog.findViewById(R.id.p22Tv);
                p23Tv = dialog.findViewById(R.id.p23Tv);
                p24Tv = dialog.findViewById(R.id.p24Tv);
                p25Tv = dialog.findViewById(R.id.p25Tv);

                // Ranks one and two are always shown, with no "0" check, so every quiz lists at
                // least two prizes.
                firstPrizeTv.setText(model.getFirstPrize().toString());
                secondPrizeTv.setText(model.getSecondPrize());

                // A prize counts as absent only when its string is exactly "0"; for example
                // thirdPrize "0" hides both views, while "500" shows it. A null value would throw
                // on equals, so every rank from three to twenty-five needs a value stored.
                if (model.getThirdPrize().equals("0")) {
                    thirdPrizeTv.setVisibility(View.GONE);
                    p3Tv.setVisibility(View.GONE);
                } else {
                    thirdPrizeTv.setVisibility(View.VISIBLE);
                    p3Tv.setVisibility(View.VISIBLE);
                    thirdPrizeTv.setText(model.getThirdPrize().toString());
                }

                // Same hide-on-"0" rule for rank four, and for each rank after it; VISIBLE is set
                // explicitly in the else branch so the pair's state never depends on the layout
                // default.
                if (model.getForthPrize().equals("0")) {
                    forthPrizeTv.setVisibility(View.GONE);
                    p4Tv.setVisibility(View.GONE);
                } else {
                    forthPrizeTv.setVisibility(View.VISIBLE);
                    p4Tv.setVisibility(View.VISIBLE);
                    forthPrizeTv.setText(model.getForthPrize().toString());
                }

                if (model.getFifthPrize().equals("0")) {
                    fifthPrizeTv.setVisibility(View.GONE);
                    p5Tv.setVisibility(View.GONE);
                } else {
                    fifthPrizeTv.setVisibility(View.VISIBLE);
                    p5Tv.setVisibility(View.VISIBLE);
                    fifthPrizeTv.setText(model.getFifthPrize().toString());
                }

                // Rank six, following the same pattern: the visibility of p6Tv always matches
                // sixthPrizeTv.
                if (model.getSixthPrize().equals("0")) {
                    sixthPrizeTv.setVisibility(View.GONE);
                    p6Tv.setVisibility(View.GONE);
                } else {
                    sixthPrizeTv.setVisibility(View.VISIBLE);
                    p6Tv.setVisibility(View.VISIBLE);
                    sixthPrizeTv.setText(model.getSixthPrize().toString());
                }

                if (model.getSeventhPrize().equals("0")) {
                    seventhPrizeTv.setVisibility(View.GONE);
                    p7Tv.setVisibility(View.GONE);
                } else {
                    seventhPrizeTv.setVisibility(View.VISIBLE);
                    p7Tv.setVisibility(View.VISIBLE);
                    seventhPrizeTv.setText(model.getSeventhPrize().toString());
                }

                if (model.getEighthPrize().equals("0")) {
                    eighthPrizeTv.setVisibility(View.GONE);
                    p8Tv.setVisibility(View.GONE);
                } else {
                    eighthPrizeTv.setVisibility(View.VISIBLE);
                    p8Tv.setVisibility(View.VISIBLE);
                    eighthPrizeTv.setText(model.getEighthPrize().toString());
                }

                if (model.getNinthPrize().equals("0")) {
                    ninthPrizeTv.setVisibility(View.GONE);
                    p9Tv.setVisibility(View.GONE);
                } else {
                    ninthPrizeTv.setVisibility(View.VISIBLE);
                    p9Tv.setVisibility(View.VISIBLE);
                    ninthPrizeTv.setText(model.getNinthPrize().toString());
                }

                // Rank ten is the last rank read through an ordinal getter; the next ranks use the
                // prizeNth getters.
                if (model.getTenthPrize().equals("0")) {
                    tenthPrizeTv.setVisibility(View.GONE);
                    p10Tv.setVisibility(View.GONE);
                } else {
                    tenthPrizeTv.setVisibility(View.VISIBLE);
                    p10Tv.setVisibility(View.VISIBLE);
                    tenthPrizeTv.setText(model.getTenthPrize().toString());
                }

                // From rank eleven on the getters are named prizeNth, but the "0" test and the
                // paired visibility are unchanged.
                if (model.getPrize11th().equals("0")) {
                    prize11thTv.setVisibility(View.GONE);
                    p11Tv.setVisibility(View.GONE);
                } else {
                    prize11thTv.setVisibility(View.VISIBLE);
                    p11Tv.setVisibility(View.VISIBLE);
                    prize11thTv.setText(model.getPrize11th().toString());
                }

                if (model.getPrize12th().equals("0")) {
                    prize12thTv.setVisibility(View.GONE);
                    p12Tv.setVisibility(View.GONE);
                } else {
                    prize12thTv.setVisibility(View.VISIBLE);
                    p12Tv.setVisibility(View.VISIBLE);
                    prize12thTv.setText(model.getPrize12th().toString());
                }

                if (model.getPrize13th().equals("0")) {
                    prize13thTv.setVisibility(View.GONE);
                    p13Tv.setVisibility(View.GONE);
                } else {
                    prize13thTv.setVisibility(View.VISIBLE);
                    p13Tv.setVisibility(View.VISIBLE);
                    prize13thTv.setText(model.getPrize13th().toString());
                }

                if (model.getPrize14th().equals("0")) {
                    prize14thTv.setVisibility(View.GONE);
                    p14Tv.setVisibility(View.GONE);
                } else {
                    prize14thTv.setVisibility(View.VISIBLE);
                    p14Tv.setVisibility(View.VISIBLE);
                    prize14thTv.setText(model.getPrize14th().toString());
                }

                if (model.getPrize15th().equals("0")) {
                    prize15thTv.setVisibility(View.GONE);
                    p15Tv.setVisibility(View.GONE);
                } else {
                    prize15thTv.setVisibility(View.VISIBLE);
                    p15Tv.setVisibility(View.VISIBLE);
                    prize15thTv.setText(model.getPrize15th().toString());
                }

                // Rank sixteen: a non-"0" value here shows even when earlier ranks are hidden,
                // since each rank is tested on its own.
                if (model.getPrize16th().equals("0")) {
                    prize16thTv.setVisibility(View.GONE);
                    p16Tv.setVisibility(View.GONE);
                } else {
                    prize16thTv.setVisibility(View.VISIBLE);
                    p16Tv.setVisibility(View.VISIBLE);
                    prize16thTv.setText(model.getPrize16th().toString());
                }

                if (model.getPrize17th().equals("0")) {
                    prize17thTv.setVisibility(View.GONE);
                    p17Tv.setVisibility(View.GONE);
                } else {
                    prize17thTv.setVisibility(View.VISIBLE);
                    p17Tv.setVisibility(View.VISIBLE);
                    prize17thTv.setText(model.getPrize17th().toString());
                }

                if (model.getPrize18th().equals("0")) {
                    prize18thTv.setVisibility(View.GONE);
                    p18Tv.setVisibility(View.GONE);
                } else {
                    prize18thTv.setVisibility(View.VISIBLE);
                    p18Tv.setVisibility(View.VISIBLE);
                    prize18thTv.setText(model.getPrize18th().toString());
                }

                if (model.getPrize19th().equals("0")) {
                    prize19thTv.setVisibility(View.GONE);
                    p19Tv.setVisibility(View.GONE);
                } else {
                    prize19thTv.setVisibility(View.VISIBLE);
                    p19Tv.setVisibility(View.VISIBLE);
                    prize19thTv.setText(model.getPrize19th().toString());
                }

                if (model.getPrize20th().equals("0")) {
                    prize20thTv.setVisibility(View.GONE);
                    p20Tv.setVisibility(View.GONE);
                } else {
                    prize20thTv.setVisibility(View.VISIBLE);
                    p20Tv.setVisibility(View.VISIBLE);
                    prize20thTv.setText(model.getPrize20th().toString());
                }

                // Ranks twenty-one to twenty-five use getters spelled with "th", as the model
                // class defines them.
                if (model.getPrize21th().equals("0")) {
                    prize21thTv.setVisibility(View.GONE);
                    p21Tv.setVisibility(View.GONE);
                } else {
                    prize21thTv.setVisibility(View.VISIBLE);
                    p21Tv.setVisibility(View.VISIBLE);
                    prize21thTv.setText(model.getPrize21th().toString());
                }

                if (model.getPrize22th().equals("0")) {
                    prize22thTv.setVisibility(View.GONE);
                    p22Tv.setVisibility(View.GONE);
                } else {
                    prize22thTv.setVisibility(View.VISIBLE);
                    p22Tv.setVisibility(View.VISIBLE);
                    prize22thTv.setText(model.getPrize22th().toString());
                }

                if (model.getPrize23th().equals("0")) {
                    prize23thTv.setVisibility(View.GONE);
                    p23Tv.setVisibility(View.GONE);
                } else {
                    prize23thTv.setVisibility(View.VISIBLE);
                    p23Tv.setVisibility(View.VISIBLE);
                    prize23thTv.setText(model.getPrize23th().toString());
                }

                if (model.getPrize24th().equals("0")) {
                    prize24thTv.setVisibility(View.GONE);
                    p24Tv.setVisibility(View.GONE);
                } else {
                    prize24thTv.setVisibility(View.VISIBLE);
                    p24Tv.setVisibility(View.VISIBLE);
                    prize24thTv.setText(model.getPrize24th().toString());
                }

                // Last rank in the layout; any prize beyond twenty-five has no view and is not
                // shown.
                if (model.getPrize25th().equals("0")) {
                    prize25thTv.setVisibility(View.GONE);
                    p25Tv.setVisibility(View.GONE);
                } else {
                    prize25thTv.setVisibility(View.VISIBLE);
                    p25Tv.setVisibility(View.VISIBLE);
                    prize25thTv.setText(model.getPrize25th().toString());
                }


                // Shown only after every view is filled, so the dialog never shows a half-set
                // list.
                dialog.show();
            }
        });


        // Returns the default app's shared database instance, used below for the live joinings
        // listener.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // The "mobileNumber" stored in this preferences file is the user's key, both in the
        // joinings list and under Accounts.
        SharedPreferences accountPref = holder.itemView.getContext().getSharedPreferences("accountPref", Context.MODE_PRIVATE);

        // Holders are recycled, so the listener from the quiz this holder showed before is removed
        // first; without this, updates for the old quiz would keep rewriting this card's button.
        if (holder.joinListRef != null) holder.joinListRef.removeEventListener(holder.joinListListener);
        // Points at UpComing_Quizzes/Quizzes/<quizsNumber>/MatchJoiningsList, the same node the
        // join flow writes to under the user's mobile number.
        holder.joinListRef = firebaseDatabase.getReference("UpComing_Quizzes").child("Quizzes").child(model.getQuizsNumber()).child("MatchJoiningsList");
        // addValueEventListener fires once with current data and again on every change; the
        // returned listener is stored on the holder so the next bind can remove it.
        holder.joinListListener = holder.joinListRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An entry under the user's own key means this user has joined, so the label
                // becomes "Completed"; that label matches no branch in the click handler, so
                // tapping does nothing.
                if (snapshot.child(accountPref.getString("mobileNumber", null)).exists()) {
                    holder.joinBtn.setText("Completed");
                    holder.joinBtn.setTextSize(8f);
                    holder.joinBtn.setHighlightColor(Color.GRAY);
                    return;
                }
                if (false) {
                    holder.joinBtn.setText("Time Out");
                    holder.joinBtn.setEnabled(false);
                    return;
                }
                // Capacity is judged from the model values of this bind, not from the snapshot;
                // for example 48 joined of 50 gives "Join" and an enabled button.
                if (model.getQuizsJoinedPlayer() < model.getQuizsPlayer()) {
                    holder.joinBtn.setText("Join");
                    holder.joinBtn.setEnabled(true);
                    return;
                }
                // Reached when joined is at or above capacity, such as 50 of 50; the button is
                // disabled so the click handler never runs.
                holder.joinBtn.setText("Full");
                holder.joinBtn.setEnabled(false);
            }

            // A cancelled listener leaves the button label as it was.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // Plain text fields, reset on every bind so a recycled card never keeps the previous
        // quiz's text.
        holder.matchTitleTv.setText(matchTitle);
        holder.matchDateTv.setText(matchDate);
        holder.matchPrizePoolTv.setText(matchPrizePool);
        // An entry fee of 0 shows "Free"; the same zero test later decides whether an ad is shown
        // before the confirm dialog.
        if (model.getQuizsEntryFee() == 0)
            holder.matchEntryFeeTv.setText("Free");
        else holder.matchEntryFeeTv.setText(matchEntryFee);

        // Label for the progress bar, e.g. 12 joined of 50 gives "12/50".
        String joinedPlayerText = model.getQuizsJoinedPlayer() + "/" + model.getQuizsPlayer();
        // Spots left is capacity minus joined; with 12 of 50 this is 38, giving "Only 38 spots
        // left", and with 50 of 50 it is "Only 0 spots left".
        int leftSpots = model.getQuizsPlayer() - model.getQuizsJoinedPlayer();
        String leftSpotsText = "Only " + String.valueOf(leftSpots) + " spots left";
        holder.matchSpotsLeftTv.setText(leftSpotsText);

        // String.valueOf then Float.parseFloat turns the int counts into floats, e.g. 12 becomes
        // 12.0f, as ProgressView takes float values.
        holder.joiningProgressView.setProgress(Float.parseFloat(String.valueOf(model.getQuizsJoinedPlayer())));
        holder.joiningProgressView.setMax(Float.parseFloat(String.valueOf(model.getQuizsPlayer())));
        holder.joiningProgressView.setMin(0f);
        // Animation is turned on so the bar moves to its progress value instead of jumping.
        holder.joiningProgressView.setAnimating(true);
        holder.joiningProgressView.setAutoAnimate(true);
        holder.joiningProgressView.setLabelText(joinedPlayerText);

        // One progress dialog per bind, shared by every step of this card's join flow; each exit
        // path below dismisses it.
        KhalilProgressDialog khalilProgressDialog = new KhalilProgressDialog(holder.itemView.getContext(), "Please Wait...", R.raw.loading2, false);

        // One-element arrays let the anonymous listeners below reassign these values, which
        // captured locals otherwise forbid; firebaseDatabase2[0] is reassigned inside the yes
        // handler.
        final FirebaseDatabase[] firebaseDatabase2 = {FirebaseDatabase.getInstance()};
        // Same "accountPref" file as above, read again for the join flow's callbacks.
        final SharedPreferences accountPreferences2 = holder.itemView.getContext().getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        // Filled by the balance read below and then compared with the entry fee.
        final int[] currentBalance = new int[1];

        // Holds the ad switches "admobEnabled" and "startappEnabled" and the rewarded ad unit id
        // "admobVideoId".
        SharedPreferences adsPref = holder.itemView.getContext().getSharedPreferences("adsPref", Context.MODE_PRIVATE);
        // Set when a rewarded ad loads and reset to null when loading fails.
        RewardedAd[] mRewardedAd = new RewardedAd[1];
        StartAppAd[] startAppAd = {null};

        // The branch taken depends on the button's current text, which the joinings listener above
        // keeps up to date.
        holder.joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection nothing is read or written; the user is sent to
                // InternetErrorActivity instead.
                if (!CheckInternetConnection.check(holder.itemView.getContext())) {
                    Toast.makeText(holder.itemView.getContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), InternetErrorActivity.class));
                    return;
                }

                // Entry to the join flow; the steps below run as nested callbacks, each starting
                // only after the previous one completes.
                if (holder.joinBtn.getText().equals("Join")) {
                    // Stays visible while the balance is read; every path out of that read
                    // dismisses it.
                    khalilProgressDialog.showProgressDialog();

                    // One-shot read of Accounts/<mobileNumber>; unlike the listener above it fires
                    // only once.
                    firebaseDatabase2[0].getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // accountBalance has to be present and hold an integer in text or
                            // number form, e.g. "150" or 150, or the parse throws.
                            currentBalance[0] = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());

                            // Entry is allowed when the fee does not exceed the balance; a fee of
                            // 20 with a balance of 20 passes, and a free quiz passes for any
                            // balance of zero or more.
                            if (model.getQuizsEntryFee() <= currentBalance[0]) {
                                khalilProgressDialog.dismissProgressDialog();
                                // Not cancelable, so back and outside taps do not close it; it
                                // closes through the No button or at the end of a successful join.
                                Dialog confirmMatchDialog = new Dialog(holder.itemView.getContext());
                                confirmMatchDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                confirmMatchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                confirmMatchDialog.setCancelable(false);
                                confirmMatchDialog.setContentView(R.layout.confirm_match_joining_dialog);

                                Button yesBtn, noBtn;
                                yesBtn = confirmMatchDialog.findViewById(R.id.yesBtn_confirmJoiningDialog);
                                noBtn = confirmMatchDialog.findViewById(R.id.noBtn_confirmJoiningDialog);

                                // Declining only closes the dialog; nothing has been written at
                                // this point.
                                noBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmMatchDialog.dismiss();
                                    }
                                });

                                // Each Yes opens a new game-ID dialog with its own submit handler.
                                yesBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v1) {
                                        // Reassigns the shared instance; getInstance returns the
                                        // default app's instance, the same one the rest of the
                                        // chain uses.
                                        firebaseDatabase2[0] = FirebaseDatabase.getInstance();
                                        // Disabled so repeated taps cannot open a second game-ID
                                        // dialog over the first.
                                        yesBtn.setEnabled(false);
                                        Dialog submitGameIDDialog = new Dialog(holder.itemView.getContext());
                                        submitGameIDDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                        submitGameIDDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        submitGameIDDialog.setCancelable(true);
                                        submitGameIDDialog.setContentView(R.layout.quiz_submit_game_id_dialog);
                                        // Whichever way the game-ID dialog closes (back, outside
                                        // touch, or dismiss from code), Yes becomes usable again
                                        // so the user can retry.
                                        submitGameIDDialog.setOnDismissListener(d -> yesBtn.setEnabled(true));

                                        Button submitGameIDBtn = submitGameIDDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                        TextInputEditText gameIDnameTb = submitGameIDDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);

                                        // Runs the write chain: joining record, then fee
                                        // deduction, then joined count, then navigation and
                                        // referral settlement.
                                        submitGameIDBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // An empty name skips the whole chain and falls
                                                // through to the error hint below.
                                                if (!gameIDnameTb.getText().toString().isEmpty()) {
                                                    // Disabled and greyed so a second tap cannot start
                                                    // another write chain; it stays disabled for the
                                                    // life of this dialog.
                                                    submitGameIDBtn.setEnabled(false);
                                                    submitGameIDBtn.setBackgroundColor(Color.GRAY);
                                                    // Read once and used both in the joining record and
                                                    // as the saved user name.
                                                    String gameIdNameTxt = gameIDnameTb.getText().toString();

                                                    // Writes the joining record under the user's key;
                                                    // the joinings listener sees this key and relabels
                                                    // the card "Completed". Writing the same key again
                                                    // replaces the record rather than adding a second
                                                    // one.
                                                    firebaseDatabase2[0].getReference("UpComing_Quizzes").child("Quizzes").child(model.getQuizsNumber()).child("MatchJoiningsList").child(accountPreferences2.getString("mobileNumber", null))
                                                            .setValue(new MatchJoiningDetails(gameIdNameTxt, accountPreferences2.getString("mobileNumber", null))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                    // Only a successful write moves on to the fee step;
                                                                    // a failure goes to the message block near the end
                                                                    // of this callback.
                                                                    if (task.isSuccessful()) {
                                                                        // Reads the account again before deducting, after
                                                                        // the record is already in place.
                                                                        firebaseDatabase2[0].getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                int userCurrentBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());

                                                                                // ServerValue.increment applies the change on the
                                                                                // server, so it adds up with other writes to the
                                                                                // same balance; e.g. 150 with a fee of 20 becomes
                                                                                // 130, and a free quiz subtracts 0.
                                                                                firebaseDatabase2[0].getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).child("accountBalance").setValue(ServerValue.increment(-model.getQuizsEntryFee())).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                    @Override
                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                        // After the fee is taken, the quiz's joined counter
                                                                                        // is updated next.
                                                                                        if (task.isSuccessful()) {
                                                                                            //matchJoined
                                                                                            firebaseDatabase2[0].getReference("UpComing_Quizzes").child("Quizzes").child(model.getQuizsNumber()).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                // One-shot read of the quiz node, whose
                                                                                                // quizsJoinedPlayer value has to be present.
                                                                                                @Override
                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                    int joinedPlayer = Integer.parseInt(snapshot.child("quizsJoinedPlayer").getValue().toString());
                                                                                                    joinedPlayer++;
                                                                                                    // Adds one to quizsJoinedPlayer on the server, so
                                                                                                    // two users joining at the same moment both count,
                                                                                                    // e.g. 12 becomes 14.
                                                                                                    firebaseDatabase2[0].getReference("UpComing_Quizzes").child("Quizzes").child(model.getQuizsNumber()).child("quizsJoinedPlayer").setValue(ServerValue.increment(1)).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                        @Override
                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                            // Success: all dialogs close and the user moves on
                                                                                                            // to the quiz screen.
                                                                                                            if (task.isSuccessful()) {
                                                                                                                // Every dialog is closed before starting the new
                                                                                                                // activity so none is left over the list.
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                submitGameIDDialog.dismiss();
                                                                                                                confirmMatchDialog.dismiss();
                                                                                                                // Both values are passed on to the next screen and
                                                                                                                // saved in SharedPrefManager.
                                                                                                                String quizsNumber = model.getQuizsNumber();
                                                                                                                String userId = accountPreferences2.getString("mobileNumber", null);

                                                                                                                // The quiz number travels under the extra key
                                                                                                                // "QuizzsNumber"; the context comes from the submit
                                                                                                                // button inside the game-ID dialog.
                                                                                                                Intent intent = new Intent(v.getContext(), Quizzs_Start_Activity.class);
                                                                                                                intent.putExtra("QuizzsNumber", quizsNumber);
                                                                                                                v.getContext().startActivity(intent);
                                                                                                                // startActivity returns before the new screen is
                                                                                                                // created, so these three values are saved before
                                                                                                                // that screen starts up.
                                                                                                                sharedPrefManager.saveUserId(userId);
                                                                                                                sharedPrefManager.saveUserName(gameIdNameTxt);
                                                                                                                sharedPrefManager.saveQuizsID(quizsNumber);
                                                                                                                // Shown on the list's context while the quiz screen
                                                                                                                // opens.
                                                                                                                SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);

                                                                                                                // Referral settlement starts only after a successful
                                                                                                                // join and runs on its own; the join does not wait
                                                                                                                // for it or depend on its outcome.
                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                        String referCode = snapshot.child("referralNumber").getValue().toString(); //user's submitted referCode ..if not submitted it is "null"
                                                                                                                        // Continues only when a code was entered and not yet
                                                                                                                        // paid; the marker written further down starts with
                                                                                                                        // "Refer Reward Paid - ", so an account marked on an
                                                                                                                        // earlier join is skipped.
                                                                                                                        if (!(referCode.equals("null") || referCode.startsWith("Refer Reward Paid - "))) {
                                                                                                                            //FIRST OF ALL VERIFY IF USER INPUT REFERRAL CODE EXISTS IN REFER ACCOUNT'S LIST
                                                                                                                            FirebaseDatabase.getInstance().getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                // ReferCodeList maps each code to its owner's mobile
                                                                                                                                // number, which is also that owner's key under
                                                                                                                                // Accounts.
                                                                                                                                @Override
                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                    // An unknown code does nothing and leaves
                                                                                                                                    // referralNumber unchanged, so the same check
                                                                                                                                    // repeats on the next successful join.
                                                                                                                                    if (snapshot.child(referCode).exists()) { //REFER CODE EXIST
                                                                                                                                        String referPersonMobileNumber = snapshot.child(referCode).getValue().toString();
                                                                                                                                        // Reads the referrer's account to get the balance to
                                                                                                                                        // credit.
                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonMobileNumber).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                // The bonus comes from "referralBonus" in
                                                                                                                                                // appControlPref, defaulting to 0, in which case
                                                                                                                                                // both users are credited 0 coins.
                                                                                                                                                int ReferReward_forReferPerson = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE).getInt("referralBonus", 0);
                                                                                                                                                // The referrer's accountBalance has to be present
                                                                                                                                                // and hold an integer, or the parse throws.
                                                                                                                                                int referPerson_currentBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                // Read-then-add, e.g. 300 plus a bonus of 50 gives
                                                                                                                                                // 350.
                                                                                                                                                int referPersonUpdatedCurrentBalance = referPerson_currentBalance + ReferReward_forReferPerson;
                                                                                                                                                // Writes the computed total as an absolute value,
                                                                                                                                                // not as a server-side increment like the fee
                                                                                                                                                // deduction above.
                                                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonMobileNumber).child("accountBalance").setValue(referPersonUpdatedCurrentBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                            //referReward Received By Refer Person Successfully ....So mark referralNumber as "Refer Reward Paid"
                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).child("referralNumber").setValue("Refer Reward Paid - " + referCode).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                    // Only after the marker is written is the referrer's
                                                                                                                                                                    // history updated.
                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                        //update refer person's referral history
                                                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonMobileNumber).child("ReferListHistory").child(accountPreferences2.getString("mobileNumber", null)).child("referralReward").
                                                                                                                                                                                setValue(String.valueOf(ReferReward_forReferPerson) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                    // Writes
                                                                                                                                                                                    // Accounts/<referrer>/ReferListHistory/<user>/referralReward
                                                                                                                                                                                    // as text, e.g. "50 Coins Received" for a bonus of
                                                                                                                                                                                    // 50.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                        // Only after the history entry is written is the
                                                                                                                                                                                        // current user credited.
                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                            //current user gets half of the refer reward
                                                                                                                                                                                            int referReward_forCurrentUser = ReferReward_forReferPerson / 2;
                                                                                                                                                                                            // Integer division halves the bonus: 50 gives 25, 51
                                                                                                                                                                                            // gives 25, and 1 gives 0.
                                                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                    // The user's balance read here already reflects the
                                                                                                                                                                                                    // fee deducted earlier in the chain.
                                                                                                                                                                                                    int currentUserCurrentBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                                    // e.g. 130 after the fee plus a share of 25 gives
                                                                                                                                                                                                    // 155.
                                                                                                                                                                                                    currentUserCurrentBalance = currentUserCurrentBalance + referReward_forCurrentUser;

                                                                                                                                                                                                    // Written as an absolute total, like the referrer's
                                                                                                                                                                                                    // credit.
                                                                                                                                                                                                    FirebaseDatabase.getInstance().getReference("Accounts").child(accountPreferences2.getString("mobileNumber", null)).child("accountBalance").setValue(currentUserCurrentBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                        @Override
                                                                                                                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                            // The congratulation appears only when the credit
                                                                                                                                                                                                            // write succeeds; a failed write shows nothing.
                                                                                                                                                                                                            if (task.isSuccessful()) {
                                                                                                                                                                                                                Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + referReward_forCurrentUser + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    });
                                                                                                                                                                                                }

                                                                                                                                                                                                // Only this read in the referral chain reports a
                                                                                                                                                                                                // cancellation to the user.
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                                                                                                    // The referrer may already be credited and the
                                                                                                                                                                                                    // marker set by the time this appears.
                                                                                                                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Refer Reward Error", Toast.LENGTH_LONG).show();
                                                                                                                                                                                                }
                                                                                                                                                                                            });
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                });
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                            }

                                                                                                                                            // A cancelled read of the referrer's account ends
                                                                                                                                            // settlement silently, leaving referralNumber
                                                                                                                                            // unchanged.
                                                                                                                                            @Override
                                                                                                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                            }
                                                                                                                                        });
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                // A cancelled code-list read ends settlement
                                                                                                                                // silently; nothing has been written yet.
                                                                                                                                @Override
                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                }
                                                                                                                            });
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // A cancelled read of the user's account ends
                                                                                                                    // settlement before any referral check.
                                                                                                                    @Override
                                                                                                                    public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                    }
                                                                                                                });

                                                                                                                // Stops here so the failure cleanup below runs only
                                                                                                                // when the counter update fails.
                                                                                                                return;
                                                                                                            }
                                                                                                            // The counter update failed: dialogs close and two
                                                                                                            // toasts show the step and the exception text.
                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                            submitGameIDDialog.dismiss();
                                                                                                            confirmMatchDialog.dismiss();
                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                            // Shows the task's exception text as given by the
                                                                                                            // database client.
                                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();

                                                                                                        }
                                                                                                    });
                                                                                                }

                                                                                                // The quiz read was cancelled: every dialog is
                                                                                                // closed and the error details are shown.
                                                                                                @Override
                                                                                                public void onCancelled(@NonNull DatabaseError error) {
                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                    confirmMatchDialog.dismiss();
                                                                                                    submitGameIDDialog.dismiss();
                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                    // getDetails returns the extra error text the
                                                                                                    // database supplies with the cancellation.
                                                                                                    Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                }
                                                                                            });
                                                                                            // Return keeps the fee-failure cleanup below from
                                                                                            // running after a successful deduction.
                                                                                            return;
                                                                                        }
                                                                                        // The fee deduction failed, so the joining record
                                                                                        // just written is removed; the listener then leaves
                                                                                        // "Completed" and sets the label from capacity
                                                                                        // again.
                                                                                        firebaseDatabase2[0].getReference("UpComing_Quizzes").child("Quizzes").child(model.getQuizsNumber()).child("MatchJoiningsList").child(accountPreferences2.getString("mobileNumber", null)).removeValue();
                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                        // The confirm dialog stays open here, and closing
                                                                                        // the game-ID dialog re-enables Yes, so the user can
                                                                                        // try again.
                                                                                        submitGameIDDialog.dismiss();
                                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                        Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                });
                                                                            }

                                                                            // The account read was cancelled: the joining record
                                                                            // is removed so the user is not listed without
                                                                            // paying.
                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                firebaseDatabase2[0].getReference("UpComing_Quizzes").child("Quizzes").child(model.getQuizsNumber()).child("MatchJoiningsList").child(accountPreferences2.getString("mobileNumber", null)).removeValue();
                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                // The game-ID dialog stays open with its submit
                                                                                // button still disabled; closing it and tapping Yes
                                                                                // starts a new attempt.
                                                                                Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        });
                                                                        // Return keeps the write-failure messages below from
                                                                        // running.
                                                                        return;
                                                                    }
                                                                    // The joining record was not written, so nothing
                                                                    // needs undoing; the submit dialog closes and the
                                                                    // confirm dialog stays open.
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    submitGameIDDialog.dismiss();
                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                    Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            });


                                                    // Return skips the empty-name hint below.
                                                    return;
                                                }
                                                // Flags the empty field and puts the cursor there;
                                                // nothing is sent.
                                                gameIDnameTb.setError("Enter Game ID Name");
                                                gameIDnameTb.requestFocus();
                                            }
                                        });


                                        // Shown only after its submit handler is in place.
                                        submitGameIDDialog.show();


                                    }
                                });

                                // A free quiz may first show an ad before the confirm dialog; a
                                // paid quiz skips this block and goes straight to the confirm
                                // dialog.
                                if (model.getQuizsEntryFee() == 0) {
                                    // Stays visible while an ad loads; each ad outcome dismisses
                                    // it before showing the confirm dialog.
                                    khalilProgressDialog.showProgressDialog();
                                    /* FREE ENTRY: SHOW A REWARDED AD BEFORE CONFIRMING */
                                    if (adsPref.getBoolean("admobEnabled", false)) {
                                        // A default request with no extra targeting.
                                        AdRequest adRequest = new AdRequest.Builder().build();

                                        // Loads with the ad unit id from "admobVideoId"; the
                                        // result arrives later in one of the two callbacks below.
                                        RewardedAd.load(holder.itemView.getContext(), adsPref.getString("admobVideoId", ""), adRequest,
                                                new RewardedAdLoadCallback() {
                                                    // A failed load still shows the confirm dialog, so a
                                                    // free join does not depend on an ad being
                                                    // available.
                                                    @Override
                                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                        Log.d("TAG", loadAdError.getMessage());
                                                        mRewardedAd[0] = null;
                                                        khalilProgressDialog.dismissProgressDialog();
                                                        confirmMatchDialog.show();
                                                    }

                                                    // The ad is shown as soon as it loads, with its
                                                    // callbacks set up first.
                                                    @Override
                                                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                                        mRewardedAd[0] = rewardedAd;
                                                        Log.d("TAG", "Ad was loaded.");
                                                        // Closing the ad shows the confirm dialog if the
                                                        // reward callback has not shown it already; the
                                                        // isShowing check prevents a second show.
                                                        mRewardedAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                                                            @Override
                                                            public void onAdDismissedFullScreenContent() {
                                                                khalilProgressDialog.dismissProgressDialog();
                                                                if (!confirmMatchDialog.isShowing()) confirmMatchDialog.show();
                                                            }
                                                        });
                                                        // Needs the stored Activity; when the reward is
                                                        // earned the confirm dialog opens, possibly while
                                                        // the ad is still on screen.
                                                        mRewardedAd[0].show(activity, new OnUserEarnedRewardListener() {
                                                            @Override
                                                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                                khalilProgressDialog.dismissProgressDialog();
                                                                confirmMatchDialog.show();
                                                            }
                                                        });
                                                    }
                                                });
                                        // Return keeps StartApp from also running when AdMob is
                                        // enabled.
                                        return;
                                    }

                                    /* ADMOB IS OFF: FALL BACK TO STARTAPP ADS */
                                    if (adsPref.getBoolean("startappEnabled", false)) {
                                        khalilProgressDialog.showProgressDialog();
                                        // Created for each tap with the item view's context.
                                        startAppAd[0] = new StartAppAd(holder.itemView.getContext());
                                        // Both a finished video and the ad closing open the
                                        // confirm dialog; Dialog.show on a dialog that is already
                                        // open has no further effect.
                                        startAppAd[0].setVideoListener(new VideoListener() {
                                            @Override
                                            public void onVideoCompleted() {
                                                khalilProgressDialog.dismissProgressDialog();
                                                confirmMatchDialog.show();
                                            }
                                        });
                                        // Closed, completed or never displayed: each StartApp
                                        // outcome leads to the confirm dialog, so a free join
                                        // never depends on the ad.
                                        startAppAd[0].showAd(new AdDisplayListener() {
                                            @Override
                                            public void adHidden(Ad ad) {
                                                khalilProgressDialog.dismissProgressDialog();
                                                confirmMatchDialog.show();
                                            }

                                            // Nothing is done when the ad appears; the progress
                                            // dialog stays until it closes.
                                            @Override
                                            public void adDisplayed(Ad ad) {
                                            }

                                            // Clicks on the ad do not change the join flow.
                                            @Override
                                            public void adClicked(Ad ad) {
                                            }

                                            // If the ad cannot be shown the user still reaches the
                                            // confirm dialog.
                                            @Override
                                            public void adNotDisplayed(Ad ad) {
                                                khalilProgressDialog.dismissProgressDialog();
                                                confirmMatchDialog.show();
                                            }
                                        });
                                        // Return keeps the no-ads path below from also showing the
                                        // dialog.
                                        return;
                                    }
                                    /* NO TYPE OF ADs SYSTEM TURNED ON. CONFIRM MATCH FOR FREE */
                                    khalilProgressDialog.dismissProgressDialog();
                                    // Neither ad system is enabled, so the confirm dialog opens
                                    // directly.
                                    confirmMatchDialog.show();
                                    return;
                                }


                                // Paid entry with enough balance: no ad, straight to the confirm
                                // dialog.
                                khalilProgressDialog.dismissProgressDialog();
                                confirmMatchDialog.show();
                                return;
                            }

                            // The fee exceeds the balance, e.g. a fee of 50 with 30 coins; nothing
                            // is written and a deposit prompt is shown instead.
                            khalilProgressDialog.dismissProgressDialog();
                            Dialog insufficientBalanceDialog = new Dialog(holder.itemView.getContext());
                            insufficientBalanceDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            insufficientBalanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            insufficientBalanceDialog.setCancelable(true);
                            insufficientBalanceDialog.setContentView(R.layout.insufficient_balance_dialog);

                            // The deposit button opens PaymentActivity and leaves this dialog open
                            // behind it.
                            Button dialogDepositBtn = insufficientBalanceDialog.findViewById(R.id.depositCoinsBtn_insufficientBalanceDialog);
                            dialogDepositBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), PaymentActivity.class));
                                }
                            });

                            // Cancelable, so back or an outside tap closes it without action.
                            insufficientBalanceDialog.show();
                        }

                        // The balance read was cancelled: the progress dialog is dismissed and no
                        // dialog opens.
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            khalilProgressDialog.dismissProgressDialog();
                            Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Balance Details Error", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Return keeps the other label branches from running after the join flow
                    // starts.
                    return;
                }
                // For the label "Room\nDetails" the match_room_details_dialog layout is shown as
                // inflated; nothing in it is filled in here.
                if (holder.joinBtn.getText().toString().equals("Room\nDetails")) {
                    Dialog matchRoomDetailsDialog = new Dialog(holder.itemView.getContext());
                    matchRoomDetailsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    matchRoomDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    matchRoomDetailsDialog.setCancelable(true);
                    matchRoomDetailsDialog.setContentView(R.layout.match_room_details_dialog);

                    matchRoomDetailsDialog.show();
                    return;
                }
                // Labels other than those handled above, such as "Completed", end the handler with
                // no action.
                if (holder.joinBtn.getText().toString().equals("Full")) {
                    holder.joinBtn.setEnabled(false);
                }
            }
        });
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself; the parent is passed
     * only so layout params are read from it.
     */
    @NonNull
    @Override
    public UpcomingQuizzsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_quizzs_item_layout, parent, false);
        return new UpcomingQuizzsViewHolder(view);
    }

    /**
     * Caches each card's views once, so binding does not search the view tree again; it also
     * carries the live listener so it can be removed on rebind.
     */
    public class UpcomingQuizzsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Ids come from upcoming_quizzs_item_layout; a missing id leaves its field null.
         */
        TextView matchTitleTv, matchDateTv, matchPrizePoolTv, matchPerKillTv, matchEntryFeeTv, matchMapTv, matchTypeTv, matchVersionTv, matchSpotsLeftTv;
        ImageView headerImage;
        ProgressView joiningProgressView;
        Button joinBtn;
        LinearLayout prizePoolDropdownBtn;
        CountdownView countdownView;
        /**
         * Null until the first bind; after that it always points at the joinings list of the quiz
         * last bound to this holder.
         */
        DatabaseReference joinListRef;
        /**
         * Kept paired with joinListRef, since removing a listener needs both the reference and the
         * listener.
         */
        ValueEventListener joinListListener;

        /**
         * Runs once per inflated card; recycled holders reuse these lookups.
         */
        public UpcomingQuizzsViewHolder(@NonNull View itemView) {
            super(itemView);

            // Text views for the card's main details, filled or left as laid out by
            // onBindViewHolder.
            matchTitleTv = itemView.findViewById(R.id.matchTitleTv_upcomingMatchItemCard);
            matchDateTv = itemView.findViewById(R.id.matchDateTv_upcomingMatchItemCard);
            matchPrizePoolTv = itemView.findViewById(R.id.matchPrizePoolTv_upcomingMatchItemCard);
            matchPerKillTv = itemView.findViewById(R.id.perKillTv_upcomingMatchItemCard);
            matchEntryFeeTv = itemView.findViewById(R.id.entryFeeTv_upcomingMatchItemCard);
            matchMapTv = itemView.findViewById(R.id.matchMapTv_upcomingMatchItemCard);
            matchTypeTv = itemView.findViewById(R.id.matchTypeTv_upcomingMatchItemCard);
            matchVersionTv = itemView.findViewById(R.id.matchVersionTv_upcomingMatchItemCard);
            matchSpotsLeftTv = itemView.findViewById(R.id.matchSpotsLeftTv_upcomingMatchItemCard);

            headerImage = itemView.findViewById(R.id.headerImage_upcomingMatchItemCard);
            // The bar that shows joined players against capacity.
            joiningProgressView = itemView.findViewById(R.id.joiningsProgressView_upcomingMatchItemCard);
            // The single button whose text drives both the listener's labelling and the click
            // handler's branches.
            joinBtn = itemView.findViewById(R.id.matchJoinBtn_upcomingMatchItemCard);
            // A LinearLayout used as a tappable area that opens the prize dialog.
            prizePoolDropdownBtn = itemView.findViewById(R.id.prizePoolDropdownBtn);
            countdownView = itemView.findViewById(R.id.timeCountDownView);

        }
    }
}
