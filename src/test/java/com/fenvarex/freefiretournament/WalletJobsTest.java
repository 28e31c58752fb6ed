/*
 * Robolectric tests that drive the tournament app's wallet, profile, refer and notification
 * screens through an AppHost, seeding and reading the Firebase Realtime Database through the
 * shared db field. Each test signs in as ME, seeds account values, then navigates by tapping views
 * found by id name or text, with idle pauses so database loads and listeners can land. Assertions
 * check both the rendered text and the stored values, read back by the snapshot helper. The
 * deposit-flag test writes flags while the wallet is already open, so it depends on the screens
 * reacting to live database changes.
 */
package com.fenvarex.freefiretournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.CoinSharingHistoryDataHolder;
import com.fenvarex.freefiretournament.DataHolder.DepositHistoryDataHolder;
import com.fenvarex.freefiretournament.DataHolder.ReferListDataHolder;
import com.fenvarex.freefiretournament.DataHolder.WithdrawalHistoryDataHolder;
import com.fenvarex.freefiretournament.Fragments.AddMoneyFragment;
import com.fenvarex.freefiretournament.Fragments.CoinsTopUpFragment;
import com.fenvarex.freefiretournament.Fragments.NoDepositMethodAvailabeFragment;
import com.fenvarex.freefiretournament.Fragments.PaymentIdFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Jobs 16-23: the wallet, its deposit, withdraw, share, convert and history tabs, the profile and refer tabs, notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletJobsTest {

    /**
     * Account number of the signed-in player; it doubles as the key under Accounts where every
     * balance and history for that player lives.
     */
    private static final String ME = "+919876543210";
    /**
     * Second account, which exists only after friend() seeds it; the share tests use it as a
     * registered receiver.
     */
    private static final String FRIEND = "+911111111111";
    /**
     * Must keep the profile menu's order, since menu() scrolls to the index of an item in this
     * list before tapping it by its text.
     */
    private static final List<String> MENU = Arrays.asList("My Wallet", "Notifications", "Youtube Channel", "Customer Support",
            "FAQ", "About Us", "Privacy Policy", "Terms & Conditions", "Rate App", "Share App", "Logout");

    /**
     * Default database instance, shared by the seeding calls in the tests and by the snapshot
     * reads in the helpers.
     */
    private final FirebaseDatabase db = FirebaseDatabase.getInstance();

    // ---- jobs ----

    @Test
    public void addMoneyOpensRazorpayAndOnlyAPaidResultCredits() throws Exception {
        // Deposit balance 100 and winnings 0, on the wallet page opened from the profile menu.
        AppHost host = wallet();
        // The amount is set on the field inside the fragment hosted in depositCoinsFrameLayout,
        // not typed through the host.
        text(frameView(host, R.id.depositCoinsFrameLayout, R.id.transactionAmountTB), "50");
        host.click("send_depositRequestBtn_addMoneyFragment").idle(1000);

        // The amount carries over to the payment page, and the Razorpay checkout is the most
        // recent external intent.
        assertTrue(host.current() instanceof PaymentActivity);
        assertEquals("50", text(host.find("transactionAmountTB")));
        assertEquals("com.razorpay.CheckoutActivity", last(host).getComponent().getClassName());
        // Counted before rotating, so a recreated activity that launched checkout again would grow
        // the list and fail the next check.
        int opened = host.external.size();
        host.rotate();
        assertEquals("a turned screen opens no second checkout", opened, host.external.size());
        // Opening checkout alone credits nothing: the balance is still 100 and no deposit history
        // exists.
        assertEquals(100L, value("Accounts/" + ME + "/accountBalance"));
        assertNull(value("Accounts/" + ME + "/DepositHistory"));

        ((PaymentActivity) host.current()).onPaymentSuccess("pay_test1");
        // Idling lets the success callback's database writes and the balance listeners finish;
        // then 100 + 50 = 150 both in the store and on screen.
        host.idle(500);
        assertEquals(150L, value("Accounts/" + ME + "/accountBalance"));
        assertEquals("150", text(host.find("depositWalletBalanceTxt_WalletPage")));
        assertTrue(host.screen().contains("Payment Successful"));
        // Exactly one history entry, which stores the amount as the string "50" and the status
        // "Paid".
        DataSnapshot history = snapshot("Accounts/" + ME + "/DepositHistory");
        assertEquals(1, history.getChildrenCount());
        DataSnapshot entry = history.getChildren().iterator().next();
        assertEquals("50", entry.child("depositCoins").getValue());
        assertEquals("Paid", entry.child("paymentStatus").getValue());
    }

    @Test
    public void paymentIdIsSentAsARequest() throws Exception {
        // A payment ID only files a request under AddMoneyRequests; it credits nothing.
        AppHost host = wallet();
        host.click("paymentIDRadioBtn").idle(500);
        host.type("paymentIdTB_adCoinFrgament", "pay_ABC123").click("submit_paymentIdBtn_adCoinFragment").idle(500);

        // Screen dumps list views as "idName: text", so this matches the confirmation dialog's
        // amount line.
        assertTrue(host.screen().contains("depoitAmountTxt_addCoinDialog: Payment ID: pay_ABC123"));
        DataSnapshot requests = snapshot("AddMoneyRequests");
        assertEquals(1, requests.getChildrenCount());
        DataSnapshot request = requests.getChildren().iterator().next();
        assertEquals("pay_ABC123", request.child("transactionIdRef").getValue());
        assertEquals(ME, request.child("registeredAccountNumber").getValue());
        // The balance stays 100 until the request is handled elsewhere.
        assertEquals(100L, value("Accounts/" + ME + "/accountBalance"));
    }

    @Test
    public void coinsTopUpListsPackagesAndBillingLeavesItUnpaid() throws Exception {
        AppHost host = wallet();
        // The long idle gives the package list time to load before the pkg2 row is read.
        host.click("coinsTopUpRadioBtn").idle(4000);
        assertEquals("250", text(host.find("coinsAmountTv_pkg2")));
        assertEquals("1.99", text(host.find("coinsCostTv_pkg2")));

        // Starting a purchase without a completed billing result leaves balance 100 and writes no
        // deposit history.
        host.click("buyBtn_pkg2").idle(3000);
        assertEquals(100L, value("Accounts/" + ME + "/accountBalance"));
        assertNull(value("Accounts/" + ME + "/DepositHistory"));
    }

    @Test
    public void withdrawSendsARequestAndReducesWinnings() throws Exception {
        // Winnings 500, so the 200 withdrawn below passes both the balance and the minimum checks.
        AppHost host = wallet(500);
        host.click("withdrawCoinsBtn_WalletPage").idle(1000);
        host.click("UPIBtn_withdrawPage");
        host.type("withdrawalAccountNumberTB_withdrawalCoins", "player@upi").type("withdrawalAccounHolderNameTB_withdrawalCoins", "Player One")
                .type("withdrawalCoinsTB_withdrawCoins", "200").click("sendPaymentRequestBtn_withdrawalCoins").idle(1000);

        assertTrue(host.screen().contains("Withdrawal Request Sent"));
        // Withdrawal comes out of winningBalance, not accountBalance: 500 − 200 = 300, also shown
        // on the wallet page.
        assertEquals(300L, value("Accounts/" + ME + "/winningBalance"));
        assertEquals("300", text(host.find("withdrawalWalletBalanceTxt_WalletPage")));
        // The request keeps the chosen method "UPI" and the typed account; the player's own
        // history marks it "Pending".
        DataSnapshot request = snapshot("WithdrawalRequests").getChildren().iterator().next();
        assertEquals("UPI", request.child("paymentMethodName").getValue());
        assertEquals("player@upi", request.child("accountNumber").getValue());
        DataSnapshot history = snapshot("Accounts/" + ME + "/WithdrawalHistory").getChildren().iterator().next();
        assertEquals("Pending", history.child("paymentStatus").getValue());
        // The history text converts coins at the rate its wording shows, 200 coins to 100.0 INR;
        // startsWith allows for trailing text.
        assertTrue(history.child("withdrawalCoins").getValue().toString().startsWith("200 Coins Withdraw = 100.0 INR"));
    }

    @Test
    public void shareCoinsCreditsTheReceiver() throws Exception {
        // Sender winnings 500, receiver deposit 5.
        AppHost host = wallet(500);
        friend();
        host.click("shareCoinsBtn_WalletPage").idle(1000);
        host.type("accountNumberTB_shareCoinsFragment", FRIEND).type("coinsAmountTB_shareCoinsFragment", "40")
                .click("shareCoinsNowBtn_shareCoinsFragment").idle(1000);

        assertTrue(host.screen().contains("-- toast: Sharing Successful"));
        // Coins leave the sender's winnings (500 − 40 = 460) and land in the receiver's deposit
        // balance (5 + 40 = 45).
        assertEquals(460L, value("Accounts/" + ME + "/winningBalance"));
        assertEquals(45L, value("Accounts/" + FRIEND + "/accountBalance"));
        // Each side gets exactly one history entry: the sender's says what was sent, the
        // receiver's names the sender.
        assertEquals("You Sent: 40 coins", only("Accounts/" + ME + "/CoinSharingHistory").child("sharingAmount").getValue());
        assertEquals("Sender: " + ME, only("Accounts/" + FRIEND + "/CoinSharingHistory").child("accountNumber").getValue());
    }

    /** WalletActivity is the wallet the earning home opens from its balance. */
    @Test
    public void convertMovesWinningsIntoTheDepositBalance() throws Exception {
        // The earning home's balance opens WalletActivity, a different route from the profile
        // menu, which opens PaymentActivity.
        AppHost host = new AppHost().loggedIn(ME, 100);
        db.getReference("Accounts/" + ME + "/winningBalance").setValue(500);
        host.click("earningApp_card_HomeActivity").idle(2000);
        host.click("home_balance_layout").idle(2000);
        assertTrue(host.current() instanceof WalletActivity);
        assertEquals("500", text(host.find("withdrawalWalletBalanceTxt_WalletPage")));

        // Converting moves 60 from winnings to deposit: 500 − 60 = 440 and 100 + 60 = 160.
        host.click("convertBalanceBtn_walletPage").idle(1000);
        host.type("convertAmountTB_ConvertBalanceFragment", "60").click("convertDepositBalBtn_ConvertBalanceFragment").idle(1000);

        assertEquals(440L, value("Accounts/" + ME + "/winningBalance"));
        assertEquals(160L, value("Accounts/" + ME + "/accountBalance"));
        assertEquals("160", text(host.find("depositWalletBalanceTxt_WalletPage")));
        assertTrue(host.screen().contains("Coins Converted in Deposit Balance Successfully"));
    }

    @Test
    public void historiesListDepositsWithdrawalsAndSharing() throws Exception {
        AppHost host = new AppHost().loggedIn(ME, 100);
        // History entries are keyed by their timestamp text; the withdrawal key also appends the
        // account number.
        DatabaseReference account = db.getReference("Accounts").child(ME);
        account.child("DepositHistory/01-12-2026 10:00:00 AM").setValue(new DepositHistoryDataHolder("250", "01-12-2026 10:00:00 AM", "Paid"));
        account.child("WithdrawalHistory/02-12-2026 11:00:00 AM " + ME).setValue(new WithdrawalHistoryDataHolder(
                "120 Coins Withdraw = 60.0 INR", "02-12-2026 11:00:00 AM", "player@upi", "Player One", ME, "Paid", "UPI"));
        account.child("CoinSharingHistory/03-12-2026 12:00:00").setValue(new CoinSharingHistoryDataHolder(
                "Receiver: " + FRIEND, "You Sent: 30 coins", "03-12-2026 12:00:00"));
        // Histories are seeded before the wallet opens, so each tab sees them when it first loads.
        openWallet(host);
        host.click("transactionHistoryBtn_walletPage").idle(1000);
        // Each tab's screen dump is captured right after its button is tapped. The dumps double as
        // the failure messages below, so a miss prints what was shown.
        String deposits = host.screen();
        host.click("withdrawHistoryBtn").idle(1000);
        String withdrawals = host.screen();
        host.click("coinShareHistoryBtn").idle(1000);
        String sharing = host.screen();

        // The deposit row shows the stored "250" with " Coins Deposit" added, and the timestamp as
        // stored.
        assertTrue(deposits, deposits.contains("250 Coins Deposit") && deposits.contains("01-12-2026 10:00:00 AM"));
        assertTrue(withdrawals, withdrawals.contains("120 Coins Withdraw = 60.0 INR") && withdrawals.contains("UPI"));
        assertTrue(sharing, sharing.contains("Receiver: " + FRIEND) && sharing.contains("You Sent: 30 coins"));
    }

    @Test
    public void profileTabShowsStatsAndEveryMenuItemOpensItsPage() throws Exception {
        AppHost host = new AppHost().loggedIn(ME, 100);
        // Kill count is seeded before the home opens so the profile tab reads 7; the balance shows
        // the signed-in deposit of 100.
        db.getReference("Accounts/" + ME + "/totalKills").setValue(7);
        host.click("freefire_card_HomeActivity").idle(2000);
        host.click("navigation_profile").idle(1000);
        assertEquals("7", text(host.find("totalKillsTxt_profileLayout")));
        assertEquals("100", text(host.find("profile_balanceTxt")));

        // From the profile menu, My Wallet opens PaymentActivity, and the wallet's own back button
        // returns to the menu.
        menu(host, "My Wallet");
        assertTrue(host.current() instanceof PaymentActivity);
        host.click("backActivityBtn_WalletActivity").idle(500);
        menu(host, "Notifications");
        assertTrue(host.current() instanceof NotificationsActivity);
        host.back().idle(500);
        menu(host, "About Us");
        assertTrue(host.current() instanceof AboutUsActivity);
        host.back().idle(500);

        // Each pair is a menu item and the exact data URI its external intent must carry; the item
        // name is the failure message.
        String[][] links = {{"Youtube Channel", "https://example.com/channel"}, {"Customer Support", "https://wa.me/911234567890"},
                {"FAQ", "https://example.com/faq"}, {"Privacy Policy", "https://example.com/privacy"},
                {"Terms & Conditions", "https://example.com/terms"},
                {"Rate App", "https://play.google.com/store/apps/details?id=com.fenvarex.freefiretournament"}};
        for (String[] link : links) {
            menu(host, link[0]);
            assertEquals(link[0], link[1], last(host).getDataString());
        }
        menu(host, "Share App");
        // Share App fires a chooser whose wrapped intent carries the full invitation text,
        // including the referral code.
        Intent share = last(host).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me on this tournament app and get a bonus!\n\nReferral Code: REF3210\n\nDownload Link: https://example.com/app",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Declining logout keeps the tournament home open. Confirming it opens LoginActivity and
        // leaves the stored number as an empty string rather than removing it, since a removed key
        // would return the null default.
        menu(host, "Logout");
        host.click("noBtn_appAccountLogout_Dialog");
        assertTrue(host.current() instanceof MainActivity_FreefireTournament);
        menu(host, "Logout");
        host.click("yesBtn_appAccountLogout_Dialog").idle(500);
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("accountPref", Context.MODE_PRIVATE).getString("mobileNumber", null));
    }

    @Test
    public void referTabShowsTheCodeSharesItAndListsReferrals() throws Exception {
        AppHost host = new AppHost().loggedIn(ME, 100);
        // One referral entry, keyed by the referred number, with a reward status of "Not Received
        // Yet".
        db.getReference("Accounts/" + ME + "/ReferListHistory/+912222222222")
                .setValue(new ReferListDataHolder("+912222222222", "Not Received Yet", "05-12-2026 09:30:00"));
        host.click("freefire_card_HomeActivity").idle(2000);
        host.click("navigation_refer").idle(1000);
        assertEquals("REF3210", text(host.find("referralCodeTv_referFragment")));

        // Referring fires a chooser like Share App's; only the code line of its text is checked.
        host.click("referBtn_referFragment");
        Intent share = last(host).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Referral Code: REF3210"));

        host.click("checkReferListBtn_referFragment").idle(500);
        String list = host.screen();
        assertTrue(list, list.contains("referralNumberTv_referListItemLayout: +912222222222"));
        assertTrue(list, list.contains("Not Received Yet"));
    }

    @Test
    public void notificationsListAndANotice() throws Exception {
        AppHost host = new AppHost().loggedIn(ME, 100);
        host.click("freefire_card_HomeActivity").idle(2000);
        host.click("navigation_profile").idle(1000);
        menu(host, "Notifications");
        // A smaller on-screen y means higher up, so "New Squad Matches" must be listed above
        // "Welcome".
        assertTrue(host.screen(), top(host.find("New Squad Matches")) < top(host.find("Welcome")));

        // Opening a notice shows its message, and the more-info button fires a view intent with
        // the notice's link.
        host.click("New Squad Matches").idle(500);
        assertTrue(host.screen().contains("notificationView_message_txt: Squad matches with bigger prize pools are live now."));
        host.click("notification_more_info_from_adminBtn");
        assertEquals("https://example.com/news/2", last(host).getDataString());
    }

    // ---- rules and error paths ----

    /** A deposit balance removed in the console keeps the shown balances of the profile tab and both wallet pages. */
    @Test
    public void balancesStayWhenTheDepositBalanceIsRemovedWhileShown() throws Exception {
        // The wallet from the profile menu stays below, so both wallet pages and the profile tab
        // hold listeners while the value is removed.
        AppHost host = wallet(); // the wallet page over the profile tab
        host.start(WalletActivity.class);
        host.idle(1000);
        // With accountBalance deleted, the top page must not close and must keep showing the last
        // value, 100.
        db.getReference("Accounts").child(ME).child("accountBalance").removeValue();
        host.idle(500);

        assertTrue(host.current() instanceof WalletActivity);
        assertEquals("100", text(host.find("depositWalletBalanceTxt_WalletPage")));
    }

    @Test
    public void addMoneyWithAnEmptyAmountStartsNoPayment() throws Exception {
        // The activity is kept so the check below can prove no page replaced it.
        AppHost host = wallet();
        Activity wallet = host.current();
        // The two send buttons fail differently on an empty amount: one shows a toast, the other
        // sets an error on the amount field.
        host.click("send_depositRequestBtn_addMoneyFragment");
        assertTrue(host.screen().contains("-- toast: Please enter a valid amount"));
        host.click("senddepositRequestBtnaddMoneyFragment2");
        assertEquals("Please enter a valid amount", ((TextView) host.find("transactionAmountTB")).getError());
        assertTrue(host.current() == wallet);
        // The null check skips intents with no component, such as view or chooser intents, before
        // matching the Razorpay package.
        assertFalse(host.external.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().startsWith("com.razorpay")));
    }

    @Test
    public void depositMethodsFollowTheFlags() throws Exception {
        // With no flags written, the add-money form shows first; the radio buttons switch the
        // hosted fragment both ways.
        AppHost host = wallet();
        assertEquals(AddMoneyFragment.class, shownMethod(host));
        host.click("paymentIDRadioBtn").idle(300);
        assertEquals(PaymentIdFragment.class, shownMethod(host));
        host.click("addMoneyRadioBtn").idle(300);
        assertEquals(AddMoneyFragment.class, shownMethod(host));

        // All three flags off shows the no-method fragment and hides the add-money radio inside
        // the deposit layout.
        flags(false, false, false);
        assertEquals(NoDepositMethodAvailabeFragment.class, shownMethod(host));
        assertFalse(host.find("rootLayout_adCoinFragment").findViewById(R.id.addMoneyRadioBtn).isShown());
        // One flag at a time shows its method. With only add money on, its radio shows and the
        // payment ID radio is hidden.
        flags(true, false, false);
        assertEquals(CoinsTopUpFragment.class, shownMethod(host));
        flags(false, true, false);
        assertEquals(PaymentIdFragment.class, shownMethod(host));
        flags(false, false, true);
        assertEquals(AddMoneyFragment.class, shownMethod(host));
        assertTrue(host.find("addMoneyRadioBtn").isShown());
        assertFalse(host.find("rootLayout_adCoinFragment").findViewById(R.id.paymentIDRadioBtn).isShown());
        // With top-up and payment ID both on, payment ID is shown, so it wins over top-up.
        flags(true, true, false);
        assertEquals(PaymentIdFragment.class, shownMethod(host));
    }

    @Test
    public void withdrawChecksEveryFieldTheBalanceAndTheMinimum() throws Exception {
        // Winnings 150 sit between the minimum of 100 and the 200 tried below.
        AppHost host = wallet(150);
        host.click("withdrawCoinsBtn_WalletPage").idle(1000);
        // Empty fields fail one at a time in order: account number, holder name, then coins. Each
        // error names its field.
        host.click("sendPaymentRequestBtn_withdrawalCoins");
        assertEquals("Account Number", error(host, "withdrawalAccountNumberTB_withdrawalCoins"));
        host.type("withdrawalAccountNumberTB_withdrawalCoins", "player@upi").click("sendPaymentRequestBtn_withdrawalCoins");
        assertEquals("Account Holder Name", error(host, "withdrawalAccounHolderNameTB_withdrawalCoins"));
        host.type("withdrawalAccounHolderNameTB_withdrawalCoins", "Player One").click("sendPaymentRequestBtn_withdrawalCoins");
        assertEquals("Withdrawal Coins", error(host, "withdrawalCoinsTB_withdrawCoins"));

        // 200 > 150 fails the balance check first. 50 passes the balance check but is under the
        // minimum of 100, which only shows a toast.
        host.type("withdrawalCoinsTB_withdrawCoins", "200").click("sendPaymentRequestBtn_withdrawalCoins").idle(500);
        assertEquals("insufficient Balance", error(host, "withdrawalCoinsTB_withdrawCoins"));
        host.type("withdrawalCoinsTB_withdrawCoins", "50").click("sendPaymentRequestBtn_withdrawalCoins").idle(500);
        assertTrue(host.screen().contains("-- toast: Minimum Withdrawal limit is : 100"));

        // No failed attempt writes anything: winnings stay 150, and no request or history exists.
        assertEquals(150L, value("Accounts/" + ME + "/winningBalance"));
        assertNull(value("WithdrawalRequests"));
        assertNull(value("Accounts/" + ME + "/WithdrawalHistory"));
    }

    @Test
    public void shareChecksTheNumberTheBalanceAndTheMinimum() throws Exception {
        // Winnings 100; the friend starts with deposit 5.
        AppHost host = wallet(100);
        friend();
        host.click("shareCoinsBtn_WalletPage").idle(1000);
        // Checks run in this order: empty number, empty amount, own number, unregistered number,
        // balance, minimum. The own-number error only appears once an amount is filled.
        host.click("shareCoinsNowBtn_shareCoinsFragment");
        assertEquals("Account Number", error(host, "accountNumberTB_shareCoinsFragment"));
        host.type("accountNumberTB_shareCoinsFragment", ME).click("shareCoinsNowBtn_shareCoinsFragment");
        assertEquals("Enter Coins Amount", error(host, "coinsAmountTB_shareCoinsFragment"));
        host.type("coinsAmountTB_shareCoinsFragment", "40").click("shareCoinsNowBtn_shareCoinsFragment");
        assertEquals("Own Account Number is not allowed", error(host, "accountNumberTB_shareCoinsFragment"));

        // The idle gives the account lookup time to answer before the unregistered error is read.
        host.type("accountNumberTB_shareCoinsFragment", "+910000000001").click("shareCoinsNowBtn_shareCoinsFragment").idle(500);
        assertEquals("Non-registered or Invalid Account Number", error(host, "accountNumberTB_shareCoinsFragment"));
        // 150 > 100 fails the balance check; 20 then fails the minimum of 30 with a toast instead
        // of a field error.
        host.type("accountNumberTB_shareCoinsFragment", FRIEND).type("coinsAmountTB_shareCoinsFragment", "150").click("shareCoinsNowBtn_shareCoinsFragment");
        assertEquals("Sharing Failed - Insufficient Balance.", error(host, "coinsAmountTB_shareCoinsFragment"));
        host.type("coinsAmountTB_shareCoinsFragment", "20").click("shareCoinsNowBtn_shareCoinsFragment").idle(500);
        assertTrue(host.screen().contains("-- toast: Sharing Failed - Minimum sharing amount should be greater or equal to 30"));

        // All failures leave both balances (100 and 5) unchanged and write no sharing history.
        assertEquals(100L, value("Accounts/" + ME + "/winningBalance"));
        assertEquals(5L, value("Accounts/" + FRIEND + "/accountBalance"));
        assertNull(value("Accounts/" + ME + "/CoinSharingHistory"));
    }

    // ---- helpers ----

    /** Signed in, on the wallet opened from the profile tab's menu. */
    private AppHost wallet() throws Exception {
        // Zero winnings, for tests that only use the deposit side.
        return wallet(0);
    }

    private AppHost wallet(int winnings) throws Exception {
        // The second argument is the deposit balance, which the tests read back as accountBalance
        // 100.
        AppHost host = new AppHost().loggedIn(ME, 100);
        // Winnings are written before navigating, so the wallet page loads them on first display.
        db.getReference("Accounts/" + ME + "/winningBalance").setValue(winnings);
        return openWallet(host);
    }

    /**
     * The idles give each screen's database loads time to arrive before the next tap; the returned
     * host allows chaining.
     */
    private AppHost openWallet(AppHost host) {
        host.click("freefire_card_HomeActivity").idle(2000);
        host.click("navigation_profile").idle(1000);
        menu(host, "My Wallet");
        return host.idle(1000);
    }

    /** Scrolls the profile menu to the item, as a person does, and taps it. */
    private static void menu(AppHost host, String item) {
        ((RecyclerView) host.find("profileOpetionRecyclerView_profileLayout")).scrollToPosition(MENU.indexOf(item));
        // The short idle after scrolling lets the row lay out so the tap by text can find it.
        host.idle(100).click(item).idle(1000);
    }

    /**
     * Writing both balances creates the friend's account, which makes its number registered for
     * the share checks.
     */
    private void friend() {
        db.getReference("Accounts/" + FRIEND + "/accountBalance").setValue(5);
        db.getReference("Accounts/" + FRIEND + "/winningBalance").setValue(0);
    }

    /**
     * The two method flags live under AppControl and the add-money flag under AddMoneySystem, so
     * each is written at its own path.
     */
    private void flags(boolean topUp, boolean paymentId, boolean addMoney) {
        db.getReference("AppControl/topUpEnable").setValue(topUp);
        db.getReference("AppControl/paymentIdSystemEnable").setValue(paymentId);
        db.getReference("AddMoneySystem/enableAddMoneySystem").setValue(addMoney);
    }

    /**
     * Idles first so a flag or radio change has swapped the hosted fragment before the frame's
     * fragment class is read.
     */
    private static Class<?> shownMethod(AppHost host) {
        host.idle(500);
        Fragment shown = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.depositCoinsFrameLayout);
        return shown.getClass();
    }

    /**
     * Searches inside the fragment's own view, so a view with the same id elsewhere on the page is
     * not picked.
     */
    private static View frameView(AppHost host, int frameId, int viewId) {
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(frameId).getView().findViewById(viewId);
    }

    /**
     * Returns the view's top edge in screen coordinates; only the y value is used.
     */
    private static int top(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy[1];
    }

    /**
     * Most recent intent the host recorded as leaving the app; the list must not be empty.
     */
    private static Intent last(AppHost host) {
        return host.external.get(host.external.size() - 1);
    }

    /**
     * Overloaded with the two-argument form below, which sets the text instead of reading it.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void text(View v, String text) {
        ((TextView) v).setText(text);
    }

    /**
     * Null when the field has no error, otherwise the error as a plain string.
     */
    private static String error(AppHost host, String id) {
        CharSequence error = ((TextView) host.find(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Reads once through a single-value listener. Idling the main looper runs the callback before
     * returning, so the array slot holds the snapshot. If the read is cancelled, the slot stays
     * null.
     */
    private DataSnapshot snapshot(String path) {
        DataSnapshot[] out = new DataSnapshot[1];
        db.getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Without this idle the callback would not have run yet and the method would return null.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return out[0];
    }

    /**
     * Null when nothing is stored at the path; stored whole numbers come back as Long, as in 150L.
     */
    private Object value(String path) {
        return snapshot(path).getValue();
    }

    /**
     * Asserts exactly one child at the path and returns it.
     */
    private DataSnapshot only(String path) {
        DataSnapshot all = snapshot(path);
        assertEquals(1, all.getChildrenCount());
        return all.getChildren().iterator().next();
    }
}
