/*
 * Binds each upcoming match record from the Realtime Database to a list card, filling in its
 * details, a countdown to its start time and a progress bar of joined against allowed players. A
 * live listener on the match's MatchJoiningsList node, checked against the mobileNumber saved in
 * accountPref, sets the join button's label to Room Details, Time Out, Join or Full, and the click
 * handler branches on that label. Pressing Join reads the account balance, plays a rewarded ad
 * first for free matches when an ad network is enabled, asks for confirmation and a game ID name,
 * then writes the joining entry, subtracts the entry fee and increments matchJoinedPlayer, each
 * step starting only after the previous write succeeds. After a successful join a one-time
 * referral bonus goes to the referrer and half of it to the joining user. Tapping the header image
 * or the prize pool area opens dialogs with match rules, participants and per-rank prizes.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.fenvarex.freefiretournament.DataHolder.MatchJoiningDetails;
import com.fenvarex.freefiretournament.DataHolder.MatchRulesListDataHolder;
import com.fenvarex.freefiretournament.DataHolder.ParticipantsListDataHolder;
import com.fenvarex.freefiretournament.DataHolder.UpComingMatchesDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.PaymentActivity;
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
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * RecyclerView adapter fed by a FirebaseRecyclerOptions query of UpComingMatchesDataHolder
 * records. As with any FirebaseRecyclerAdapter, rows arrive only after the owner calls
 * startListening, and each change to a record rebinds its card. All of the per-card behaviour,
 * including the whole join transaction chain, is wired inside onBindViewHolder, so the listeners
 * it creates capture that bind's model and holder.
 */
public class UpcomingMatchesListAdapter_freefire extends FirebaseRecyclerAdapter<UpComingMatchesDataHolder, UpcomingMatchesListAdapter_freefire.UpcomingMatchesViewHolder> {

    int cardCount = 0;
    /**
     * Host activity kept for the AdMob rewarded ad, whose show call needs an Activity instead of
     * the item view's plain Context. No other part of the adapter uses it.
     */
    Activity activity;

    /**
     * The options carry the database query and model class. The activity must be the screen that
     * hosts the list, because rewarded ads are shown on top of it.
     */
    public UpcomingMatchesListAdapter_freefire(@NonNull FirebaseRecyclerOptions<UpComingMatchesDataHolder> options, Activity activity) {
        super(options);
        this.activity = activity;
    }

