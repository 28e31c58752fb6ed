/*
 * Drives the earning section through an AppHost logged in with one account: each test taps views
 * by id or text, waits with idle, then checks both the screen and the Firebase Realtime Database
 * values the app wrote. set and value reach the database directly and idle the main looper, so
 * listeners and single-value callbacks have run before the test moves on. earningHome is the
 * shared starting point, and scratch feeds raw touch events to the scratch card. The tests cover
 * daily check-in, spin, scratch and web visit, their daily limits, and refusals such as a second
 * check-in or leaving a visit early.
 */
package com.fenvarex.freefiretournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvarex.freefiretournament.EarningApp.EarningAppHomePage;
import com.fenvarex.freefiretournament.EarningApp.ScratchRewardActivity;
import com.fenvarex.freefiretournament.EarningApp.SpinRewardActivity;
import com.fenvarex.freefiretournament.EarningApp.WebVisitRewardActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** Jobs 25-28: the earning home with its daily check-in, spin the wheel, scratch a card, visit a web page. */
@RunWith(RobolectricTestRunner.class)
public class EarningJobsTest {

    private static final String M = "+919876543210";
    /**
     * Computed once when the class loads, in day-month-year form with a fixed locale, so it can be
     * compared directly with the activity dates the app stores.
     */
    private static final String TODAY = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());

    // ---- jobs ----

    @Test
    public void earningHomeShowsBalanceEnabledTasksAndWalletLink() throws Exception {
        AppHost host = new AppHost().loggedIn(M, 100);
        set("ScratchRewardsTask/enableScratchRewardTask", false);
        host.click("earningApp_card_HomeActivity").idle(2000);

        assertTrue(host.current() instanceof EarningAppHomePage);
        assertEquals("100.0", text(host.find("home_balance_text")));
        assertTrue(host.find("spinRewardCardBtn").isShown());
        assertTrue(host.find("visitRewardCardBtn").isShown());
        assertFalse(host.current().findViewById(R.id.scratchRewardCardBtn).isShown());
        // Opening the home page initialises this account's spin date and spin count, as these two
        // asserts show.
        assertEquals("14-08-1947", value("Accounts/" + M + "/ActivityDates/spinDate"));
        assertEquals(0L, value("Accounts/" + M + "/ActivityTask/spinTasks"));

        set("Accounts/" + M + "/accountBalance", 130);
        host.idle(100);
        assertEquals("130.0", text(host.find("home_balance_text")));
        host.click("home_balance_text").idle(1000);
        assertTrue(host.current() instanceof WalletActivity);
    }

    @Test
    public void dailyCheckinCreditsTheRewardAndMarksToday() throws Exception {
        AppHost host = earningHome(100);
        host.click("Daily check-in").idle(3000);

        // Check-in adds 5, so 100 becomes 105, and today is recorded as the check-in date.
        assertEquals(105L, value("Accounts/" + M + "/accountBalance"));
        assertEquals(TODAY, value("Accounts/" + M + "/ActivityDates/checkinDate"));
        assertEquals("105.0", text(host.find("home_balance_text")));
        assertTrue(host.screen().contains("Daily Checkin Reward Collected Successfully"));
    }

    @Test
    public void spinLandsCreditsItsPrizeAndTheLastSpinShowsTheLimit() throws Exception {
        AppHost host = earningHome(100);
        set("Accounts/" + M + "/ActivityTask/spinTasks", 4);
        host.click("spinRewardCardBtn").idle(2000);
        assertTrue(host.current() instanceof SpinRewardActivity);
        assertEquals("Remaining Spins: 1", text(host.find("remainingSpinTaskText")));

        // The long idle lets the wheel stop and the prize popup appear.
        host.click("spinBtn").idle(6000);
        // Everything but digits and dots is stripped from the popup text to read the prize, which
        // must be one of the wheel's five values.
        float prize = Float.parseFloat(text(host.find("reward_coin_popup_text")).replaceAll("[^0-9.]", ""));
        assertTrue(Arrays.asList(1f, 2f, 5f, 10f, 20f).contains(prize));
        assertEquals(100 + prize, ((Number) value("Accounts/" + M + "/accountBalance")).floatValue(), 0);
        assertEquals("Remaining Spins: 0", text(host.current().findViewById(R.id.remainingSpinTaskText)));

        // Only after the reward popup is closed does the limit dialog show; then today becomes the
        // spin date and the counter goes back to 0.
        host.idle(5000).click("reward_coin_popup_closeAnimBtn");
        assertEquals("Daily limit reached", text(host.find("text2")));
        assertEquals(TODAY, value("Accounts/" + M + "/ActivityDates/spinDate"));
        assertEquals(0L, value("Accounts/" + M + "/ActivityTask/spinTasks"));
        host.click("okBtn1").idle(1000);
        assertTrue(host.current() instanceof EarningAppHomePage);
    }

    @Test
    public void scratchedCardCreditsItsCoinsAndTheLastCardShowsTheLimit() throws Exception {
        AppHost host = earningHome(100);
        set("Accounts/" + M + "/ActivityTask/scratchTasks", 4);
        host.click("scratchRewardCardBtn").idle(2000);
        assertTrue(host.current() instanceof ScratchRewardActivity);
        assertEquals("Remaining Cards: 1", text(host.find("remainingScratchCardText")));

        // scratch rubs the whole card so it counts as scratched and reveals its coins.
        scratch(host.find("scratchView"));
        host.idle(500);
        // The revealed amount, read without its unit, must equal both the popup's figure and the
        // credit.
        float coins = Float.parseFloat(text(host.current().findViewById(R.id.scratchCoinsText)).replace(" Coins", ""));
        assertEquals("You Won " + coins + " coins", text(host.find("reward_coin_popup_text")));
        assertEquals(100 + coins, ((Number) value("Accounts/" + M + "/accountBalance")).floatValue(), 0);
        // This card moves the counter from 4 to 5; it is cleared to 0 with today's date only after
        // the popup closes.
        assertEquals(5L, value("Accounts/" + M + "/ActivityTask/scratchTasks"));

        host.idle(5000).click("reward_coin_popup_closeAnimBtn");
        assertEquals("Daily limit reached", text(host.find("text2")));
        assertEquals(TODAY, value("Accounts/" + M + "/ActivityDates/scratchDate"));
        assertEquals(0L, value("Accounts/" + M + "/ActivityTask/scratchTasks"));
    }

    @Test
    public void webVisitCountsDownThenCreditsTheRewardAndLetsBack() throws Exception {
        AppHost host = earningHome(100);
        host.click("visitRewardCardBtn").idle(3000);
        assertTrue(host.current() instanceof WebVisitRewardActivity);
        assertEquals("https://example.com/visit1", shadowOf((WebView) host.find("visitRewardWebView")).getLastLoadedUrl());
        // The countdown has already started, so it reads between 1 and 19 seconds; the 20-second
        // idle below outlasts it.
        int left = Integer.parseInt(text(host.find("visitRewardTimeText")));
        assertTrue(left > 0 && left < 20);

        host.idle(20000);
        assertEquals("Visit Completed ✔", text(host.current().findViewById(R.id.visitRewardTimeText)));
        // A finished visit pays 3 coins, 100 becomes 103, and one visit task is counted.
        assertEquals("You won 3 Coin", text(host.find("reward_coin_popup_text")));
        assertEquals(103L, value("Accounts/" + M + "/accountBalance"));
        assertEquals(1L, value("Accounts/" + M + "/ActivityTask/visitTasks"));
        // Back leaves the page here only because the visit time is over, unlike
        // backIsRefusedUntilTheVisitTimeEnds.
        host.idle(5000).click("reward_coin_popup_closeAnimBtn").back().idle(1000); // a person closes the reward first
        assertTrue(host.current() instanceof EarningAppHomePage);
    }

    // ---- rules and error paths ----

    @Test
    public void aVisitLeftForAWhileCountsDownAgainAndStillPays() throws Exception {
        AppHost host = earningHome(100);
        host.click("visitRewardCardBtn").idle(5000);
        // The page spends a minute in the background and then gets 25 more seconds in front; the
        // visit must still finish and pay exactly once, 100 becomes 103.
        host.background().idle(60000).foreground().idle(25000);
        assertEquals("Visit Completed ✔", text(host.current().findViewById(R.id.visitRewardTimeText)));
        assertEquals(103L, value("Accounts/" + M + "/accountBalance"));
    }

    @Test
    public void scratchPageOpenedWithEveryCardUsedShowsTheLimit() throws Exception {
        AppHost host = earningHome(100);
        set("Accounts/" + M + "/ActivityTask/scratchTasks", 5);
        host.click("scratchRewardCardBtn").idle(2000);
        assertEquals("Daily limit reached", text(host.find("text2")));
        assertEquals(0L, value("Accounts/" + M + "/ActivityTask/scratchTasks"));
    }

    @Test
    public void aTaskWhoseLimitIsFullTodayOpensTheLimitDialogInstead() throws Exception {
        AppHost host = new AppHost().loggedIn(M, 100);
        // The three tasks are marked as done today while check-in stays open, so each card must
        // show its own limit message instead of opening its page.
        for (String task : new String[]{"spinDate", "scratchDate", "visitDate"}) {
            set("Accounts/" + M + "/ActivityDates/" + task, TODAY);
        }
        set("Accounts/" + M + "/ActivityDates/checkinDate", "14-08-1947");
        host.click("earningApp_card_HomeActivity").idle(2000);

        // Each row pairs a card id with the message its limit dialog must show.
        String[][] cases = {{"spinRewardCardBtn", "Daily Spin Reward Limit Full"},
                {"scratchRewardCardBtn", "Daily Scratch Reward Limit Full"},
                {"visitRewardCardBtn", "Daily WebSite Visit Reward Limit Full"}};
        for (String[] c : cases) {
            host.click(c[0]).idle(1000);
            assertTrue(host.current() instanceof EarningAppHomePage);
            assertEquals(c[1], text(host.find("text2")));
            // okBtn1 closes the dialog so the next card can be tapped.
            host.click("okBtn1");
        }
        // None of the limit dialogs may change the balance.
        assertEquals(100L, value("Accounts/" + M + "/accountBalance"));
    }

    @Test
    public void checkinTwiceOnOneDayCreditsOnce() throws Exception {
        AppHost host = earningHome(100);
        host.click("Daily check-in").idle(3000);
        host.click("Daily check-in").idle(3000);

        assertEquals(105L, value("Accounts/" + M + "/accountBalance"));
        // The second tap shows the come-back-tomorrow message and the balance stays at 105.
        assertTrue(host.screen().contains("Daily Checkin Reward Will be Available tomorrow"));
    }

    @Test
    public void backIsRefusedUntilTheVisitTimeEnds() throws Exception {
        AppHost host = earningHome(100);
        host.click("visitRewardCardBtn").idle(3000);
        // Back during the countdown keeps the page, shows a warning and pays nothing.
        host.back();

        assertTrue(host.current() instanceof WebVisitRewardActivity);
        assertTrue(host.screen().contains("You cannot go back until your Visit Time is Finished"));
        assertEquals(100L, value("Accounts/" + M + "/accountBalance"));
    }

    // ---- helpers ----

    /** A logged-in person opens the earning card on the home screen. */
    private static AppHost earningHome(int balance) {
        AppHost host;
        try {
            // loggedIn declares a checked exception; wrapping it in an AssertionError lets the
            // helper be called without a throws clause.
            host = new AppHost().loggedIn(M, balance);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return host.click("earningApp_card_HomeActivity").idle(2000);
    }

    /** A finger rubs the scratch card row by row. */
    private static void scratch(View card) {
        // All events share one timestamp; only the coordinates vary.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Eleven rows from the top edge to the bottom edge, y = height × row / 10, so a 200-pixel
        // card gets rows at 0, 20, and so on up to 200; each row sweeps the full width,
        // alternating direction.
        for (int row = 0; row <= 10; row++) {
            float y = card.getHeight() * row / 10f;
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? card.getWidth() : 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? 0 : card.getWidth(), y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String text(View v) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    private static void set(String path, Object v) {
        // Idling the main looper right after the write runs the listener callbacks it triggers, so
        // the screen reflects the value before the next step.
        FirebaseDatabase.getInstance().getReference(path).setValue(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object value(String path) {
        // A one-element array lets the anonymous listener hand its result back.
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot s) {
                out[0] = s.getValue();
            }

            @Override
            public void onCancelled(DatabaseError e) {
            }
        });
        // The callback runs on the main looper, so idling it delivers the value; if it never
        // arrives, or the read is cancelled, null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return out[0];
    }
}
