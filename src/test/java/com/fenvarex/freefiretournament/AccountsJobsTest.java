/*
 * Drives the app end to end through AppHost. AppHost starts activities, moves the clock on with
 * idle, clicks and types into views by their id names, and records intents sent outside the app.
 * Tests seed the database with account() and direct setValue calls, act through the host, then
 * check the current screen with assertOn, view text with text(), stored values with read() and
 * saved preferences with pref(). OTP codes are taken back from "SMS" log lines, and the ad test
 * reads the ad manager's private lastAdShownTime by reflection.
 */
package com.fenvarex.freefiretournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1-6, 24, 29, 30: start and routing, Google sign-in, register, log in, forgotten password, home, about us,
 * the internet error screen and the app-open ad, each driven from SplashActivity as a person would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountsJobsTest {

    /**
     * The number the register screen stores when 9876543210 is typed, as the register tests show
     * by reading Accounts/ME.
     */
    private static final String ME = "+919876543210";
    /**
     * The existing account that account() seeds in most tests.
     */
    private static final String FRIEND = "+911111111111";

    private final FirebaseDatabase db = FirebaseDatabase.getInstance();

    // ---- jobs ----

    @Test
    public void firstStartGoesThroughGoogleSignInToLoginAndALoggedInStartToHome() throws Exception {
        // With no Google user yet, the splash screen goes to sign-in, and signing in lands on
        // LoginActivity.
        AppHost host = new AppHost();
        host.start(SplashActivity.class);
        host.idle(3000);
        assertOn(host, SignInWithGoogleActivity.class);
        host.click("sign_in_button").idle(4000);
        assertOn(host, LoginActivity.class);

        // After a login, a fresh start of SplashActivity routes straight to HomeActivity.
        account(FRIEND, "secret123");
        login(host, FRIEND, "secret123");
        host.start(SplashActivity.class);
        host.idle(4000);
        assertOn(host, HomeActivity.class);
    }

    @Test
    public void googleSignInSignsInToFirebaseAndHandsBackToSplash() throws Exception {
        AppHost host = new AppHost();
        host.start(SplashActivity.class);
        // Only 500 ms after the click, so the splash screen is still showing with its version
        // text.
        host.idle(3000).click("sign_in_button").idle(500);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertOn(host, SplashActivity.class);
        assertEquals("1.0", text(host, "appVersionTv"));
    }

    @Test
    public void registerWithOtpRefusesAWrongCodeThenCreatesTheAccount() throws Exception {
        AppHost host = signedIn();
        fillRegister(host.click("login_signupBtn"), "Asha", "9876543210", "password1", "password1", "");
        host.click("register_signUpBtn").idle(1000);
        String code = smsCode();
        // Flips the first digit so the code is surely wrong: 123456 becomes 223456, and 512345
        // becomes 112345.
        host.type("otpPinView", (code.charAt(0) == '1' ? "2" : "1") + code.substring(1)).click("otp_submit_btn").idle(500);
        assertTrue(host.screen(), host.screen().contains("code is invalid"));
        // A wrong code writes no account.
        assertNull(read("Accounts/" + ME));

        host.type("otpPinView", code).click("otp_submit_btn").idle(2000);
        assertOn(host, HomeActivity.class);
        assertEquals("Asha", read("Accounts/" + ME + "/userName"));
        // A new account starts with a balance of 10.
        assertEquals(10L, read("Accounts/" + ME + "/accountBalance"));
        assertEquals(ME, read("RegisteredDevices/" + device()));
        assertEquals(ME, read("ReferCodeList/" + read("Accounts/" + ME + "/myReferCode")));
        assertEquals(ME, pref("accountPref", "mobileNumber"));
    }

    @Test
    public void registerWithoutOtpWithAReferralCodeRecordsTheReferral() throws Exception {
        AppHost host = signedIn();
        // With the OTP switch off, registration writes straight away and sends no SMS.
        db.getReference("AppControl/otpVerificationSwitchON").setValue(false);
        account(FRIEND, "secret123");
        fillRegister(host.click("login_signupBtn"), "Ravi", "9876543210", "password1", "password1", "REF1111");
        host.click("register_signUpBtn").idle(2000);
        assertOn(host, HomeActivity.class);
        assertTrue(ShadowLog.getLogsForTag("SMS").isEmpty());
        assertEquals("REF1111", read("Accounts/" + ME + "/referralNumber"));
        // The referrer receives an entry keyed by the new number, with its reward not yet given.
        assertEquals("Not Received Yet", read("Accounts/" + FRIEND + "/ReferListHistory/" + ME + "/referralReward"));
    }

    @Test
    public void loginWithANumberWithoutCountryCodeAddsItAndOpensHome() throws Exception {
        AppHost host = signedIn();
        account(FRIEND, "secret123");
        // 911111111111 gains a leading + and 1111111111 gains +91; both end up as FRIEND in the
        // field.
        host.type("login_emailEditTxt", "911111111111").type("login_passwordEditTxt", "secret123").click("login_loginBtn");
        assertEquals(FRIEND, text(host, "login_emailEditTxt"));
        host.type("login_emailEditTxt", "1111111111").type("login_passwordEditTxt", "secret123").click("login_loginBtn");
        assertEquals(FRIEND, text(host, "login_emailEditTxt"));
        // Without idling, neither earlier click has finished logging in; only the rewritten field
        // is checked.
        assertOn(host, LoginActivity.class);
        host.click("login_loginBtn").idle(1000);
        assertOn(host, HomeActivity.class);
        assertEquals(FRIEND, pref("accountPref", "mobileNumber"));
        // These preferences come from the values account() seeded.
        assertEquals("REF1111", pref("accountPref", "myReferCode"));
        assertEquals("Referrer", pref("accountPref", "userName"));
    }

    @Test
    public void forgottenPasswordIsResetAfterOtpAndLogsIn() throws Exception {
        AppHost host = signedIn();
        account(FRIEND, "secret123");
        host.click("forget_passwordBtn").type("mobile_number_editTxt_forgetPassword", FRIEND).click("forgetPassword_submitBtn").idle(500);
        host.type("otpPinView", smsCode()).click("otp_submit_btn").idle(500);
        host.type("resetPswd_passwordTB", "newpass99").type("resetPswd_confirm_passwordTB", "newpass99").click("resetPswd_savePswdBtn").idle(500);
        assertOn(host, LoginActivity.class);
        assertEquals("newpass99", read("Accounts/" + FRIEND + "/password"));
        // A progress dialog is recognised by its text view; none may still be showing once the
        // reset is done.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("a progress dialog stays up", d.isShowing() && d.findViewById(R.id.progress_dialog_textView) != null);
        }
        login(host, FRIEND, "newpass99");
        assertOn(host, HomeActivity.class);
    }

    @Test
    public void homeShowsEnabledCardsSliderAndNoticeAndEachCardOpensItsScreen() throws Exception {
        AppHost host = new AppHost().loggedIn(ME, 100);
        assertOn(host, HomeActivity.class);
        assertEquals("Welcome! New tournaments are added every day.", text(host, "publicNotificationTv_HomeActivity"));
        assertEquals("Free Fire", text(host, "freefireCardTitleTextView"));
        // Turning the card off while the screen is open hides it.
        db.getReference("AppControl/enablePubgCard").setValue(false);
        host.idle(500);
        assertEquals(View.GONE, host.current().findViewById(R.id.pubg_card_HomeActivity).getVisibility());

        // The slider cycles through the 10 BannerSlider pages every 3 s; only the clickable ones open their link.
        java.util.Set<String> opened = new java.util.TreeSet<>();
        // Ten pages at 3 s each, clicking whatever page is showing; external intents collect in
        // host.external.
        for (int page = 0; page < 10; page++) {
            ((ViewGroup) host.find("imageSlider")).getChildAt(0).performClick();
            host.idle(3000);
        }
        // A TreeSet drops repeats and sorts the links, so the order of the clicks does not matter.
        for (Intent i : host.external) if (i.getData() != null) opened.add(i.getDataString());
        assertEquals("[https://example.com/offer1, https://example.com/offer3, https://example.com/offer5, https://example.com/offer7, "
                + "https://example.com/offer9]", opened.toString());

        String[] cards = {"freefire_card_HomeActivity", "cod_card_HomeActivity", "quizzs_card_HomeActivity", "earningApp_card_HomeActivity"};
        Class<?>[] screens = {MainActivity_FreefireTournament.class, MainActivity_CodTournament.class,
                MainActivity_QuizzsTournament.class, com.fenvarex.freefiretournament.EarningApp.EarningAppHomePage.class};
        for (int i = 0; i < cards.length; i++) {
            // From the second card on, HomeActivity is started again, because the previous card
            // left it.
            if (i > 0) host.start(HomeActivity.class);
            host.idle(500).click(cards[i]).idle(1000);
            assertOn(host, screens[i]);
        }
    }

    @Test
    public void aboutUsFromTheProfileMenuShowsTheAdminContacts() throws Exception {
        AppHost host = new AppHost().loggedIn(ME, 100);
        host.click("freefire_card_HomeActivity").idle(1000).click("navigation_profile").idle(1000).click("About Us").idle(500);
        assertOn(host, AboutUsActivity.class);
        assertEquals("admin@example.com", text(host, "emailDevBtnTv"));
        assertEquals("911234567890", text(host, "whatsappBtnAboutTv"));
        assertEquals("Play esports tournaments and quizzes, win coins and withdraw them.", text(host, "about_detailsTv"));
        host.click("whatsappBtnAboutTv");
        // The WhatsApp button opens the admin number as a wa.me link.
        assertEquals("https://wa.me/911234567890", host.external.get(host.external.size() - 1).getDataString());
    }

    @Test
    public void noConnectionShowsTheInternetErrorScreenAndATapRetries() throws Exception {
        AppHost host = new AppHost();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the connection check fail; the online info is kept so it can
        // be restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        host.start(SplashActivity.class);
        host.idle(500);
        assertOn(host, InternetErrorActivity.class);
        // The error screen opens once even though the connection is checked twice.
        assertEquals("onStart and onResume both check, one error screen opens", 1, host.screensOf(InternetErrorActivity.class));
        assertTrue(host.screen(), host.screen().contains("No internet connection. Tap to retry."));

        tapScreen(host);
        // A tap while still offline stays on the error screen.
        assertOn(host, InternetErrorActivity.class);
        shadowOf(cm).setActiveNetworkInfo(online);
        tapScreen(host);
        assertOn(host, SplashActivity.class);
    }

    /** The ad manager is instrumented so that its clock is the host's, which idle moves on. */
    @Test
    @Config(instrumentedPackages = "com.fenvarex.freefiretournament.Util")
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        AppHost host = new AppHost();
        host.idle(20 * 60 * 1000);
        host.loggedIn(ME, 100);
        // 0 means the ad manager has never recorded an ad.
        assertEquals("none before the admin's AdMob switch is read", 0, adShownAt());

        host.background();
        host.idle(60 * 1000);
        host.foreground();
        host.idle(100);
        long shown = adShownAt();
        // Coming back after a minute in the background shows an ad.
        assertTrue("one on coming back", shown > 0);

        host.background();
        host.idle(60 * 1000);
        host.foreground();
        host.idle(100);
        // Only a minute after the last ad, no new one is shown.
        assertEquals("none within 15 minutes of the last", shown, adShownAt());

        // 16 minutes on, a rotation restarts the activity, but the app never left the foreground.
        host.idle(16 * 60 * 1000).rotate();
        assertEquals("none on turning the screen", shown, adShownAt());

        // With the admin switch off, even a return after 16 minutes shows nothing.
        db.getReference("AdsControl/admob/admobEnabled").setValue(false);
        host.background();
        host.idle(16 * 60 * 1000);
        host.foreground();
        host.idle(100);
        assertEquals("none while the admin has AdMob off", shown, adShownAt());
        assertOn(host, HomeActivity.class);
    }

    // ---- rules and error paths ----

    @Test
    public void splashStopsOnAnUpdateOrAnAppSwitchedOff() throws Exception {
        AppHost host = signedIn();
        // A newer version name in AppControl keeps the splash screen up with its update dialog.
        db.getReference("AppControl/appVersionName").setValue("2.0");
        host.start(SplashActivity.class);
        host.idle(4000);
        assertOn(host, SplashActivity.class);
        host.click("updateBtn_appUpdateDialogLayout");
        assertEquals("https://example.com/app", host.external.get(host.external.size() - 1).getDataString());

        db.getReference("AppControl/appVersionName").setValue("1.0");
        // With the app switch off, the splash screen stops and shows the maintenance message.
        db.getReference("AppControl/appSwitchON").setValue(false);
        host.start(SplashActivity.class);
        host.idle(4000);
        assertOn(host, SplashActivity.class);
        assertEquals("The app is under maintenance. Please come back later.", text(host, "appSwitchOffReasomMessageTv_appSwitchDialogLayout"));
    }

    @Test
    public void registerRefusesBadInputAndASecondAccountOnTheDevice() throws Exception {
        AppHost host = signedIn();
        host.click("login_signupBtn").click("privacy_checkbox").click("privacy_policy_agreeBtn");
        // Each row gives the four fields, the id expected to carry the error, and the error text;
        // each row fills one more field, so the first unfilled field is the one checked.
        String[][] steps = {{"", "", "", "", "register_fullNameEditTxt", "Full Name"},
                {"Ravi", "", "", "", "register_mobileNumberEditTxt", "Mobile Number"},
                {"Ravi", "9876543210", "short", "", "register_passwordEditTxt", "Minimum 8 Characters required"},
                {"Ravi", "9876543210", "password1", "", "register_confirmPasswordEditTxt", "Confirm Password"},
                {"Ravi", "9876543210", "password1", "password2", "register_confirmPasswordEditTxt", "Password not Matched"}};
        for (String[] s : steps) {
            fillRegister(host, s[0], s[1], s[2], s[3], "");
            host.click("register_signUpBtn").idle(500);
            assertEquals(s[5], String.valueOf(((TextView) host.find(s[4])).getError()));
        }
        // None of the refused tries writes anything under Accounts.
        assertNull(read("Accounts"));

        // This device is already registered to FRIEND, so registering is refused before any SMS is
        // sent.
        db.getReference("RegisteredDevices/" + device()).setValue(FRIEND);
        fillRegister(host, "Ravi", "9876543210", "password1", "password1", "");
        host.click("register_signUpBtn").idle(500);
        assertEquals("Device already registered", text(host, "titleTv_confirmationDialog"));
        assertNull(read("Accounts"));
        assertTrue(ShadowLog.getLogsForTag("SMS").isEmpty());
    }

    @Test
    public void registerWithoutOtpRefusesANumberThatHasAnAccount() throws Exception {
        AppHost host = signedIn();
        db.getReference("AppControl/otpVerificationSwitchON").setValue(false);
        account(ME, "secret123");
        fillRegister(host.click("login_signupBtn"), "Ravi", "9876543210", "password1", "password1", "");
        host.click("register_signUpBtn").idle(2000);
        assertEquals("This Mobile Number already registered", String.valueOf(((TextView) host.find("register_mobileNumberEditTxt")).getError()));
        // The existing account's password stays as it was.
        assertEquals("secret123", read("Accounts/" + ME + "/password"));
    }

    @Test
    public void loginRefusesAWrongPasswordAnUnknownNumberAndABlockedAccount() throws Exception {
        AppHost host = signedIn();
        account(FRIEND, "secret123");
        // A blocked entry with no account; its reason has to appear in the dialog.
        db.getReference("BlockedAccounts/+912222222222/blockReason").setValue("Cheating in matches");
        String[][] tries = {{FRIEND, "wrongpass", "Incorrect Password"}, {"+913333333333", "secret123", "Mobile number is not registered."}};
        for (String[] t : tries) {
            host.type("login_emailEditTxt", t[0]).type("login_passwordEditTxt", t[1]).click("login_loginBtn").idle(500);
            assertOn(host, LoginActivity.class);
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
        }
        host.type("login_emailEditTxt", "+912222222222").type("login_passwordEditTxt", "secret123").click("login_loginBtn").idle(500);
        // The blocked dialog shows the stored reason; OK clears the field, and nothing is saved as
        // logged in.
        assertEquals("Cheating in matches", text(host, "blockReasonTv_userBlockedDialogLayout"));
        host.click("okBtn_userBlockedDialogLayout");
        assertEquals("", text(host, "login_emailEditTxt"));
        assertOn(host, LoginActivity.class);
        assertNull(pref("accountPref", "mobileNumber"));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    // ---- helpers ----

    /** When the app-open ad manager last saw its ad dismissed (0: never). */
    private static long adShownAt() throws Exception {
        // Reflection on field names, so renaming appOpenManager or lastAdShownTime breaks this
        // helper.
        java.lang.reflect.Field manager = com.fenvarex.freefiretournament.Util.MyApplication.class.getDeclaredField("appOpenManager");
        manager.setAccessible(true);
        Object m = manager.get(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field at = m.getClass().getDeclaredField("lastAdShownTime");
        at.setAccessible(true);
        return at.getLong(m);
    }

    /** A tap anywhere on the screen (its root view). */
    private static void tapScreen(AppHost host) {
        ((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0).performClick();
        host.idle(500);
    }

    /** The phone's id, which RegisteredDevices is keyed by. */
    private static String device() {
        // Robolectric's ANDROID_ID, which the app uses as the device key.
        return Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Started, signed in with Google, standing on LoginActivity. */
    private static AppHost signedIn() throws Exception {
        AppHost host = new AppHost();
        host.start(SplashActivity.class);
        host.idle(3000).click("sign_in_button").idle(4000);
        assertOn(host, LoginActivity.class);
        return host;
    }

    /** An account as RegisterActivity writes it, with its refer code listed. */
    private void account(String mobile, String password) {
        // Every seeded account shares the refer code REF1111, so ReferCodeList points to the last
        // number seeded.
        db.getReference("Accounts/" + mobile + "/userName").setValue("Referrer");
        db.getReference("Accounts/" + mobile + "/password").setValue(password);
        db.getReference("Accounts/" + mobile + "/myReferCode").setValue("REF1111");
        db.getReference("ReferCodeList/REF1111").setValue(mobile);
    }

    private static void login(AppHost host, String mobile, String password) {
        host.type("login_emailEditTxt", mobile).type("login_passwordEditTxt", password).click("login_loginBtn").idle(1000);
    }

    private static void fillRegister(AppHost host, String name, String number, String password, String confirm, String referral) {
        host.type("register_fullNameEditTxt", name).type("register_mobileNumberEditTxt", number).type("register_passwordEditTxt", password)
                .type("register_confirmPasswordEditTxt", confirm).type("register_referralNumEditTxt", referral);
        // Ticking the box needs the agree button in the privacy dialog; an already ticked box is
        // left as it is.
        if (!((android.widget.CheckBox) host.find("privacy_checkbox")).isChecked()) {
            host.click("privacy_checkbox").click("privacy_policy_agreeBtn");
        }
    }

    private static void assertOn(AppHost host, Class<?> screen) {
        // The screen dump is the failure message.
        assertEquals(host.screen(), screen, host.current().getClass());
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static String pref(String file, String key) {
        // null when the key has never been saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    /** The code of the last "SMS" (AppHost.lastSmsCode takes the first six digits of the text, which are the number's). */
    private static String smsCode() {
        String code = null;
        // Keeps the six digits between ": " and " is your"; when several SMS lines exist, the last
        // one wins.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMS")) code = item.msg.replaceAll(".*: (\\d{6}) is your.*", "$1");
        return code;
    }

    private Object read(String path) {
        Object[] out = new Object[1];
        // The value is put into an array so the anonymous listener can hand it back.
        db.getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper delivers the read before returning; out[0] stays null when
        // nothing is stored at the path.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return out[0];
    }
}
