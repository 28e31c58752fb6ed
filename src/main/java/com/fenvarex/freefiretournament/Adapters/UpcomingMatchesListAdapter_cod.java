/*
 * Turns upcoming-match records from the Firebase Realtime Database into RecyclerView cards and
 * handles every action a player can take from a card. onBindViewHolder fills the card, starts a
 * countdown to the match start, and attaches a live listener on the match's MatchJoiningsList.
 * That listener sets the join button's label to Room Details, Time Out, Join or Full, and the
 * button's click handler then branches on that label text. Joining reads the balance, may play a
 * rewarded ad for a free match, and collects a game ID. It then chains writes for the joining
 * entry, the fee deduction and the joined-player counter, followed by a one-time referral payout.
 * Each view holder keeps the reference and listener it attached, so the next bind can detach them
 * before attaching new ones.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * FirebaseRecyclerAdapter feeds this adapter the rows of the query carried in its options and
 * calls onBindViewHolder for each one. This class therefore only renders a row and wires its
 * behaviour. Rows arrive only while the owner keeps the adapter listening, the same rule the card
 * preview follows for its two nested adapters, which it starts itself and stops when the dialog
 * closes.
 */
public class UpcomingMatchesListAdapter_cod extends FirebaseRecyclerAdapter<UpComingMatchesDataHolder, UpcomingMatchesListAdapter_cod.UpcomingMatchesViewHolder> {
    /**
     * Host activity, used only by the rewarded-ad show call further down, which takes an Activity
     * rather than the item view's Context.
     */
    Activity activity;
    int cardCount = 0;

    /**
     * The options carry the query and the model class that FirebaseRecyclerAdapter uses to build
     * each row. The activity should be the one showing this list, so a rewarded ad opened from a
     * card appears over it.
     */
    public UpcomingMatchesListAdapter_cod(@NonNull FirebaseRecyclerOptions<UpComingMatchesDataHolder> options, Activity activity) {
        super(options);
        this.activity = activity;
    }

