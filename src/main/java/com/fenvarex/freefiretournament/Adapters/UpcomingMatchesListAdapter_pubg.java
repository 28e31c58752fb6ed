/*
 * Lists upcoming matches from a Firebase Realtime Database query as cards and runs each card's
 * join flow. Binding a card fills its texts, countdown and joined-players bar, and sets tap
 * handlers for a prize table dialog and a preview dialog with rules and participants. A live
 * listener on the match's joining list sets the join button's label, and the click handler later
 * branches on that same label. A join checks the balance, may show a rewarded ad for free matches,
 * and takes a game ID. It then writes the joining entry, charges the fee, raises the joined count
 * and may pay a one-time referral bonus, each step starting only after the one before succeeds.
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
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter fed by FirebaseUI, which re-binds cards as the query changes, so every database read and
 * listener set up during a bind belongs to that bind's model. The match type string chooses which
 * child node holds the match: "Solo" maps to SoloMatches, "Squad" to SquadMatches, "Duo" to
 * DuoMatches, and any other value falls back to SoloMatches when reading. The join flow itself
 * only writes for the three known types.
 */
public class UpcomingMatchesListAdapter_pubg extends FirebaseRecyclerAdapter<UpComingMatchesDataHolder,UpcomingMatchesListAdapter_pubg.UpcomingMatchesViewHolder> {
    /**
     * Activity kept for the rewarded ad's show call, which needs an Activity rather than the item
     * view's plain Context.
     */
    Activity activity;
    int cardCount = 0;

    /**
     * Options carry the query and the model class that FirebaseUI uses to build each
     * UpComingMatchesDataHolder. The caller still has to call startListening on the adapter before
     * any cards appear, as with any FirebaseRecyclerAdapter.
     */
    public UpcomingMatchesListAdapter_pubg(@NonNull FirebaseRecyclerOptions<UpComingMatchesDataHolder> options,Activity activity) {
        super(options);
        this.activity = activity;
    }