    /**
     * Called for each visible row and again whenever its record changes or a recycled holder is
     * reused for another match. Every view value, click listener and database listener is set
     * again on each call, so nothing from an earlier bind survives except the joinings listener
     * kept in the holder, which is removed explicitly further down.
     */
    @Override
    protected void onBindViewHolder(@NonNull UpcomingMatchesViewHolder holder, @SuppressLint("RecyclerView") int position, @NonNull UpComingMatchesDataHolder model) {
        // code for get data from server
        String matchTitleTxt = String.valueOf(model.getMatchTitle());
        // Each field is turned into its display text once. The title string is reused later as the
        // heading of the card preview dialog, so a change in formatting here shows in both places.
        String matchDateTxt = String.valueOf(model.getMatchDate());
        String matchPrizePoolTxt = String.valueOf(model.getMatchPrizePool());
        String matchPerKillTxt = String.valueOf(model.getMatchPerKill());
        String matchEntryFeeTxt = String.valueOf(model.getMatchEntryFee());
        String matchTypeTxt = String.valueOf(model.getMatchType());
        String matchVersionTxt = String.valueOf(model.getMatchVersion());
        String matchMapTxt = String.valueOf(model.getMatchMap());

        // code for set CountDown View Timer
        boolean isTimeOver = false;
        try {

            // The countdown date must match day-month-year followed by 24-hour time with seconds,
            // separated by dashes and colons. Parsing uses the device's default time zone, so the
            // stored text is read as local time on the phone, and text in another layout throws
            // ParseException.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date currentDateOnDevice = new Date();
            // The inner catch handles only a date in the wrong format; any other runtime exception
            // from this block is swallowed silently by the outer catch. In both cases the
            // countdown is not started and isTimeOver stays false, so the join button can still
            // read Join.
            try {
                Date countDownDate = dateFormat.parse(model.getCountDownDate());

                // Both values are milliseconds since the epoch, so their difference is directly a
                // duration in milliseconds.
                long currentDateTime = currentDateOnDevice.getTime(); // Extracting Time.. from here  In Milliseconds
                long countDownDateTime = countDownDate.getTime(); // Extracting Time.. from here In  Milliseconds


                // Example: a match starting 90 minutes after the bind gives 90 × 60 × 1000 =
                // 5,400,000 ms, and the countdown view starts counting down from that amount. A
                // match already in the past gives a negative difference.
                long timeDifferent = countDownDateTime - currentDateTime;  // Counting Time-Differences From here..
                holder.countdownView.start(timeDifferent);


                // compareTo returns a negative number only when the start time is strictly before
                // the device clock, so a start time equal to now still counts as not over. The
                // flag is computed once per bind, so the join button reflects the time at which
                // the card was last bound, not the moment the countdown reaches zero.
                if (countDownDate.compareTo(currentDateOnDevice) < 0) {
                    isTimeOver = true;
                } else {
                    isTimeOver = false;
                }
            } catch (ParseException e) {
                // A malformed date only prints a stack trace; the card still renders every other
                // field.
                e.printStackTrace();
            }


        } catch (Exception e) {
        }


        // Picasso shows image_loading while the download runs and not_found if it fails. Picasso
        // throws for an empty path string, so the try/catch keeps a match without an image link
        // from aborting the rest of the bind.
        try {
            Picasso.get().load(model.getImageLink()).error(R.drawable.not_found)
                    .placeholder(R.drawable.image_loading).into(holder.headerImage);
        } catch (Exception e) {

        }
        holder.matchTitleTv.setText(matchTitleTxt);
        holder.matchDateTv.setText(matchDateTxt);
        holder.matchPrizePoolTv.setText(matchPrizePoolTxt);
        holder.matchPerKillTv.setText(matchPerKillTxt);
        // A numeric fee of exactly zero is shown as Free instead of 0. The same zero test later
        // decides whether a rewarded ad is played before the confirmation dialog.
        if (model.getMatchEntryFee() == 0) {
            holder.matchEntryFeeTv.setText("Free");
        } else {
            holder.matchEntryFeeTv.setText(matchEntryFeeTxt);
        }


        // Type, version and map are shown as plain text; the type string here is also the value
        // that picks the database branch (Solo, Squad or Duo) for reads and writes.
        holder.matchTypeTv.setText(matchTypeTxt);
        holder.matchVersionTv.setText(matchVersionTxt);
        holder.matchMapTv.setText(matchMapTxt);


        // code for display the player joining progress bar
        String matchJoinedPlayer = String.valueOf(model.getMatchJoinedPlayer());
        // Example: with 45 joined out of a limit of 48 the label becomes 45/48 and the spots text
        // becomes Only 3 spots left.
        String matchLimitPlayer = String.valueOf(model.getMatchPlayer());
        String playerJoining = matchJoinedPlayer + "/" + matchLimitPlayer;

        String playerNeeded = String.valueOf(model.getMatchPlayer() - model.getMatchJoinedPlayer());
        String matchSpotsLeft = "Only " + playerNeeded + " spots left";
        holder.matchSpotsLeftTv.setText(matchSpotsLeft);

        // The counts go through their string form into floats for the progress view, so 45 joined
        // of 48 becomes progress 45.0 on a scale whose maximum is 48.0, filling the bar by the
        // same ratio as the label.
        float joinedPlayers = Float.parseFloat(String.valueOf(model.getMatchJoinedPlayer()));
        float playerLimit = Float.parseFloat(String.valueOf(model.getMatchPlayer()));
        holder.joiningProgressView.setMax(playerLimit); // set a max value,
        holder.joiningProgressView.setProgress(joinedPlayers);
        holder.joiningProgressView.setMin(0);
        holder.joiningProgressView.setAnimating(true);
        holder.joiningProgressView.setAutoAnimate(true);

        // The bar's label repeats the joined/limit text built above, for example 45/48.
        holder.joiningProgressView.setLabelText(playerJoining);

        // code for prize pool render
        holder.prizePoolDropdownBtn.setOnClickListener(v -> {

            // requestFeature must be called before setContentView, because Android refuses window
            // features once content has been added; the transparent background lets the layout's
            // own shape show instead of the default dialog frame.
            Dialog dialog = new Dialog(holder.itemView.getContext());
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);

            dialog.setContentView(R.layout.pool_reward_prizes_layout);
            // The layout has value views for ranks one to twenty-five, one per-kill view and p3 to
            // p25 label views; ranks one and two have no label lookup because they are never
            // hidden.
            TextView firstPrizeTv_poolPreview = dialog.findViewById(R.id.firstPrizeTv);
            TextView secondPrizeTv_poolPreview = dialog.findViewById(R.id.secondPrizeTv);
            TextView thirdPrizeTv_poolPreview = dialog.findViewById(R.id.thirdPrizeTv);
            TextView forthPrizeTv_poolPreview = dialog.findViewById(R.id.forthPrizeTv);
            TextView fifthPrizeTv_poolPreview = dialog.findViewById(R.id.fifthPrizeTv);
            TextView sixthPrizeTv_poolPreview = dialog.findViewById(R.id.sixthPrizeTv);
            TextView seventhPrizeTv_poolPreview = dialog.findViewById(R.id.seventhPrizeTv);
            TextView eighthPrizeTv_poolPreview = dialog.findViewById(R.id.eighthPrizeTv);
            TextView ninthPrizeTv_poolPreview = dialog.findViewById(R.id.ninthPrizeTv);
            TextView tenthPrizeTv_poolPreview = dialog.findViewById(R.id.tenthPrizeTv);
            TextView prize11thTv_poolPreview = dialog.findViewById(R.id.prize11thTv);
            TextView prize12thTv_poolPreview = dialog.findViewById(R.id.prize12thTv);
            TextView prize13thTv_poolPreview = dialog.findViewById(R.id.prize13thTv);
            TextView prize14thTv_poolPreview = dialog.findViewById(R.id.prize14thTv);
            TextView prize15thTv_poolPreview = dialog.findViewById(R.id.prize15thTv);
            TextView prize16thTv_poolPreview = dialog.findViewById(R.id.prize16thTv);
            TextView prize17thTv_poolPreview = dialog.findViewById(R.id.prize17thTv);
            TextView prize18thTv_poolPreview = dialog.findViewById(R.id.prize18thTv);
            TextView prize19thTv_poolPreview = dialog.findViewById(R.id.prize19thTv);
            TextView prize20thTv_poolPreview = dialog.findViewById(R.id.prize20thTv);
            TextView prize21thTv_poolPreview = dialog.findViewById(R.id.prize21thTv);
            TextView prize22thTv_poolPreview = dialog.findViewById(R.id.prize22thTv);
            TextView prize23thTv_poolPreview = dialog.findViewById(R.id.prize23thTv);
            TextView prize24thTv_poolPreview = dialog.findViewById(R.id.prize24thTv);
            TextView prize25thTv_poolPreview = dialog.findViewById(R.id.prize25thTv);
            TextView perKillPrizeTv_poolPreview = dialog.findViewById(R.id.restPerKillPrizeTv);
            TextView p3Tv_poolPreview = dialog.findViewById(R.id.p3Tv);
            TextView p4Tv_poolPreview = dialog.findViewById(R.id.p4Tv);
            TextView p5Tv_poolPreview = dialog.findViewById(R.id.p5Tv);
            TextView p6Tv_poolPreview = dialog.findViewById(R.id.p6Tv);
            TextView p7Tv_poolPreview = dialog.findViewById(R.id.p7Tv);
            TextView p8Tv_poolPreview = dialog.findViewById(R.id.p8Tv);
            TextView p9Tv_poolPreview = dialog.findViewById(R.id.p9Tv);
            TextView p10Tv_poolPreview = dialog.findViewById(R.id.p10Tv);
            TextView p11Tv_poolPreview = dialog.findViewById(R.id.p11Tv);
            TextView p12Tv_poolPreview = dialog.findViewById(R.id.p12Tv);
            TextView p13Tv_poolPreview = dialog.findViewById(R.id.p13Tv);
            TextView p14Tv_poolPreview = dialog.findViewById(R.id.p14Tv);
            TextView p15Tv_poolPreview = dialog.findViewById(R.id.p15Tv);
            TextView p16Tv_poolPreview = dialog.findViewById(R.id.p16Tv);
            TextView p17Tv_poolPreview = dialog.findViewById(R.id.p17Tv);
            TextView p18Tv_poolPreview = dialog.findViewById(R.id.p18Tv);
            TextView p19Tv_poolPreview = dialog.findViewById(R.id.p19Tv);
            TextView p20Tv_poolPreview = dialog.findViewById(R.id.p20Tv);
            TextView p21Tv_poolPreview = dialog.findViewById(R.id.p21Tv);
            TextView p22Tv_poolPreview = dialog.findViewById(R.id.p22Tv);
            TextView p23Tv_poolPreview = dialog.findViewById(R.id.p23Tv);
            TextView p24Tv_poolPreview = dialog.findViewById(R.id.p24Tv);
            TextView p25Tv_poolPreview = dialog.findViewById(R.id.p25Tv);

            // First and second prizes are shown as stored, with no zero check; every rank from
            // third to twenty-fifth goes through the hide-if-zero test below.
            firstPrizeTv_poolPreview.setText(model.getFirstPrize());
            secondPrizeTv_poolPreview.setText(model.getSecondPrize());

            // Only the exact text 0 hides a rank: both the amount and its p-label are set to GONE,
            // so the layout closes the gap. Any other text, including 00 or an empty string, is
            // shown. Visibility is set in both branches so the rule holds however the layout
            // declares it.
            if (model.getThirdPrize().equals("0")) {
                thirdPrizeTv_poolPreview.setVisibility(View.GONE);
                p3Tv_poolPreview.setVisibility(View.GONE);
            } else {
                thirdPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p3Tv_poolPreview.setVisibility(View.VISIBLE);
                thirdPrizeTv_poolPreview.setText(model.getThirdPrize().toString());
            }


            // Same rule for fourth place: the stored text 0 removes the row, anything else is
            // displayed.
            if (model.getForthPrize().equals("0")) {
                forthPrizeTv_poolPreview.setVisibility(View.GONE);
                p4Tv_poolPreview.setVisibility(View.GONE);
            } else {
                forthPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p4Tv_poolPreview.setVisibility(View.VISIBLE);
                forthPrizeTv_poolPreview.setText(model.getForthPrize().toString());
            }

            if (model.getFifthPrize().equals("0")) {
                fifthPrizeTv_poolPreview.setVisibility(View.GONE);
                p5Tv_poolPreview.setVisibility(View.GONE);
            } else {
                fifthPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p5Tv_poolPreview.setVisibility(View.VISIBLE);
                fifthPrizeTv_poolPreview.setText(model.getFifthPrize().toString());
            }

            // Sixth place follows the same zero test; a prize table ending at sixth place simply
            // stores 0 for every later rank.
            if (model.getSixthPrize().equals("0")) {
                sixthPrizeTv_poolPreview.setVisibility(View.GONE);
                p6Tv_poolPreview.setVisibility(View.GONE);
            } else {
                sixthPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p6Tv_poolPreview.setVisibility(View.VISIBLE);
                sixthPrizeTv_poolPreview.setText(model.getSixthPrize().toString());
            }

            if (model.getSeventhPrize().equals("0")) {
                seventhPrizeTv_poolPreview.setVisibility(View.GONE);
                p7Tv_poolPreview.setVisibility(View.GONE);
            } else {
                seventhPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p7Tv_poolPreview.setVisibility(View.VISIBLE);
                seventhPrizeTv_poolPreview.setText(model.getSeventhPrize().toString());
            }

            if (model.getEighthPrize().equals("0")) {
                eighthPrizeTv_poolPreview.setVisibility(View.GONE);
                p8Tv_poolPreview.setVisibility(View.GONE);
            } else {
                eighthPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p8Tv_poolPreview.setVisibility(View.VISIBLE);
                eighthPrizeTv_poolPreview.setText(model.getEighthPrize().toString());
            }

            if (model.getNinthPrize().equals("0")) {
                ninthPrizeTv_poolPreview.setVisibility(View.GONE);
                p9Tv_poolPreview.setVisibility(View.GONE);
            } else {
                ninthPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p9Tv_poolPreview.setVisibility(View.VISIBLE);
                ninthPrizeTv_poolPreview.setText(model.getNinthPrize().toString());
            }

            // Tenth place is the last rank with a named view; ranks eleven onward use numbered
            // prize views with the same test.
            if (model.getTenthPrize().equals("0")) {
                tenthPrizeTv_poolPreview.setVisibility(View.GONE);
                p10Tv_poolPreview.setVisibility(View.GONE);
            } else {
                tenthPrizeTv_poolPreview.setVisibility(View.VISIBLE);
                p10Tv_poolPreview.setVisibility(View.VISIBLE);
                tenthPrizeTv_poolPreview.setText(model.getTenthPrize().toString());
            }

            // From eleventh place the getters and views use numeric names, but the hide rule and
            // its label pairing with p11Tv are unchanged.
            if (model.getPrize11th().equals("0")) {
                prize11thTv_poolPreview.setVisibility(View.GONE);
                p11Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize11thTv_poolPreview.setVisibility(View.VISIBLE);
                p11Tv_poolPreview.setVisibility(View.VISIBLE);
                prize11thTv_poolPreview.setText(model.getPrize11th().toString());
            }

            if (model.getPrize12th().equals("0")) {
                prize12thTv_poolPreview.setVisibility(View.GONE);
                p12Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize12thTv_poolPreview.setVisibility(View.VISIBLE);
                p12Tv_poolPreview.setVisibility(View.VISIBLE);
                prize12thTv_poolPreview.setText(model.getPrize12th().toString());
            }


            if (model.getPrize13th().equals("0")) {
                prize13thTv_poolPreview.setVisibility(View.GONE);
                p13Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize13thTv_poolPreview.setVisibility(View.VISIBLE);
                p13Tv_poolPreview.setVisibility(View.VISIBLE);
                prize13thTv_poolPreview.setText(model.getPrize13th().toString());
            }


            if (model.getPrize14th().equals("0")) {
                prize14thTv_poolPreview.setVisibility(View.GONE);
                p14Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize14thTv_poolPreview.setVisibility(View.VISIBLE);
                p14Tv_poolPreview.setVisibility(View.VISIBLE);
                prize14thTv_poolPreview.setText(model.getPrize14th().toString());
            }


            if (model.getPrize15th().equals("0")) {
                prize15thTv_poolPreview.setVisibility(View.GONE);
                p15Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize15thTv_poolPreview.setVisibility(View.VISIBLE);
                p15Tv_poolPreview.setVisibility(View.VISIBLE);
                prize15thTv_poolPreview.setText(model.getPrize15th().toString());
            }


            // Sixteenth place; the p16Tv label is hidden or shown together with its amount so no
            // orphan rank label is left.
            if (model.getPrize16th().equals("0")) {
                prize16thTv_poolPreview.setVisibility(View.GONE);
                p16Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize16thTv_poolPreview.setVisibility(View.VISIBLE);
                p16Tv_poolPreview.setVisibility(View.VISIBLE);
                prize16thTv_poolPreview.setText(model.getPrize16th().toString());
            }


            if (model.getPrize17th().equals("0")) {
                prize17thTv_poolPreview.setVisibility(View.GONE);
                p17Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize17thTv_poolPreview.setVisibility(View.VISIBLE);
                p17Tv_poolPreview.setVisibility(View.VISIBLE);
                prize17thTv_poolPreview.setText(model.getPrize17th().toString());
            }

            if (model.getPrize18th().equals("0")) {
                prize18thTv_poolPreview.setVisibility(View.GONE);
                p18Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize18thTv_poolPreview.setVisibility(View.VISIBLE);
                p18Tv_poolPreview.setVisibility(View.VISIBLE);
                prize18thTv_poolPreview.setText(model.getPrize18th().toString());
            }


            if (model.getPrize19th().equals("0")) {
                prize19thTv_poolPreview.setVisibility(View.GONE);
                p19Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize19thTv_poolPreview.setVisibility(View.VISIBLE);
                p19Tv_poolPreview.setVisibility(View.VISIBLE);
                prize19thTv_poolPreview.setText(model.getPrize19th().toString());
            }

            if (model.getPrize20th().equals("0")) {
                prize20thTv_poolPreview.setVisibility(View.GONE);
                p20Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize20thTv_poolPreview.setVisibility(View.VISIBLE);
                p20Tv_poolPreview.setVisibility(View.VISIBLE);
                prize20thTv_poolPreview.setText(model.getPrize20th().toString());
            }

            // Twenty-first place, same zero test against the text 0.
            if (model.getPrize21th().equals("0")) {
                prize21thTv_poolPreview.setVisibility(View.GONE);
                p21Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize21thTv_poolPreview.setVisibility(View.VISIBLE);
                p21Tv_poolPreview.setVisibility(View.VISIBLE);
                prize21thTv_poolPreview.setText(model.getPrize21th().toString());
            }

            if (model.getPrize22th().equals("0")) {
                prize22thTv_poolPreview.setVisibility(View.GONE);
                p22Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize22thTv_poolPreview.setVisibility(View.VISIBLE);
                p22Tv_poolPreview.setVisibility(View.VISIBLE);
                prize22thTv_poolPreview.setText(model.getPrize22th().toString());
            }


            if (model.getPrize23th().equals("0")) {
                prize23thTv_poolPreview.setVisibility(View.GONE);
                p23Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize23thTv_poolPreview.setVisibility(View.VISIBLE);
                p23Tv_poolPreview.setVisibility(View.VISIBLE);
                prize23thTv_poolPreview.setText(model.getPrize23th().toString());
            }

            if (model.getPrize24th().equals("0")) {
                prize24thTv_poolPreview.setVisibility(View.GONE);
                p24Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize24thTv_poolPreview.setVisibility(View.VISIBLE);
                p24Tv_poolPreview.setVisibility(View.VISIBLE);
                prize24thTv_poolPreview.setText(model.getPrize24th().toString());
            }


            // Twenty-fifth place is the last rank the dialog can show; a prize table with more
            // ranks would need extra views in pool_reward_prizes_layout.
            if (model.getPrize25th().equals("0")) {
                prize25thTv_poolPreview.setVisibility(View.GONE);
                p25Tv_poolPreview.setVisibility(View.GONE);
            } else {
                prize25thTv_poolPreview.setVisibility(View.VISIBLE);
                p25Tv_poolPreview.setVisibility(View.VISIBLE);
                prize25thTv_poolPreview.setText(model.getPrize25th().toString());
            }

            // The per-kill amount shown at the bottom of the prize list is the same value as on
            // the card.
            perKillPrizeTv_poolPreview.setText(model.getMatchPerKill());

            // The dialog is shown only after every row's visibility is settled, so rows do not
            // flicker. It is cancelable, so back or an outside tap closes it.
            dialog.show();

        });