    /**
     * Runs for each position the list binds, and again whenever a row's data changes or a holder
     * is reused for another row. Everything set here, including click listeners and the join-list
     * listener, must fully overwrite what an earlier bind left. Every listener created here
     * captures this bind's model, so dialogs opened later show the values as they were at this
     * bind.
     */
    @Override
    protected void onBindViewHolder(@NonNull final UpcomingMatchesViewHolder holder, int position, @NonNull UpComingMatchesDataHolder model) {
        // These final copies are built with String.valueOf, so a getter that returns null shows
        // the text null instead of throwing. Being final, the title copy can be captured by the
        // card-preview listener below.
        final String matchTitleTxt = String.valueOf(model.getMatchTitle());
        final String matchDateTxt = String.valueOf(model.getMatchDate());
        final String matchPrizePoolTxt = String.valueOf(model.getMatchPrizePool());
        final String matchPerKillTxt = String.valueOf(model.getMatchPerKill());
        final String matchEntryFeeTxt = String.valueOf(model.getMatchEntryFee());
        final String matchTypeTxt = String.valueOf(model.getMatchType());
        final String matchVersionTxt = String.valueOf(model.getMatchVersion());
        final String matchMapTxt = String.valueOf(model.getMatchMap());
        // Declared without a value and assigned exactly once further down, which keeps it
        // effectively final so the join-list listener can read it. isTimeOver is assigned in
        // several places, so Java will not let an anonymous class capture it.
        boolean finalIsTimeOverForMatchJoining;

        // Parsing the String
        boolean isTimeOver = false;
        // The start time must match the pattern dd-MM-yyyy HH:mm:ss. SimpleDateFormat parses it in
        // the device's default time zone, so both the countdown and the time-out decision follow
        // the phone's zone and clock.
        String matchDate = model.getCountDownDate();
        // Outer guard. A failure other than a ParseException, such as a null start string reaching
        // parse, lands in the catch below and leaves the match treated as open.
        try {
            // Get current date time
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            // Read once, so the countdown length and the time-over comparison both use the same
            // instant.
            Date currentDate = new Date();
            try {
                //Converting String to Date format
                Date date = format.parse(matchDate);
                // Count Down
                final long currentDateTime = currentDate.getTime();
                // Both values are milliseconds since the epoch, so diff is the wait in
                // milliseconds. A start 3,600,000 ms after now gives a one-hour countdown, and
                // 90,000 ms gives one minute thirty seconds.
                final long eventDateTime = date.getTime();
                final long diff = eventDateTime - currentDateTime;
                // The countdown view receives a remaining duration rather than an end time. Each
                // bind restarts it from a freshly computed diff, which keeps a recycled holder
                // from showing another match's countdown.
                holder.countdownView.start(diff);
                // Time Over
                if (date.compareTo(currentDate) < 0) {
                    // Only a start strictly before now counts as over. A start equal to the
                    // current instant still allows joining. The result is decided once per bind,
                    // so a card left on screen past its start keeps its earlier button state until
                    // it is bound again.
                    isTimeOver = true;
                } else {
                    isTimeOver = false;
                }
            } catch (ParseException e) {
                // An unparsable string leaves isTimeOver false and the countdown unstarted, so the
                // card still offers joining.
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any other failure in parsing or timing also defaults to the match being open.
            isTimeOver = false;
        }

        // Image Loader
        try {
            // Picasso loads the image asynchronously. The image_loading placeholder shows until it
            // arrives, and not_found replaces it if the load fails. The catch covers only
            // exceptions thrown while the request is being built, such as an empty path, not
            // failures during the download.
            Picasso.get()
                    .load(model.getImageLink())
                    .error(R.drawable.not_found)
                    .placeholder(R.drawable.image_loading)
                    .into(holder.headerImage);
        } catch (Exception ignored) {

        }

        // Respective Data Attaches to Card
        holder.matchTitleTv.setText(matchTitleTxt);
        holder.matchDateTv.setText(matchDateTxt);
        holder.matchPrizePoolTv.setText(matchPrizePoolTxt);
        holder.matchPerKillTv.setText(matchPerKillTxt);
        // A zero fee shows the word Free, and any other fee shows its number. The same zero test
        // later decides whether an ad plays before the confirmation dialog.
        if (model.getMatchEntryFee() == 0) {
            holder.matchEntryFeeTv.setText("Free");
        } else {
            holder.matchEntryFeeTv.setText(matchEntryFeeTxt);
        }
        holder.matchTypeTv.setText(matchTypeTxt);
        holder.matchVersionTv.setText(matchVersionTxt);
        holder.matchMapTv.setText(matchMapTxt);
        // Progress View Settings
        final String progressText = (model.getMatchJoinedPlayer()) + "/" + (model.getMatchPlayer());
        // Remaining places are capacity minus joined. With 48 places and 30 joined, the card shows
        // Only 18 spots left and the bar label reads 30/48. A joined count above capacity would
        // produce a negative number in the text.
        final String LeftSpots = "Only " + String.valueOf((model.getMatchPlayer() - model.getMatchJoinedPlayer())) + " spots left";
        holder.matchSpotsLeftTv.setText(LeftSpots);
        // The counts pass through String.valueOf and Float.parseFloat to become floats for the
        // progress view. With 48 places and 30 joined, the bar spans 0 to 48 and sits at 30, about
        // 62 percent full.
        holder.joiningProgressView.setMax(Float.parseFloat(String.valueOf(model.getMatchPlayer())));
        holder.joiningProgressView.setProgress(Float.parseFloat(String.valueOf(model.getMatchJoinedPlayer())));
        // The minimum is set after max and progress, so the bar is first sized by max alone and
        // then pinned to start at zero.
        holder.joiningProgressView.setMin(0);
        // Animation settings are reapplied on every bind, so a reused holder keeps the same
        // animated behaviour whatever the previous row set.
        holder.joiningProgressView.setAnimating(true);
        holder.joiningProgressView.setAutoAnimate(true);
        // The label is the joined/total text built above, so the bar's text and its fill come from
        // the same two numbers.
        holder.joiningProgressView.setLabelText(progressText);

        // Each tap builds a new dialog that lists the prize for each finishing place. Places three
        // to twenty-five appear only when their prize string is not exactly "0". First and second
        // are always filled, and the per-kill amount goes at the bottom.
        holder.prizePoolDropdownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog per tap, built from the card's context, so nothing from an
                // earlier tap carries over.
                final Dialog rewardDialog = new Dialog(holder.itemView.getContext());
                // A window feature must be requested before setContentView. Android throws if this
                // call comes after the content is set, so keep it ahead of the layout line.
                rewardDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout's own shape show, instead of the
                // default dialog frame around it.
                rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Cancelable, so back or an outside tap closes it. No listener needs cleaning up
                // afterwards, because the dialog only shows text.
                rewardDialog.setCancelable(true);
                rewardDialog.setContentView(R.layout.pool_reward_prizes_layout);
                // Each value view holds one place's prize. The matching pN view for places three
                // to twenty-five is hidden and shown together with that value, so a hidden place
                // leaves nothing behind.
                final TextView firstPrizeTv, secondPrizeTv, thirdPrizeTv, forthPrizeTv, fifthPrizeTv, sixthPrizeTv, seventhPrizeTv, eighthPrizeTv, ninthPrizeTv, tenthPrizeTv, prize11thTv, prize12thTv, prize13thTv, prize14thTv, prize15thTv, prize16thTv, prize17thTv, prize18thTv, prize19thTv, prize20thTv, prize21thTv, prize22thTv, prize23thTv, prize24thTv, prize25thTv, restPerKillPrizeTv, p3Tv, p4Tv, p5Tv, p6Tv, p7Tv, p8Tv, p9Tv, p10Tv, p11Tv, p12Tv, p13Tv, p14Tv, p15Tv, p16Tv, p17Tv, p18Tv, p19Tv, p20Tv, p21Tv, p22Tv, p23Tv, p24Tv, p25Tv;
                // Every id must exist in pool_reward_prizes_layout. A missing id returns null
                // here, and the setText or setVisibility call that follows would then throw.
                firstPrizeTv = rewardDialog.findViewById(R.id.firstPrizeTv);
                secondPrizeTv = rewardDialog.findViewById(R.id.secondPrizeTv);
                thirdPrizeTv = rewardDialog.findViewById(R.id.thirdPrizeTv);
                forthPrizeTv = rewardDialog.findViewById(R.id.forthPrizeTv);
                fifthPrizeTv = rewardDialog.findViewById(R.id.fifthPrizeTv);
                sixthPrizeTv = rewardDialog.findViewById(R.id.sixthPrizeTv);
                seventhPrizeTv = rewardDialog.findViewById(R.id.seventhPrizeTv);
                eighthPrizeTv = rewardDialog.findViewById(R.id.eighthPrizeTv);
                ninthPrizeTv = rewardDialog.findViewById(R.id.ninthPrizeTv);
                tenthPrizeTv = rewardDialog.findViewById(R.id.tenthPrizeTv);
                prize11thTv = rewardDialog.findViewById(R.id.prize11thTv);
                prize12thTv = rewardDialog.findViewById(R.id.prize12thTv);
                prize13thTv = rewardDialog.findViewById(R.id.prize13thTv);
                prize14thTv = rewardDialog.findViewById(R.id.prize14thTv);
                prize15thTv = rewardDialog.findViewById(R.id.prize15thTv);
                prize16thTv = rewardDialog.findViewById(R.id.prize16thTv);
                prize17thTv = rewardDialog.findViewById(R.id.prize17thTv);
                prize18thTv = rewardDialog.findViewById(R.id.prize18thTv);
                prize19thTv = rewardDialog.findViewById(R.id.prize19thTv);
                prize20thTv = rewardDialog.findViewById(R.id.prize20thTv);
                prize21thTv = rewardDialog.findViewById(R.id.prize21thTv);
                prize22thTv = rewardDialog.findViewById(R.id.prize22thTv);
                prize23thTv = rewardDialog.findViewById(R.id.prize23thTv);
                prize24thTv = rewardDialog.findViewById(R.id.prize24thTv);
                prize25thTv = rewardDialog.findViewById(R.id.prize25thTv);
                restPerKillPrizeTv = rewardDialog.findViewById(R.id.restPerKillPrizeTv);
                p3Tv = rewardDialog.findViewById(R.id.p3Tv);
                p4Tv = rewardDialog.findViewById(R.id.p4Tv);
                p5Tv = rewardDialog.findViewById(R.id.p5Tv);
                p6Tv = rewardDialog.findViewById(R.id.p6Tv);
                p7Tv = rewardDialog.findViewById(R.id.p7Tv);
                p8Tv = rewardDialog.findViewById(R.id.p8Tv);
                p9Tv = rewardDialog.findViewById(R.id.p9Tv);
                p10Tv = rewardDialog.findViewById(R.id.p10Tv);
                p11Tv = rewardDialog.findViewById(R.id.p11Tv);
                p12Tv = rewardDialog.findViewById(R.id.p12Tv);
                p13Tv = rewardDialog.findViewById(R.id.p13Tv);
                p14Tv = rewardDialog.findViewById(R.id.p14Tv);
                p15Tv = rewardDialog.findViewById(R.id.p15Tv);
                p16Tv = rewardDialog.findViewById(R.id.p16Tv);
                p17Tv = rewardDialog.findViewById(R.id.p17Tv);
                p18Tv = rewardDialog.findViewById(R.id.p18Tv);
                p19Tv = rewardDialog.findViewById(R.id.p19Tv);
                p20Tv = rewardDialog.findViewById(R.id.p20Tv);
                p21Tv = rewardDialog.findViewById(R.id.p21Tv);
                p22Tv = rewardDialog.findViewById(R.id.p22Tv);
                p23Tv = rewardDialog.findViewById(R.id.p23Tv);
                p24Tv = rewardDialog.findViewById(R.id.p24Tv);
                p25Tv = rewardDialog.findViewById(R.id.p25Tv);

                // First and second place get no zero test, so a "0" prize for either one is still
                // displayed.
                firstPrizeTv.setText(model.getFirstPrize());
                secondPrizeTv.setText(model.getSecondPrize());
                // Prize values are compared as strings with an exact match. "0" hides the place,
                // while "00" or " 0" is displayed as written.
                if (model.getThirdPrize().equals("0")) {
                    // 3rd prize is zero
                    thirdPrizeTv.setVisibility(View.GONE);
                    p3Tv.setVisibility(View.GONE);
                } else {
                    // 3rd prize is given
                    thirdPrizeTv.setVisibility(View.VISIBLE);
                    p3Tv.setVisibility(View.VISIBLE);
                    // toString on a value that is already a String returns the same text. The
                    // visible branch then shows the prize exactly as stored.
                    thirdPrizeTv.setText(model.getThirdPrize().toString());
                }

                // Both branches set visibility explicitly, so the result never depends on the
                // layout's initial visibility for these views.
                if (model.getForthPrize().equals("0")) {
                    // 4th prize is zero
                    forthPrizeTv.setVisibility(View.GONE);
                    p4Tv.setVisibility(View.GONE);
                } else {
                    // 4th prize is given
                    forthPrizeTv.setVisibility(View.VISIBLE);
                    p4Tv.setVisibility(View.VISIBLE);
                    forthPrizeTv.setText(model.getForthPrize().toString());
                }

                // Fifth place follows the same rule: its value and its p5Tv view are hidden
                // together when the prize is exactly "0".
                if (model.getFifthPrize().equals("0")) {
                    // 5th prize is zero
                    fifthPrizeTv.setVisibility(View.GONE);
                    p5Tv.setVisibility(View.GONE);
                } else {
                    // 5th prize is given
                    fifthPrizeTv.setVisibility(View.VISIBLE);
                    p5Tv.setVisibility(View.VISIBLE);
                    fifthPrizeTv.setText(model.getFifthPrize().toString());
                }

                // Places are tested independently. If sixth is "0" and seventh is not, sixth
                // disappears while seventh still shows, which leaves a gap in the visible
                // numbering.
                if (model.getSixthPrize().equals("0")) {
                    // 6th prize is zero
                    sixthPrizeTv.setVisibility(View.GONE);
                    p6Tv.setVisibility(View.GONE);
                } else {
                    // 6th prize is given
                    sixthPrizeTv.setVisibility(View.VISIBLE);
                    p6Tv.setVisibility(View.VISIBLE);
                    sixthPrizeTv.setText(model.getSixthPrize().toString());
                }

                if (model.getSeventhPrize().equals("0")) {
                    // 7th prize is zero
                    seventhPrizeTv.setVisibility(View.GONE);
                    p7Tv.setVisibility(View.GONE);
                } else {
                    // 7th prize is given
                    seventhPrizeTv.setVisibility(View.VISIBLE);
                    p7Tv.setVisibility(View.VISIBLE);
                    seventhPrizeTv.setText(model.getSeventhPrize().toString());
                }

                // Eighth place. Hiding uses GONE rather than INVISIBLE, so a zero place takes no
                // space and the rows below move up.
                if (model.getEighthPrize().equals("0")) {
                    // 8th prize is zero
                    eighthPrizeTv.setVisibility(View.GONE);
                    p8Tv.setVisibility(View.GONE);
                } else {
                    // 8th prize is given
                    eighthPrizeTv.setVisibility(View.VISIBLE);
                    p8Tv.setVisibility(View.VISIBLE);
                    eighthPrizeTv.setText(model.getEighthPrize().toString());
                }

                if (model.getNinthPrize().equals("0")) {
                    // 9th prize is zero
                    ninthPrizeTv.setVisibility(View.GONE);
                    p9Tv.setVisibility(View.GONE);
                } else {
                    // 9th prize is given
                    ninthPrizeTv.setVisibility(View.VISIBLE);
                    p9Tv.setVisibility(View.VISIBLE);
                    ninthPrizeTv.setText(model.getNinthPrize().toString());
                }

                // Tenth place is the last one whose names use words. From eleventh on, the views
                // and getters use the prizeNNth form.
                if (model.getTenthPrize().equals("0")) {
                    // 10th prize is zero
                    tenthPrizeTv.setVisibility(View.GONE);
                    p10Tv.setVisibility(View.GONE);
                } else {
                    // 10th prize is given
                    tenthPrizeTv.setVisibility(View.VISIBLE);
                    p10Tv.setVisibility(View.VISIBLE);
                    tenthPrizeTv.setText(model.getTenthPrize().toString());
                }

                // From eleventh place the names switch to prize11th style. The check is the same
                // exact match against "0", hiding both the value and p11Tv.
                if (model.getPrize11th().equals("0")) {
                    // 11th prize is zero
                    prize11thTv.setVisibility(View.GONE);
                    p11Tv.setVisibility(View.GONE);
                } else {
                    // 11th prize is given
                    prize11thTv.setVisibility(View.VISIBLE);
                    p11Tv.setVisibility(View.VISIBLE);
                    prize11thTv.setText(model.getPrize11th().toString());
                }

                if (model.getPrize12th().equals("0")) {
                    // 12th prize is zero
                    prize12thTv.setVisibility(View.GONE);
                    p12Tv.setVisibility(View.GONE);
                } else {
                    // 12th prize is given
                    prize12thTv.setVisibility(View.VISIBLE);
                    p12Tv.setVisibility(View.VISIBLE);
                    prize12thTv.setText(model.getPrize12th().toString());
                }

                if (model.getPrize13th().equals("0")) {
                    // 13th prize is zero
                    prize13thTv.setVisibility(View.GONE);
                    p13Tv.setVisibility(View.GONE);
                } else {
                    // 13th prize is given
                    prize13thTv.setVisibility(View.VISIBLE);
                    p13Tv.setVisibility(View.VISIBLE);
                    prize13thTv.setText(model.getPrize13th().toString());
                }

                if (model.getPrize14th().equals("0")) {
                    // 14th prize is zero
                    prize14thTv.setVisibility(View.GONE);
                    p14Tv.setVisibility(View.GONE);
                } else {
                    // 14th prize is given
                    prize14thTv.setVisibility(View.VISIBLE);
                    p14Tv.setVisibility(View.VISIBLE);
                    prize14thTv.setText(model.getPrize14th().toString());
                }

                if (model.getPrize15th().equals("0")) {
                    // 15th prize is zero
                    prize15thTv.setVisibility(View.GONE);
                    p15Tv.setVisibility(View.GONE);
                } else {
                    // 15th prize is given
                    prize15thTv.setVisibility(View.VISIBLE);
                    p15Tv.setVisibility(View.VISIBLE);
                    prize15thTv.setText(model.getPrize15th().toString());
                }

                // Sixteenth place. Each block reads its own model getter, so a prize for one place
                // never affects another place's row.
                if (model.getPrize16th().equals("0")) {
                    // 16th prize is zero
                    prize16thTv.setVisibility(View.GONE);
                    p16Tv.setVisibility(View.GONE);
                } else {
                    // 16th prize is given
                    prize16thTv.setVisibility(View.VISIBLE);
                    p16Tv.setVisibility(View.VISIBLE);
                    prize16thTv.setText(model.getPrize16th().toString());
                }

                if (model.getPrize17th().equals("0")) {
                    // 17th prize is zero
                    prize17thTv.setVisibility(View.GONE);
                    p17Tv.setVisibility(View.GONE);
                } else {
                    // 17th prize is given
                    prize17thTv.setVisibility(View.VISIBLE);
                    p17Tv.setVisibility(View.VISIBLE);
                    prize17thTv.setText(model.getPrize17th().toString());
                }

                if (model.getPrize18th().equals("0")) {
                    // 18th prize is zero
                    prize18thTv.setVisibility(View.GONE);
                    p18Tv.setVisibility(View.GONE);
                } else {
                    // 18th prize is given
                    prize18thTv.setVisibility(View.VISIBLE);
                    p18Tv.setVisibility(View.VISIBLE);
                    prize18thTv.setText(model.getPrize18th().toString());
                }

                if (model.getPrize19th().equals("0")) {
                    // 19th prize is zero
                    prize19thTv.setVisibility(View.GONE);
                    p19Tv.setVisibility(View.GONE);
                } else {
                    // 19th prize is given
                    prize19thTv.setVisibility(View.VISIBLE);
                    p19Tv.setVisibility(View.VISIBLE);
                    prize19thTv.setText(model.getPrize19th().toString());
                }

                if (model.getPrize20th().equals("0")) {
                    // 20th prize is zero
                    prize20thTv.setVisibility(View.GONE);
                    p20Tv.setVisibility(View.GONE);
                } else {
                    // 20th prize is given
                    prize20thTv.setVisibility(View.VISIBLE);
                    p20Tv.setVisibility(View.VISIBLE);
                    prize20thTv.setText(model.getPrize20th().toString());
                }

                // The names for 21 to 25 carry the th suffix exactly as the model getters and
                // layout ids do. They have to stay identical for the lookups and calls to resolve.
                if (model.getPrize21th().equals("0")) {
                    // 21th prize is zero
                    prize21thTv.setVisibility(View.GONE);
                    p21Tv.setVisibility(View.GONE);
                } else {
                    // 21th prize is given
                    prize21thTv.setVisibility(View.VISIBLE);
                    p21Tv.setVisibility(View.VISIBLE);
                    prize21thTv.setText(model.getPrize21th().toString());
                }

                if (model.getPrize22th().equals("0")) {
                    // 22th prize is zero
                    prize22thTv.setVisibility(View.GONE);
                    p22Tv.setVisibility(View.GONE);
                } else {
                    // 22th prize is given
                    prize22thTv.setVisibility(View.VISIBLE);
                    p22Tv.setVisibility(View.VISIBLE);
                    prize22thTv.setText(model.getPrize22th().toString());
                }

                if (model.getPrize23th().equals("0")) {
                    // 23th prize is zero
                    prize23thTv.setVisibility(View.GONE);
                    p23Tv.setVisibility(View.GONE);
                } else {
                    // 23th prize is given
                    prize23thTv.setVisibility(View.VISIBLE);
                    p23Tv.setVisibility(View.VISIBLE);
                    prize23thTv.setText(model.getPrize23th().toString());
                }

                if (model.getPrize24th().equals("0")) {
                    // 24th prize is zero
                    prize24thTv.setVisibility(View.GONE);
                    p24Tv.setVisibility(View.GONE);
                } else {
                    // 24th prize is given
                    prize24thTv.setVisibility(View.VISIBLE);
                    p24Tv.setVisibility(View.VISIBLE);
                    prize24thTv.setText(model.getPrize24th().toString());
                }

                // Twenty-fifth is the last place this dialog handles. No view exists for any place
                // beyond it.
                if (model.getPrize25th().equals("0")) {
                    // 25th prize is zero
                    prize25thTv.setVisibility(View.GONE);
                    p25Tv.setVisibility(View.GONE);
                } else {
                    // 25th prize is given
                    prize25thTv.setVisibility(View.VISIBLE);
                    p25Tv.setVisibility(View.VISIBLE);
                    prize25thTv.setText(model.getPrize25th().toString());
                }
                // The per-kill amount is set last, below the place rows. It has no zero test, so
                // it is always shown.
                restPerKillPrizeTv.setText(model.getMatchPerKill());
                // Shown only after every row's text and visibility are set, so the dialog opens
                // already complete.
                rewardDialog.show();
            }
        });
        // Card preview on Click
        holder.headerImage.setOnClickListener(new View.OnClickListener() {
            // Tapping the header image opens a preview with the image, title, match rules and
            // participants. Each list loads in two stages. A one-shot read of the match node
            // checks whether MatchRules or MatchJoiningsList exists, and only then is a live
            // FirebaseRecyclerAdapter attached. A missing section is hidden.
            @Override
            public void onClick(View v) {
                final Dialog cardDialog = new Dialog(holder.itemView.getContext());
                cardDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                cardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Cancelable, so the preview closes on back or an outside tap, which triggers the
                // dismiss listener that stops the nested adapters.
                cardDialog.setCancelable(true);
                // card_preview must contain every id looked up below. The views are read from the
                // dialog, not from the card.
                cardDialog.setContentView(R.layout.card_preview);
                final ImageView headerImageCardPreview;
                final TextView cardTitleTvCardPreview, participantsLabelTv, ruleTextLabelTv;
                final RecyclerView matchRulesRecyclerView;
                headerImageCardPreview = cardDialog.findViewById(R.id.headerImage_cardPreview);
                cardTitleTvCardPreview = cardDialog.findViewById(R.id.cardTitleTv_cardPreview);
                participantsLabelTv = cardDialog.findViewById(R.id.participantsLabelTv);
                ruleTextLabelTv = cardDialog.findViewById(R.id.matchRulesLabelTv);
                matchRulesRecyclerView = cardDialog.findViewById(R.id.recyclerViewForRules_cardPreview);
                // One-element arrays let the dismiss lambda registered now read adapters that are
                // created later inside the read callbacks. A captured local must be effectively
                // final, but an array slot can still be filled afterwards.
                final MatchRulesListAdapter[] matchRulesAdapterHolder = new MatchRulesListAdapter[1];
                final ParticipantsListAdapter[] participantsAdapterHolder = new ParticipantsListAdapter[1];
                // Stops any nested adapter that was started, so its database listeners do not keep
                // running after the dialog closes. A slot is still null when its section was empty
                // or its read was cancelled, and null slots are skipped.
                cardDialog.setOnDismissListener(dialog -> {
                    if (matchRulesAdapterHolder[0] != null) {
                        matchRulesAdapterHolder[0].stopListening();
                    }
                    if (participantsAdapterHolder[0] != null) {
                        participantsAdapterHolder[0].stopListening();
                    }
                });
                // Image Loader
                try {
                    // Same loading rules as the card image, with placeholder and error drawables,
                    // but drawn into the preview's own ImageView.
                    Picasso.get()
                            .load(model.getImageLink())
                            .error(R.drawable.not_found)
                            .placeholder(R.drawable.image_loading)
                            .into(headerImageCardPreview);
                } catch (Exception ignored) {

                }

                // Match Title
                cardTitleTvCardPreview.setText(matchTitleTxt);

                // Looked up here, outside the callbacks, and made final so the participants
                // callback can set its visibility, layout manager and adapter.
                final RecyclerView recyclerViewForParticipants = cardDialog.findViewById(R.id.recyclerView_cardPreview);
                // Create Reference to the match node
                String MatchType = "SoloMatches";
                if (model.getMatchType().equals("Solo")) {
                    MatchType = "SoloMatches";
                } else if (model.getMatchType().equals("Squad")) {
                    MatchType = "SquadMatches";
                } else if (model.getMatchType().equals("Duo")) {
                    MatchType = "DuoMatches";
                }
                // Points at the whole match node. This single read only tests which children
                // exist.
                DatabaseReference matchRulesRef = FirebaseDatabase.getInstance()
                        .getReference("UpComingMatches_COD")
                        .child(MatchType)
                        .child(model.getMatchNumber());
                // Hide Match Rules Label and Recycler View if there is no data
                matchRulesRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    // Runs once with the match node. Showing or hiding here means a match with no
                    // rules never shows a heading over an empty list.
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // exists() is false when there is no MatchRules child at all, so only the
                        // presence of at least one rule shows the section.
                        if (snapshot.child("MatchRules").exists()) {
                            ruleTextLabelTv.setVisibility(View.VISIBLE);
                            matchRulesRecyclerView.setVisibility(View.VISIBLE);
                            // Create Reference to match rules list
                            String MatchType = "SoloMatches";
                            // The same mapping again, because the outer MatchType cannot be
                            // captured. Every copy of this mapping in the method must stay
                            // identical, or the sections would read a different branch than the
                            // card.
                            if (model.getMatchType().equals("Solo")) {
                                MatchType = "SoloMatches";
                            } else if (model.getMatchType().equals("Squad")) {
                                MatchType = "SquadMatches";
                            } else if (model.getMatchType().equals("Duo")) {
                                MatchType = "DuoMatches";
                            }
                            // Shadows the outer reference with one that points a level deeper, at
                            // MatchRules, and becomes the nested adapter's query.
                            DatabaseReference matchRulesRef = FirebaseDatabase.getInstance()
                                    .getReference("UpComingMatches_COD")
                                    .child(MatchType)
                                    .child(model.getMatchNumber())
                                    .child("MatchRules");
                            // Bind the match rules query to the rules Recycler View
                            final FirebaseRecyclerOptions<MatchRulesListDataHolder> matchRulesOptions = new FirebaseRecyclerOptions.Builder<MatchRulesListDataHolder>()
                                    .setQuery(matchRulesRef, MatchRulesListDataHolder.class)
                                    .build();
                            //manage recycler view
                            matchRulesRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                            // A layout manager must be set before the list can lay out rows.
                            // startListening is what attaches the adapter's database listeners and
                            // starts filling rows.
                            MatchRulesListAdapter matchRulesListAdapter = new MatchRulesListAdapter(matchRulesOptions);
                            matchRulesRecyclerView.setAdapter(matchRulesListAdapter);
                            matchRulesListAdapter.startListening();
                            // Kept so the dialog's dismiss listener can stop this adapter.
                            matchRulesAdapterHolder[0] = matchRulesListAdapter;
                        } else {
                            // No MatchRules child, so the heading and the list are hidden
                            // together.
                            ruleTextLabelTv.setVisibility(View.GONE);
                            matchRulesRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A cancelled read, such as a denied permission, hides the section and
                        // shows a short toast. The rest of the preview stays open.
                        ruleTextLabelTv.setVisibility(View.GONE);
                        matchRulesRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Match Rules Error", Toast.LENGTH_SHORT).show();
                    }
                });
                // Same match path as the rules read. Here the outer MatchType can be used because
                // this line is outside any callback.
                DatabaseReference participantsRef = FirebaseDatabase.getInstance()
                        .getReference("UpComingMatches_COD")
                        .child(MatchType)
                        .child(model.getMatchNumber());
                // Hide Participants List Label and Recycler View if there is no data
                participantsRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The participants section appears only after someone has joined, because
                        // joining writes a child under MatchJoiningsList.
                        if (snapshot.child("MatchJoiningsList").exists()) {
                            participantsLabelTv.setVisibility(View.VISIBLE);
                            recyclerViewForParticipants.setVisibility(View.VISIBLE);
                            // Create Reference to participants list
                            String MatchType = "SoloMatches";
                            // Recomputed for the same capture reason as in the rules callback. It
                            // must produce the same child name as the mapping above.
                            if (model.getMatchType().equals("Solo")) {
                                MatchType = "SoloMatches";
                            } else if (model.getMatchType().equals("Squad")) {
                                MatchType = "SquadMatches";
                            } else if (model.getMatchType().equals("Duo")) {
                                MatchType = "DuoMatches";
                            }
                            // Query for the participants adapter, one level below the match node.
                            // Each child row is mapped to ParticipantsListDataHolder.
                            DatabaseReference participantsRef = FirebaseDatabase.getInstance()
                                    .getReference("UpComingMatches_COD")
                                    .child(MatchType)
                                    .child(model.getMatchNumber())
                                    .child("MatchJoiningsList");
                            // Bind the participants query to the participants Recycler View
                            final FirebaseRecyclerOptions<ParticipantsListDataHolder> participantsListDataHolderFirebaseRecyclerOptions = new FirebaseRecyclerOptions.Builder<ParticipantsListDataHolder>()
                                    .setQuery(participantsRef, ParticipantsListDataHolder.class)
                                    .build();
                            //manage recycler view
                            recyclerViewForParticipants.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                            // Built, attached and started in that order. Attaching before
                            // startListening means the first rows land in a list that already has
                            // its layout manager.
                            ParticipantsListAdapter participantsListAdapter = new ParticipantsListAdapter(participantsListDataHolderFirebaseRecyclerOptions);
                            recyclerViewForParticipants.setAdapter(participantsListAdapter);
                            participantsListAdapter.startListening();
                            // Kept for the dismiss listener, mirroring the rules adapter slot.
                            participantsAdapterHolder[0] = participantsListAdapter;
                        } else {
                            // Nobody has joined yet, so the participants heading and list are
                            // hidden.
                            participantsLabelTv.setVisibility(View.GONE);
                            recyclerViewForParticipants.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // On a cancelled read the participants section is hidden and a toast names
                        // which list failed.
                        participantsLabelTv.setVisibility(View.GONE);
                        recyclerViewForParticipants.setVisibility(View.GONE);
                        Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Participants List Error", Toast.LENGTH_SHORT).show();
                    }
                });
                // Shown immediately. Both sections fill in as their reads return, so they can
                // appear a moment after the dialog opens.
                cardDialog.show();
            }
        });

        // Button Functionality

        final SharedPreferences joinAccountPref;
        // The stored mobileNumber identifies the user everywhere below: as the key under Accounts,
        // as the child name in MatchJoiningsList, and in the referral records.
        joinAccountPref = holder.itemView.getContext().getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        // The mapping once more, this time for the live join-list reference on the card.
        String MatchType = "SoloMatches";
        if (model.getMatchType().equals("Solo")) {
            MatchType = "SoloMatches";
        } else if (model.getMatchType().equals("Squad")) {
            MatchType = "SquadMatches";
        } else if (model.getMatchType().equals("Duo")) {
            MatchType = "DuoMatches";
        }
        // Copies the bind-time decision into the once-assigned variable that the listener below
        // can capture.
        finalIsTimeOverForMatchJoining = isTimeOver;
        // Holders are reused across matches, so the listener from the previous bind is detached
        // first. Otherwise a listener for another match could rewrite this card's button whenever
        // that match's list changed. On a holder's first bind both fields are null and this step
        // is skipped.
        if (holder.joinListListener != null) {
            holder.joinListRef.removeEventListener(holder.joinListListener);
        }
        // Kept on the holder together with the listener, so the next bind can remove exactly this
        // pair.
        holder.joinListRef = FirebaseDatabase.getInstance()
                .getReference("UpComingMatches_COD").child(MatchType).child(model.getMatchNumber()).child("MatchJoiningsList");
        // addValueEventListener returns the listener it was given. The listener fires once with
        // the current list and again on every change, including this user's own join. That is how
        // the button turns to Room Details without a rebind.
        holder.joinListListener = holder.joinListRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The user counts as joined when a child named after their mobile number
                        // exists. Being joined takes priority over time-out and capacity, so a
                        // joined player can still open room details after the start.
                        if (snapshot.child(joinAccountPref.getString("mobileNumber", null)).exists()) {
                            // The label doubles as state. The click handler compares the button
                            // text against Room\nDetails, Join and Full, so any change to the
                            // wording here must be copied there. setTextSize takes sp, shrunk so
                            // the two-line label fits.
                            holder.joinBtn.setText("Room\nDetails");
                            holder.joinBtn.setTextSize(8);
                            holder.joinBtn.setEnabled(true);
                            holder.joinBtn.setHighlightColor(Color.GRAY);
                        } else {
                            // Not joined and past the start: the button is disabled, so taps never
                            // reach the click handler.
                            if (finalIsTimeOverForMatchJoining) {
                                holder.joinBtn.setText("Time Out");
                                holder.joinBtn.setEnabled(false);
                            } else {
                                // Capacity uses the model's joined and total counts from this
                                // bind, not the size of the live list. With 48 places and 47
                                // joined the button reads Join. At 48 joined it reads Full and is
                                // disabled.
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

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                        // If the listener is cancelled, the button is disabled and its label is
                        // left as it was.
                        holder.joinBtn.setEnabled(false);
                        Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Join List Error", Toast.LENGTH_SHORT).show();
                    }
                });
        // One progress dialog per bind, shared by the whole join sequence. Every path that ends
        // the sequence dismisses it.
        final KhalilProgressDialog khalilProgressDialog = new KhalilProgressDialog(holder.itemView.getContext(), "Please Wait...", R.raw.loading2, false);
        // Held in an array so the nested callbacks share one database handle. The Yes handler puts
        // a fresh instance into slot 0 before each join.
        final FirebaseDatabase[] firebaseDatabase = {FirebaseDatabase.getInstance()};
        // Same preferences file as joinAccountPref. Both are read for mobileNumber.
        final SharedPreferences accountPref = holder.itemView.getContext().getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        // An array slot lets the balance callback store the parsed value. It is filled and
        // compared inside that same callback.
        final int[] currentBalance = new int[1];
        // Provides admobEnabled, startappEnabled and the rewarded ad unit id, which are consulted
        // only for free matches.
        final SharedPreferences adsPref = holder.itemView.getContext().getSharedPreferences("adsPref", Context.MODE_PRIVATE);
        // Set when a rewarded ad loads and cleared when loading fails. It is an array so the load
        // callback can assign it.
        final RewardedAd[] mRewardedAd = new RewardedAd[1];
        // Holds the StartApp ad created on demand when a free match is joined with that network
        // enabled.
        final StartAppAd[] startAppAd = {null};
        // Dispatches on the label the join-list listener set. Join starts the join sequence,
        // Room\nDetails opens the room dialog, and Full disables the button again. Labels on a
        // disabled button, such as Time Out, never produce a click.
        holder.joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Connectivity is checked before any database call. When offline, a toast appears
                // and the internet-error screen opens instead.
                if (!CheckInternetConnection.check(holder.itemView.getContext())) {
                    Toast.makeText(holder.itemView.getContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), InternetErrorActivity.class));
                } else {
                    if (holder.joinBtn.getText().equals("Join")) {
                        // Shown while the balance is fetched. Whichever branch handles the result
                        // dismisses it.
                        khalilProgressDialog.showProgressDialog();
                        // A single read of the user's account, so the fee check uses the balance
                        // at the moment of the tap.
                        firebaseDatabase[0]
                                .getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // accountBalance must print as a plain integer. A stored
                                        // value such as 50.5 makes parseInt throw inside this
                                        // callback.
                                        currentBalance[0] = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                        // Passes when the fee does not exceed the balance. With a
                                        // balance of 50, a fee of 20 or 50 opens the confirmation,
                                        // and a fee of 60 opens the insufficient-balance dialog. A
                                        // free match passes for any balance of zero or more.
                                        if (model.getMatchEntryFee() <= currentBalance[0]) {
                                            khalilProgressDialog.dismissProgressDialog();
                                            // Built here but shown only at the end of this branch,
                                            // after its buttons are wired and any ad has run.
                                            final Dialog confirmMatchDialog = new Dialog(holder.itemView.getContext());
                                            confirmMatchDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                            confirmMatchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            // Not cancelable, so back and outside taps are ignored
                                            // and the user must press Yes or No.
                                            confirmMatchDialog.setCancelable(false);
                                            confirmMatchDialog.setContentView(R.layout.confirm_match_joining_dialog);
                                            final Button yesBtn = confirmMatchDialog.findViewById(R.id.yesBtn_confirmJoiningDialog);
                                            final Button noBtn = confirmMatchDialog.findViewById(R.id.noBtn_confirmJoiningDialog);
                                            noBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // No closes the confirmation. Nothing has been
                                                    // written yet, so there is nothing to undo.
                                                    confirmMatchDialog.dismiss();
                                                }
                                            });
                                            // Yes opens the game-ID dialog for the match's type.
                                            // The write chain itself starts only when that dialog
                                            // is submitted.
                                            yesBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Match Joining Works
                                                    firebaseDatabase[0] = FirebaseDatabase.getInstance();
                                                    // Disabled so a second tap cannot open another
                                                    // game-ID dialog. The dismiss listener of that
                                                    // dialog re-enables it.
                                                    yesBtn.setEnabled(false);
                                                    // The three match types run the same sequence and
                                                    // differ only in the child they write under:
                                                    // SoloMatches, SquadMatches or DuoMatches. Unlike
                                                    // the card's mapping, an unknown type here does not
                                                    // fall back to Solo. It ends in an error toast.
                                                    if (model.getMatchType().equals("Solo")) {
                                                        // Solo Match Work
                                                        final Dialog submitGameIDDialog = new Dialog(holder.itemView.getContext());
                                                        // Requested before setContentView, as Android
                                                        // requires for window features.
                                                        submitGameIDDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                        submitGameIDDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        // Cancelable. Backing out dismisses it, and the
                                                        // listener below then re-enables Yes so the user can
                                                        // try again.
                                                        submitGameIDDialog.setCancelable(true);
                                                        submitGameIDDialog.setContentView(R.layout.submit_game_id_dialog);
                                                        // Also fires when the code dismisses this dialog
                                                        // after a success or a failure, so Yes is enabled
                                                        // again each time this dialog closes.
                                                        submitGameIDDialog.setOnDismissListener(dialog -> yesBtn.setEnabled(true));
                                                        final Button submitGameIDBtn;
                                                        final TextInputEditText gameIDnameTb;
                                                        // Both views come from submit_game_id_dialog, the
                                                        // same layout the Squad and Duo branches use.
                                                        submitGameIDBtn = submitGameIDDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                        gameIDnameTb = submitGameIDDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);
                                                        // Checks that the name is not empty, then starts the
                                                        // write chain. Each step starts only from the
                                                        // previous step's success callback.
                                                        submitGameIDBtn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Only emptiness is checked, so a name made only of
                                                                // spaces passes.
                                                                if (!gameIDnameTb.getText().toString().isEmpty()) {
                                                                    // Disabled and greyed so a second tap cannot start a
                                                                    // parallel write chain. Nothing in this method
                                                                    // enables it again.
                                                                    submitGameIDBtn.setEnabled(false);
                                                                    submitGameIDBtn.setBackgroundColor(Color.GRAY);
                                                                    String gameIDName = gameIDnameTb.getText().toString();

                                                                    // Step one records the player under
                                                                    // MatchJoiningsList, keyed by mobile number, with
                                                                    // the game ID name and the number. Writing the same
                                                                    // key again replaces the entry instead of adding
                                                                    // another. This write alone is enough for the live
                                                                    // listener to show Room Details.
                                                                    firebaseDatabase[0]
                                                                            .getReference("UpComingMatches_COD").child("SoloMatches")
                                                                            .child(model.getMatchNumber())
                                                                            .child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null))
                                                                            .setValue(new MatchJoiningDetails(gameIDName, accountPref.getString("mobileNumber", null)))
                                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                @Override
                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                    // The entry is stored, so the chain moves on to the
                                                                                    // fee.
                                                                                    if (task.isSuccessful()) {
                                                                                        // Decreased the balance
                                                                                        firebaseDatabase[0]
                                                                                                .getReference("Accounts")
                                                                                                .child(accountPref.getString("mobileNumber", null))
                                                                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                    @Override
                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                        // Step two subtracts the fee with
                                                                                                        // ServerValue.increment of its negative, which the
                                                                                                        // server applies to the current value. A fee of 20
                                                                                                        // on a balance of 50 leaves 30. A free match adds
                                                                                                        // zero.
                                                                                                        firebaseDatabase[0]
                                                                                                                .getReference("Accounts")
                                                                                                                .child(accountPref.getString("mobileNumber", null))
                                                                                                                .child("accountBalance").setValue(ServerValue.increment(-model.getMatchEntryFee()))
                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                    @Override
                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                        // The fee was taken, so the chain moves on to the
                                                                                                                        // player counter.
                                                                                                                        if (task.isSuccessful()) {
                                                                                                                            //Add +1 to the participants list and show successful notification and close all dialogs
                                                                                                                            firebaseDatabase[0].getReference("UpComingMatches_COD")
                                                                                                                                    .child("SoloMatches")
                                                                                                                                    .child(model.getMatchNumber())
                                                                                                                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                        @Override
                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                            // Step three raises matchJoinedPlayer by one with a
                                                                                                                                            // server-side increment, so two players joining at
                                                                                                                                            // the same moment are both counted.
                                                                                                                                            firebaseDatabase[0]
                                                                                                                                                    .getReference("UpComingMatches_COD")
                                                                                                                                                    .child("SoloMatches")
                                                                                                                                                    .child(model.getMatchNumber())
                                                                                                                                                    .child("matchJoinedPlayer").setValue(ServerValue.increment(1))
                                                                                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                        @Override
                                                                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                            // All three writes succeeded: progress, game-ID and
                                                                                                                                                            // confirmation dialogs close, then the success
                                                                                                                                                            // dialog opens.
                                                                                                                                                            if (task.isSuccessful()) {
                                                                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                                submitGameIDDialog.dismiss();
                                                                                                                                                                confirmMatchDialog.dismiss();
                                                                                                                                                                SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);
                                                                                                                                                                // The referral payout runs only after the join has
                                                                                                                                                                // fully succeeded and never changes its outcome. Its
                                                                                                                                                                // read failures have empty handlers, and failed
                                                                                                                                                                // writes simply end the chain.
                                                                                                                                                                final FirebaseDatabase firebaseForReferralBonus = FirebaseDatabase.getInstance();
                                                                                                                                                                // Re-reads the user's account to get referralNumber,
                                                                                                                                                                // the code entered when the account was created.
                                                                                                                                                                firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                        .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                // The text null means the user has no referral.
                                                                                                                                                                                String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                                                                                // Pays only while the field is neither the text null
                                                                                                                                                                                // nor marked with the Refer Reward Paid prefix. The
                                                                                                                                                                                // marker written further down is what stops a second
                                                                                                                                                                                // payout on the user's next join.
                                                                                                                                                                                if (!referralNumberTxt.equals("null") && !referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                                                                                        // Add Refer Reward to the Refer Person
                                                                                                                                                                                        firebaseForReferralBonus.getReference("ReferCodeList")
                                                                                                                                                                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                        // ReferCodeList maps each code to the referrer's
                                                                                                                                                                                                        // mobile number. The whole list is read and the code
                                                                                                                                                                                                        // is looked up as a child. An unknown code ends the
                                                                                                                                                                                                        // payout with the field left unmarked, so the lookup
                                                                                                                                                                                                        // repeats on each later join.
                                                                                                                                                                                                        if (snapshot.child(referralNumberTxt).exists()) {
                                                                                                                                                                                                            // The child's value is the referrer's mobile number,
                                                                                                                                                                                                            // which is their key under Accounts.
                                                                                                                                                                                                            String referPersonNumber = snapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                                                                                            firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                    .child(referPersonNumber)
                                                                                                                                                                                                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                            // The bonus comes from appControlPref and is 0 when
                                                                                                                                                                                                                            // unset. In that case the referrer gets 0, the user
                                                                                                                                                                                                                            // gets 0, and the field is still marked paid.
                                                                                                                                                                                                                            int ReferReward = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE).getInt("referralBonus", 0);
                                                                                                                                                                                                                            // The referrer's new balance is computed here and
                                                                                                                                                                                                                            // written back as an absolute value. A balance of
                                                                                                                                                                                                                            // 100 with a bonus of 50 writes 150.
                                                                                                                                                                                                                            int referrerNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward;
                                                                                                                                                                                                                            firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                    .child(referPersonNumber)
                                                                                                                                                                                                                                    .child("accountBalance")
                                                                                                                                                                                                                                    .setValue(referrerNewBalance)
                                                                                                                                                                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                            // The referrer has been credited. Next the user's
                                                                                                                                                                                                                                            // referral field is marked, before any credit goes
                                                                                                                                                                                                                                            // to the user.
                                                                                                                                                                                                                                            if (task.isSuccessful()) {
                                                                                                                                                                                                                                                //Set Status of Referral Bonus For The Reffered Person
                                                                                                                                                                                                                                                firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                        .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                        .child("referralNumber")
                                                                                                                                                                                                                                                        .setValue("Refer Reward Paid - " + referralNumberTxt)
                                                                                                                                                                                                                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                // Marked paid. A history entry is then added under
                                                                                                                                                                                                                                                                // the referrer's ReferListHistory, keyed by the
                                                                                                                                                                                                                                                                // user's mobile number, recording the full bonus.
                                                                                                                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                    //Add This Reffered Person To The Refer Person History
                                                                                                                                                                                                                                                                    firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                            .child(referPersonNumber)
                                                                                                                                                                                                                                                                            .child("ReferListHistory").child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                            .child("referralReward")
                                                                                                                                                                                                                                                                            .setValue(String.valueOf(ReferReward) + " Coins Received")
                                                                                                                                                                                                                                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                                        // The user gets half the bonus by integer division:
                                                                                                                                                                                                                                                                                        // 50 gives 25, 25 gives 12, and 1 gives 0.
                                                                                                                                                                                                                                                                                        int ReferReward_forRefferedPerson = ReferReward / 2;
                                                                                                                                                                                                                                                                                        firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                                .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                                                                                                        // The balance is read again here, after the entry
                                                                                                                                                                                                                                                                                                        // fee was taken. A fee of 20 on 50 leaves 30, and a
                                                                                                                                                                                                                                                                                                        // 25 bonus then writes 55.
                                                                                                                                                                                                                                                                                                        int referredNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward_forRefferedPerson;
                                                                                                                                                                                                                                                                                                        firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                                                .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                                                .child("accountBalance")
                                                                                                                                                                                                                                                                                                                .setValue(referredNewBalance)
                                                                                                                                                                                                                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                                                                            // Long toast naming the half-bonus amount. It
                                                                                                                                                                                                                                                                                                                            // appears only if every referral step succeeded.
                                                                                                                                                                                                                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + ReferReward_forRefferedPerson + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                });
                                                                                                                                                                                                                                                                                                    }

                                                                                                                                                                                                                                                                                                    // Empty handler: if this read fails, the user's half
                                                                                                                                                                                                                                                                                                    // bonus is not paid and no message is shown.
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

                                                                                                                                                                                                                        // Empty handler: if the referrer's account cannot be
                                                                                                                                                                                                                        // read, the payout ends with nothing written.
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    });
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }

                                                                                                                                                                                                    // Empty handler for a failed ReferCodeList read. The
                                                                                                                                                                                                    // field stays unmarked.
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                                                    }
                                                                                                                                                                                                });
                                                                                                                                                                                }
                                                                                                                                                                            }

                                                                                                                                                                            // Empty handler for a failed read of the user's
                                                                                                                                                                            // account. The join already succeeded, so nothing
                                                                                                                                                                            // else changes.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                                                                                                                                            }
                                                                                                                                                                        });
                                                                                                                                                                // The return skips the undo code below, which
                                                                                                                                                                // handles a failed counter increment.
                                                                                                                                                                return;
                                                                                                                                                            }


                                                                                                                                                            // The counter failed after the entry and the fee
                                                                                                                                                            // were written, so the dialogs close and both writes
                                                                                                                                                            // are reversed.
                                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                            submitGameIDDialog.dismiss();
                                                                                                                                                            confirmMatchDialog.dismiss();
                                                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                                            // task.getException() carries the cause of the
                                                                                                                                                            // failure, and its text is shown as is in a second
                                                                                                                                                            // toast.
                                                                                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                                            // Removes this user's joining entry. The live
                                                                                                                                                            // listener then turns the button back from Room
                                                                                                                                                            // Details.
                                                                                                                                                            firebaseDatabase[0].getReference("UpComingMatches_COD").child("SoloMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                                                                            // Adds the fee back with a server increment. In the
                                                                                                                                                            // fee-20 example the balance returns from 30 to 50.
                                                                                                                                                            firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance").setValue(ServerValue.increment(model.getMatchEntryFee()));

                                                                                                                                                        }
                                                                                                                                                    });

                                                                                                                                        }

                                                                                                                                        @Override
                                                                                                                                        public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                                            // Read of the match node was cancelled: the dialogs
                                                                                                                                            // close and two toasts show the message and the
                                                                                                                                            // DatabaseError details.
                                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                                            confirmMatchDialog.dismiss();
                                                                                                                                            submitGameIDDialog.dismiss();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                            Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                        }
                                                                                                                                    });
                                                                                                                            // The return skips the fee-failure handling that
                                                                                                                            // follows.
                                                                                                                            return;
                                                                                                                        }
                                                                                                                        // The fee deduction failed, so the join entry is
                                                                                                                        // removed and the player does not appear joined
                                                                                                                        // without paying. The balance was never changed, so
                                                                                                                        // no refund is written. The confirmation stays open
                                                                                                                        // and, through the game-ID dialog's dismissal, Yes
                                                                                                                        // is enabled again.
                                                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                                                        submitGameIDDialog.dismiss();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                                        Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                        firebaseDatabase[0].getReference("UpComingMatches_COD").child("SoloMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                                    }
                                                                                                                });
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onCancelled(@NonNull DatabaseError error) {
                                                                                                        // The account read before the deduction was
                                                                                                        // cancelled: only the progress dialog closes. The
                                                                                                        // game-ID dialog stays open with its submit button
                                                                                                        // disabled.
                                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                                        Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                    }
                                                                                                });
                                                                                    } else {
                                                                                        // The joining entry was not stored, so nothing needs
                                                                                        // reversing. The game-ID dialog closes and the cause
                                                                                        // is shown.
                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                        submitGameIDDialog.dismiss();
                                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                        Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                }
                                                                            });

                                                                    // The return leaves the handler once the chain has
                                                                    // started, so the empty-name message below is
                                                                    // skipped.
                                                                    return;
                                                                }
                                                                // An empty name marks the field with an error and
                                                                // focuses it. No database call is made.
                                                                gameIDnameTb.setError("Enter Game ID Name");
                                                                gameIDnameTb.requestFocus();
                                                            }
                                                        });
                                                        // The game-ID dialog opens over the confirmation
                                                        // dialog, which stays underneath until the chain
                                                        // succeeds.
                                                        submitGameIDDialog.show();
                                                    } else {
                                                        // Squad matches run the Solo sequence against the
                                                        // SquadMatches child.
                                                        if (model.getMatchType().equals("Squad")) {
                                                            // Squad Match Work
                                                            final Dialog submitGameIDDialog = new Dialog(holder.itemView.getContext());
                                                            // Window feature requested before the content is
                                                            // set, as Android requires.
                                                            submitGameIDDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                            submitGameIDDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            submitGameIDDialog.setCancelable(true);
                                                            submitGameIDDialog.setContentView(R.layout.submit_game_id_dialog);
                                                            // Closing this dialog by any route enables Yes on
                                                            // the confirmation again.
                                                            submitGameIDDialog.setOnDismissListener(dialog -> yesBtn.setEnabled(true));
                                                            final Button submitGameIDBtn;
                                                            final TextInputEditText gameIDnameTb;
                                                            submitGameIDBtn = submitGameIDDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                            gameIDnameTb = submitGameIDDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);
                                                            // Submit handler for squad entries. The write chain
                                                            // only starts after the name check below passes.
                                                            submitGameIDBtn.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Empty names are rejected. Any other text,
                                                                    // including spaces, is accepted as the game ID name.
                                                                    if (!gameIDnameTb.getText().toString().isEmpty()) {
                                                                        // Disabled and greyed at once, so a double tap
                                                                        // cannot write the entry twice or take the fee
                                                                        // twice.
                                                                        submitGameIDBtn.setEnabled(false);
                                                                        submitGameIDBtn.setBackgroundColor(Color.GRAY);
                                                                        String gameIDName = gameIDnameTb.getText().toString();

                                                                        // Step one for squads: the joining entry under
                                                                        // SquadMatches, keyed by the user's mobile number.
                                                                        // The card listener watches this list.
                                                                        firebaseDatabase[0]
                                                                                .getReference("UpComingMatches_COD").child("SquadMatches")
                                                                                .child(model.getMatchNumber())
                                                                                .child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null))
                                                                                .setValue(new MatchJoiningDetails(gameIDName, accountPref.getString("mobileNumber", null)))
                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                    @Override
                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                        if (task.isSuccessful()) {
                                                                                            // Decreased the balance
                                                                                            firebaseDatabase[0]
                                                                                                    .getReference("Accounts")
                                                                                                    .child(accountPref.getString("mobileNumber", null))
                                                                                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                        @Override
                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                            // Step two for squads: the fee is subtracted on the
                                                                                                            // server by a negative increment, zero for a free
                                                                                                            // match.
                                                                                                            firebaseDatabase[0]
                                                                                                                    .getReference("Accounts")
                                                                                                                    .child(accountPref.getString("mobileNumber", null))
                                                                                                                    .child("accountBalance").setValue(ServerValue.increment(-model.getMatchEntryFee()))
                                                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                        @Override
                                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                                            if (task.isSuccessful()) {
                                                                                                                                //Add +1 to the participants list and show successful notification and close all dialogs
                                                                                                                                firebaseDatabase[0].getReference("UpComingMatches_COD")
                                                                                                                                        .child("SquadMatches")
                                                                                                                                        .child(model.getMatchNumber())
                                                                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                // Step three for squads: matchJoinedPlayer is raised
                                                                                                                                                // by one under SquadMatches.
                                                                                                                                                firebaseDatabase[0]
                                                                                                                                                        .getReference("UpComingMatches_COD")
                                                                                                                                                        .child("SquadMatches")
                                                                                                                                                        .child(model.getMatchNumber())
                                                                                                                                                        .child("matchJoinedPlayer").setValue(ServerValue.increment(1))
                                                                                                                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                // Squad join complete: the dialogs close and the
                                                                                                                                                                // success dialog is shown before the referral check
                                                                                                                                                                // starts.
                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                                    submitGameIDDialog.dismiss();
                                                                                                                                                                    confirmMatchDialog.dismiss();
                                                                                                                                                                    SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);
                                                                                                                                                                    // The referral payout follows the same order as for
                                                                                                                                                                    // solo: credit the referrer, mark the user paid, add
                                                                                                                                                                    // history, credit the user.
                                                                                                                                                                    final FirebaseDatabase firebaseForReferralBonus = FirebaseDatabase.getInstance();
                                                                                                                                                                    firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                            .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                    // The text null means no referral code.
                                                                                                                                                                                    String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                                                                                    // Paid only once, guarded by the Refer Reward Paid
                                                                                                                                                                                    // prefix written to this same field later in the
                                                                                                                                                                                    // chain.
                                                                                                                                                                                    if (!referralNumberTxt.equals("null") && !referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                                                                                            // Add Refer Reward to the Refer Person
                                                                                                                                                                                            firebaseForReferralBonus.getReference("ReferCodeList")
                                                                                                                                                                                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                        @Override
                                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                            // An unknown code ends the payout without marking
                                                                                                                                                                                                            // the field.
                                                                                                                                                                                                            if (snapshot.child(referralNumberTxt).exists()) {
                                                                                                                                                                                                                String referPersonNumber = snapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                                                                                                firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                        .child(referPersonNumber)
                                                                                                                                                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                                // Same appControlPref bonus as the other branches,
                                                                                                                                                                                                                                // defaulting to 0.
                                                                                                                                                                                                                                int ReferReward = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE).getInt("referralBonus", 0);
                                                                                                                                                                                                                                // Written as an absolute value from the balance just
                                                                                                                                                                                                                                // read: 80 plus a 50 bonus writes 130.
                                                                                                                                                                                                                                int referrerNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward;
                                                                                                                                                                                                                                firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                        .child(referPersonNumber)
                                                                                                                                                                                                                                        .child("accountBalance")
                                                                                                                                                                                                                                        .setValue(referrerNewBalance)
                                                                                                                                                                                                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                                                                                                    //Set Status of Referral Bonus For The Reffered Person
                                                                                                                                                                                                                                                    firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                            .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                            .child("referralNumber")
                                                                                                                                                                                                                                                            .setValue("Refer Reward Paid - " + referralNumberTxt)
                                                                                                                                                                                                                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                    // Marker stored. The history entry under the
                                                                                                                                                                                                                                                                    // referrer comes next, before the user's own half
                                                                                                                                                                                                                                                                    // bonus.
                                                                                                                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                        //Add This Reffered Person To The Refer Person History
                                                                                                                                                                                                                                                                        firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                .child(referPersonNumber)
                                                                                                                                                                                                                                                                                .child("ReferListHistory").child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                .child("referralReward")
                                                                                                                                                                                                                                                                                .setValue(String.valueOf(ReferReward) + " Coins Received")
                                                                                                                                                                                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                                            // Half the bonus by integer division: a bonus of 15
                                                                                                                                                                                                                                                                                            // gives the user 7.
                                                                                                                                                                                                                                                                                            int ReferReward_forRefferedPerson = ReferReward / 2;
                                                                                                                                                                                                                                                                                            firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                                    .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                                                                                                            // The user's current balance plus the half bonus,
                                                                                                                                                                                                                                                                                                            // written back as an absolute value.
                                                                                                                                                                                                                                                                                                            int referredNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward_forRefferedPerson;
                                                                                                                                                                                                                                                                                                            firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                                                    .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                                                    .child("accountBalance")
                                                                                                                                                                                                                                                                                                                    .setValue(referredNewBalance)
                                                                                                                                                                                                                                                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                                                                            if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                                                                                // Confirms the half bonus only after its write
                                                                                                                                                                                                                                                                                                                                // succeeded.
                                                                                                                                                                                                                                                                                                                                Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + ReferReward_forRefferedPerson + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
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
                                                                                                                                                                    // The return keeps the squad undo code below from
                                                                                                                                                                    // running on success.
                                                                                                                                                                    return;
                                                                                                                                                                }


                                                                                                                                                                // The squad counter increment failed: the dialogs
                                                                                                                                                                // close before the entry is removed and the fee
                                                                                                                                                                // refunded.
                                                                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                                submitGameIDDialog.dismiss();
                                                                                                                                                                confirmMatchDialog.dismiss();
                                                                                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                                                Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                                                // Removes the squad joining entry so the card no
                                                                                                                                                                // longer shows this user as joined.
                                                                                                                                                                firebaseDatabase[0].getReference("UpComingMatches_COD").child("SquadMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                                                                                // Refunds the squad entry fee with a server-side
                                                                                                                                                                // increment of the fee.
                                                                                                                                                                firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance").setValue(ServerValue.increment(model.getMatchEntryFee()));

                                                                                                                                                            }
                                                                                                                                                        });

                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                                                // Cancelled read of the squad match node: the
                                                                                                                                                // dialogs close and the error details are shown.
                                                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                confirmMatchDialog.dismiss();
                                                                                                                                                submitGameIDDialog.dismiss();
                                                                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                                Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                            }
                                                                                                                                        });
                                                                                                                                // The return skips the squad fee-failure code below.
                                                                                                                                return;
                                                                                                                            }

                                                                                                                            // The squad fee deduction failed. Only the progress
                                                                                                                            // and game-ID dialogs close, and the confirmation
                                                                                                                            // stays up.
                                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                                            submitGameIDDialog.dismiss();
                                                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                            // The entry is removed because the fee was never
                                                                                                                            // taken. The balance needs no change.
                                                                                                                            firebaseDatabase[0].getReference("UpComingMatches_COD").child("SquadMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                                        }
                                                                                                                    });
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onCancelled(@NonNull DatabaseError error) {
                                                                                                            // Cancelled squad account read: the progress dialog
                                                                                                            // closes and the details are shown in a toast.
                                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                                            Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                        }
                                                                                                    });
                                                                                        } else {
                                                                                            // The squad joining entry failed, so nothing was
                                                                                            // written and only the dialogs and toasts are
                                                                                            // handled.
                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                            submitGameIDDialog.dismiss();
                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                            Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    }
                                                                                });

                                                                        // The return after the squad chain starts skips the
                                                                        // empty-name error.
                                                                        return;
                                                                    }
                                                                    // An empty squad name shows an error on the field
                                                                    // and focuses it for another try.
                                                                    gameIDnameTb.setError("Enter Game ID Name");
                                                                    gameIDnameTb.requestFocus();
                                                                }
                                                            });
                                                            // The squad game-ID dialog opens over the
                                                            // confirmation dialog.
                                                            submitGameIDDialog.show();
                                                        } else {
                                                            // Duo matches run the same sequence against the
                                                            // DuoMatches child. Any other type goes to the error
                                                            // branch at the end.
                                                            if (model.getMatchType().equals("Duo")) {
                                                                // Duo Match Work
                                                                final Dialog submitGameIDDialog = new Dialog(holder.itemView.getContext());
                                                                // Feature request before setContentView, as in the
                                                                // other branches.
                                                                submitGameIDDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                                submitGameIDDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                submitGameIDDialog.setCancelable(true);
                                                                submitGameIDDialog.setContentView(R.layout.submit_game_id_dialog);
                                                                // Enables the confirmation's Yes button again
                                                                // whenever this duo dialog closes.
                                                                submitGameIDDialog.setOnDismissListener(dialog -> yesBtn.setEnabled(true));
                                                                final Button submitGameIDBtn;
                                                                final TextInputEditText gameIDnameTb;
                                                                submitGameIDBtn = submitGameIDDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                                gameIDnameTb = submitGameIDDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);
                                                                // Duo submit handler: the same name check and
                                                                // three-step write chain, targeting DuoMatches.
                                                                submitGameIDBtn.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        // Rejects an empty name before any write.
                                                                        if (!gameIDnameTb.getText().toString().isEmpty()) {
                                                                            // Greyed and disabled so the duo chain runs once per
                                                                            // dialog.
                                                                            submitGameIDBtn.setEnabled(false);
                                                                            submitGameIDBtn.setBackgroundColor(Color.GRAY);
                                                                            String gameIDName = gameIDnameTb.getText().toString();

                                                                            // Step one for duos: the joining entry under
                                                                            // DuoMatches, keyed by mobile number.
                                                                            firebaseDatabase[0]
                                                                                    .getReference("UpComingMatches_COD").child("DuoMatches")
                                                                                    .child(model.getMatchNumber())
                                                                                    .child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null))
                                                                                    .setValue(new MatchJoiningDetails(gameIDName, accountPref.getString("mobileNumber", null)))
                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                        @Override
                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                            if (task.isSuccessful()) {
                                                                                                // Decreased the balance
                                                                                                firebaseDatabase[0]
                                                                                                        .getReference("Accounts")
                                                                                                        .child(accountPref.getString("mobileNumber", null))
                                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                            @Override
                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                // Step two for duos: the entry fee is subtracted
                                                                                                                // through a negative server increment.
                                                                                                                firebaseDatabase[0]
                                                                                                                        .getReference("Accounts")
                                                                                                                        .child(accountPref.getString("mobileNumber", null))
                                                                                                                        .child("accountBalance").setValue(ServerValue.increment(-model.getMatchEntryFee()))
                                                                                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                            @Override
                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                    //Add +1 to the participants list and show successful notification and close all dialogs
                                                                                                                                    firebaseDatabase[0].getReference("UpComingMatches_COD")
                                                                                                                                            .child("DuoMatches")
                                                                                                                                            .child(model.getMatchNumber())
                                                                                                                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                    // Step three for duos: matchJoinedPlayer under
                                                                                                                                                    // DuoMatches goes up by one.
                                                                                                                                                    firebaseDatabase[0]
                                                                                                                                                            .getReference("UpComingMatches_COD")
                                                                                                                                                            .child("DuoMatches")
                                                                                                                                                            .child(model.getMatchNumber())
                                                                                                                                                            .child("matchJoinedPlayer").setValue(ServerValue.increment(1))
                                                                                                                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                    // Duo join complete: the dialogs close and the
                                                                                                                                                                    // success dialog opens, then the referral payout
                                                                                                                                                                    // begins.
                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                                        submitGameIDDialog.dismiss();
                                                                                                                                                                        confirmMatchDialog.dismiss();
                                                                                                                                                                        SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);
                                                                                                                                                                        // Separate handle for the referral payout, kept
                                                                                                                                                                        // apart from the shared firebaseDatabase slot.
                                                                                                                                                                        final FirebaseDatabase firebaseForReferralBonus = FirebaseDatabase.getInstance();
                                                                                                                                                                        firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                        // The text null means no referral.
                                                                                                                                                                                        String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                                                                                        // Skipped when the field already carries the paid
                                                                                                                                                                                        // prefix, so each referral pays out at most once for
                                                                                                                                                                                        // the user.
                                                                                                                                                                                        if (!referralNumberTxt.equals("null") && !referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                                                                                                // Add Refer Reward to the Refer Person
                                                                                                                                                                                                firebaseForReferralBonus.getReference("ReferCodeList")
                                                                                                                                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                // The referrer is found only when the code exists in
                                                                                                                                                                                                                // ReferCodeList.
                                                                                                                                                                                                                if (snapshot.child(referralNumberTxt).exists()) {
                                                                                                                                                                                                                    String referPersonNumber = snapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                                                                                                    firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                            .child(referPersonNumber)
                                                                                                                                                                                                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                                    // Bonus from appControlPref, default 0.
                                                                                                                                                                                                                                    int ReferReward = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE).getInt("referralBonus", 0);
                                                                                                                                                                                                                                    // Referrer balance plus bonus, written back as one
                                                                                                                                                                                                                                    // absolute value.
                                                                                                                                                                                                                                    int referrerNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward;
                                                                                                                                                                                                                                    firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                            .child(referPersonNumber)
                                                                                                                                                                                                                                            .child("accountBalance")
                                                                                                                                                                                                                                            .setValue(referrerNewBalance)
                                                                                                                                                                                                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                    if (task.isSuccessful()) {
                                                                                                                                                                                                                                                        //Set Status of Referral Bonus For The Reffered Person
                                                                                                                                                                                                                                                        firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                .child("referralNumber")
                                                                                                                                                                                                                                                                .setValue("Refer Reward Paid - " + referralNumberTxt)
                                                                                                                                                                                                                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                        // The user is marked paid before the history entry
                                                                                                                                                                                                                                                                        // and the user's own credit.
                                                                                                                                                                                                                                                                        if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                            //Add This Reffered Person To The Refer Person History
                                                                                                                                                                                                                                                                            firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                    .child(referPersonNumber)
                                                                                                                                                                                                                                                                                    .child("ReferListHistory").child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                    .child("referralReward")
                                                                                                                                                                                                                                                                                    .setValue(String.valueOf(ReferReward) + " Coins Received")
                                                                                                                                                                                                                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                                            if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                                                // Half the bonus by integer division: a bonus of 40
                                                                                                                                                                                                                                                                                                // gives 20.
                                                                                                                                                                                                                                                                                                int ReferReward_forRefferedPerson = ReferReward / 2;
                                                                                                                                                                                                                                                                                                firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                                        .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                                                                                                                                                // Current balance plus half the bonus, written back
                                                                                                                                                                                                                                                                                                                // as an absolute value.
                                                                                                                                                                                                                                                                                                                int referredNewBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString()) + ReferReward_forRefferedPerson;
                                                                                                                                                                                                                                                                                                                firebaseForReferralBonus.getReference("Accounts")
                                                                                                                                                                                                                                                                                                                        .child(accountPref.getString("mobileNumber", null))
                                                                                                                                                                                                                                                                                                                        .child("accountBalance")
                                                                                                                                                                                                                                                                                                                        .setValue(referredNewBalance)
                                                                                                                                                                                                                                                                                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                                                                                                                                                                                                                                                                if (task.isSuccessful()) {
                                                                                                                                                                                                                                                                                                                                    // A long toast reports the half bonus once its write
                                                                                                                                                                                                                                                                                                                                    // has succeeded.
                                                                                                                                                                                                                                                                                                                                    Toast.makeText(holder.itemView.getContext(), "Congratulations ! You have received " + ReferReward_forRefferedPerson + " Coins as Refer Reward", Toast.LENGTH_LONG).show();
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
                                                                                                                                                                        // The return keeps the duo undo code below from
                                                                                                                                                                        // running on success.
                                                                                                                                                                        return;
                                                                                                                                                                    }


                                                                                                                                                                    // The duo counter failed: the dialogs close and the
                                                                                                                                                                    // entry and fee are reversed.
                                                                                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                                    submitGameIDDialog.dismiss();
                                                                                                                                                                    confirmMatchDialog.dismiss();
                                                                                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                                                    Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                                                    // Removes the duo joining entry so the card's
                                                                                                                                                                    // listener stops showing Room Details.
                                                                                                                                                                    firebaseDatabase[0].getReference("UpComingMatches_COD").child("DuoMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                                                                                    // Refunds the duo entry fee through a server-side
                                                                                                                                                                    // increment.
                                                                                                                                                                    firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance").setValue(ServerValue.increment(model.getMatchEntryFee()));

                                                                                                                                                                }
                                                                                                                                                            });

                                                                                                                                                }

                                                                                                                                                @Override
                                                                                                                                                public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                                                    // Cancelled duo match-node read: the dialogs close
                                                                                                                                                    // and the error details are shown.
                                                                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                                                                    confirmMatchDialog.dismiss();
                                                                                                                                                    submitGameIDDialog.dismiss();
                                                                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                                                    Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                                }
                                                                                                                                            });
                                                                                                                                    // The return skips the duo fee-failure handling.
                                                                                                                                    return;
                                                                                                                                }

                                                                                                                                // The duo fee deduction failed. The entry is
                                                                                                                                // removed, the balance is untouched, and the
                                                                                                                                // confirmation stays open.
                                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                                submitGameIDDialog.dismiss();
                                                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                                                Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                                                firebaseDatabase[0].getReference("UpComingMatches_COD").child("DuoMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null)).removeValue();
                                                                                                                            }
                                                                                                                        });
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                                                // Cancelled duo account read: only the progress
                                                                                                                // dialog closes.
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                            }
                                                                                                        });
                                                                                            } else {
                                                                                                // The duo joining entry failed, so no undo is
                                                                                                // needed.
                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                submitGameIDDialog.dismiss();
                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                                Toast.makeText(holder.itemView.getContext(), task.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        }
                                                                                    });

                                                                            // The return after the duo chain starts skips the
                                                                            // empty-name error.
                                                                            return;
                                                                        }
                                                                        // An empty duo name marks the field and focuses it.
                                                                        gameIDnameTb.setError("Enter Game ID Name");
                                                                        gameIDnameTb.requestFocus();
                                                                    }
                                                                });
                                                                // Opens the duo game-ID dialog over the
                                                                // confirmation.
                                                                submitGameIDDialog.show();
                                                            } else {
                                                                // A type other than Solo, Squad or Duo: no game-ID
                                                                // dialog opens, and the confirmation stays up with
                                                                // Yes still disabled.
                                                                khalilProgressDialog.dismissProgressDialog();
                                                                Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Match Type Error", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                            // Free matches only. The confirmation appears after a
                                            // rewarded AdMob ad or a StartApp ad, with AdMob
                                            // checked first through the adsPref flags. The
                                            // progress dialog is shown again because the balance
                                            // branch dismissed it just above.
                                            if (model.getMatchEntryFee() == 0) {
                                                khalilProgressDialog.showProgressDialog();
                                                // When both flags are true, only AdMob is used. With
                                                // neither flag, the confirmation opens directly.
                                                if (adsPref.getBoolean("admobEnabled", false)) {
                                                    // The ad unit id is read from adsPref, not fixed in
                                                    // code, so it can change without touching this
                                                    // class.
                                                    String stringRewardedVideo = adsPref.getString("admobVideoId", "");
                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                    // Loads asynchronously. The progress dialog stays up
                                                    // until one of the callbacks below ends the wait.
                                                    RewardedAd.load(holder.itemView.getContext(), stringRewardedVideo, adRequest, new RewardedAdLoadCallback() {
                                                        @Override
                                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                            // A failed load does not block joining: the slot is
                                                            // cleared and the confirmation appears directly.
                                                            Log.d("TAG", loadAdError.getMessage());
                                                            mRewardedAd[0] = null;
                                                            khalilProgressDialog.dismissProgressDialog();
                                                            confirmMatchDialog.show();
                                                        }

                                                        @Override
                                                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                                            // The loaded ad is stored and then shown at once
                                                            // from this callback.
                                                            mRewardedAd[0] = rewardedAd;
                                                            Log.d("TAG", "Ad was loaded.");
                                                            // Closing the ad only hides the progress dialog. The
                                                            // confirmation comes from the reward callback, so
                                                            // closing the ad before the reward is earned means
                                                            // the user has to tap Join again.
                                                            mRewardedAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                @Override
                                                                public void onAdDismissedFullScreenContent() {
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                }
                                                            });
                                                            // Showing takes the host Activity kept by the
                                                            // adapter, not the item view's context.
                                                            mRewardedAd[0].show(activity, new OnUserEarnedRewardListener() {
                                                                @Override
                                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                                    // The reward has been earned: the progress dialog
                                                                    // closes and the confirmation opens.
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    confirmMatchDialog.show();
                                                                }
                                                            });
                                                        }
                                                    });
                                                } else if (adsPref.getBoolean("startappEnabled", false)) {
                                                    // A new StartAppAd is created from the card's
                                                    // context on each tap and shown without a separate
                                                    // load call.
                                                    khalilProgressDialog.showProgressDialog();
                                                    startAppAd[0] = new StartAppAd(holder.itemView.getContext());
                                                    // A finished video opens the confirmation. adHidden
                                                    // below does the same, so either event leads to it.
                                                    startAppAd[0].setVideoListener(() -> {
                                                        khalilProgressDialog.dismissProgressDialog();
                                                        confirmMatchDialog.show();
                                                    });
                                                    // The listener covers each outcome, so closing the
                                                    // ad or failing to show it still reaches the
                                                    // confirmation.
                                                    startAppAd[0].showAd(new AdDisplayListener() {
                                                        @Override
                                                        public void adHidden(Ad ad) {
                                                            // Closing the ad opens the confirmation, so with
                                                            // StartApp the player is not required to finish
                                                            // watching.
                                                            khalilProgressDialog.dismissProgressDialog();
                                                            confirmMatchDialog.show();
                                                        }

                                                        @Override
                                                        public void adDisplayed(Ad ad) {

                                                        }

                                                        @Override
                                                        public void adClicked(Ad ad) {

                                                        }

                                                        @Override
                                                        public void adNotDisplayed(Ad ad) {
                                                            // If the ad could not be shown, the confirmation
                                                            // opens anyway and the player can still join.
                                                            khalilProgressDialog.dismissProgressDialog();
                                                            confirmMatchDialog.show();
                                                        }
                                                    });
                                                } else {
                                                    // No ad network enabled: the free match goes
                                                    // straight to the confirmation.
                                                    khalilProgressDialog.dismissProgressDialog();
                                                    confirmMatchDialog.show();
                                                }
                                            } else {
                                                // Paid match: no ad, the confirmation opens
                                                // directly.
                                                khalilProgressDialog.dismissProgressDialog();
                                                confirmMatchDialog.show();
                                            }
                                        } else {
                                            // The balance is below the fee: the progress dialog
                                            // closes and a cancelable dialog offers a deposit.
                                            khalilProgressDialog.dismissProgressDialog();
                                            final Dialog insufficientBalanceDialog = new Dialog(holder.itemView.getContext());
                                            insufficientBalanceDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                            insufficientBalanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            insufficientBalanceDialog.setCancelable(true);
                                            insufficientBalanceDialog.setContentView(R.layout.insufficient_balance_dialog);
                                            // This id must exist in insufficient_balance_dialog.
                                            // The deposit button is the dialog's only action.
                                            final Button depositCoinsBtn = insufficientBalanceDialog.findViewById(R.id.depositCoinsBtn_insufficientBalanceDialog);
                                            depositCoinsBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opens PaymentActivity. This dialog stays open
                                                    // behind it until the user closes it.
                                                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), PaymentActivity.class));
                                                }
                                            });
                                            insufficientBalanceDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                        // The balance read was cancelled: the progress dialog
                                        // closes, a toast is shown, and no dialog opens.
                                        khalilProgressDialog.dismissProgressDialog();
                                        Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Balance Details Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    } else {
                        // Room details open only for users the listener found in the join list.
                        // The id and password come from the model of this bind, so values set
                        // later appear only after the row is bound again.
                        if (holder.joinBtn.getText().toString().equals("Room\nDetails")) {
                            final Dialog showRoomDetailsDialog = new Dialog(holder.itemView.getContext());
                            showRoomDetailsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            showRoomDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            showRoomDetailsDialog.setCancelable(true);
                            showRoomDetailsDialog.setContentView(R.layout.match_room_details_dialog);
                            final TextView roomIdTv, roomPasswordTv;
                            roomIdTv = showRoomDetailsDialog.findViewById(R.id.roomID_roomDetailsDialog);
                            roomPasswordTv = showRoomDetailsDialog.findViewById(R.id.roomPassword_roomDetailsDialog);
                            // Leading spaces and a label are added before each value. An empty or
                            // null value shows as empty or as the text null.
                            roomIdTv.setText("  Room ID: " + model.getMatchRoomId());
                            roomPasswordTv.setText("  Room Password: " + model.getMatchRoomPassword());
                            showRoomDetailsDialog.show();
                        } else {
                            // Full buttons are already disabled by the listener. This branch only
                            // disables again.
                            if (holder.joinBtn.getText().toString().equals("Full")) {
                                holder.joinBtn.setEnabled(false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates one card per holder. FirebaseRecyclerAdapter calls this only when no reusable
     * holder is available, and binding then fills it.
     */
    @NonNull
    @Override
    public UpcomingMatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the card's layout parameters are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_match_item_layout, parent, false);
        return new UpcomingMatchesViewHolder(v);
    }

    /**
     * Non-static inner class that caches the card's views and the live join-list reference and
     * listener from the last bind. The cached pair is what lets the next bind detach the listener
     * before reuse.
     */
    public class UpcomingMatchesViewHolder extends RecyclerView.ViewHolder {
        TextView matchTitleTv, matchDateTv, matchPrizePoolTv, matchPerKillTv, matchEntryFeeTv, matchMapTv, matchTypeTv, matchVersionTv, matchSpotsLeftTv;
        ImageView headerImage;
        ProgressView joiningProgressView;
        Button joinBtn;
        LinearLayout prizePoolDropdownBtn;
        CountdownView countdownView;
        /**
         * The reference the current join-list listener is attached to. It is null until the first
         * bind.
         */
        DatabaseReference joinListRef;
        /**
         * The listener attached at the last bind. A non-null value tells the next bind that there
         * is something to remove.
         */
        ValueEventListener joinListListener;

        /**
         * Looks each view up once per holder, so binds do no repeated findViewById calls.
         */
        public UpcomingMatchesViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every id must exist in upcoming_match_item_layout. A missing one leaves its field
            // null, and the bind would throw when it sets text on it.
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
