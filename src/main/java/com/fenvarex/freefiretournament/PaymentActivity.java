/*
 * Runs a deposit screen in one pass. onCreate wires the chips, shows the stored exchange rate,
 * starts a live listener on the user's account and, when the screen is launched with an amount,
 * starts payment at once. startPayment parses and checks the amount, createOrder makes a local id,
 * and openCheckout hands the amount to Razorpay; the result returns through onPaymentSuccess or
 * onPaymentError. paymentAmount is the state shared along this path, and it is saved across
 * recreation so a late result credits the right amount. onDestroy removes the balance listener,
 * and onStart checks the connection and account each time the screen becomes visible.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.DataHolder.DepositHistoryDataHolder;
import com.fenvarex.freefiretournament.Fragments.ConvertBalanceFragment;
import com.fenvarex.freefiretournament.Fragments.DepositCoinsFragment;
import com.fenvarex.freefiretournament.Fragments.ShareCoinsFragment;
import com.fenvarex.freefiretournament.Fragments.TransactionHistoryFragment;
import com.fenvarex.freefiretournament.Fragments.WithdrawCoinsFragment;
import com.fenvarex.freefiretournament.Interface.OrderCallback;
import com.fenvarex.freefiretournament.Util.AccountCheck;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.databinding.ActivityPaymentBinding;
import com.google.android.material.chip.Chip;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The wallet page that also takes an amount: balances, exchange rate and the five wallet chips as
 * in WalletActivity, plus a payment box. An "Amount" extra, or an amount typed in the box, is paid
 * through Razorpay Checkout; only a successful payment credits the deposit balance (1 coin per
 * unit paid) and adds a "Paid" DepositHistory entry.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultListener {

    /**
     * Key id given to Checkout before each open.
     */
    private final String razorPayKey = "YOUR_RAZORPAY_KEY_ID";
    ActivityPaymentBinding binding;
    /**
     * The five chips in the order loadFragment walks when it marks the selection.
     */
    Chip[] chips;
    SharedPreferences accountPref, appControlPref;
    FirebaseDatabase firebaseDatabase;
    /**
     * paymentAmount holds the amount being paid from startPayment until a result arrives;
     * currentDepositBalance follows the deposit balance shown on screen.
     */
    int currentDepositBalance = 0, paymentAmount = 0;
    /**
     * Kept so that onDestroy can detach this same listener from this same reference.
     */
    private DatabaseReference balanceRef;
    private ValueEventListener balanceListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firebaseDatabase = FirebaseDatabase.getInstance();
        accountPref = getSharedPreferences("accountPref", MODE_PRIVATE);
        appControlPref = getSharedPreferences("appControlPref", MODE_PRIVATE);

        binding.backActivityBtnWalletActivity.setOnClickListener(view -> finish());
        chips = new Chip[]{binding.depositCoinsBtnWalletPage, binding.withdrawCoinsBtnWalletPage,
                binding.shareCoinsBtnWalletPage, binding.transactionHistoryBtnWalletPage, binding.convertBalanceBtnWalletPage};
        binding.depositCoinsBtnWalletPage.setOnClickListener(view -> loadFragment(binding.depositCoinsBtnWalletPage, new DepositCoinsFragment()));
        binding.withdrawCoinsBtnWalletPage.setOnClickListener(view -> loadFragment(binding.withdrawCoinsBtnWalletPage, new WithdrawCoinsFragment()));
        binding.shareCoinsBtnWalletPage.setOnClickListener(view -> loadFragment(binding.shareCoinsBtnWalletPage, new ShareCoinsFragment()));
        binding.transactionHistoryBtnWalletPage.setOnClickListener(view -> loadFragment(binding.transactionHistoryBtnWalletPage, new TransactionHistoryFragment()));
        binding.convertBalanceBtnWalletPage.setOnClickListener(view -> loadFragment(binding.convertBalanceBtnWalletPage, new ConvertBalanceFragment()));
        // The deposit tab is the one open on first show.
        loadFragment(binding.depositCoinsBtnWalletPage, new DepositCoinsFragment());

        // Read under the key coinExchageRate exactly as spelled; 0.01 shows when nothing is
        // stored.
        binding.coinExchangeRateTvWalletPage.setText(String.valueOf(appControlPref.getFloat("coinExchageRate", 0.01f)));
        binding.coinExchangeCurrencyTvWalletPage.setText(appControlPref.getString("coinExchangeCurrency", "$"));
        getBalanceDetails();

        // The box is read at click time, so whatever is typed then is what gets paid.
        binding.senddepositRequestBtnaddMoneyFragment2.setOnClickListener(view -> startPayment(binding.transactionAmountTB.getText().toString().trim()));
        String amount = getIntent().getStringExtra("Amount");
        if (savedInstanceState != null) {
            // A checkout opened before this screen was made again reports its result here.
            paymentAmount = savedInstanceState.getInt("paymentAmount");
        }
        // The extra is still in the intent after recreation; requiring a null savedInstanceState
        // keeps the checkout from opening a second time.
        if (amount != null && savedInstanceState == null) {
            binding.transactionAmountTB.setText(amount);
            startPayment(amount.trim());
        }
    }

    /**
     * Shows the fragment below the chips and marks only the given chip as selected.
     */
    private void loadFragment(Chip selectedChip, Fragment fragment) {
        // replace leaves only one fragment in the frame at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_WalletPage, fragment).commit();
        for (Chip chip : chips) {
            // Compared by identity, so exactly one chip ends up selected.
            chip.setSelected(chip == selectedChip);
        }
    }

    private void getBalanceDetails() {
        // The account node is keyed by the stored mobile number, or by an empty string when none
        // is stored.
        balanceRef = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", ""));
        balanceListener = balanceRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Returns early until both balances exist, so an account missing either
                        // one leaves the previous text in place.
                        if (!snapshot.child("winningBalance").exists() || !snapshot.child("accountBalance").exists()) return;
                        binding.withdrawalWalletBalanceTxtWalletPage.setText(snapshot.child("winningBalance").getValue().toString());
                        String depositAmount = snapshot.child("accountBalance").getValue().toString();
                        binding.depositWalletBalanceTxtWalletPage.setText(depositAmount);
                        // parseInt needs a whole number; a stored value such as 12.5 throws
                        // NumberFormatException.
                        currentDepositBalance = Integer.parseInt(depositAmount);
                    }

                    // A cancelled read changes nothing on screen.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    private void startPayment(String amountTxt) {
        // Text that is not an integer, including an empty box or 10.5, becomes 0 and is refused
        // below.
        try {
            paymentAmount = Integer.parseInt(amountTxt);
        } catch (NumberFormatException e) {
            paymentAmount = 0;
        }
        // Negative amounts, 0 and unparsable text all stop here with an error on the box.
        if (paymentAmount <= 0) {
            binding.transactionAmountTB.setError("Please enter a valid amount");
            binding.transactionAmountTB.requestFocus();
            return;
        }
        // createOrder calls back at once on this thread, so openCheckout runs before startPayment
        // returns.
        createOrder(paymentAmount, new OrderCallback() {
            @Override
            public void onOrderCreated(String orderId) {
                openCheckout(orderId);
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(PaymentActivity.this, "Payment failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * There is no order server: the order id is made here from the account and the time, and is
     * sent to Razorpay as a note, not as a Razorpay order_id.
     */
    private void createOrder(int amount, OrderCallback callback) {
        // Produces an id such as order_<number>_<current millis>; the amount argument does not go
        // into the id.
        callback.onOrderCreated("order_" + accountPref.getString("mobileNumber", "") + "_" + System.currentTimeMillis());
    }

    private void openCheckout(String orderId) {
        try {
            Checkout checkout = new Checkout();
            checkout.setKeyID(razorPayKey);
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            // The description counts coins as equal to the amount paid, matching the 1:1 credit on
            // success.
            options.put("description", paymentAmount + " Coins Deposit");
            options.put("currency", "INR");
            // Razorpay takes the amount in the smallest currency unit.
            options.put("amount", paymentAmount * 100);
            options.put("notes", new JSONObject().put("orderId", orderId));
            // Prefills the payer's contact with the stored mobile number.
            options.put("prefill", new JSONObject().put("contact", accountPref.getString("mobileNumber", "")));
            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening Checkout goes through the same
            // error path as a failed payment, with INVALID_OPTIONS as the code.
            onPaymentError(Checkout.INVALID_OPTIONS, e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Copied now because the completion listener runs later, by which time another
        // startPayment could have changed paymentAmount.
        int depositedCoins = paymentAmount;
        // ServerValue.increment adds on the server, so a balance change made elsewhere in the
        // meantime is kept rather than overwritten.
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("accountBalance").setValue(ServerValue.increment(depositedCoins)).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Toast.makeText(PaymentActivity.this, "Payment Successful ✅", Toast.LENGTH_LONG).show();

                // This key uses a 24-hour clock, unlike the request keys in PaymentIdFragment.
                String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.getDefault()).format(new Date());
                // The history write is not awaited; the success toast has already been shown
                // whatever its outcome.
                firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("DepositHistory").child(date).setValue(new DepositHistoryDataHolder(String.valueOf(depositedCoins), date, "Paid"));
                binding.transactionAmountTB.setText("");
            } else {
                Toast.makeText(PaymentActivity.this, "Something went wrong - 302", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPaymentError(int code, String response) {
        // Also reached from openCheckout when Checkout cannot be opened.
        Toast.makeText(this, "Payment not completed: " + response, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a Checkout result arriving after recreation is credited with this amount.
        outState.putInt("paymentAmount", paymentAmount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so that balance updates stop reaching this destroyed screen's
        // views.
        if (balanceRef != null && balanceListener != null) {
            balanceRef.removeEventListener(balanceListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, so the check repeats on every
        // return.
        if (!CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        } else {
            AccountCheck.checkAccountAvailablity(PaymentActivity.this);
        }
    }
}