    /**
     * Called for each visible position, and again whenever the underlying snapshot changes or a
     * holder is recycled for another match. Every view state that can differ between matches must
     * be set here on every bind, because a recycled holder still shows whatever the last match
     * left behind. The join-button listener stored on the holder is swapped out for the same
     * reason.
     */
    @Override
    protected void onBindViewHolder(@NonNull UpcomingMatchesViewHolder holder, int position, @NonNull UpComingMatchesDataHolder model) {
        // Each model field is turned into text with String.valueOf, so a missing field shows as
        // the word null instead of throwing. matchTitleTxt is also reused later as the title in
        // the preview dialog.
        String matchTitleTxt = String.valueOf(model.getMatchTitle());
        String matchDateTxt = String.valueOf(model.getMatchDate());
        String matchPrizePoolTxt = String.valueOf(model.getMatchPrizePool());
        String matchPerKillTxt= String.valueOf(model.getMatchPerKill());
        String matchEntryFeeTxt = String.valueOf(model.getMatchEntryFee());
        String matchTypeTxt = String.valueOf(model.getMatchType());
        String matchVersionTxt = String.valueOf(model.getMatchVersion());
        String matchMapTxt =String.valueOf(model.getMatchMap());

        // Stays false when the countdown date cannot be parsed, so a card with a bad date still
        // offers Join rather than Time Out.
        boolean isTimeOver = false;

        // The outer catch swallows any runtime exception from parsing or from starting the
        // countdown, so a bad or absent countdown date never breaks the rest of the card's
        // binding.
        try{
            // The pattern has to match the stored countdown text exactly, day first and then a
            // 24-hour clock. The parse uses the device's default time zone, so the stored time is
            // read as local time on the phone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date currentDate = new Date();
            try {
                Date targetTime = sdf.parse(model.getCountDownDate());
                long currentTimeInMilliSecond = currentDate.getTime();
                // Milliseconds left until the match starts. For a start 90 seconds from now the
                // difference is 90000; for a start five minutes ago it is -300000.
                long differenceTime = targetTime.getTime() - currentTimeInMilliSecond;
                holder.countdownView.start(differenceTime);
                // Only a target strictly earlier than now counts as over; a target equal to the
                // current instant still allows joining.
                if (targetTime.compareTo(currentDate) < 0){
                    isTimeOver = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }catch (Exception e){

        }


        // Picasso shows the loading drawable while the header downloads and the not-found drawable
        // if the load fails. The try block keeps a failure inside the load call itself, such as an
        // empty link, from stopping the rest of the bind.
        try {
            Picasso.get().load(model.getImageLink()).error(R.drawable.not_found).placeholder(R.drawable.image_loading).into(holder.headerImage);
        }catch (Exception ignored){}


        holder.matchTitleTv.setText(matchTitleTxt);
        holder.matchDateTv.setText(matchDateTxt);
        holder.matchPrizePoolTv.setText(matchPrizePoolTxt);
        holder.matchPerKillTv.setText(matchPerKillTxt);

        // A numeric zero fee shows Free in place of 0. The same zero check later decides whether a
        // rewarded ad comes before the confirm dialog.
        if(model.getMatchEntryFee()==0){
            holder.matchEntryFeeTv.setText("Free");
        }
        else{
            holder.matchEntryFeeTv.setText(matchEntryFeeTxt);
        }

        holder.matchTypeTv.setText(matchTypeTxt);
        holder.matchVersionTv.setText(matchVersionTxt);
        holder.matchMapTv.setText(matchMapTxt);
        // Label and spots text use the counts from the model at bind time. For 37 joined of 48 the
        // bar reads 37/48 and the text reads Only 11 spots left.
        String progressText = model.getMatchJoinedPlayer()+"/"+model.getMatchPlayer();
        String spotsLeftTxt = "Only "+String.valueOf(model.getMatchPlayer()-model.getMatchJoinedPlayer())+" spots left";
        holder.matchSpotsLeftTv.setText(spotsLeftTxt);
        // The integer counts become floats by going through their string form, so 48 becomes 48.0
        // as the bar's maximum and 37 becomes 37.0 as its progress.
        holder.joiningProgressView.setMax(Float.parseFloat(String.valueOf(model.getMatchPlayer())));
        holder.joiningProgressView.setProgress(Float.parseFloat(String.valueOf(model.getMatchJoinedPlayer())));
        // Auto-animate makes the bar animate up to the new progress on each bind rather than jump
        // straight to it.
        holder.joiningProgressView.setMin(0);
        holder.joiningProgressView.setAnimating(true);
        holder.joiningProgressView.setAutoAnimate(true);
        holder.joiningProgressView.setLabelText(progressText);

        // Builds a fresh prize table dialog on every tap, so its rows always reflect the model
        // this card was last bound with.
        holder.prizePoolDropdownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(holder.itemView.getContext());
                // The no-title feature has to be requested before setContentView. Android rejects
                // window features requested after content has been added, so the order of these
                // calls matters.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout's own shape and corners show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.pool_reward_prizes_layout);

                TextView firstPrizeTv = dialog.findViewById(R.id.firstPrizeTv);
                TextView secondPrizeTv = dialog.findViewById(R.id.secondPrizeTv);
                TextView thirdPrizeTv = dialog.findViewById(R.id.thirdPrizeTv);
                TextView forthPrizeTv = dialog.findViewById(R.id.forthPrizeTv);
                TextView fifthPrizeTv = dialog.findViewById(R.id.fifthPrizeTv);
                TextView sixthPrizeTv = dialog.findViewById(R.id.sixthPrizeTv);
                TextView seventhPrizeTv = dialog.findViewById(R.id.seventhPrizeTv);
                TextView eighthPrizeTv = dialog.findViewById(R.id.eighthPrizeTv);
                TextView ninthPrizeTv = dialog.findViewById(R.id.ninthPrizeTv);
                TextView tenthPrizeTv = dialog.findViewById(R.id.tenthPrizeTv);
                TextView prize11thPrizeTv = dialog.findViewById(R.id.prize11thTv);
                TextView prize12thPrizeTv = dialog.findViewById(R.id.prize12thTv);
                TextView prize13thPrizeTv = dialog.findViewById(R.id.prize13thTv);
                TextView prize14thPrizeTv = dialog.findViewById(R.id.prize14thTv);
                TextView prize15thPrizeTv = dialog.findViewById(R.id.prize15thTv);
                TextView prize16thPrizeTv = dialog.findViewById(R.id.prize16thTv);
                TextView prize17thPrizeTv = dialog.findViewById(R.id.prize17thTv);
                TextView prize18thPrizeTv = dialog.findViewById(R.id.prize18thTv);
                TextView prize19thPrizeTv = dialog.findViewById(R.id.prize19thTv);
                TextView prize20thPrizeTv = dialog.findViewById(R.id.prize20thTv);
                TextView prize21thPrizeTv = dialog.findViewById(R.id.prize21thTv);
                TextView prize22thPrizeTv = dialog.findViewById(R.id.prize22thTv);
                TextView prize23thPrizeTv = dialog.findViewById(R.id.prize23thTv);
                TextView prize24thPrizeTv = dialog.findViewById(R.id.prize24thTv);
                TextView prize25thPrizeTv = dialog.findViewById(R.id.prize25thTv);
                TextView restPerKillPrizeTv = dialog.findViewById(R.id.restPerKillPrizeTv);

                TextView thirdPrizePositionTv = dialog.findViewById(R.id.p3Tv);
                TextView forthPrizePositionTv = dialog.findViewById(R.id.p4Tv);
                TextView fifthPrizePositionTv = dialog.findViewById(R.id.p5Tv);
                TextView sixthPrizePositionTv = dialog.findViewById(R.id.p6Tv);
                TextView seventhPrizePositionTv = dialog.findViewById(R.id.p7Tv);
                TextView eighthPrizePositionTv = dialog.findViewById(R.id.p8Tv);
                TextView ninthPrizePositionTv = dialog.findViewById(R.id.p9Tv);
                TextView tenthPrizePositionTv = dialog.findViewById(R.id.p10Tv);
                TextView eleventhPrizePositionTv = dialog.findViewById(R.id.p11Tv);
                TextView twelfthPrizePositionTv = dialog.findViewById(R.id.p12Tv);
                TextView thirteenthPrizePositionTv = dialog.findViewById(R.id.p13Tv);
                TextView fourteenthPrizePositionTv = dialog.findViewById(R.id.p14Tv);
                TextView fifteenthPrizePositionTv = dialog.findViewById(R.id.p15Tv);
                TextView sixteenPrizePositionTv = dialog.findViewById(R.id.p16Tv);
                TextView seventeenPrizePositionTv = dialog.findViewById(R.id.p17Tv);
                TextView eighteenPrizePositionTv = dialog.findViewById(R.id.p18Tv);
                TextView nineteenPrizePositionTv = dialog.findViewById(R.id.p19Tv);
                TextView twentyPrizePositionTv = dialog.findViewById(R.id.p20Tv);
                TextView twentyOnePrizePositionTv = dialog.findViewById(R.id.p21Tv);
                TextView twentyTwoPrizePositionTv = dialog.findViewById(R.id.p22Tv);
                TextView twentyThreePrizePositionTv = dialog.findViewById(R.id.p23Tv);
                TextView twentyFourPrizePositionTv = dialog.findViewById(R.id.p24Tv);
                TextView twentyFivePrizePositionTv = dialog.findViewById(R.id.p25Tv);


                // First and second prizes are always shown; only the third through twenty-fifth
                // rows can be hidden.
                firstPrizeTv.setText(model.getFirstPrize());
                secondPrizeTv.setText(model.getSecondPrize());
                // A row is hidden when its prize is exactly the string "0". This is a text
                // comparison, so values such as "00" or "0.0" still display. Both the amount and
                // its position label are hidden together so the table keeps its pairs lined up.
                if(model.getThirdPrize().equals("0")){
                    thirdPrizeTv.setVisibility(View.GONE);
                    thirdPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    // Each branch sets visibility on both views, so a row's state depends only on
                    // the current prize value and not on the layout's default.
                    thirdPrizeTv.setVisibility(View.VISIBLE);
                    thirdPrizePositionTv.setVisibility(View.VISIBLE);
                    thirdPrizeTv.setText(model.getThirdPrize().toString());
                }

                if(model.getForthPrize().equals("0")){
                    forthPrizeTv.setVisibility(View.GONE);
                    forthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    forthPrizeTv.setVisibility(View.VISIBLE);
                    forthPrizePositionTv.setVisibility(View.VISIBLE);
                    forthPrizeTv.setText(model.getForthPrize().toString());
                }

                if(model.getFifthPrize().equals("0")){
                    fifthPrizeTv.setVisibility(View.GONE);
                    fifthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    fifthPrizeTv.setVisibility(View.VISIBLE);
                    fifthPrizePositionTv.setVisibility(View.VISIBLE);
                    fifthPrizeTv.setText(model.getFifthPrize().toString());
                }

                if(model.getSixthPrize().equals("0")){
                    sixthPrizeTv.setVisibility(View.GONE);
                    sixthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    sixthPrizeTv.setVisibility(View.VISIBLE);
                    sixthPrizePositionTv.setVisibility(View.VISIBLE);
                    sixthPrizeTv.setText(model.getSixthPrize().toString());
                }

                if(model.getSeventhPrize().equals("0")){
                    seventhPrizeTv.setVisibility(View.GONE);
                    seventhPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    seventhPrizeTv.setVisibility(View.VISIBLE);
                    seventhPrizePositionTv.setVisibility(View.VISIBLE);
                    seventhPrizeTv.setText(model.getSeventhPrize().toString());
                }

                if(model.getEighthPrize().equals("0")){
                    eighthPrizeTv.setVisibility(View.GONE);
                    eighthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    eighthPrizeTv.setVisibility(View.VISIBLE);
                    eighthPrizePositionTv.setVisibility(View.VISIBLE);
                    eighthPrizeTv.setText(model.getEighthPrize().toString());
                }

                if(model.getNinthPrize().equals("0")){
                    ninthPrizeTv.setVisibility(View.GONE);
                    ninthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    ninthPrizeTv.setVisibility(View.VISIBLE);
                    ninthPrizePositionTv.setVisibility(View.VISIBLE);
                    ninthPrizeTv.setText(model.getNinthPrize().toString());
                }

                if(model.getTenthPrize().equals("0")){
                    tenthPrizeTv.setVisibility(View.GONE);
                    tenthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    tenthPrizeTv.setVisibility(View.VISIBLE);
                    tenthPrizePositionTv.setVisibility(View.VISIBLE);
                    tenthPrizeTv.setText(model.getTenthPrize().toString());
                }

                // From eleventh place on, the prize getters and amount views use numeric names,
                // while the matching position labels still come from p11Tv onwards. The same
                // hide-on-"0" rule applies.
                if(model.getPrize11th().equals("0")){
                    prize11thPrizeTv.setVisibility(View.GONE);
                    eleventhPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize11thPrizeTv.setVisibility(View.VISIBLE);
                    eleventhPrizePositionTv.setVisibility(View.VISIBLE);
                    prize11thPrizeTv.setText(model.getPrize11th().toString());
                }

                if(model.getPrize12th().equals("0")){
                    prize12thPrizeTv.setVisibility(View.GONE);
                    twelfthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize12thPrizeTv.setVisibility(View.VISIBLE);
                    twelfthPrizePositionTv.setVisibility(View.VISIBLE);
                    prize12thPrizeTv.setText(model.getPrize12th().toString());
                }

                if(model.getPrize13th().equals("0")){
                    prize13thPrizeTv.setVisibility(View.GONE);
                    thirteenthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize13thPrizeTv.setVisibility(View.VISIBLE);
                    thirteenthPrizePositionTv.setVisibility(View.VISIBLE);
                    prize13thPrizeTv.setText(model.getPrize13th().toString());
                }

                if(model.getPrize14th().equals("0")){
                    prize14thPrizeTv.setVisibility(View.GONE);
                    fourteenthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize14thPrizeTv.setVisibility(View.VISIBLE);
                    fourteenthPrizePositionTv.setVisibility(View.VISIBLE);
                    prize14thPrizeTv.setText(model.getPrize14th().toString());
                }

                if(model.getPrize15th().equals("0")){
                    prize15thPrizeTv.setVisibility(View.GONE);
                    fifteenthPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize15thPrizeTv.setVisibility(View.VISIBLE);
                    fifteenthPrizePositionTv.setVisibility(View.VISIBLE);
                    prize15thPrizeTv.setText(model.getPrize15th().toString());
                }

                if(model.getPrize16th().equals("0")){
                    prize16thPrizeTv.setVisibility(View.GONE);
                    sixteenPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize16thPrizeTv.setVisibility(View.VISIBLE);
                    sixteenPrizePositionTv.setVisibility(View.VISIBLE);
                    prize16thPrizeTv.setText(model.getPrize16th().toString());
                }

                if(model.getPrize17th().equals("0")){
                    prize17thPrizeTv.setVisibility(View.GONE);
                    seventeenPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize17thPrizeTv.setVisibility(View.VISIBLE);
                    seventeenPrizePositionTv.setVisibility(View.VISIBLE);
                    prize17thPrizeTv.setText(model.getPrize17th().toString());
                }

                if(model.getPrize18th().equals("0")){
                    prize18thPrizeTv.setVisibility(View.GONE);
                    eighteenPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize18thPrizeTv.setVisibility(View.VISIBLE);
                    eighteenPrizePositionTv.setVisibility(View.VISIBLE);
                    prize18thPrizeTv.setText(model.getPrize18th().toString());
                }

                if(model.getPrize19th().equals("0")){
                    prize19thPrizeTv.setVisibility(View.GONE);
                    nineteenPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize19thPrizeTv.setVisibility(View.VISIBLE);
                    nineteenPrizePositionTv.setVisibility(View.VISIBLE);
                    prize19thPrizeTv.setText(model.getPrize19th().toString());
                }

                if(model.getPrize20th().equals("0")){
                    prize20thPrizeTv.setVisibility(View.GONE);
                    twentyPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize20thPrizeTv.setVisibility(View.VISIBLE);
                    twentyPrizePositionTv.setVisibility(View.VISIBLE);
                    prize20thPrizeTv.setText(model.getPrize20th().toString());
                }

                if(model.getPrize21th().equals("0")){
                    prize21thPrizeTv.setVisibility(View.GONE);
                    twentyOnePrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize21thPrizeTv.setVisibility(View.VISIBLE);
                    twentyOnePrizePositionTv.setVisibility(View.VISIBLE);
                    prize21thPrizeTv.setText(model.getPrize21th().toString());
                }

                if(model.getPrize22th().equals("0")){
                    prize22thPrizeTv.setVisibility(View.GONE);
                    twentyTwoPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize22thPrizeTv.setVisibility(View.VISIBLE);
                    twentyTwoPrizePositionTv.setVisibility(View.VISIBLE);
                    prize22thPrizeTv.setText(model.getPrize22th().toString());
                }

                if(model.getPrize23th().equals("0")){
                    prize23thPrizeTv.setVisibility(View.GONE);
                    twentyThreePrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize23thPrizeTv.setVisibility(View.VISIBLE);
                    twentyThreePrizePositionTv.setVisibility(View.VISIBLE);
                    prize23thPrizeTv.setText(model.getPrize23th().toString());
                }

                if(model.getPrize24th().equals("0")){
                    prize24thPrizeTv.setVisibility(View.GONE);
                    twentyFourPrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize24thPrizeTv.setVisibility(View.VISIBLE);
                    twentyFourPrizePositionTv.setVisibility(View.VISIBLE);
                    prize24thPrizeTv.setText(model.getPrize24th().toString());
                }

                // Twenty-fifth place is the last row with its own amount; the per-kill row below
                // covers any finisher past that.
                if(model.getPrize25th().equals("0")){
                    prize25thPrizeTv.setVisibility(View.GONE);
                    twentyFivePrizePositionTv.setVisibility(View.GONE);
                }
                else {
                    prize25thPrizeTv.setVisibility(View.VISIBLE);
                    twentyFivePrizePositionTv.setVisibility(View.VISIBLE);
                    prize25thPrizeTv.setText(model.getPrize25th().toString());
                }

                restPerKillPrizeTv.setText(model.getMatchPerKill());

                dialog.show();
            }
        });

