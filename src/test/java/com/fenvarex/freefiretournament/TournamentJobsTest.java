/*
 * Runs the Free Fire, PUBG and COD tournament screens through one AppHost per test, repeating most
 * checks for each GAMES row so all three screens are held to the same behaviour. Tests tap views
 * found by text or id, read texts with texts, which searches a showing dialog before the activity,
 * and read or write the database with db and set. item and in locate a view inside the
 * RecyclerView row that shows a given match title, so each check aims at one match card. Each loop
 * ends with back presses to return to HomeActivity, where the next iteration taps a game card. The
 * tall screen configuration lets lists lay out more cards, since collect reads only shown views.
 */
package com.fenvarex.freefiretournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.RegisterDB;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import cn.iwgang.countdownview.CountdownView;

/** Jobs 7-12: the tournament screens of Free Fire, PUBG and COD, driven from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class TournamentJobsTest {

    private static final String M = "+919876543210";
    /** card id prefix, upcoming node, title prefix, paid solo match, free solo match, ongoing match, result match. */
    private static final String[][] GAMES = {
            {"freefire", "UpComingMatches_FreeFire", "Free Fire", "101", "102", "106", "91"},
            {"pubg", "UpComingMatches_PUBG", "PUBG", "201", "202", "206", "191"},
            {"cod", "UpComingMatches_COD", "COD", "301", "302", "306", "291"}};
    /**
     * Screen class names in the same order as the GAMES rows.
     */
    private static final String[] SCREENS = {"MainActivity_FreefireTournament", "MainActivity_PubgTournament", "MainActivity_CodTournament"};

    /**
     * Set at the start of each test and used by every helper.
     */
    private AppHost host;

    @Test
    public void tournamentScreenSwitchesTabsAndLeavesOnDoubleBack() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (int i = 0; i < 3; i++) {
            host.click(GAMES[i][0] + "_card_HomeActivity").idle(1000);
            assertEquals(SCREENS[i], host.current().getClass().getSimpleName());
            assertTrue(texts("soloBtnChip_upcomingFragment").contains("Solo"));
            host.click("navigation_ongoing").idle(500);
            // Exactly one ongoing match per game.
            assertEquals(1, texts("matchTitleTv_ongoingMatchItemCard").size());
            host.click("navigation_results").idle(500);
            assertFalse(texts("matchTitleTv_matchResultItemCard").isEmpty());
            host.click("navigation_refer").idle(500);
            // The refer and profile tabs show the logged-in account's code and name.
            assertEquals("REF3210", texts("referralCodeTv_referFragment").get(0));
            host.click("navigation_profile").idle(500);
            assertEquals("Player One", texts("userNameTxt_profileLayout").get(0));
            // The first back from a tab returns to the upcoming tab, shown by its Solo chip; the
            // second leaves to HomeActivity.
            host.back().idle(500);
            assertEquals(SCREENS[i], host.current().getClass().getSimpleName());
            assertTrue(texts("soloBtnChip_upcomingFragment").contains("Solo"));
            host.back().idle(1000);
            assertEquals("HomeActivity", host.current().getClass().getSimpleName());
        }
    }

    @Test
    public void blockedAccountIsSentToLogin() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (int i = 0; i < 3; i++) {
            host.click(GAMES[i][0] + "_card_HomeActivity").idle(1000);
            set("BlockedAccounts/" + M + "/blockReason", "Cheating in match");
            // Writing a block reason while the screen is open must show the blocked dialog at once
            // with that reason.
            assertEquals("Cheating in match", texts("blockReasonTv_userBlockedDialogLayout").get(0));
            host.click("okBtn_userBlockedDialogLayout").idle(1000);
            assertEquals("LoginActivity", host.current().getClass().getSimpleName());
            // The stored mobile number is blanked when the blocked account is sent to login.
            assertEquals("", host.current().getSharedPreferences("accountPref", Context.MODE_PRIVATE).getString("mobileNumber", null));
            set("BlockedAccounts", null);
            // The block was lifted just before, so this login must reach HomeActivity and the next
            // loop starts unblocked.
            host.type("login_emailEditTxt", M).type("login_passwordEditTxt", "secret1").click("login_loginBtn").idle(2000);
            assertEquals("HomeActivity", host.current().getClass().getSimpleName());
        }
    }

    @Test
    public void upcomingMatchesListByModeWithPrizePoolAndRules() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            String paid = g[2] + " Solo Match #" + g[3];
            // The solo tab lists the paid match and the free one, for Free Fire #101 and #102.
            assertEquals(List.of(paid, g[2] + " Solo Match #" + g[4]), texts("matchTitleTv_upcomingMatchItemCard"));
            assertEquals(List.of("10", "Free"), texts("entryFeeTv_upcomingMatchItemCard"));
            // 48 spots left before anyone joins; joiningAPaidMatchChargesTheFeeAndListsThePlayer
            // sees it drop to 47.
            assertEquals("Only 48 spots left", texts("matchSpotsLeftTv_upcomingMatchItemCard").get(0));
            // The card's countdown must still have time left.
            assertTrue(((CountdownView) in(paid, "timeCountDownView")).getRemainTime() > 0);
            host.click("duoBtnChip_upcomingFragment").idle(1000);
            // Duo numbers are the paid solo number plus 2, so Free Fire 101 gives duo 103; COD has
            // no duo match and the list is empty.
            assertEquals(g[0].equals("cod") ? List.of() : List.of(g[2] + " Duo Match #" + (Integer.parseInt(g[3]) + 2)),
                    texts("matchTitleTv_upcomingMatchItemCard"));
            host.click("squadBtnChip_upcomingFragment").idle(1000);
            assertEquals(2, texts("matchTitleTv_upcomingMatchItemCard").size());
            host.click("soloBtnChip_upcomingFragment").idle(1000);

            // The prize pool lists rank prizes then the per-kill prize; five ids yield four texts,
            // so one of them contributes no shown text.
            in(paid, "prizePoolDropdownBtn").performClick();
            host.idle(500);
            assertEquals(List.of("150", "100", "50", "5"), texts("firstPrizeTv", "secondPrizeTv", "thirdPrizeTv", "forthPrizeTv", "restPerKillPrizeTv"));
            dismissDialogs();
            // Tapping the header opens the card preview: its title, three rules and no
            // participants label before anyone joins.
            in(paid, "headerImage_upcomingMatchItemCard").performClick();
            host.idle(500);
            assertEquals(paid, texts("cardTitleTv_cardPreview").get(0));
            assertEquals(3, texts("ruleTv_matchRuleItemLayout").size());
            assertTrue(texts("participantsLabelTv").isEmpty());
            dismissDialogs();
            // Two backs return to HomeActivity for the next game.
            host.back().back().idle(1000);
        }
    }

    @Test
    public void joiningAPaidMatchChargesTheFeeAndListsThePlayer() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        // Each game's fee of 10 comes out in turn, so the balance goes 100, 90, 80, 70.
        int balance = 100;
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            String paid = g[2] + " Solo Match #" + g[3];
            join(paid, "Gamer_" + g[0]);
            balance -= 10;
            assertEquals((long) balance, db("Accounts/" + M + "/accountBalance"));
            assertEquals(1L, db(g[1] + "/SoloMatches/" + g[3] + "/matchJoinedPlayer"));
            assertEquals("Gamer_" + g[0], db(g[1] + "/SoloMatches/" + g[3] + "/MatchJoiningsList/" + M + "/gameId"));
            // Joining takes one spot and turns the join button into a room details button.
            assertEquals("Only 47 spots left", ((TextView) in(paid, "matchSpotsLeftTv_upcomingMatchItemCard")).getText().toString());
            assertEquals("Room\nDetails", ((TextView) in(paid, "matchJoinBtn_upcomingMatchItemCard")).getText().toString());
            in(paid, "headerImage_upcomingMatchItemCard").performClick();
            host.idle(500);
            assertEquals(List.of("Gamer_" + g[0]), texts("participantsGameIdTv_participantsItemLayout"));
            dismissDialogs();
            host.back().back().idle(1000);
        }
    }

    @Test
    public void freeMatchIsJoinedAfterTheRewardedAd() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            // Logs are cleared so the first "TAG" entry must come from this join's ad.
            ShadowLog.clear();
            join(g[2] + " Solo Match #" + g[4], "Free_" + g[0]);
            assertEquals("Ad was loaded.", ShadowLog.getLogsForTag("TAG").get(0).msg);
            // The free match charges nothing.
            assertEquals(100L, db("Accounts/" + M + "/accountBalance"));
            assertEquals(1L, db(g[1] + "/SoloMatches/" + g[4] + "/matchJoinedPlayer"));
            assertEquals("Free_" + g[0], db(g[1] + "/SoloMatches/" + g[4] + "/MatchJoiningsList/" + M + "/gameId"));
            host.back().back().idle(1000);
        }
    }

    @Test
    public void referrerIsPaidOnTheFirstJoinOnly() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        set("Accounts/+919111111111", new RegisterDB("Referrer", "pw1234", "+919111111111", "null", 50, 0, 0, 0, 0));
        set("ReferCodeList/REF1111", "+919111111111");
        // The referrer starts at 50 and the joiner at 100, the balances the expected values are
        // built from.
        int referrer = 50, own = 100;
        for (String[] g : GAMES) {
            set("Accounts/" + M + "/referralNumber", "REF1111");
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            join(g[2] + " Solo Match #" + g[3], "Gamer");
            referrer += 20;
            // The fee of 10 is offset by a 10-coin reward, so the joiner stays at 100, while the
            // referrer gains 20 per game: 70, 90, 110.
            own += -10 + 10;
            assertEquals((long) referrer, db("Accounts/+919111111111/accountBalance"));
            assertEquals((long) own, db("Accounts/" + M + "/accountBalance"));
            assertEquals("Refer Reward Paid - REF1111", db("Accounts/" + M + "/referralNumber"));
            assertEquals("20 Coins Received", db("Accounts/+919111111111/ReferListHistory/" + M + "/referralReward"));
            // A second join right after must pay no one, since the field now reads as paid.
            join(g[2] + " Solo Match #" + g[4], "Gamer");
            assertEquals((long) referrer, db("Accounts/+919111111111/accountBalance"));
            assertEquals((long) own, db("Accounts/" + M + "/accountBalance"));
            host.back().back().idle(1000);
        }
    }

    @Test
    public void referredPlayerGetsHalfTheRewardInDuoAndSquad() throws Exception {
        // 500 covers every duo and squad fee across the games.
        host = new AppHost().loggedIn(M, 500);
        set("Accounts/+919111111111", new RegisterDB("Referrer", "pw1234", "+919111111111", "null", 50, 0, 0, 0, 0));
        set("ReferCodeList/REF1111", "+919111111111");
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            for (String mode : g[0].equals("cod") ? new String[]{"Squad"} : new String[]{"Duo", "Squad"}) {
                // Duo is the paid solo number plus 2 and squad plus 3, so Free Fire gives 103 and
                // 104; COD is checked in squad only.
                String number = String.valueOf(Integer.parseInt(g[3]) + (mode.equals("Duo") ? 2 : 3));
                set("Accounts/" + M + "/referralNumber", "REF1111");
                // The expected balance before the reward: the current balance minus this match's
                // fee read from the database.
                long own = (Long) db("Accounts/" + M + "/accountBalance") - (Long) db(g[1] + "/" + mode + "Matches/" + number + "/matchEntryFee");
                host.click(mode.toLowerCase() + "BtnChip_upcomingFragment").idle(1000);
                join(g[2] + " " + mode + " Match #" + number, "Gamer");
                // The joiner ends 10 above that, half of the 20 the referrer gets.
                assertEquals(g[2] + " " + mode, own + 10, db("Accounts/" + M + "/accountBalance"));
            }
            host.back().back().idle(1000);
        }
    }

    @Test
    public void joinedPlayerSeesTheRoomDetails() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (String[] g : GAMES) {
            set(g[1] + "/SoloMatches/" + g[3] + "/MatchJoiningsList/" + M + "/gameId", "Gamer");
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            in(g[2] + " Solo Match #" + g[3], "matchJoinBtn_upcomingMatchItemCard").performClick();
            host.idle(500);
            // The room ID and password both end in the match number, for example 101 for Free
            // Fire.
            assertEquals(List.of("  Room ID: 5550" + g[3], "  Room Password: pw" + g[3]),
                    texts("roomID_roomDetailsDialog", "roomPassword_roomDetailsDialog"));
            dismissDialogs();
            host.back().back().idle(1000);
        }
    }

    @Test
    public void ongoingTabListsRunningMatchesAndOpensTheStream() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            host.click("navigation_ongoing").idle(1000);
            assertEquals(List.of(g[2] + " Solo Match #" + g[5]), texts("matchTitleTv_ongoingMatchItemCard"));
            // Cleared so index 0 holds the intent from this tap.
            host.external.clear();
            host.click("matchWatchBtn_ongoingMatchItemCard");
            assertEquals("https://example.com/channel", host.external.get(0).getDataString());
            host.back().back().idle(1000);
        }
    }

    @Test
    public void resultsTabShowsTheRankedRecordsOfAMatch() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            host.click("navigation_results").idle(1000);
            // The card is found by title because the results list holds several records.
            View card = item(g[2] + " Solo Match #" + g[6]);
            card.findViewById(id("ResultBtn_matchResultItemCard")).performClick();
            host.idle(1000);
            List<String> ranks = texts("resultNumberTv_matchResultItemLayout");
            List<String> winnings = texts("playerWinningsTv_matchResultItemLayout");
            assertEquals(3, ranks.size());
            // The row labelled #1 must carry the highest winnings.
            assertEquals(winnings.get(ranks.indexOf("#1")), String.valueOf(max(winnings)));
            dismissDialogs();
            host.back().back().idle(1000);
        }
    }

    // ---- rules and error paths ----

    @Test
    public void joinIsRefusedWithoutBalanceOrGameId() throws Exception {
        // A balance of 5 is below the paid fee of 10.
        host = new AppHost().loggedIn(M, 5);
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            String paid = g[2] + " Solo Match #" + g[3];
            in(paid, "matchJoinBtn_upcomingMatchItemCard").performClick();
            host.idle(500);
            host.click("depositCoinsBtn_insufficientBalanceDialog").idle(1000);
            assertEquals("PaymentActivity", host.current().getClass().getSimpleName());
            while (host.current() instanceof PaymentActivity) host.back().idle(500);
            dismissDialogs();
            // The free match needs no balance, so the refusal here comes only from the empty game
            // ID.
            in(g[2] + " Solo Match #" + g[4], "matchJoinBtn_upcomingMatchItemCard").performClick();
            host.idle(1000);
            host.click("yesBtn_confirmJoiningDialog").idle(500);
            host.click("submitIDBtn_submitGameIDDialog").idle(500);
            assertEquals("Enter Game ID Name", ((TextView) host.find("gameIDNameTb_submitGameIDDialog")).getError().toString());
            dismissDialogs();
            // Neither refusal may charge or write a joining entry.
            assertEquals(5L, db("Accounts/" + M + "/accountBalance"));
            assertNull(db(g[1] + "/SoloMatches/" + g[3] + "/MatchJoiningsList"));
            assertNull(db(g[1] + "/SoloMatches/" + g[4] + "/MatchJoiningsList"));
            host.back().back().idle(1000);
        }
    }

    @Test
    public void aQuickSecondTapOnYesOpensNoSecondGameIdDialog() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        for (String[] g : GAMES) {
            host.click(g[0] + "_card_HomeActivity").idle(1000);
            in(g[2] + " Solo Match #" + g[3], "matchJoinBtn_upcomingMatchItemCard").performClick();
            host.idle(1000);
            // Two taps on yes with only idle(0) between them must leave just one game ID dialog
            // showing.
            View yes = host.find("yesBtn_confirmJoiningDialog");
            tap(yes);
            host.idle(0);
            tap(yes);
            host.idle(500);
            long gameIdDialogs = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(id("submitIDBtn_submitGameIDDialog")) != null).count();
            assertEquals(g[2], 1, gameIdDialogs);
            dismissDialogs();
            host.back().back().idle(1000);
        }
    }

    @Test
    public void resultRowsAreRankedByWinningsNotByKeyOrder() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        // Keys a to d are in a different order from their winnings 40, 300, 10, 120.
        String[][] rows = {{"a", "Low", "40"}, {"b", "Top", "300"}, {"c", "Last", "10"}, {"d", "Second", "120"}};
        for (String[] r : rows) {
            set("MatchResults_FreeFire/91/MatchResult/" + r[0], new com.fenvarex.freefiretournament.DataHolder.MatchResultsRecordDataHolder(r[1], 1, Integer.parseInt(r[2])));
        }
        set("MatchResults_FreeFire/91/MatchResult/p1", null);
        set("MatchResults_FreeFire/91/MatchResult/p2", null);
        set("MatchResults_FreeFire/91/MatchResult/p3", null);
        // With p1, p2 and p3 removed, only the four rows written above remain.
        host.click("freefire_card_HomeActivity").idle(1000);
        host.click("navigation_results").idle(1000);
        item("Free Fire Solo Match #91").findViewById(id("ResultBtn_matchResultItemCard")).performClick();
        host.idle(1000);
        List<String> ranks = texts("resultNumberTv_matchResultItemLayout");
        List<String> names = texts("playerNameTv_matchResultItemLayout");
        // By winnings, highest first: 300 Top, 120 Second, 40 Low, 10 Last.
        String[] expected = {"Top", "Second", "Low", "Last"};
        // indexOf maps each rank label to its row, so the test checks which name carries each
        // rank, not the row order.
        for (int rank = 1; rank <= 4; rank++) assertEquals(expected[rank - 1], names.get(ranks.indexOf("#" + rank)));
    }

    @Test
    public void emptyNodesShowTheNotFoundState() throws Exception {
        host = new AppHost().loggedIn(M, 100);
        set("OngoingMatches_PUBG", null);
        set("MatchResults_PUBG", null);
        // COD already has no duo matches, so its duo tab is empty without clearing anything.
        host.click("cod_card_HomeActivity").idle(1000);
        host.click("duoBtnChip_upcomingFragment").idle(1000);
        assertTrue(host.find("notFoundLayout_duoUpcomingFragment").isShown());
        assertTrue(texts("matchTitleTv_upcomingMatchItemCard").isEmpty());
        host.back().back().idle(1000);
        // PUBG's ongoing and results nodes were cleared above, so both tabs must show their
        // not-found layouts.
        host.click("pubg_card_HomeActivity").idle(1000);
        host.click("navigation_ongoing").idle(1000);
        assertTrue(host.find("notFoundLayout_ongoingFragment").isShown());
        host.click("navigation_results").idle(1000);
        assertTrue(host.find("notFoundLayout_resultFragment").isShown());
    }

    // ---- helpers ----

    /** Join, confirm, enter the game id and submit on the card with this title. */
    private void join(String title, String gameId) {
        // The shared join sequence: open the card's join, confirm, type the ID, submit, then close
        // any dialog still showing.
        in(title, "matchJoinBtn_upcomingMatchItemCard").performClick();
        host.idle(1000);
        host.click("yesBtn_confirmJoiningDialog").idle(500);
        host.type("gameIDNameTb_submitGameIDDialog", gameId).click("submitIDBtn_submitGameIDDialog").idle(2000);
        dismissDialogs();
    }

    /** A finger's tap: a disabled button takes it without a click. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // DOWN then UP 50 ms later at (1, 1) inside the view, sent through dispatchTouchEvent so
        // the view's own enabled state decides whether a click happens.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private int id(String name) {
        // Looks the id up by name in the current activity's package; an unknown name gives 0.
        return host.current().getResources().getIdentifier(name, "id", host.current().getPackageName());
    }

    /** The list item (a RecyclerView row) that shows this text. */
    private View item(String text) {
        View v = host.find(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private View in(String title, String idName) {
        // Searching inside the row keeps the view on this match's card and not another one with
        // the same ids.
        return item(title).findViewById(id(idName));
    }

    /** The texts of the shown views with these ids, on the showing dialog or else the screen, in view order. */
    private List<String> texts(String... ids) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes precedence; otherwise the activity window is searched.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.current().getWindow().getDecorView();
        List<String> out = new ArrayList<>();
        // Results are grouped by id in argument order, then by position in the view tree.
        for (String idName : ids) collect(root, id(idName), out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // A hidden view and everything under it are skipped.
        if (!v.isShown()) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static int max(List<String> numbers) {
        // Starts at the smallest int, which is what an empty list returns.
        int m = Integer.MIN_VALUE;
        for (String n : numbers) m = Math.max(m, Integer.parseInt(n));
        return m;
    }

    private void dismissDialogs() {
        // The shown-dialog list keeps closed dialogs too, so only the ones still showing are
        // dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        host.idle(100);
    }

    private void set(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        // The idle lets the screen's listeners react to the write.
        host.idle(500);
    }

    private Object db(String path) {
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // host.idle(0) lets the single-value callback run before out[0] is read; if it has not
        // run, null is returned.
        host.idle(0);
        return out[0];
    }
}
