/*
 * Covers the quiz section: listing upcoming quizzes, joining with an entry fee or after a rewarded
 * ad, answering in a ViewPager2 through to a score screen, and ranked results. Each test starts
 * from quizzes, which logs in with a chosen balance and opens the quiz card, then drives views
 * through AppHost or, where AppHost cannot reach, by walking the view tree with withText. value
 * reads a database path and idles the main looper so the single-value callback has run before it
 * returns. Created lets a test count activity creations to prove a quiz is submitted only once.
 */
package com.fenvarex.freefiretournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Jobs 13-15: the quiz list and joining, taking a quiz to its score, and quiz results. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {

    private static final String M = "+919876543210";
    /**
     * Database prefix for upcoming quizzes; the asserts treat 401 as the paid quiz with a fee of
     * 10 and 402 as the free one.
     */
    private static final String QUIZ = "UpComing_Quizzes/Quizzes/";

    @Test
    public void quizListShowsUpcomingQuizzes() throws Exception {
        String screen = quizzes(100).screen();
        assertTrue(screen, screen.contains("matchTitleTv_upcomingMatchItemCard: General Knowledge Quiz #401"));
        assertTrue(screen, screen.contains("entryFeeTv_upcomingMatchItemCard: 10"));
        assertTrue(screen, screen.contains("matchTitleTv_upcomingMatchItemCard: Free General Quiz #402"));
        assertTrue(screen, screen.contains("entryFeeTv_upcomingMatchItemCard: Free"));
        assertTrue(screen, screen.contains("matchJoinBtn_upcomingMatchItemCard: Join"));
    }

    @Test
    public void joinPaidQuiz() throws Exception {
        // Card 0 is the paid quiz: joining stores the game name, raises the joined count to 1 and
        // takes 10 from 100, leaving 90.
        AppHost host = join(quizzes(100), 0, "Ace");
        assertTrue(host.screen(), host.screen().contains("startBtn: Start quiz"));
        assertEquals("Ace", value(QUIZ + "401/MatchJoiningsList/" + M + "/gameId"));
        assertEquals(1L, value(QUIZ + "401/quizsJoinedPlayer"));
        assertEquals(90L, value("Accounts/" + M + "/accountBalance"));
    }

    @Test
    public void takeQuizSubmitSeeScoreAndPlayAgain() throws Exception {
        AppHost host = join(quizzes(100), 0, "Ace").click("startBtn").idle(500);
        answer(host, "Mars", "Next");
        answer(host, "45", "Next");
        answer(host, "Pacific", "Submit");
        String screen = host.idle(1000).screen();
        // Two right out of three: 2 / 3 × 100 = 66.666…, shown unrounded on screen but stored as
        // "66.67".
        assertTrue(screen, screen.startsWith("== CrosActivity") && screen.contains("correct: 2\nwrong: 1"));
        assertTrue(screen, screen.contains("scoreValue: 66.66666666666666"));
        Map<?, ?> sent = (Map<?, ?>) value("QuizsSubmited/Data/401/" + M);
        assertEquals(2L, sent.get("correct"));
        assertEquals("Ace", sent.get("userName"));
        assertEquals("66.67", sent.get("percentage"));
        // Answers are stored per question key, so Q2 holds the option chosen on the second page.
        assertEquals("45", ((Map<?, ?>) sent.get("AnswerList")).get("Q2"));
        screen = host.click("playAgainBtn").idle(1000).screen();
        // After playing, the list's button for that quiz reads Completed.
        assertTrue(screen, screen.startsWith("== MainActivity_QuizzsTournament") && screen.contains("matchJoinBtn_upcomingMatchItemCard: Completed"));
    }

    @Test
    public void quizResultsShowRankedRecords() throws Exception {
        AppHost host = quizzes(100).click("navigation_results").idle(1000);
        assertTrue(host.screen(), host.screen().contains("General Knowledge Quiz #391"));
        String dialog = host.click("ResultBtn_matchResultItemCard").idle(1000).screen();
        assertTrue(dialog, dialog.contains("#1\nplayerNameTv_matchResultItemLayout: Neha"));
        assertTrue(dialog, dialog.contains("#2\nplayerNameTv_matchResultItemLayout: Vikram"));
        assertTrue(dialog, dialog.contains("#3\nplayerNameTv_matchResultItemLayout: Sara"));
        // Compares on-screen y positions, so the ranking is checked by layout and not only by text
        // order.
        assertTrue("the winner's row is on top", top(host.find("Neha")) < top(host.find("Sara")));
    }

    /** The entry fee against the balance: a free quiz joins after the rewarded ad; too little balance offers a deposit. */
    @Test
    public void entryFeeRules() throws Exception {
        // A balance of 5 is under the paid quiz's fee of 10 but enough for the free quiz at index
        // 1, which joins without charging anything.
        AppHost host = join(quizzes(5), 1, "Ace");
        assertTrue(host.screen(), host.screen().startsWith("== Quizzs_Start_Activity"));
        assertEquals("Ace", value(QUIZ + "402/MatchJoiningsList/" + M + "/gameId"));
        assertEquals(5L, value("Accounts/" + M + "/accountBalance"));
        // Back on the list, Join on the first card, the paid quiz, must offer a deposit instead.
        host.back().click("matchJoinBtn_upcomingMatchItemCard").idle(500);
        assertTrue(host.screen(), host.screen().contains("Deposit coins to join this match."));
        host.click("depositCoinsBtn_insufficientBalanceDialog").idle(1000);
        assertTrue(host.screen(), host.screen().startsWith("== PaymentActivity"));
        // A refused join must write nothing for the paid quiz.
        assertNull(value(QUIZ + "401/MatchJoiningsList"));
    }

    @Test
    public void emptyGameNameIsRefused() throws Exception {
        AppHost host = quizzes(100).click("matchJoinBtn_upcomingMatchItemCard").idle(500);
        // Submitting without typing a name shows the error and writes nothing.
        host.click("yesBtn_confirmJoiningDialog").click("submitIDBtn_submitGameIDDialog").idle(1000);
        assertTrue(host.screen(), host.screen().contains("!Enter Game ID Name"));
        assertNull(value(QUIZ + "401/MatchJoiningsList"));
        assertEquals(100L, value("Accounts/" + M + "/accountBalance"));
    }

    /** A question left to its timer counts as wrong; the last question's timer must not submit a second time. */
    @Test
    public void timeoutCountsWrongAndSubmitsOnce() throws Exception {
        AppHost host = quizzes(100);
        // An array so the callback can increment it.
        int[] results = {0};
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Created() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                // Counts score screens created; the test expects exactly one.
                if (activity instanceof CrosActivity) results[0]++;
            }
        });
        // Sixteen seconds without an answer lets the first question's timer run out and the pager
        // move to question 2.
        join(host, 1, "Ace").click("startBtn").idle(16000);
        assertTrue(host.screen(), host.screen().contains("question_number: 2/3"));
        answer(host, "60", "Next");
        // Confirms the last page's own timer is running before submitting, so the long idle below
        // could still fire it.
        assertTrue("the last page's timer runs", host.screen().contains("timerTextView: 1"));
        answer(host, "Pacific", "Submit");
        // Waiting past that timer must not open the score screen a second time.
        String screen = host.idle(20000).screen();
        assertTrue(screen, screen.contains("correct: 2\nwrong: 1"));
        // The unanswered question is saved as TimeUp and is the one counted wrong.
        assertEquals("TimeUp", value("QuizsSubmited/Data/402/" + M + "/AnswerList/Q1"));
        assertEquals(1, results[0]);
    }

    @Test
    public void notFoundStates() throws Exception {
        AppHost host = new AppHost().loggedIn(M, 100);
        // Clearing both nodes leaves the quiz list and the results tab with nothing to show.
        FirebaseDatabase.getInstance().getReference("UpComing_Quizzes").setValue(null);
        FirebaseDatabase.getInstance().getReference("MatchResults_Quizzs").setValue(null);
        host.click("quizzs_card_HomeActivity").idle(1000);
        assertTrue(host.screen(), host.screen().contains("No quizzes found"));
        host.click("navigation_results").idle(1000);
        assertTrue(host.screen(), host.screen().contains("No results yet"));
    }

    // ---- a person's steps ----

    private static AppHost quizzes(int balance) throws Exception {
        return new AppHost().loggedIn(M, balance).click("quizzs_card_HomeActivity").idle(1000);
    }

    /** Presses Join on the card at the index, says yes (after the ad for a free quiz) and submits the game name. */
    private static AppHost join(AppHost host, int card, String name) {
        // The card is picked by child index, which counts the rows currently laid out in the list.
        RecyclerView list = (RecyclerView) host.current().findViewById(R.id.recyclerView_soloUpcomingFragment);
        withText(list.getChildAt(card), "Join").performClick();
        host.idle(500).click("yesBtn_confirmJoiningDialog");
        // The game name is typed into the dialog opened by yes and submitted; the idle lets the
        // join finish.
        return host.type("gameIDNameTb_submitGameIDDialog", name).click("submitIDBtn_submitGameIDDialog").idle(1000);
    }

    /** Taps an option, then the page's button, on the question in view (the pager's inner list has no resource id, so AppHost.find can't walk it). */
    private static void answer(AppHost host, String option, String button) {
        ViewPager2 pager = host.current().findViewById(R.id.viewPager);
        // ViewPager2's first child is its internal RecyclerView; the holder at the current item is
        // the page in view.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        withText(page, option).performClick();
        withText(page, button).performClick();
        // Gives the pager time to move to the next page or to submit.
        host.idle(1000);
    }

    private static int top(View v) {
        int[] at = new int[2];
        // getLocationOnScreen fills x then y, so index 1 is the top edge.
        v.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; returns
     * null when none does.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Object value(String path) {
        Object[] got = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                got[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    /**
     * Leaves only onActivityCreated abstract, so a test overrides just that callback.
     */
    private abstract static class Created implements Application.ActivityLifecycleCallbacks {
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        public void onActivityDestroyed(Activity a) { }
    }
}