        //code for card Preview
        holder.headerImage.setOnClickListener(v -> {
            // The card preview dialog is created anew on each header tap; its two lists get their
            // own Firebase adapters below.
            Dialog dialog = new Dialog(holder.itemView.getContext());
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);

            dialog.setContentView(R.layout.card_preview);
            ImageView headerImage_cardPreview = dialog.findViewById(R.id.headerImage_cardPreview);
            TextView cardTitleTv_cardPreview = dialog.findViewById(R.id.cardTitleTv_cardPreview);
            TextView participantsLabelTv_cardPreview = dialog.findViewById(R.id.participantsLabelTv);
            TextView ruleTextLabelTv_cardPreview = dialog.findViewById(R.id.matchRulesLabelTv);
            RecyclerView matchRules_recyclerView = dialog.findViewById(R.id.recyclerViewForRules_cardPreview);

            // Same image handling as on the card, with the try/catch guarding against Picasso
            // throwing for an empty link.
            try {
                Picasso.get().load(model.getImageLink()).error(R.drawable.not_found)
                        .placeholder(R.drawable.image_loading).into(headerImage_cardPreview);
            } catch (Exception e) {

            }

            cardTitleTv_cardPreview.setText(matchTitleTxt);
            RecyclerView recyclerView_participants = dialog.findViewById(R.id.recyclerView_cardPreview);
            // The rules and participants adapters are started in the database callbacks below and
            // keep live listeners until stopped, so closing the dialog stops them. The null checks
            // matter because an adapter exists only if its node was found, and the dialog may be
            // dismissed before either read returns.
            dialog.setOnDismissListener(d -> {
                if (matchRules_recyclerView.getAdapter() != null) ((MatchRulesListAdapter) matchRules_recyclerView.getAdapter()).stopListening();
                if (recyclerView_participants.getAdapter() != null) ((ParticipantsListAdapter) recyclerView_participants.getAdapter()).stopListening();
            });

            // firebase code
            String childNameTxt;

            // Maps the match type to its database branch, for example Duo to DuoMatches. The
            // comparison is exact and case-sensitive, so any other text, such as solo, falls back
            // to SoloMatches.
            if (model.getMatchType().equals("Solo")) {
                childNameTxt = "SoloMatches";
            } else if (model.getMatchType().equals("Squad")) {
                childNameTxt = "SquadMatches";
            } else if (model.getMatchType().equals("Duo")) {
                childNameTxt = "DuoMatches";
            } else {
                childNameTxt = "SoloMatches";
            }
            // Points at UpComingMatches_FreeFire/<branch>/<matchNumber>, the match's own record;
            // the two reads below both start from it.
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("UpComingMatches_FreeFire").child(childNameTxt).child(model.getMatchNumber());

            // code for setup match rules data for read
            databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Both the label and the list are made visible in the found case and hidden in
                    // the other, so their state never depends on the layout's defaults.
                    if (snapshot.child("MatchRules").exists()) {
                        ruleTextLabelTv_cardPreview.setVisibility(View.VISIBLE);
                        matchRules_recyclerView.setVisibility(View.VISIBLE);


                        // Rebuilds the same branch name as above, so MatchRules_Ref is the match
                        // path plus MatchRules; the mapping must stay identical to the earlier one
                        // or the list reads a different match.
                        String childNameTxt;
                        if (model.getMatchType().equals("Solo")) {
                            childNameTxt = "SoloMatches";
                        } else if (model.getMatchType().equals("Squad")) {
                            childNameTxt = "SquadMatches";
                        } else if (model.getMatchType().equals("Duo")) {
                            childNameTxt = "DuoMatches";
                        } else {
                            childNameTxt = "SoloMatches";
                        }
                        DatabaseReference MatchRules_Ref = FirebaseDatabase.getInstance().getReference("UpComingMatches_FreeFire").child(childNameTxt).child(model.getMatchNumber()).child("MatchRules");

                        // Each child under MatchRules is mapped to a MatchRulesListDataHolder by
                        // the Firebase UI adapter.
                        FirebaseRecyclerOptions<MatchRulesListDataHolder> matchRulesListOptions = new FirebaseRecyclerOptions.Builder<MatchRulesListDataHolder>()
                                .setQuery(MatchRules_Ref, MatchRulesListDataHolder.class)
                                .build();

                        // The layout manager is set before the adapter, and startListening begins
                        // the live query; the dialog's dismiss listener stops it.
                        matchRules_recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                        MatchRulesListAdapter matchRulesListAdapter = new MatchRulesListAdapter(matchRulesListOptions);
                        matchRules_recyclerView.setAdapter(matchRulesListAdapter);
                        matchRulesListAdapter.startListening();

                    } else {
                        // With no MatchRules node the rules section is removed entirely.
                        matchRules_recyclerView.setVisibility(View.GONE);
                        ruleTextLabelTv_cardPreview.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // A cancelled read, such as a permission refusal, hides the rules section and
                    // shows a short error toast.
                    matchRules_recyclerView.setVisibility(View.GONE);
                    ruleTextLabelTv_cardPreview.setVisibility(View.GONE);
                    Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Match Rules Error", Toast.LENGTH_SHORT).show();
                }
            });


            // code for setup participants list data for read
            databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Participants are listed only once at least one joining entry exists;
                    // otherwise the list and its label are hidden.
                    if (snapshot.child("MatchJoiningsList").exists()) {
                        participantsLabelTv_cardPreview.setVisibility(View.VISIBLE);
                        recyclerView_participants.setVisibility(View.VISIBLE);


                        String childNameTxt;
                        if (model.getMatchType().equals("Solo")) {
                            childNameTxt = "SoloMatches";
                        } else if (model.getMatchType().equals("Squad")) {
                            childNameTxt = "SquadMatches";
                        } else if (model.getMatchType().equals("Duo")) {
                            childNameTxt = "DuoMatches";
                        } else {
                            childNameTxt = "SoloMatches";
                        }
                        // Same path as matchJoiningsList_Ref further down: the match record plus
                        // MatchJoiningsList, with one child per joined mobile number.
                        DatabaseReference participants_Ref = FirebaseDatabase.getInstance().getReference("UpComingMatches_FreeFire").child(childNameTxt).child(model.getMatchNumber()).child("MatchJoiningsList");

                        FirebaseRecyclerOptions<ParticipantsListDataHolder> participants_Options = new FirebaseRecyclerOptions.Builder<ParticipantsListDataHolder>()
                                .setQuery(participants_Ref, ParticipantsListDataHolder.class)
                                .build();

                        // The participants list gets its own live adapter, which the dismiss
                        // listener stops.
                        recyclerView_participants.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                        ParticipantsListAdapter participantsListAdapter = new ParticipantsListAdapter(participants_Options);
                        recyclerView_participants.setAdapter(participantsListAdapter);
                        participantsListAdapter.startListening();

                    } else {
                        recyclerView_participants.setVisibility(View.GONE);
                        participantsLabelTv_cardPreview.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // On a cancelled read the participants section is hidden and a toast names the
                    // failing list.
                    recyclerView_participants.setVisibility(View.GONE);
                    participantsLabelTv_cardPreview.setVisibility(View.GONE);
                    Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Participants List Error", Toast.LENGTH_SHORT).show();
                }
            });


            dialog.show();

        });