        // Tapping the header opens a preview dialog with the title, the image and two lists that
        // each appear only if their child node exists under the match.
        holder.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(holder.itemView.getContext());
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.card_preview);

                // All views come from the card_preview layout; the two label views are hidden
                // together with their lists when there is nothing to show.
                ImageView headerImage = dialog.findViewById(R.id.headerImage_cardPreview);
                TextView card_title_tv = dialog.findViewById(R.id.cardTitleTv_cardPreview);
                TextView paricipantsLabelTv = dialog.findViewById(R.id.participantsLabelTv);
                TextView matchRulesLabelTv = dialog.findViewById(R.id.matchRulesLabelTv);
                RecyclerView rulesRecyclerView = dialog.findViewById(R.id.recyclerViewForRules_cardPreview);

                // The same Picasso placeholder and error drawables are used as on the card, and a
                // failure stays inside this catch.
                try {
                    Picasso.get().load(model.getImageLink()).error(R.drawable.not_found).placeholder(R.drawable.image_loading).into(headerImage);
                }catch (Exception ignored){}

                card_title_tv.setText(matchTitleTxt);
                RecyclerView participantsListRecyclerView = dialog.findViewById(R.id.recyclerView_cardPreview);
                // Each list adapter listens live once started, so both are stopped when the dialog
                // closes. The null checks cover lists whose adapter was never set because the node
                // was missing or the read failed.
                dialog.setOnDismissListener(d -> {
                    if (rulesRecyclerView.getAdapter() != null) ((MatchRulesListAdapter) rulesRecyclerView.getAdapter()).stopListening();
                    if (participantsListRecyclerView.getAdapter() != null) ((ParticipantsListAdapter) participantsListRecyclerView.getAdapter()).stopListening();
                });

                // Picks the child node for this match type, sending unknown types to SoloMatches
                // so the lookup still has a path.
                String matchTypeChild;
                if(model.getMatchType().equals("Solo")){
                    matchTypeChild = "SoloMatches";
                }
                else if(model.getMatchType().equals("Squad")){
                    matchTypeChild = "SquadMatches";
                }
                else if(model.getMatchType().equals("Duo")){
                    matchTypeChild = "DuoMatches";
                }
                else{
                    matchTypeChild = "SoloMatches";
                }
                // A one-shot read of the whole match node, used only to test whether a MatchRules
                // child exists before wiring an adapter to it.
                DatabaseReference checkRules = FirebaseDatabase.getInstance().getReference("UpComingMatches_PUBG").child(matchTypeChild).child(model.getMatchNumber());

                checkRules.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // With rules present, the label and list are made visible and a live
                        // adapter is attached to the rules child.
                        if(snapshot.child("MatchRules").exists()) {
                            matchRulesLabelTv.setVisibility(View.VISIBLE);
                            rulesRecyclerView.setVisibility(View.VISIBLE);

                            String matchTypeChild;
                            if(model.getMatchType().equals("Solo")){
                                matchTypeChild = "SoloMatches";
                            }
                            else if(model.getMatchType().equals("Squad")){
                                matchTypeChild = "SquadMatches";
                            }
                            else if(model.getMatchType().equals("Duo")){
                                matchTypeChild = "DuoMatches";
                            }
                            else{
                                matchTypeChild = "SoloMatches";
                            }
                            // The same type mapping is worked out again inside the callback to
                            // build the rules path that the adapter will listen to.
                            DatabaseReference matchRules = FirebaseDatabase.getInstance().getReference("UpComingMatches_PUBG").child(matchTypeChild).child(model.getMatchNumber()).child("MatchRules");
                            FirebaseRecyclerOptions<MatchRulesListDataHolder> options = new FirebaseRecyclerOptions.Builder<MatchRulesListDataHolder>().setQuery(matchRules, MatchRulesListDataHolder.class).build();
                            // The layout manager is set before the adapter so the RecyclerView can
                            // lay out items as soon as data arrives.
                            rulesRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                            MatchRulesListAdapter adapter = new MatchRulesListAdapter(options);
                            rulesRecyclerView.setAdapter(adapter);
                            // startListening begins the live query; the dialog's dismiss listener
                            // is what stops it.
                            adapter.startListening();

                        }
                        else{
                            matchRulesLabelTv.setVisibility(View.GONE);
                            rulesRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // On a cancelled read, rules are hidden and a short toast reports it; the
                        // rest of the preview still shows.
                        matchRulesLabelTv.setVisibility(View.GONE);
                        rulesRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Match Rules Error", Toast.LENGTH_SHORT).show();
                    }
                });



                String matchTypeChild1;
                if(model.getMatchType().equals("Solo")){
                    matchTypeChild1 = "SoloMatches";
                }
                else if(model.getMatchType().equals("Squad")){
                    matchTypeChild1 = "SquadMatches";
                }
                else if(model.getMatchType().equals("Duo")){
                    matchTypeChild1 = "DuoMatches";
                }
                else{
                    matchTypeChild1 = "SoloMatches";
                }
                DatabaseReference participantsList = FirebaseDatabase.getInstance().getReference("UpComingMatches_PUBG").child(matchTypeChild1).child(model.getMatchNumber());
                // A separate one-shot read of the match node checks for a MatchJoiningsList child,
                // independent of the rules read.
                participantsList.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Participants show only when at least one joining entry exists; an empty
                        // match hides the label and list.
                        if(snapshot.child("MatchJoiningsList").exists()){
                            paricipantsLabelTv.setVisibility(View.VISIBLE);
                            participantsListRecyclerView.setVisibility(View.VISIBLE);

                            String matchTypeChild2;
                            if(model.getMatchType().equals("Solo")){
                                matchTypeChild2 = "SoloMatches";
                            }
                            else if(model.getMatchType().equals("Squad")){
                                matchTypeChild2 = "SquadMatches";
                            }
                            else if(model.getMatchType().equals("Duo")){
                                matchTypeChild2 = "DuoMatches";
                            }
                            else{
                                matchTypeChild2 = "SoloMatches";
                            }
                            DatabaseReference _participantsList = FirebaseDatabase.getInstance().getReference("UpComingMatches_PUBG").child(matchTypeChild2).child(model.getMatchNumber()).child("MatchJoiningsList");
                            // The live adapter is built over the joining list, so players who join
                            // while the preview is open appear without reopening it.
                            FirebaseRecyclerOptions<ParticipantsListDataHolder> options = new FirebaseRecyclerOptions.Builder<ParticipantsListDataHolder>().setQuery(_participantsList, ParticipantsListDataHolder.class).build();
                            participantsListRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                            ParticipantsListAdapter adapter = new ParticipantsListAdapter(options);
                            participantsListRecyclerView.setAdapter(adapter);
                            adapter.startListening();
                        }
                        else {
                            paricipantsLabelTv.setVisibility(View.GONE);
                            participantsListRecyclerView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A failed participants read hides that section and reports it; the rules
                        // section is not affected.
                        paricipantsLabelTv.setVisibility(View.GONE);
                        participantsListRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Participants List Error", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            }
        });



        // Point -of joinBtn Clicking and Updating

        boolean finalIsTimeOverForMatchJoining = isTimeOver;
        // The signed-in user's mobile number in this preference file is the key for joining
        // entries and account records, and must be present for any of the join-state logic.
        SharedPreferences accountPref1 = holder.itemView.getContext().getSharedPreferences("accountPref",Context.MODE_PRIVATE);
        DatabaseReference checkJoining = FirebaseDatabase.getInstance().getReference("UpComingMatches_PUBG");
        String matchTypeChild3;
        if(model.getMatchType().equals("Solo")){
            matchTypeChild3 = "SoloMatches";
        }
        else if(model.getMatchType().equals("Squad")){
            matchTypeChild3 = "SquadMatches";
        }
        else if(model.getMatchType().equals("Duo")){
            matchTypeChild3 = "DuoMatches";
        }
        else{
            matchTypeChild3 = "SoloMatches";
        }

        // Holders are recycled between matches, so the listener left from the previous bind is
        // removed first. Without this, a listener on another match's joining list could keep
        // rewriting this card's button.
        if(holder.joiningRef != null && holder.joiningListener != null){
            holder.joiningRef.removeEventListener(holder.joiningListener);
        }
        // The reference and listener are stored on the holder so the next bind can find and detach
        // them.
        holder.joiningRef = checkJoining.child(matchTypeChild3).child(model.getMatchNumber()).child("MatchJoiningsList");
        // A live listener, not a one-shot read, so the button label changes as soon as this user's
        // joining entry is written or removed.
        holder.joiningListener = holder.joiningRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Order of checks: an existing entry for this user wins over everything, then
                // time-out, then the spots check. So a joined user still sees Room Details after
                // the start time has passed.
                if(snapshot.child(accountPref1.getString("mobileNumber",null)).exists()){
                    // The click handler compares against this exact text, line break included, to
                    // choose the room dialog; changing the label here means changing that
                    // comparison too.
                    holder.joinBtn.setText("Room\nDetails");
                    holder.joinBtn.setTextSize(8);
                    holder.joinBtn.setEnabled(true);
                    holder.joinBtn.setHighlightColor(Color.GRAY);
                }
                else if(finalIsTimeOverForMatchJoining){
                    holder.joinBtn.setText("Time Out");
                    holder.joinBtn.setEnabled(false);
                }
                else {
                    // Spots use the counts the model had at bind time, not the snapshot. For 48 of
                    // 48 the button shows Full and is disabled.
                    if(model.getMatchJoinedPlayer()<model.getMatchPlayer()){
                        holder.joinBtn.setText("Join");
                        holder.joinBtn.setEnabled(true);
                    }
                    else{
                        holder.joinBtn.setText("Full");
                        holder.joinBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });



        // One progress dialog per bind, shared by the balance check, the ad steps and the join
        // writes of this card. Each step that ends the wait dismisses it.
        KhalilProgressDialog khalilProgressDialog = new KhalilProgressDialog(holder.itemView.getContext(),"Please Wait...",R.raw.loading2,false);
        // Single-element arrays let the anonymous listeners below replace a value, which Java does
        // not allow for captured local variables.
        final FirebaseDatabase[] firebaseDatabase = {FirebaseDatabase.getInstance()};
        SharedPreferences accountPref = holder.itemView.getContext().getSharedPreferences("accountPref",Context.MODE_PRIVATE);
        // Ad settings: two booleans choose a provider, and a string holds the unit ID used for the
        // rewarded ad.
        SharedPreferences adsPref = holder.itemView.getContext().getSharedPreferences("adsPref",Context.MODE_PRIVATE);
        RewardedAd[] mRewardedAd = new RewardedAd[1];
        StartAppAd[] startAppAd = {null};
        int[] currentBalance = new int[1];
        // Branches on the button's current label, so the live join-state listener decides which
        // action a tap takes. Disabled states such as Time Out never reach this handler.
        holder.joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection the user is sent to the internet error screen, and no
                // database work starts.
                if(!CheckInternetConnection.check(holder.itemView.getContext())){
                    Toast.makeText(holder.itemView.getContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), InternetErrorActivity.class));

                }
                else {
                    // Join first reads the balance once. Only then does a confirm dialog or an
                    // insufficient-balance dialog appear.
                    if(holder.joinBtn.getText().equals("Join")){
                        khalilProgressDialog.showProgressDialog();
                        // The account node is keyed by the mobile number from preferences, the
                        // same key used for the joining entry.
                        DatabaseReference userAccountBalance = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber",null));
                        userAccountBalance.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot balanceSnapshot) {
                                // accountBalance is read as text and parsed as an int, so the
                                // stored value must be a whole number.
                                currentBalance[0] = Integer.parseInt(balanceSnapshot.child("accountBalance").getValue().toString());
                                // A fee equal to the balance is enough. With fee 20 and balance 20
                                // the confirm dialog appears and the later charge leaves 0.
                                if(model.getMatchEntryFee()<=currentBalance[0]){
                                    // The confirm dialog is built here, but is shown only at the
                                    // end of this callback, after any ad for a free match.
                                    Dialog confirmJoinDialog = new Dialog(holder.itemView.getContext());
                                    confirmJoinDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                    confirmJoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // Not cancelable by back or outside taps; it closes through
                                    // the No button or through the success and failure paths of
                                    // the join.
                                    confirmJoinDialog.setCancelable(false);
                                    confirmJoinDialog.setContentView(R.layout.confirm_match_joining_dialog);
                                    Button yesBtn = confirmJoinDialog.findViewById(R.id.yesBtn_confirmJoiningDialog);
                                    Button noBtn = confirmJoinDialog.findViewById(R.id.noBtn_confirmJoiningDialog);
                                    noBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            confirmJoinDialog.dismiss();
                                        }
                                    });
                                    yesBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Re-fetches the default database instance into the
                                            // shared holder used by every write in the join chain.
                                            firebaseDatabase[0] = FirebaseDatabase.getInstance();
                                            // Disabling Yes stops a second game-ID dialog from
                                            // stacking on the first. The game-ID dialog's dismiss
                                            // listener turns Yes back on, so closing it lets the
                                            // user try again.
                                            yesBtn.setEnabled(false);
                                            if(model.getMatchType().equals("Solo")) {
                                                Dialog soloSubmitGameIdDialog = new Dialog(holder.itemView.getContext());
                                                soloSubmitGameIdDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                soloSubmitGameIdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                soloSubmitGameIdDialog.setCancelable(true);
                                                soloSubmitGameIdDialog.setContentView(R.layout.submit_game_id_dialog);
                                                soloSubmitGameIdDialog.setOnDismissListener(d -> yesBtn.setEnabled(true));
                                                Button submitBtn = soloSubmitGameIdDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                TextInputEditText gameIdNameText = soloSubmitGameIdDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);
                                                submitBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // An empty game ID shows an error on the field and
                                                        // writes nothing. Any non-empty text, even spaces
                                                        // only, is accepted.
                                                        if(!gameIdNameText.getText().toString().isEmpty()){
                                                            // The submit button is disabled and greyed at once,
                                                            // so a second tap cannot start another chain of
                                                            // writes while the first is in flight.
                                                            submitBtn.setEnabled(false);
                                                            submitBtn.setBackgroundColor(Color.GRAY);
                                                            String gameID = gameIdNameText.getText().toString();
                                                            // The joining entry's key is the user's mobile
                                                            // number, the same child the join-state listener
                                                            // looks for.
                                                            DatabaseReference soloMatchJoiningUserList = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("SoloMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null));
                                                            // First write of the chain: the entry with game ID
                                                            // and mobile number. Once it lands, the card's live
                                                            // listener switches the button to Room Details. Each
                                                            // later step starts only inside the previous step's
                                                            // success branch.
                                                            soloMatchJoiningUserList.setValue(new MatchJoiningDetails(gameID, accountPref.getString("mobileNumber", null))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> joiningListTask) {
                                                                    if (joiningListTask.isSuccessful()) {
                                                                        DatabaseReference singleUserDatabaseReference = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null));
                                                                        singleUserDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot userBalanceSnapshot) {
                                                                                int currentBalance = Integer.parseInt(userBalanceSnapshot.child("accountBalance").getValue().toString());
                                                                                int newBalance = currentBalance - model.getMatchEntryFee();
                                                                                // The fee is charged only after the joining entry is
                                                                                // written. If this charge fails, the entry is
                                                                                // removed below so the user is not listed without
                                                                                // paying.
                                                                                DatabaseReference updateBalance = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance");
                                                                                // ServerValue.increment applies the change on the
                                                                                // server, so it combines with other balance changes
                                                                                // made at the same time. With balance 100 and fee 30
                                                                                // the result is 70; a free match adds zero.
                                                                                updateBalance.setValue(ServerValue.increment(-model.getMatchEntryFee())).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                    @Override
                                                                                    public void onComplete(@NonNull Task<Void> updatingBalanceTask) {
                                                                                        if (updatingBalanceTask.isSuccessful()) {
                                                                                            DatabaseReference soloMatchRef = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("SoloMatches").child(model.getMatchNumber());

                                                                                            // The match node is read before the count is raised.
                                                                                            // The raise itself uses a server increment, so it
                                                                                            // does not depend on the count read here.
                                                                                            soloMatchRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                @Override
                                                                                                public void onDataChange(@NonNull DataSnapshot soloMatchListSnapshot) {
                                                                                                    int currentJoinedPlayer = Integer.parseInt(soloMatchListSnapshot.child("matchJoinedPlayer").getValue().toString());
                                                                                                    int newJoinedPlayers = currentJoinedPlayer + 1;
                                                                                                    DatabaseReference updatingSoloJoinedPlayersRef = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("SoloMatches").child(model.getMatchNumber()).child("matchJoinedPlayer");
                                                                                                    // Adds one to the joined count on the server. This
                                                                                                    // is the number the cards show as joined and compare
                                                                                                    // against the player limit.
                                                                                                    updatingSoloJoinedPlayersRef.setValue(ServerValue.increment(1)).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                        @Override
                                                                                                        public void onComplete(@NonNull Task<Void> joinedPlayerUpdatingTask) {
                                                                                                            if (joinedPlayerUpdatingTask.isSuccessful()) {
                                                                                                                // Success means all three writes landed, so the wait
                                                                                                                // ends, both dialogs close and the success animation
                                                                                                                // shows before the referral check starts.
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                soloSubmitGameIdDialog.dismiss();
                                                                                                                confirmJoinDialog.dismiss();
                                                                                                                SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);


                                                                                                                // Runs after a successful join whether or not the
                                                                                                                // user has a referral. It reads the account again to
                                                                                                                // get the current referralNumber field.
                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                        String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                        // No reward is due when the field holds the literal
                                                                                                                        // text "null" or already carries the paid prefix.
                                                                                                                        // The prefix is written after payment, so each
                                                                                                                        // account pays out at most once.
                                                                                                                        if (referralNumberTxt.equals("null") || referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            // Looks up the whole ReferCodeList once. The stored
                                                                                                                            // code is a child key whose value is the referrer's
                                                                                                                            // mobile number.
                                                                                                                            FirebaseDatabase.getInstance().getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                @Override
                                                                                                                                public void onDataChange(@NonNull DataSnapshot codesListSnapshot) {
                                                                                                                                    // An unknown code ends the chain quietly, with no
                                                                                                                                    // reward and no message.
                                                                                                                                    if (codesListSnapshot.child(referralNumberTxt).exists()) {
                                                                                                                                        String referPersonNumber = codesListSnapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onDataChange(@NonNull DataSnapshot referPersonSnapshot) {
                                                                                                                                                SharedPreferences appConfigPref = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
                                                                                                                                                // The bonus size comes from app control preferences,
                                                                                                                                                // not the database, and is 0 when the key was never
                                                                                                                                                // stored.
                                                                                                                                                int ReferReward = appConfigPref.getInt("referralBonus", 0);
                                                                                                                                                // Referrer's new balance is their read balance plus
                                                                                                                                                // the bonus, written as an absolute value. With
                                                                                                                                                // balance 120 and bonus 50 the write sets 170.
                                                                                                                                                int referPersonBalance = Integer.parseInt(referPersonSnapshot.child("accountBalance").getValue().toString()) + ReferReward;
                                                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).child("accountBalance").setValue(referPersonBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onComplete(@NonNull Task<Void> referrerBalanceTask) {
                                                                                                                                                        if (referrerBalanceTask.isSuccessful()) {
                                                                                                                                                            // Marking the code as paid only after the referrer
                                                                                                                                                            // is credited; the text "Refer Reward Paid - " plus
                                                                                                                                                            // the code is exactly what the earlier guard tests
                                                                                                                                                            // for.
                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("referralNumber").setValue("Refer Reward Paid - " + referralNumberTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onComplete(@NonNull Task<Void> rewardPaidTask) {
                                                                                                                                                                    if (rewardPaidTask.isSuccessful()) {
                                                                                                                                                                        // Adds a history line under the referrer's account,
                                                                                                                                                                        // keyed by this user's number, stating the coins
                                                                                                                                                                        // granted.
                                                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).child("ReferListHistory").child(accountPref.getString("mobileNumber", null)).child("referralReward").setValue(String.valueOf(ReferReward) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onComplete(@NonNull Task<Void> referHistoryTask) {
                                                                                                                                                                                if (referHistoryTask.isSuccessful()) {
                                                                                                                                                                                    // The joining user gets half the bonus by integer
                                                                                                                                                                                    // division: 50 gives 25, and an odd 25 gives 12.
                                                                                                                                                                                    int ReferReward_forRefferedPerson = ReferReward / 2;
                                                                                                                                                                                    FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                        @Override
                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                            // This user's balance is read again here, so it
                                                                                                                                                                                            // already includes the fee charged earlier in the
                                                                                                                                                                                            // chain.
                                                                                                                                                                                            int currentMyBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                            int newBalanceReferred = currentMyBalance + ReferReward_forRefferedPerson;
                                                                                                                                                                                            // Writes the read balance plus the half bonus as an
                                                                                                                                                                                            // absolute value. With balance 70 and half bonus 25
                                                                                                                                                                                            // the write sets 95.
                                                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance").setValue(newBalanceReferred).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> userRewardTask) {
                                                                                                                                                                                                    if (userRewardTask.isSuccessful()) {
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
                                                                                                            } else {
                                                                                                                // Join count update failed after the entry and
                                                                                                                // charge succeeded. Only the dialogs are closed and
                                                                                                                // the error shown; the writes already made stay as
                                                                                                                // they are.
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                soloSubmitGameIdDialog.dismiss();
                                                                                                                confirmJoinDialog.dismiss();
                                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                Toast.makeText(holder.itemView.getContext(), joinedPlayerUpdatingTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                            }
                                                                                                        }
                                                                                                    });
                                                                                                }

                                                                                                @Override
                                                                                                public void onCancelled(@NonNull DatabaseError error) {
                                                                                                    // Reading the match node was cancelled after the
                                                                                                    // charge. The dialogs close and the database details
                                                                                                    // are shown in a toast.
                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                    confirmJoinDialog.dismiss();
                                                                                                    soloSubmitGameIdDialog.dismiss();
                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                    Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                }
                                                                                            });

                                                                                        } else {
                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                            // The balance charge failed, so the joining entry
                                                                                            // just written is removed. That flips the card's
                                                                                            // button back through the live listener.
                                                                                            soloMatchJoiningUserList.removeValue();
                                                                                            soloSubmitGameIdDialog.dismiss();
                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                            Toast.makeText(holder.itemView.getContext(), updatingBalanceTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    }
                                                                                });

                                                                            }

                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                // Reading the account was cancelled before any
                                                                                // charge, so only the joining entry is removed.
                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                soloMatchJoiningUserList.removeValue();
                                                                                Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        });

                                                                    } else {
                                                                        // The joining entry itself was not written, so
                                                                        // nothing needs undoing; only this dialog is closed
                                                                        // and the cause shown.
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                        soloSubmitGameIdDialog.dismiss();
                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                        Toast.makeText(holder.itemView.getContext(), joiningListTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                        else{
                                                            // The error sits on the field and focus moves to it,
                                                            // while the dialog stays open for another try.
                                                            gameIdNameText.setError("Enter Game ID Name");
                                                            gameIdNameText.requestFocus();
                                                        }

                                                    }
                                                });

                                                // The game-ID dialog is cancelable; closing it by
                                                // back or an outside tap fires its dismiss listener
                                                // and re-enables Yes.
                                                soloSubmitGameIdDialog.show();
                                            }

                                            else if(model.getMatchType().equals("Squad")){
                                                // The Squad form has the same layout and steps as
                                                // Solo, but every path under the match root uses the
                                                // SquadMatches node.
                                                Dialog squadSubmitGameIdDialog = new Dialog(holder.itemView.getContext());
                                                squadSubmitGameIdDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                squadSubmitGameIdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                squadSubmitGameIdDialog.setCancelable(true);
                                                squadSubmitGameIdDialog.setContentView(R.layout.submit_game_id_dialog);
                                                squadSubmitGameIdDialog.setOnDismissListener(d -> yesBtn.setEnabled(true));
                                                Button submitBtn = squadSubmitGameIdDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                TextInputEditText gameIdNameText = squadSubmitGameIdDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);
                                                submitBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Same empty-ID rule as the other types: nothing is
                                                        // written until text is present.
                                                        if(!gameIdNameText.getText().toString().isEmpty()){
                                                            submitBtn.setEnabled(false);
                                                            submitBtn.setBackgroundColor(Color.GRAY);
                                                            String gameID = gameIdNameText.getText().toString();
                                                            // Squad joins are stored per user too, so one entry
                                                            // stands for the user's game ID, not a whole squad.
                                                            DatabaseReference squadMatchJoiningUserList = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("SquadMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null));
                                                            squadMatchJoiningUserList.setValue(new MatchJoiningDetails(gameID, accountPref.getString("mobileNumber", null))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> joiningListTask) {
                                                                    if (joiningListTask.isSuccessful()) {
                                                                        DatabaseReference singleUserDatabaseReference = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null));
                                                                        singleUserDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot userBalanceSnapshot) {
                                                                                int currentBalance = Integer.parseInt(userBalanceSnapshot.child("accountBalance").getValue().toString());
                                                                                int newBalance = currentBalance - model.getMatchEntryFee();
                                                                                DatabaseReference updateBalance = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance");
                                                                                // Charges the fee with a server increment, after the
                                                                                // squad entry is written and before the joined count
                                                                                // changes.
                                                                                updateBalance.setValue(ServerValue.increment(-model.getMatchEntryFee())).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                    @Override
                                                                                    public void onComplete(@NonNull Task<Void> updatingBalanceTask) {
                                                                                        if (updatingBalanceTask.isSuccessful()) {
                                                                                            DatabaseReference squadMatchRef = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("SquadMatches").child(model.getMatchNumber());

                                                                                            squadMatchRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                @Override
                                                                                                public void onDataChange(@NonNull DataSnapshot squadMatchSnapshot) {
                                                                                                    int currentJoinedPlayer = Integer.parseInt(squadMatchSnapshot.child("matchJoinedPlayer").getValue().toString());
                                                                                                    int newJoinedPlayers = currentJoinedPlayer + 1;
                                                                                                    DatabaseReference updatingSquadJoinedPlayersRef = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("SquadMatches").child(model.getMatchNumber()).child("matchJoinedPlayer");
                                                                                                    // A squad join raises matchJoinedPlayer by exactly
                                                                                                    // one, the same as a solo join.
                                                                                                    updatingSquadJoinedPlayersRef.setValue(ServerValue.increment(1)).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                        @Override
                                                                                                        public void onComplete(@NonNull Task<Void> joinedPlayerUpdatingTask) {
                                                                                                            if (joinedPlayerUpdatingTask.isSuccessful()) {
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                squadSubmitGameIdDialog.dismiss();
                                                                                                                confirmJoinDialog.dismiss();
                                                                                                                SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);

                                                                                                                // The squad path starts the same one-time referral
                                                                                                                // chain after a successful join.
                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                        String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                        // Same paid-or-none guard, so joining several
                                                                                                                        // matches never pays a referral twice.
                                                                                                                        if (referralNumberTxt.equals("null") || referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            FirebaseDatabase.getInstance().getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                @Override
                                                                                                                                public void onDataChange(@NonNull DataSnapshot codesListSnapshot) {
                                                                                                                                    if (codesListSnapshot.child(referralNumberTxt).exists()) {
                                                                                                                                        String referPersonNumber = codesListSnapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onDataChange(@NonNull DataSnapshot referPersonSnapshot) {
                                                                                                                                                SharedPreferences appConfigPref = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
                                                                                                                                                // The bonus again comes from app control
                                                                                                                                                // preferences, with 0 as the default.
                                                                                                                                                int ReferReward = appConfigPref.getInt("referralBonus", 0);
                                                                                                                                                int referPersonBalance = Integer.parseInt(referPersonSnapshot.child("accountBalance").getValue().toString()) + ReferReward;
                                                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).child("accountBalance").setValue(referPersonBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onComplete(@NonNull Task<Void> referrerBalanceTask) {
                                                                                                                                                        if (referrerBalanceTask.isSuccessful()) {
                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("referralNumber").setValue("Refer Reward Paid - " + referralNumberTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onComplete(@NonNull Task<Void> rewardPaidTask) {
                                                                                                                                                                    if (rewardPaidTask.isSuccessful()) {
                                                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).child("ReferListHistory").child(accountPref.getString("mobileNumber", null)).child("referralReward").setValue(String.valueOf(ReferReward) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onComplete(@NonNull Task<Void> referHistoryTask) {
                                                                                                                                                                                if (referHistoryTask.isSuccessful()) {
                                                                                                                                                                                    // The joining user's share is again half the bonus,
                                                                                                                                                                                    // rounded down.
                                                                                                                                                                                    int ReferReward_forRefferedPerson = ReferReward / 2;
                                                                                                                                                                                    FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                        @Override
                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                            int currentMyBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                            int newBalanceReferred = currentMyBalance + ReferReward_forRefferedPerson;
                                                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance").setValue(newBalanceReferred).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> userRewardTask) {
                                                                                                                                                                                                    if (userRewardTask.isSuccessful()) {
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
                                                                                                            } else {
                                                                                                                // On a failed count update in a squad match, dialogs
                                                                                                                // close and the task's exception text is shown;
                                                                                                                // earlier writes are not undone here.
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                squadSubmitGameIdDialog.dismiss();
                                                                                                                confirmJoinDialog.dismiss();
                                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                Toast.makeText(holder.itemView.getContext(), joinedPlayerUpdatingTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                            }
                                                                                                        }
                                                                                                    });
                                                                                                }

                                                                                                @Override
                                                                                                public void onCancelled(@NonNull DatabaseError error) {
                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                    confirmJoinDialog.dismiss();
                                                                                                    squadSubmitGameIdDialog.dismiss();
                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                    Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                }
                                                                                            });

                                                                                        } else {
                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                            // The squad entry is removed when the charge fails,
                                                                                            // matching the solo rollback.
                                                                                            squadMatchJoiningUserList.removeValue();
                                                                                            squadSubmitGameIdDialog.dismiss();
                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                            Toast.makeText(holder.itemView.getContext(), updatingBalanceTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    }
                                                                                });

                                                                            }

                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                // Cancelled account read in a squad join: the entry
                                                                                // is removed and the error details shown.
                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                squadMatchJoiningUserList.removeValue();
                                                                                Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        });

                                                                    } else {
                                                                        // No squad entry was written, so only the dialog is
                                                                        // closed.
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                        squadSubmitGameIdDialog.dismiss();
                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                        Toast.makeText(holder.itemView.getContext(), joiningListTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                        else{
                                                            gameIdNameText.setError("Enter Game ID Name");
                                                            gameIdNameText.requestFocus();
                                                        }
                                                    }
                                                });
                                                // Shows the squad game-ID form; its dismiss listener
                                                // re-enables Yes as in the solo case.
                                                squadSubmitGameIdDialog.show();
                                            }
                                            else if(model.getMatchType().equals("Duo")){
                                                // The Duo form follows the same steps, writing under
                                                // the DuoMatches node.
                                                Dialog _duoSubmitGameIdDialog = new Dialog(holder.itemView.getContext());
                                                _duoSubmitGameIdDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                _duoSubmitGameIdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                _duoSubmitGameIdDialog.setCancelable(true);
                                                _duoSubmitGameIdDialog.setContentView(R.layout.submit_game_id_dialog);
                                                _duoSubmitGameIdDialog.setOnDismissListener(d -> yesBtn.setEnabled(true));
                                                Button submitBtn = _duoSubmitGameIdDialog.findViewById(R.id.submitIDBtn_submitGameIDDialog);
                                                TextInputEditText gameIdNameText = _duoSubmitGameIdDialog.findViewById(R.id.gameIDNameTb_submitGameIDDialog);
                                                submitBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if(!gameIdNameText.getText().toString().isEmpty()){
                                                            submitBtn.setEnabled(false);
                                                            submitBtn.setBackgroundColor(Color.GRAY);
                                                            String gameID = gameIdNameText.getText().toString();
                                                            // One entry keyed by the user's mobile number, as
                                                            // for the other types.
                                                            DatabaseReference duoMatchJoiningUserList = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("DuoMatches").child(model.getMatchNumber()).child("MatchJoiningsList").child(accountPref.getString("mobileNumber", null));
                                                            duoMatchJoiningUserList.setValue(new MatchJoiningDetails(gameID, accountPref.getString("mobileNumber", null))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> joiningListTask) {
                                                                    if (joiningListTask.isSuccessful()) {
                                                                        DatabaseReference singleUserDatabaseReference = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null));
                                                                        singleUserDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot userBalanceSnapshot) {
                                                                                int currentBalance = Integer.parseInt(userBalanceSnapshot.child("accountBalance").getValue().toString());
                                                                                int newBalance = currentBalance - model.getMatchEntryFee();
                                                                                DatabaseReference updateBalance = firebaseDatabase[0].getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance");
                                                                                // The duo fee is deducted on the server by the
                                                                                // negative fee as the delta.
                                                                                updateBalance.setValue(ServerValue.increment(-model.getMatchEntryFee())).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                    @Override
                                                                                    public void onComplete(@NonNull Task<Void> updatingBalanceTask) {
                                                                                        if (updatingBalanceTask.isSuccessful()) {
                                                                                            DatabaseReference duoMatchRef = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("DuoMatches").child(model.getMatchNumber());

                                                                                            duoMatchRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                @Override
                                                                                                public void onDataChange(@NonNull DataSnapshot duoMatchSnapshot) {
                                                                                                    int currentJoinedPlayer = Integer.parseInt(duoMatchSnapshot.child("matchJoinedPlayer").getValue().toString());
                                                                                                    int newJoinedPlayers = currentJoinedPlayer + 1;
                                                                                                    DatabaseReference updatingDuoJoinedPlayersRef = firebaseDatabase[0].getReference("UpComingMatches_PUBG").child("DuoMatches").child(model.getMatchNumber()).child("matchJoinedPlayer");
                                                                                                    // The joined count for a duo match grows by one per
                                                                                                    // confirmed join.
                                                                                                    updatingDuoJoinedPlayersRef.setValue(ServerValue.increment(1)).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                        @Override
                                                                                                        public void onComplete(@NonNull Task<Void> joinedPlayerUpdatingTask) {
                                                                                                            if (joinedPlayerUpdatingTask.isSuccessful()) {
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                _duoSubmitGameIdDialog.dismiss();
                                                                                                                confirmJoinDialog.dismiss();
                                                                                                                SuccessDialog.showSuccessDialog(holder.itemView.getContext(), "Match Joined Successfully", R.raw.successful);

                                                                                                                // The duo join also runs the referral chain once all
                                                                                                                // three join writes succeed.
                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                    @Override
                                                                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                        String referralNumberTxt = snapshot.child("referralNumber").getValue().toString();
                                                                                                                        // Guard against a missing code stored as "null" or
                                                                                                                        // an already paid one.
                                                                                                                        if (referralNumberTxt.equals("null") || referralNumberTxt.startsWith("Refer Reward Paid - ")) {
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            FirebaseDatabase.getInstance().getReference("ReferCodeList").addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                @Override
                                                                                                                                public void onDataChange(@NonNull DataSnapshot codesListSnapshot) {
                                                                                                                                    if (codesListSnapshot.child(referralNumberTxt).exists()) {
                                                                                                                                        String referPersonNumber = codesListSnapshot.child(referralNumberTxt).getValue().toString();
                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onDataChange(@NonNull DataSnapshot referPersonSnapshot) {
                                                                                                                                                SharedPreferences appConfigPref = holder.itemView.getContext().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);
                                                                                                                                                // The bonus read from preferences is shared by the
                                                                                                                                                // referrer credit and the user's half.
                                                                                                                                                int ReferReward = appConfigPref.getInt("referralBonus", 0);
                                                                                                                                                int referPersonBalance = Integer.parseInt(referPersonSnapshot.child("accountBalance").getValue().toString()) + ReferReward;
                                                                                                                                                FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).child("accountBalance").setValue(referPersonBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onComplete(@NonNull Task<Void> referrerBalanceTask) {
                                                                                                                                                        if (referrerBalanceTask.isSuccessful()) {
                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("referralNumber").setValue("Refer Reward Paid - " + referralNumberTxt).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onComplete(@NonNull Task<Void> rewardPaidTask) {
                                                                                                                                                                    if (rewardPaidTask.isSuccessful()) {
                                                                                                                                                                        FirebaseDatabase.getInstance().getReference("Accounts").child(referPersonNumber).child("ReferListHistory").child(accountPref.getString("mobileNumber", null)).child("referralReward").setValue(String.valueOf(ReferReward) + " Coins Received").addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onComplete(@NonNull Task<Void> referHistoryTask) {
                                                                                                                                                                                if (referHistoryTask.isSuccessful()) {
                                                                                                                                                                                    // Half the bonus for the joining user, by integer
                                                                                                                                                                                    // division.
                                                                                                                                                                                    int ReferReward_forRefferedPerson = ReferReward / 2;
                                                                                                                                                                                    FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                        @Override
                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                                                                                                            int currentMyBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                                                                                                                                                                                            int newBalanceReferred = currentMyBalance + ReferReward_forRefferedPerson;
                                                                                                                                                                                            FirebaseDatabase.getInstance().getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("accountBalance").setValue(newBalanceReferred).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                                                                                                                @Override
                                                                                                                                                                                                public void onComplete(@NonNull Task<Void> userRewardTask) {
                                                                                                                                                                                                    if (userRewardTask.isSuccessful()) {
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
                                                                                                            } else {
                                                                                                                // Count update failure in a duo match ends the wait
                                                                                                                // and closes both dialogs.
                                                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                                                _duoSubmitGameIdDialog.dismiss();
                                                                                                                confirmJoinDialog.dismiss();
                                                                                                                Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                                Toast.makeText(holder.itemView.getContext(), joinedPlayerUpdatingTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                                            }
                                                                                                        }
                                                                                                    });
                                                                                                }

                                                                                                @Override
                                                                                                public void onCancelled(@NonNull DatabaseError error) {
                                                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                                                    confirmJoinDialog.dismiss();
                                                                                                    _duoSubmitGameIdDialog.dismiss();
                                                                                                    Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Updating Join Player list Error", Toast.LENGTH_SHORT).show();
                                                                                                    Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                                                }
                                                                                            });

                                                                                        } else {
                                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                                            // A failed duo charge removes the entry written at
                                                                                            // the start of the chain.
                                                                                            duoMatchJoiningUserList.removeValue();
                                                                                            _duoSubmitGameIdDialog.dismiss();
                                                                                            Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                                            Toast.makeText(holder.itemView.getContext(), updatingBalanceTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    }
                                                                                });

                                                                            }

                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                // A cancelled account read in a duo join removes the
                                                                                // entry.
                                                                                khalilProgressDialog.dismissProgressDialog();
                                                                                duoMatchJoiningUserList.removeValue();
                                                                                Toast.makeText(holder.itemView.getContext(), error.getDetails().toString(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        });

                                                                    } else {
                                                                        // The duo entry write failed, so no rollback is
                                                                        // needed.
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                        _duoSubmitGameIdDialog.dismiss();
                                                                        Toast.makeText(holder.itemView.getContext(), "Something went Wrong -- Match Joining Error", Toast.LENGTH_SHORT).show();
                                                                        Toast.makeText(holder.itemView.getContext(), joiningListTask.getException().toString(), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                        else{
                                                            gameIdNameText.setError("Enter Game ID Name");
                                                            gameIdNameText.requestFocus();
                                                        }
                                                    }
                                                });
                                                // The duo game-ID dialog opens over the confirm
                                                // dialog, which stays behind it.
                                                _duoSubmitGameIdDialog.show();
                                            }
                                            else{
                                                // Only Solo, Squad and Duo have a join form; any
                                                // other type just ends the wait with a toast.
                                                khalilProgressDialog.dismissProgressDialog();
                                                Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Match Type Error", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                    // Free matches show a rewarded ad first when a provider is
                                    // enabled; paid matches go straight to the confirm dialog.
                                    if(model.getMatchEntryFee()==0){
                                        khalilProgressDialog.showProgressDialog();
                                        // The rewarded-ad provider is checked first, so when both
                                        // flags are set only it is used.
                                        if(adsPref.getBoolean("admobEnabled",false)){
                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            // Loads a rewarded ad with the stored unit ID. The
                                            // confirm dialog appears on a load failure or once the
                                            // reward is earned.
                                            RewardedAd.load(holder.itemView.getContext(), adsPref.getString("admobVideoId",""),
                                                    adRequest, new RewardedAdLoadCallback() {
                                                        @Override
                                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                            Log.d("TAG", loadAdError.getMessage());
                                                            // A failed load clears the stored ad and still lets
                                                            // the user go on to join.
                                                            mRewardedAd[0] = null;
                                                            khalilProgressDialog.dismissProgressDialog();
                                                            confirmJoinDialog.show();
                                                        }
                                                        @Override
                                                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                                            mRewardedAd[0] = rewardedAd;
                                                            Log.d("TAG", "Ad was loaded.");

                                                            // Closing the ad only ends the wait. The confirm
                                                            // dialog depends on the reward callback, so leaving
                                                            // early without a reward does not open it.
                                                            mRewardedAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                @Override
                                                                public void onAdDismissedFullScreenContent() {
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                }
                                                            });
                                                            // The ad is shown as soon as it loads, using the
                                                            // activity passed to the constructor.
                                                            mRewardedAd[0].show(activity, new OnUserEarnedRewardListener() {
                                                                @Override
                                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                                    // Earning the reward ends the wait and opens the
                                                                    // confirm dialog.
                                                                    khalilProgressDialog.dismissProgressDialog();
                                                                    confirmJoinDialog.show();
                                                                }
                                                            });
                                                        }
                                                    });
                                        }
                                        else if(adsPref.getBoolean("startappEnabled",false)){
                                            // The second ad provider is used only when the first
                                            // one is off. It shows an ad right away, without a
                                            // separate load step.
                                            khalilProgressDialog.showProgressDialog();
                                            startAppAd[0] = new StartAppAd(holder.itemView.getContext());
                                            // A finished video opens the confirm dialog.
                                            startAppAd[0].setVideoListener(new VideoListener() {
                                                @Override
                                                public void onVideoCompleted() {
                                                    khalilProgressDialog.dismissProgressDialog();
                                                    confirmJoinDialog.show();
                                                }
                                            });
                                            // A hidden or never-shown ad also opens the confirm
                                            // dialog, so the user can still join when this ad
                                            // cannot play.
                                            startAppAd[0].showAd(new AdDisplayListener() {
                                                @Override
                                                public void adHidden(Ad ad) {
                                                    khalilProgressDialog.dismissProgressDialog();
                                                    confirmJoinDialog.show();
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
                                                    confirmJoinDialog.show();
                                                }
                                            });
                                        }
                                        else{
                                            // With no ad provider enabled, a free match goes
                                            // straight to confirmation.
                                            khalilProgressDialog.dismissProgressDialog();
                                            confirmJoinDialog.show();
                                        }
                                    }
                                    else{
                                        // Paid matches skip ads. The fee was already checked
                                        // against the balance above.
                                        khalilProgressDialog.dismissProgressDialog();
                                        confirmJoinDialog.show();
                                    }

                                }
                                else{
                                    // The balance is below the fee. The wait ends and a dialog
                                    // offers a deposit, with nothing written to the database.
                                    khalilProgressDialog.dismissProgressDialog();
                                    Dialog insufficientBalanceDialog = new Dialog(holder.itemView.getContext());
                                    insufficientBalanceDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                    insufficientBalanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    insufficientBalanceDialog.setCancelable(true);
                                    insufficientBalanceDialog.setContentView(R.layout.insufficient_balance_dialog);
                                    Button depositBtn =insufficientBalanceDialog.findViewById(R.id.depositCoinsBtn_insufficientBalanceDialog);
                                    depositBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Deposit opens the payment screen; the dialog stays
                                            // open behind it.
                                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), PaymentActivity.class));
                                        }
                                    });
                                    insufficientBalanceDialog.show();
                                }

                            }

                            // A cancelled balance read ends the wait and shows an error, without
                            // opening either dialog.
                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                khalilProgressDialog.dismissProgressDialog();
                                Toast.makeText(holder.itemView.getContext(), "Something went wrong -- Balance Details Error", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                    else if(holder.joinBtn.getText().toString().equals("Room\nDetails")){
                        // For a joined user, shows room ID and password from the model as bound,
                        // so new values appear after the card is bound again.
                        Dialog roomDetailsDialog = new Dialog(holder.itemView.getContext());
                        roomDetailsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        roomDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        roomDetailsDialog.setCancelable(true);
                        roomDetailsDialog.setContentView(R.layout.match_room_details_dialog);

                        TextView roomIdAreaTv = roomDetailsDialog.findViewById(R.id.roomID_roomDetailsDialog);
                        TextView roomPasswordAreaTv = roomDetailsDialog.findViewById(R.id.roomPassword_roomDetailsDialog);
                        roomIdAreaTv.setText("  Room ID: "+model.getMatchRoomId());
                        roomPasswordAreaTv.setText("  Room Password: "+model.getMatchRoomPassword());

                        roomDetailsDialog.show();
                    }
                    else if(holder.joinBtn.getText().toString().equals("Full")){
                        // The listener already disables a full card; this branch keeps it disabled
                        // if a tap gets through.
                        holder.joinBtn.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Inflates one card per holder. attachToRoot is false because the RecyclerView adds the view
     * itself.
     */
    @NonNull
    @Override
    public UpcomingMatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_match_item_layout,parent,false);
        return new UpcomingMatchesViewHolder(view);
    }

    /**
     * Holds the card's views plus the live join-state reference and listener. The bind detaches
     * these before adding new ones, so each holder keeps at most one such listener.
     */
    public class UpcomingMatchesViewHolder extends RecyclerView.ViewHolder{

         ImageView headerImage;
         TextView matchTitleTv;
         TextView matchDateTv;
         TextView matchPrizePoolTv;
         TextView matchPerKillTv;
         TextView matchEntryFeeTv;
         TextView matchMapTv;
         TextView matchTypeTv;
         TextView matchVersionTv;
         TextView matchSpotsLeftTv;
         Button joinBtn;
         ProgressView joiningProgressView;
         LinearLayout prizePoolDropdownBtn;
         CountdownView countdownView;
         /**
          * Null until the first bind. After that it points at the joining list of the match this
          * holder last showed.
          */
         DatabaseReference joiningRef;
         ValueEventListener joiningListener;


        /**
         * Looks up every card view once, so each bind only sets values and listeners on them.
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
            headerImage =itemView.findViewById(R.id.headerImage_upcomingMatchItemCard);
            joiningProgressView = itemView.findViewById(R.id.joiningsProgressView_upcomingMatchItemCard);
            joinBtn = itemView.findViewById(R.id.matchJoinBtn_upcomingMatchItemCard);
            prizePoolDropdownBtn = itemView.findViewById(R.id.prizePoolDropdownBtn);
            countdownView = itemView.findViewById(R.id.timeCountDownView);
        }
    }
}