// code for read matchJoiningsList to disable join button
        FirebaseDatabase matchJoiningsList_fireDB = FirebaseDatabase.getInstance();
        // accountPref holds the signed-in user's mobileNumber, which is the key used for the
        // user's joining entry and for the Accounts node throughout this file.
        SharedPreferences accountPref_1 = holder.itemView.getContext().getSharedPreferences("accountPref", Context.MODE_PRIVATE);

        // Same type-to-branch mapping as in the preview dialog, with SoloMatches as the fallback.
        String childName_1;
        if (model.getMatchType().equals("Solo")) {
            childName_1 = "SoloMatches";
        } else if (model.getMatchType().equals("Squad")) {
            childName_1 = "SquadMatches";
        } else if (model.getMatchType().equals("Duo")) {
            childName_1 = "DuoMatches";
        } else {
            childName_1 = "SoloMatches";
        }

        // This is the list of joined users for the match; a child named after the user's mobile
        // number means the user has joined.
        DatabaseReference matchJoiningsList_Ref = matchJoiningsList_fireDB.getReference("UpComingMatches_FreeFire").child(childName_1).child(model.getMatchNumber()).child("MatchJoiningsList");

        // A final copy of the time-over flag, because the anonymous listener below can only
        // capture effectively final locals.
        boolean finalIsTimeOverForMatchJoining = isTimeOver;
        // Holders are recycled, so one left from an earlier bind may still be listening to another
        // match's joinings. Removing that listener first keeps the old match from later
        // overwriting this card's button label.
        if (holder.joiningsListener != null) {
            holder.joiningsRef.removeEventListener(holder.joiningsListener);
        }
        // The reference is stored in the holder together with the listener so the next bind can
        // detach exactly this pair.
        holder.joiningsRef = matchJoiningsList_Ref;
        // addValueEventListener fires once with the current data and again on every change, so the
        // button updates right after this user's own join write lands.
        holder.joiningsListener = matchJoiningsList_Ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Order of checks: a user who has joined sees Room Details whatever the time or
                // capacity; otherwise a passed start time gives Time Out; otherwise free spots
                // give Join, and a full match gives Full. Example: limit 48, joined 48, user
                // absent and time not over gives Full.
                if (snapshot.child(accountPref_1.getString("mobileNumber", null)).exists()) {
                    // The two-line text Room\nDetails in small type is matched exactly by the
                    // click handler, so both strings must change together.
                    holder.joinBtn.setText("Room\nDetails");
                    holder.joinBtn.setTextSize(8.00f);
                    holder.joinBtn.setEnabled(true);
                    holder.joinBtn.setHighlightColor(Color.GRAY);
                } else {
                    if (finalIsTimeOverForMatchJoining) {
                        holder.joinBtn.setText("Time Out");
                        holder.joinBtn.setEnabled(false);
                    } else {
                        // Capacity comes from the model of this bind, not from the snapshot, so it
                        // is as current as the last rebind of the card.
                        if (model.getMatchJoinedPlayer() < model.getMatchPlayer()) {
                            holder.joinBtn.setText("Join");
                            holder.joinBtn.setEnabled(true);
                        } else {
                            holder.joinBtn.setText("Full");
                            holder.joinBtn.setEnabled(false);
                        }
                    }
                }
            }

            // A cancelled listener leaves the button with whatever label it already had.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        //  code for joining button
        KhalilProgressDialog khalilProgressDialog = new KhalilProgressDialog(holder.itemView.getContext(), "Please Wait...", R.raw.loading2, false);
        // Single-element arrays give the click lambdas and anonymous callbacks a holder whose
        // contents they can reassign, which captured locals would not allow.
        FirebaseDatabase[] firebaseDatabase = {FirebaseDatabase.getInstance()};
        SharedPreferences accountPref = holder.itemView.getContext().getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        // Filled with the balance read at the start of each Join tap and compared with the entry
        // fee.
        int[] currentBalance = new int[1];

        // adsPref supplies the admobEnabled and startappEnabled switches and the admobVideoId unit
        // ID used for free matches.
        SharedPreferences adsPref = holder.itemView.getContext().getSharedPreferences("adsPref", Context.MODE_PRIVATE);

        // code for  initialize rewardedAd
        RewardedAd[] mRewardedAd = new RewardedAd[1];
        // Kept in an array so the click handler can create a new StartApp ad on each tap and its
        // listeners can refer to it.
        StartAppAd[] startAppAd = {null};
        // The handler branches on the button's current label, which the joinings listener keeps up
        // to date, so the label works as the card's join state.
        holder.joinBtn.setOnClickListener(btn -> {
            // Every action needs a network check first; without a connection the user is sent to
            // InternetErrorActivity.
            if (CheckInternetConnection.check(holder.itemView.getContext())) {

                // code for join button action
                if (holder.joinBtn.getText().equals("Join")) {

                    // The progress dialog covers the balance read so the user cannot start a
                    // second join meanwhile.
                    khalilProgressDialog.showProgressDialog();
                    firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // The stored accountBalance is read through its string form,
                                    // so it must hold a whole number; for example a stored 150
                                    // becomes 150.
                                    currentBalance[0] = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                    // The fee may equal the balance: a fee of 20 with a balance of
                                    // 20 passes and leaves 0 after deduction. A free match passes
                                    // whenever the balance is zero or more.
                                    if (model.getMatchEntryFee() <= currentBalance[0]) {
                                        // The progress dialog is hidden here and shown again below
                                        // for free matches while an ad loads.
                                        khalilProgressDialog.dismissProgressDialog();


                                        // code for confirm dialog Box
                                        Dialog dialog = new Dialog(holder.itemView.getContext());
                                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        // The confirmation dialog is not cancelable, so only its
                                        // Yes or No buttons close it, and it stays behind the game
                                        // ID dialog until a join succeeds.
                                        dialog.setCancelable(false);

                                        dialog.setContentView(R.layout.confirm_match_joining_dialog);

                                        Button yesBtn_confirmJoiningDialog = dialog.findViewById(R.id.yesBtn_confirmJoiningDialog);
                                        Button noBtn_confirmJoiningDialog = dialog.findViewById(R.id.noBtn_confirmJoiningDialog);

                                        // No simply closes the confirmation; nothing has been
                                        // written yet at this point.
                                        noBtn_confirmJoiningDialog.setOnClickListener(btn_noConfirm -> {
                                            dialog.dismiss();
                                        });


                                        yesBtn_confirmJoiningDialog.setOnClickListener(btn_yesConfirm -> {

                                            // Yes is disabled while the game ID dialog is open to
                                            // stop a second tap from stacking another dialog; the
                                            // game ID dialog's dismiss listener enables it again.
                                            yesBtn_confirmJoiningDialog.setEnabled(false);
                                            firebaseDatabase[0] = FirebaseDatabase.getInstance();
                                            // The Solo, Squad and Duo branches run the same steps
                                            // and differ only in the database branch name; the
                                            // chosen branch must match the one the joinings
                                            // listener watches, or the button would not flip to
                                            // Room Details.
                                            if (model.getMatchType().equals("Solo")) {
                                                Dialog submitGameID_dialog = new Dialog(holder.itemView.getContext());
                                                submitGameID_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                submitGameID_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                submitGameID_dialog.setCancelable(true);

                                                submitGameID_dialog.setContentView(R.layout.submit_game_id_dialog);
                                                // Closing the game ID dialog, whether by back,
                                                // outside tap or after success, re-enables Yes on
                                                // the confirmation dialog.
                                                submitGameID_dialog.setOnDismissListener(d -> yesBtn_confirmJoiningDialog.setEnabled(true));
                                                Button submitIDBtn_submitGameIDDialog = submitGameID_dialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                TextInputEditText gameIDNameTb_submitGameIDDialog = submitGameID_dialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);

                                                // code for submitIDBtn_submitGameIDDialog


                                                submitIDBtn_submitGameIDDialog.setOnClickListener(btnGameID -> {
                                                    // Only an empty field is rejected; text made of
                                                    // spaces passes and is stored as typed.
                                                    if (!gameIDNameTb_submitGameIDDialog.getText().toString().isEmpty()) {


                                                        // The submit button is disabled and greyed before
                                                        // the first write so that repeated taps cannot start
                                                        // several parallel join chains.
                                                        submitIDBtn_submitGameIDDialog.setEnabled(false);
                                                        submitIDBtn_submitGameIDDialog.setBackgroundColor(Color.GRAY);

                                                        // Step one writes MatchJoiningDetails under the
                                                        // user's mobile number, so the same user joining
                                                        // again overwrites one entry instead of adding a
                                                        // second. This write alone makes the joinings
                                                        // listener switch the card to Room Details.
                                                        String gameIDNameTxt = gameIDNameTb_submitGameIDDialog.getText().toString();
                                                        // code for set Game ID Name under this accounts
                                                        firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                .child("SoloMatches").child(model.getMatchNumber())
                                                                .child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null))
                                                                .setValue(new MatchJoiningDetails(gameIDNameTxt,
                                                                        accountPref.getString("mobileNumber", null)))
                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                // Step two runs only after the entry is stored. The
                                                                // account snapshot read here is not used for the
                                                                // amount; the deduction is sent as a server-side
                                                                // increment.
                                                                if (task.isSuccessful()) {

                                                                    // code for for after submitting balance will be cut
                                                                    firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                        @Override
                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                            // ServerValue.increment applies the change on the
                                                                            // server against the current balance, so concurrent
                                                                            // balance changes are not lost. Example: fee 20 on a
                                                                            // balance of 150 leaves 130; a free match adds 0.
                                                                            firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                                                                                    .child("accountBalance").setValue(ServerValue.increment(-model.getMatchEntryFee()))
                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                        @Override
                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                            // Step three, raising the joined count, starts only
                                                                                            // after the fee has been taken.
                                                                                            if (task.isSuccessful()) {

                                                                                                // increase joinedPlayer for this match size by 1
                                                                                                // retrieve joined player for this match
                                                                                                firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                                                        .child("SoloMatches").
                                                                                                        child(model.getMatchNumber()).addListenerForSingleValueEvent(
                                                                                                                new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                        // The count is raised with a server-side increment
                                                                                                                        // of one, so two users joining at once each add one;
                                                                                                                        // the snapshot of the enclosing read is not used.
                                                                                                                        firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                                                                                .child("SoloMatches").child(model.getMatchNumber())
                                                                                                                                .child("matchJoinedPlayer").setValue(ServerValue.increment(1))
                                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                    @Override
                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                        // On success every open dialog of the flow is closed
                                                                                                                                        // and a success animation is shown; the referral
                                                                                                                                        // reward steps that follow run in the background and
                                                                                                                                        // do not block the user.
                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            submitGameID_dialog.dismiss();
                                                                                                                                            dialog.dismiss();
                                                                                                                                            SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully",
                                                                                                                                                    R.raw.successful);


                                                                                                                                            // code for refer reward
                                                                                                                                            FirebaseDatabase referralNumber_firebaseDB = FirebaseDatabase.getInstance();
                                                                                                                                            DatabaseReference referralNumber_databaseReference = referralNumber_firebaseDB.getReference("Accounts").child(accountPref.getString("mobileNumber", null));
                                                                                                                                            referralNumber_databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                    // getValue().toString() means the referralNumber
                                                                                                                                                    // child has to exist; the stored text null and the
                                                                                                                                                    // Refer Reward Paid - prefix both mean no reward is
                                                                                                                                                    // due.
                                                                                                                                                    String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                                                    // Example: a stored code ABC qualifies; after
                                                                                                                                                    // payment it is rewritten as Refer Reward Paid -
                                                                                                                                                    // ABC, so every later join skips this whole block
                                                                                                                                                    // and the reward is paid once per user.
                                                                                                                                                    if (!referralNumberTxt.equals("null") && !referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                                                            // find reference referCodeList_fireDB
                                                                                                                                                            FirebaseDatabase referCodeList_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                            // ReferCodeList maps each referral code to the
                                                                                                                                                            // account key of the user who owns it.
                                                                                                                                                            DatabaseReference referCodeList_Ref = referCodeList_fireDB.getReference("ReferCodeList");

                                                                                                                                                            referCodeList_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                    // An unknown code ends the chain with nothing paid
                                                                                                                                                                    // and nothing rewritten.
                                                                                                                                                                    if (snapshot.child(referralNumberTxt).exists()) {
                                                                                                                                                                        String referPersonNumber = snapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                                                        // code for read current balance and add this amount in current balance

                                                                                                                                                                        FirebaseDatabase referPersonAccount_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                        // The referrer's account is read to compute the new
                                                                                                                                                                        // balance.
                                                                                                                                                                        DatabaseReference referPersonAccount_Ref = referPersonAccount_fireDB.getReference("Accounts").child(referPersonNumber);
                                                                                                                                                                        referPersonAccount_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {


                                                                                                                                                                                // The bonus amount comes from appControlPref's
                                                                                                                                                                                // referralBonus, defaulting to 0 when it was never
                                                                                                                                                                                // stored, in which case both rewards are zero.
                                                                                                                                                                                SharedPreferences appControlPref=holder.itemView.getContext().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);
                                                                                                                                                                                int ReferReward=appControlPref.getInt("referralBonus",0);


                                                                                                                                                                                // The referrer's new balance is computed on the
                                                                                                                                                                                // device from the value just read and written back
                                                                                                                                                                                // as an absolute number. Example: balance 100 plus
                                                                                                                                                                                // bonus 10 stores 110.
                                                                                                                                                                                int referrerNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward;

                                                                                                                                                                                FirebaseDatabase rewardReferrer_firebaseDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                DatabaseReference rewardReferrer_databaseReference = rewardReferrer_firebaseDB.getReference("Accounts").child(referPersonNumber).child("accountBalance");
                                                                                                                                                                                rewardReferrer_databaseReference.setValue(referrerNewBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                        // Only after the referrer is paid is the user's code
                                                                                                                                                                                        // marked as paid, so a failed payment leaves the
                                                                                                                                                                                        // code eligible for a later join.
                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                            // code for set update refer code of that person who joined this tournament to prevention of repetition of reward
                                                                                                                                                                                            FirebaseDatabase updateReferCode_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                            DatabaseReference updateReferCode_Ref = updateReferCode_fireDB.getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("referralNumber");
                                                                                                                                                                                            // Prefixing the code stores both the paid state and
                                                                                                                                                                                            // the original code, for example Refer Reward Paid -
                                                                                                                                                                                            // ABC.
                                                                                                                                                                                            updateReferCode_Ref.setValue("Refer Reward Paid - " + referralNumberTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                    if (task.isSuccessful()) {

                                                                                                                                                                                                        // code for add refer transaction history
                                                                                                                                                                                                        FirebaseDatabase referTransactionHistory_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                        // The history entry sits under the referrer's
                                                                                                                                                                                                        // ReferListHistory, keyed by this user's mobile
                                                                                                                                                                                                        // number, so one user appears once in a referrer's
                                                                                                                                                                                                        // list.
                                                                                                                                                                                                        DatabaseReference referTransactionHistory_Ref = referTransactionHistory_fireDB.getReference("Accounts").child(referPersonNumber)
                                                                                                                                                                                                                .child("ReferListHistory").child(accountPref.getString("mobileNumber", null)).child("referralReward");
                                                                                                                                                                                                        // The entry is human-readable text built from the
                                                                                                                                                                                                        // bonus, for example 10 Coins Received.
                                                                                                                                                                                                        referTransactionHistory_Ref.setValue(String.valueOf(ReferReward) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                                                                    // code for reward who joined tournament first time  by using his refer code
                                                                                                                                                                                                                    int rewardForReferredPerson = ReferReward/2;

                                                                                                                                                                                                                    FirebaseDatabase rewardRefereePerson_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                                    DatabaseReference rewardRefereePerson_fireDB_Ref = rewardRefereePerson_fireDB.getReference("Accounts")
                                                                                                                                                                                                                            .child(accountPref.getString("mobileNumber", null));
                                                                                                                                                                                                                    rewardRefereePerson_fireDB_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                                                                                                                            // The user's balance is read fresh here, after the
                                                                                                                                                                                                                            // entry fee was already taken, and the half bonus is
                                                                                                                                                                                                                            // added on the device.
                                                                                                                                                                                                                            int readCurrentBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                                                            int increaseCurrentBalance = readCurrentBalance + rewardForReferredPerson;


                                                                                                                                                                                                                            FirebaseDatabase rewardRefereePerson_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                                            DatabaseReference rewardRefereePerson_databaseReference = rewardRefereePerson_fireDB.getReference("Accounts")
                                                                                                                                                                                                                                    .child(accountPref.getString("mobileNumber", null)).child("accountBalance");
                                                                                                                                                                                                                            // Written as an absolute value, for example 130 plus
                                                                                                                                                                                                                            // 5 stores 135.
                                                                                                                                                                                                                            rewardRefereePerson_databaseReference.setValue(increaseCurrentBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                                                                                        // The toast is the only feedback for the referral
                                                                                                                                                                                                                                        // reward; failures anywhere in the chain pass
                                                                                                                                                                                                                                        // silently because the onCancelled handlers are
                                                                                                                                                                                                                                        // empty.
                                                                                                                                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + rewardForReferredPerson + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            });

                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onCancelled(@NonNull DatabaseError error) {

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

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                            }
                                                                                                                                                                        });


                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                    }

                                                                                                                                                }

                                                                                                                                                @Override
                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                }
                                                                                                                                            });

                                                                                                                                        } else {
                                                                                                                                            // If the count increment fails the dialogs are
                                                                                                                                            // closed and the exception text is shown in a second
                                                                                                                                            // toast.
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            submitGameID_dialog.dismiss();
                                                                                                                                            dialog.dismiss();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                });
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                        // A cancelled match read before the increment closes
                                                                                                                        // all dialogs of the flow and shows the database
                                                                                                                        // error details.
                                                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                                                        dialog.dismiss();
                                                                                                                        submitGameID_dialog.dismiss();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                    }
                                                                                                                });

                                                                                            } else {
                                                                                                // A failed fee deduction removes the joining entry
                                                                                                // written in step one, so the user is not listed for
                                                                                                // a match they have not paid for, and the card falls
                                                                                                // back from Room Details.
                                                                                                firebaseDatabase[0].getReference("UpComingMatches_FreeFire").child("SoloMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                submitGameID_dialog.dismiss();
                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        }
                                                                                    });

                                                                        }

                                                                        @Override
                                                                        public void onCancelled(@NonNull DatabaseError error) {
                                                                            // A cancelled account read also removes the joining
                                                                            // entry before the fee is touched.
                                                                            firebaseDatabase[0].getReference("UpComingMatches_FreeFire").child("SoloMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                            Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    });

                                                                } else {
                                                                    // If the first write fails nothing else was written,
                                                                    // so only the dialogs and progress are cleaned up.
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    submitGameID_dialog.dismiss();
                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                    Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });

                                                    } else {
                                                        // An empty game ID keeps the dialog open, shows an
                                                        // inline error and moves focus back to the field.
                                                        gameIDNameTb_submitGameIDDialog.setError("Enter Game ID Name");
                                                        gameIDNameTb_submitGameIDDialog.requestFocus();
                                                    }
                                                });

                                                // The game ID dialog opens on top of the still-open
                                                // confirmation dialog.
                                                submitGameID_dialog.show();
                                            } else if (model.getMatchType().equals("Squad")) {
                                                // Squad branch: the same dialogs and chain as Solo,
                                                // with every read and write under SquadMatches.
                                                Dialog submitGameID_dialog = new Dialog(holder.itemView.getContext());
                                                submitGameID_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                submitGameID_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                submitGameID_dialog.setCancelable(true);

                                                submitGameID_dialog.setContentView(R.layout.submit_game_id_dialog);
                                                submitGameID_dialog.setOnDismissListener(d -> yesBtn_confirmJoiningDialog.setEnabled(true));
                                                Button submitIDBtn_submitGameIDDialog = submitGameID_dialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                TextInputEditText gameIDNameTb_submitGameIDDialog = submitGameID_dialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);


                                                // code for submitIDBtn_submitGameIDDialog


                                                submitIDBtn_submitGameIDDialog.setOnClickListener(btnGameID -> {
                                                    // Same empty-field rule as in the Solo branch; the
                                                    // entered name becomes the squad entry's game ID
                                                    // name.
                                                    if (!gameIDNameTb_submitGameIDDialog.getText().toString().isEmpty()) {

                                                        submitIDBtn_submitGameIDDialog.setEnabled(false);
                                                        submitIDBtn_submitGameIDDialog.setBackgroundColor(Color.GRAY);

                                                        String gameIDNameTxt = gameIDNameTb_submitGameIDDialog.getText().toString();
                                                        // code for set Game ID Name under this accounts
                                                        firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                .child("SquadMatches").child(model.getMatchNumber())
                                                                .child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null))
                                                                .setValue(new MatchJoiningDetails(gameIDNameTxt,
                                                                        accountPref.getString("mobileNumber", null)))
                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                if (task.isSuccessful()) {

                                                                    // code for for after submitting balance will be cut
                                                                    firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                        @Override
                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                            // Same server-side fee deduction; the joining entry
                                                                            // must already exist because this runs only in its
                                                                            // success callback.
                                                                            firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                                                                                    .child("accountBalance").setValue(ServerValue.increment(-model.getMatchEntryFee()))
                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                        @Override
                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                            if (task.isSuccessful()) {

                                                                                                // increase joinedPlayer for this match size by 1
                                                                                                // retrieve joined player for this match
                                                                                                firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                                                        .child("SquadMatches").
                                                                                                        child(model.getMatchNumber()).addListenerForSingleValueEvent(
                                                                                                                new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                        // A squad join raises matchJoinedPlayer by one, the
                                                                                                                        // same step as a solo join, so the limit counts
                                                                                                                        // joining accounts.
                                                                                                                        firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                                                                                .child("SquadMatches").child(model.getMatchNumber())
                                                                                                                                .child("matchJoinedPlayer").setValue(ServerValue.increment(1))
                                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                    @Override
                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            submitGameID_dialog.dismiss();
                                                                                                                                            dialog.dismiss();
                                                                                                                                            SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully",
                                                                                                                                                    R.raw.successful);

                                                                                                                                            // code for refer reward
                                                                                                                                            FirebaseDatabase referralNumber_firebaseDB = FirebaseDatabase.getInstance();
                                                                                                                                            DatabaseReference referralNumber_databaseReference = referralNumber_firebaseDB.getReference("Accounts").child(accountPref.getString("mobileNumber", null));
                                                                                                                                            referralNumber_databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                    // Referral chain repeated for squad joins; the paid
                                                                                                                                                    // marker on referralNumber is shared by all match
                                                                                                                                                    // types, so a user is rewarded once whichever type
                                                                                                                                                    // they join first.
                                                                                                                                                    String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                                                    if (!referralNumberTxt.equals("null") && !referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                                                            // find reference referCodeList_fireDB
                                                                                                                                                            FirebaseDatabase referCodeList_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                            DatabaseReference referCodeList_Ref = referCodeList_fireDB.getReference("ReferCodeList");

                                                                                                                                                            referCodeList_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                    if (snapshot.child(referralNumberTxt).exists()) {
                                                                                                                                                                        String referPersonNumber = snapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                                                        // code for read current balance and add this amount in current balance

                                                                                                                                                                        FirebaseDatabase referPersonAccount_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                        DatabaseReference referPersonAccount_Ref = referPersonAccount_fireDB.getReference("Accounts").child(referPersonNumber);
                                                                                                                                                                        referPersonAccount_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                                                                                SharedPreferences appControlPref=holder.itemView.getContext().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);
                                                                                                                                                                                // Same referralBonus setting as in the Solo branch,
                                                                                                                                                                                // read at payment time, so a changed setting applies
                                                                                                                                                                                // to the next payment.
                                                                                                                                                                                int ReferReward=appControlPref.getInt("referralBonus",0);

                                                                                                                                                                                int referrerNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward;

                                                                                                                                                                                FirebaseDatabase rewardReferrer_firebaseDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                DatabaseReference rewardReferrer_databaseReference = rewardReferrer_firebaseDB.getReference("Accounts").child(referPersonNumber).child("accountBalance");
                                                                                                                                                                                rewardReferrer_databaseReference.setValue(referrerNewBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                            // code for set update refer code of that person who joined this tournament to prevention of repetition of reward
                                                                                                                                                                                            FirebaseDatabase updateReferCode_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                            DatabaseReference updateReferCode_Ref = updateReferCode_fireDB.getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("referralNumber");
                                                                                                                                                                                            updateReferCode_Ref.setValue("Refer Reward Paid - " + referralNumberTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                    if (task.isSuccessful()) {

                                                                                                                                                                                                        // code for add refer transaction history
                                                                                                                                                                                                        FirebaseDatabase referTransactionHistory_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                        DatabaseReference referTransactionHistory_Ref = referTransactionHistory_fireDB.getReference("Accounts").child(referPersonNumber)
                                                                                                                                                                                                                .child("ReferListHistory").child(accountPref.getString("mobileNumber", null)).child("referralReward");
                                                                                                                                                                                                        referTransactionHistory_Ref.setValue(String.valueOf(ReferReward) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                                                                    // code for reward who joined tournament first time  by using his refer code
                                                                                                                                                                                                                    int rewardForReferredPerson = ReferReward/2;

                                                                                                                                                                                                                    FirebaseDatabase rewardRefereePerson_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                                    DatabaseReference rewardRefereePerson_fireDB_Ref = rewardRefereePerson_fireDB.getReference("Accounts")
                                                                                                                                                                                                                            .child(accountPref.getString("mobileNumber", null));
                                                                                                                                                                                                                    rewardRefereePerson_fireDB_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                                                                                                                            int readCurrentBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                                                            int increaseCurrentBalance = readCurrentBalance + rewardForReferredPerson;


                                                                                                                                                                                                                            FirebaseDatabase rewardRefereePerson_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                                            DatabaseReference rewardRefereePerson_databaseReference = rewardRefereePerson_fireDB.getReference("Accounts")
                                                                                                                                                                                                                                    .child(accountPref.getString("mobileNumber", null)).child("accountBalance");
                                                                                                                                                                                                                            rewardRefereePerson_databaseReference.setValue(increaseCurrentBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + rewardForReferredPerson + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            });

                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onCancelled(@NonNull DatabaseError error) {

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

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                            }
                                                                                                                                                                        });


                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                    }

                                                                                                                                                }

                                                                                                                                                @Override
                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                }
                                                                                                                                            });


                                                                                                                                        } else {
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            submitGameID_dialog.dismiss();
                                                                                                                                            dialog.dismiss();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                });
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                                                        dialog.dismiss();
                                                                                                                        submitGameID_dialog.dismiss();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                    }
                                                                                                                });


                                                                                            } else {
                                                                                                // Squad rollback: the entry under SquadMatches is
                                                                                                // deleted when the fee cannot be taken.
                                                                                                firebaseDatabase[0].getReference("UpComingMatches_FreeFire").child("SquadMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                submitGameID_dialog.dismiss();
                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        }
                                                                                    });

                                                                        }

                                                                        @Override
                                                                        public void onCancelled(@NonNull DatabaseError error) {
                                                                            firebaseDatabase[0].getReference("UpComingMatches_FreeFire").child("SquadMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                            Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    });

                                                                } else {
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    submitGameID_dialog.dismiss();
                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                    Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });

                                                    } else {
                                                        gameIDNameTb_submitGameIDDialog.setError("Enter Game ID Name");
                                                        gameIDNameTb_submitGameIDDialog.requestFocus();
                                                    }
                                                });


                                                submitGameID_dialog.show();
                                            } else if (model.getMatchType().equals("Duo")) {
                                                // Duo branch: identical flow with every path under
                                                // DuoMatches.
                                                Dialog submitGameID_dialog = new Dialog(holder.itemView.getContext());
                                                submitGameID_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                submitGameID_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                submitGameID_dialog.setCancelable(true);

                                                submitGameID_dialog.setContentView(R.layout.submit_game_id_dialog);
                                                submitGameID_dialog.setOnDismissListener(d -> yesBtn_confirmJoiningDialog.setEnabled(true));
                                                Button submitIDBtn_submitGameIDDialog = submitGameID_dialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                TextInputEditText gameIDNameTb_submitGameIDDialog = submitGameID_dialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);


                                                // code for submitIDBtn_submitGameIDDialog


                                                submitIDBtn_submitGameIDDialog.setOnClickListener(btnGameID -> {
                                                    if (!gameIDNameTb_submitGameIDDialog.getText().toString().isEmpty()) {

                                                        submitIDBtn_submitGameIDDialog.setEnabled(false);
                                                        submitIDBtn_submitGameIDDialog.setBackgroundColor(Color.GRAY);

                                                        // The typed name is read once here and stored with
                                                        // the mobile number in the duo match's joining list.
                                                        String gameIDNameTxt = gameIDNameTb_submitGameIDDialog.getText().toString();
                                                        // code for set Game ID Name under this accounts
                                                        firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                .child("DuoMatches").child(model.getMatchNumber())
                                                                .child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null))
                                                                .setValue(new MatchJoiningDetails(gameIDNameTxt,
                                                                        accountPref.getString("mobileNumber", null)))
                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                if (task.isSuccessful()) {

                                                                    // code for for after submitting balance will be cut
                                                                    firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                        @Override
                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                            // Fee deduction for duo joins, again sent as a
                                                                            // server-side increment.
                                                                            firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                                                                                    .child("accountBalance").setValue(ServerValue.increment(-model.getMatchEntryFee()))
                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                        @Override
                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                            if (task.isSuccessful()) {

                                                                                                // increase joinedPlayer for this match size by 1
                                                                                                // retrieve joined player for this match
                                                                                                firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                                                        .child("DuoMatches").
                                                                                                        child(model.getMatchNumber()).addListenerForSingleValueEvent(
                                                                                                                new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                        // The duo joined count rises by one per joining
                                                                                                                        // account.
                                                                                                                        firebaseDatabase[0].getReference("UpComingMatches_FreeFire")
                                                                                                                                .child("DuoMatches").child(model.getMatchNumber())
                                                                                                                                .child("matchJoinedPlayer").setValue(ServerValue.increment(1))
                                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                    @Override
                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            submitGameID_dialog.dismiss();
                                                                                                                                            dialog.dismiss();
                                                                                                                                            SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully",
                                                                                                                                                    R.raw.successful);

                                                                                                                                            // code for refer reward
                                                                                                                                            FirebaseDatabase referralNumber_firebaseDB = FirebaseDatabase.getInstance();
                                                                                                                                            DatabaseReference referralNumber_databaseReference = referralNumber_firebaseDB.getReference("Accounts").child(accountPref.getString("mobileNumber", null));
                                                                                                                                            referralNumber_databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                    // Duo joins trigger the same one-time referral
                                                                                                                                                    // check.
                                                                                                                                                    String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                                                    if (!referralNumberTxt.equals("null") && !referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                                                            // find reference referCodeList_fireDB
                                                                                                                                                            FirebaseDatabase referCodeList_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                            DatabaseReference referCodeList_Ref = referCodeList_fireDB.getReference("ReferCodeList");

                                                                                                                                                            referCodeList_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                    if (snapshot.child(referralNumberTxt).exists()) {
                                                                                                                                                                        String referPersonNumber = snapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                                                        // code for read current balance and add this amount in current balance

                                                                                                                                                                        FirebaseDatabase referPersonAccount_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                        DatabaseReference referPersonAccount_Ref = referPersonAccount_fireDB.getReference("Accounts").child(referPersonNumber);
                                                                                                                                                                        referPersonAccount_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                                                                                SharedPreferences appControlPref=holder.itemView.getContext().getSharedPreferences("appControlPref",Context.MODE_PRIVATE);
                                                                                                                                                                                int ReferReward=appControlPref.getInt("referralBonus",0);


                                                                                                                                                                                // Referrer credit computed from the value just read,
                                                                                                                                                                                // as in the other branches.
                                                                                                                                                                                int referrerNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward;

                                                                                                                                                                                FirebaseDatabase rewardReferrer_firebaseDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                DatabaseReference rewardReferrer_databaseReference = rewardReferrer_firebaseDB.getReference("Accounts").child(referPersonNumber).child("accountBalance");
                                                                                                                                                                                rewardReferrer_databaseReference.setValue(referrerNewBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                            // code for set update refer code of that person who joined this tournament to prevention of repetition of reward
                                                                                                                                                                                            FirebaseDatabase updateReferCode_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                            DatabaseReference updateReferCode_Ref = updateReferCode_fireDB.getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("referralNumber");
                                                                                                                                                                                            updateReferCode_Ref.setValue("Refer Reward Paid - " + referralNumberTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                    if (task.isSuccessful()) {

                                                                                                                                                                                                        // code for add refer transaction history
                                                                                                                                                                                                        FirebaseDatabase referTransactionHistory_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                        DatabaseReference referTransactionHistory_Ref = referTransactionHistory_fireDB.getReference("Accounts").child(referPersonNumber)
                                                                                                                                                                                                                .child("ReferListHistory").child(accountPref.getString("mobileNumber", null)).child("referralReward");
                                                                                                                                                                                                        referTransactionHistory_Ref.setValue(String.valueOf(ReferReward) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                                                                    // code for reward who joined tournament first time  by using his refer code
                                                                                                                                                                                                                    int rewardForReferredPerson = ReferReward/2;

                                                                                                                                                                                                                    FirebaseDatabase rewardRefereePerson_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                                    DatabaseReference rewardRefereePerson_fireDB_Ref = rewardRefereePerson_fireDB.getReference("Accounts")
                                                                                                                                                                                                                            .child(accountPref.getString("mobileNumber", null));
                                                                                                                                                                                                                    rewardRefereePerson_fireDB_Ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                                                                                                                                                                                            int readCurrentBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                                                            int increaseCurrentBalance = readCurrentBalance + rewardForReferredPerson;


                                                                                                                                                                                                                            FirebaseDatabase rewardRefereePerson_fireDB = FirebaseDatabase.getInstance();
                                                                                                                                                                                                                            DatabaseReference rewardRefereePerson_databaseReference = rewardRefereePerson_fireDB.getReference("Accounts")
                                                                                                                                                                                                                                    .child(accountPref.getString("mobileNumber", null)).child("accountBalance");
                                                                                                                                                                                                                            rewardRefereePerson_databaseReference.setValue(increaseCurrentBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + rewardForReferredPerson + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            });

                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onCancelled(@NonNull DatabaseError error) {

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

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                            }
                                                                                                                                                                        });


                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                    }

                                                                                                                                                }

                                                                                                                                                @Override
                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                }
                                                                                                                                            });


                                                                                                                                        } else {
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            submitGameID_dialog.dismiss();
                                                                                                                                            dialog.dismiss();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                });
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                                                        dialog.dismiss();
                                                                                                                        submitGameID_dialog.dismiss();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                    }
                                                                                                                });


                                                                                            } else {
                                                                                                // Duo rollback removes the joining entry when the
                                                                                                // fee deduction fails.
                                                                                                firebaseDatabase[0].getReference("UpComingMatches_FreeFire").child("DuoMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                submitGameID_dialog.dismiss();
                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        }
                                                                                    });

                                                                        }

                                                                        @Override
                                                                        public void onCancelled(@NonNull DatabaseError error) {
                                                                            firebaseDatabase[0].getReference("UpComingMatches_FreeFire").child("DuoMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                            Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    });

                                                                } else {
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    submitGameID_dialog.dismiss();
                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                    Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });

                                                    } else {
                                                        gameIDNameTb_submitGameIDDialog.setError("Enter Game ID Name");
                                                        gameIDNameTb_submitGameIDDialog.requestFocus();
                                                    }
                                                });

                                                submitGameID_dialog.show();
                                            } else {
                                                // A type other than Solo, Squad or Duo reaches
                                                // neither branch, so no game ID dialog opens and
                                                // only an error toast appears.
                                                khalilProgressDialog.dismissProgressDialog();
                                                Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Match Type Error", Toast.LENGTH_SHORT).show();
                                            }


                                        });

                                        // code for join button display
                                        if (model.getMatchEntryFee() == 0) {
                                            khalilProgressDialog.showProgressDialog();
                                            if (adsPref.getBoolean("admobEnabled", false)) {
                                                AdRequest adRequest = new AdRequest.Builder().build();

                                                // The ad unit ID comes from adsPref, with an empty
                                                // string when none was stored.
                                                RewardedAd.load(holder.itemView.getContext(), adsPref.getString("admobVideoId", ""),
                                                        adRequest, new RewardedAdLoadCallback() {
                                                            @Override
                                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                                Log.d("TAG", loadAdError.getMessage());
                                                                mRewardedAd[0] = null;
                                                                khalilProgressDialog.dismissProgressDialog();
                                                                dialog.show();
                                                            }

                                                            @Override
                                                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                                                mRewardedAd[0] = rewardedAd;
                                                                Log.d("TAG", "Ad was loaded.");
                                                                // Dismissing the ad only hides the progress; the
                                                                // confirmation dialog is opened by the reward
                                                                // callback, so closing the ad before the reward is
                                                                // earned leaves no dialog and the user must tap Join
                                                                // again.
                                                                mRewardedAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                    @Override
                                                                    public void onAdDismissedFullScreenContent() {
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                    }
                                                                });


                                                                // The ad is shown over the host activity passed to
                                                                // the constructor.
                                                                mRewardedAd[0].show(activity, new OnUserEarnedRewardListener() {
                                                                    @Override
                                                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                        dialog.show();
                                                                    }
                                                                });
                                                            }
                                                        });
                                            } else if (adsPref.getBoolean("startappEnabled", false)) {
                                                // The StartApp path creates a new ad object on each
                                                // tap.
                                                khalilProgressDialog.showProgressDialog();
                                                startAppAd[0] = new StartAppAd(holder.itemView.getContext());

                                                // Completing the video opens the confirmation
                                                // dialog; if adHidden also fires, calling show on a
                                                // dialog that is already showing does not open a
                                                // second copy.
                                                startAppAd[0].setVideoListener(new VideoListener() {
                                                    @Override
                                                    public void onVideoCompleted() {
                                                        khalilProgressDialog.dismissProgressDialog();
                                                        dialog.show();
                                                    }
                                                });


                                                // Hiding the ad and failing to display it both lead
                                                // to the confirmation dialog, so with StartApp the
                                                // user reaches it whether or not the ad was watched.
                                                startAppAd[0].showAd(new AdDisplayListener() {
                                                    @Override
                                                    public void adHidden(Ad ad) {
                                                        khalilProgressDialog.dismissProgressDialog();
                                                        dialog.show();
                                                    }

                                                    @Override
                                                    public void adDisplayed(Ad ad) {

                                                    }

                                                    @Override
                                                    public void adClicked(Ad ad) {

                                                    }

                                                    @Override
                                                    public void adNotDisplayed(Ad ad) {
                                                        khalilProgressDialog.dismissProgressDialog();
                                                        dialog.show();
                                                    }
                                                });
                                            } else {
                                                // With no ad network enabled a free match behaves
                                                // like a paid one.
                                                khalilProgressDialog.dismissProgressDialog();
                                                dialog.show();
                                            }
                                        } else {
                                            // Paid matches skip ads and go straight to
                                            // confirmation.
                                            khalilProgressDialog.dismissProgressDialog();
                                            dialog.show();
                                        }


                                    } else {
                                        // When the fee exceeds the balance, for example a fee of
                                        // 30 against 20, the insufficient balance dialog is shown
                                        // and nothing is written.
                                        khalilProgressDialog.dismissProgressDialog();
                                        Dialog insufficientBalance_dialog = new Dialog(holder.itemView.getContext());
                                        insufficientBalance_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                        insufficientBalance_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        insufficientBalance_dialog.setCancelable(true);

                                        insufficientBalance_dialog.setContentView(R.layout.insufficient_balance_dialog);

                                        Button depositCoinsBtn_insufficientBalanceDialog = insufficientBalance_dialog.findViewById(R.id.depositCoinsBtn_insufficientBalanceDialog);

                                        // The deposit button opens PaymentActivity but leaves this
                                        // dialog open behind it.
                                        depositCoinsBtn_insufficientBalanceDialog.setOnClickListener(addCoinsBtn -> {
                                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), PaymentActivity.class));
                                        });

                                        insufficientBalance_dialog.show();
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                    // A failed balance read hides the progress and reports the
                                    // error; no dialog is opened.
                                    khalilProgressDialog.dismissProgressDialog();
                                    Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Balance Details Error", Toast.LENGTH_SHORT).show();

                                }
                            });
                } else if (holder.joinBtn.getText().toString().equals("Room\nDetails")) {
                    // Users who have joined see the room ID and password stored on the match
                    // record of the latest bind.
                    Dialog dialog = new Dialog(holder.itemView.getContext());
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.setCancelable(true);

                    dialog.setContentView(R.layout.match_room_details_dialog);

                    TextView roomID_roomDetailsDialog = dialog.findViewById(R.id.roomID_roomDetailsDialog);
                    TextView roomPassword_roomDetailsDialog = dialog.findViewById(R.id.roomPassword_roomDetailsDialog);

                    // Leading spaces are part of the displayed text, giving, for example, two
                    // spaces then Room ID: then the stored ID.
                    String roomId = "  Room ID: " + model.getMatchRoomId();
                    String roomPassword = "  Room Password: " + model.getMatchRoomPassword();

                    roomID_roomDetailsDialog.setText(roomId);
                    roomPassword_roomDetailsDialog.setText(roomPassword);

                    dialog.show();

                } else if (holder.joinBtn.getText().toString().equals("Full")) {
                    // Full matches are disabled again on click, matching the state the joinings
                    // listener already set.
                    holder.joinBtn.setEnabled(false);
                }


            } else {
                // Without a connection a short toast appears and the internet error screen is
                // opened.
                Toast.makeText(holder.itemView.getContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), InternetErrorActivity.class));
            }

        });
    }

    /**
     * Inflates one card from upcoming_match_item_layout; attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public UpcomingMatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_match_item_layout, parent, false);

        return new UpcomingMatchesViewHolder(itemView);
    }

    /**
     * Holds a card's views plus the database reference and listener of its last bind, so that
     * onBindViewHolder can detach the old joinings listener when the holder is reused.
     */
    public class UpcomingMatchesViewHolder extends RecyclerView.ViewHolder {

        TextView matchTitleTv, matchDateTv, matchPrizePoolTv, matchPerKillTv, matchEntryFeeTv,
                matchMapTv, matchTypeTv, matchVersionTv, matchSpotsLeftTv;
        ImageView headerImage;
        ProgressView joiningProgressView;
        Button joinBtn;
        LinearLayout prizePoolDropdownBtn;
        CountdownView countdownView;
        /**
         * Both stay null until the first bind; onBindViewHolder checks the listener for null
         * before removing it from this reference.
         */
        DatabaseReference joiningsRef;
        ValueEventListener joiningsListener;

        /**
         * Every view is looked up once when the holder is created, so binds only set values and
         * listeners.
         */
        public UpcomingMatchesViewHolder(@NonNull View itemView) {
            super(itemView);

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
            joiningProgressView = itemView.findViewById(R.id.joiningsProgressView_upcomingMatchItemCard);
            joinBtn = itemView.findViewById(R.id.matchJoinBtn_upcomingMatchItemCard);
            prizePoolDropdownBtn = itemView.findViewById(R.id.prizePoolDropdownBtn);
            countdownView = itemView.findViewById(R.id.timeCountDownView);
        }
    }
}
