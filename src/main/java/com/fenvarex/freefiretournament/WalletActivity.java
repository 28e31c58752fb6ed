/*
 * Runs the wallet screen: the user's deposit and winning balances, the coin exchange rate, and one
 * of five wallet fragments below them. Balances come from a live Realtime Database listener on
 * Accounts/<mobileNumber>, the number being read from accountPref. The rate is read from
 * appControlPref after SplashActivity.getAppControlDetails is asked to refresh it. Five chips each
 * replace the framed fragment and mark only themselves selected, starting from the deposit
 * fragment. onStart and onResume share a flag so a lost connection opens InternetErrorActivity
 * once, and the back key returns to the main screen chosen by selectionPref.
 */
package com.fenvarex.freefiretournament;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarex.freefiretournament.Fragments.ConvertBalanceFragment;
import com.fenvarex.freefiretournament.Fragments.DepositCoinsFragment;
import com.fenvarex.freefiretournament.Fragments.ShareCoinsFragment;
import com.fenvarex.freefiretournament.Fragments.TransactionHistoryFragment;
import com.fenvarex.freefiretournament.Fragments.WithdrawCoinsFragment;
import com.fenvarex.freefiretournament.Util.AccountCheck;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.google.android.material.chip.Chip;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class WalletActivity extends AppCompatActivity {

    /**
     * Set by onStart when it has just opened InternetErrorActivity and cleared at the end of
     * onResume, so only one of the pair launches it per start.
     */
    boolean internetErrorShown;

    ImageView backActivityBtn;
    Fragment fragment;
    SharedPreferences selectionPref;


    Chip addCoinBtn, withdrawCoinsBtn, transactionHistoryBtn, shareCoinsBtn, convertCoinsBtn;
    TextView depositBalanceTv, withdrawalBalanceTv;
    /**
     * Static, like the two exchange-rate views below, because the static setExchangeRateValues
     * reads them without an instance; each onCreate points them at the newest activity's views.
     */
    static SharedPreferences appControlPref;
    static TextView coinExchangeRateTv, coinExchangeCurrencyTv;
    SharedPreferences accountPref;
    FirebaseDatabase firebaseDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        firebaseDatabase = FirebaseDatabase.getInstance();
        appControlPref = getSharedPreferences("appControlPref", MODE_PRIVATE);
        accountPref = getSharedPreferences("accountPref", MODE_PRIVATE);
        selectionPref = getSharedPreferences("selectionPref", MODE_PRIVATE);

        //GettingId of all views
        backActivityBtn = findViewById(R.id.backActivityBtn_WalletActivity);
        // This on-screen back arrow always opens the Free Fire main activity, whereas the hardware
        // back key in onKeyDown picks the main activity from selectionPref.
        backActivityBtn.setOnClickListener(view -> {
            startActivity(new Intent(WalletActivity.this, MainActivity_FreefireTournament.class));
            finish();
        });
        addCoinBtn = findViewById(R.id.depositCoinsBtn_WalletPage);
        withdrawCoinsBtn = findViewById(R.id.withdrawCoinsBtn_WalletPage);
        shareCoinsBtn = findViewById(R.id.shareCoinsBtn_WalletPage);
        transactionHistoryBtn = findViewById(R.id.transactionHistoryBtn_walletPage);
        depositBalanceTv = findViewById(R.id.depositWalletBalanceTxt_WalletPage);
        withdrawalBalanceTv = findViewById(R.id.withdrawalWalletBalanceTxt_WalletPage);
        coinExchangeRateTv = findViewById(R.id.coinExchangeRateTv_WalletPage);
        coinExchangeCurrencyTv = findViewById(R.id.coinExchangeCurrencyTv_WalletPage);
        convertCoinsBtn = findViewById(R.id.convertBalanceBtn_walletPage);

        //Setting Animation for all views
        addCoinBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        withdrawCoinsBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim));
        shareCoinsBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_left_anim));
        transactionHistoryBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        convertCoinsBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_left_anim));
        findViewById(R.id.depositBalanceCardView).startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right_anim));
        findViewById(R.id.withdrawalBalanceCardView).startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim));
        findViewById(R.id.exchangeRateCardView).startAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_left_anim));


        //loading default Fragment
        setDefaultFragment();

        //Getting Exchange Rate detail
        try {
            // Any failure here is ignored, and the rate shown falls back to whatever
            // appControlPref already holds, or to its defaults.
            SplashActivity.getAppControlDetails(this);
        } catch (Exception e) {
        }

        //setting Exchange Rate values
        setExchangeRateValues();

        //Getting user balance details
        getBalanceDetails();

        //Setting Listeners for all the views
        shareCoinsBtn.setOnClickListener(view -> {
            // Each chip handler selects the clicked chip and unselects the other four, so exactly
            // one chip is highlighted; a new chip needs a line in every handler and in
            // setDefaultFragment.
            fragment = new ShareCoinsFragment();
            loadFragment(fragment);
            shareCoinsBtn.setSelected(true);
            addCoinBtn.setSelected(false);
            withdrawCoinsBtn.setSelected(false);
            transactionHistoryBtn.setSelected(false);
            convertCoinsBtn.setSelected(false);
        });

        addCoinBtn.setOnClickListener(view -> {
            fragment = new DepositCoinsFragment();
            loadFragment(fragment);
            addCoinBtn.setSelected(true);
            withdrawCoinsBtn.setSelected(false);
            transactionHistoryBtn.setSelected(false);
            shareCoinsBtn.setSelected(false);
            convertCoinsBtn.setSelected(false);
        });

        withdrawCoinsBtn.setOnClickListener(view -> {
            fragment = new WithdrawCoinsFragment();
            loadFragment(fragment);
            addCoinBtn.setSelected(false);
            withdrawCoinsBtn.setSelected(true);
            transactionHistoryBtn.setSelected(false);
            shareCoinsBtn.setSelected(false);
            convertCoinsBtn.setSelected(false);
        });

        transactionHistoryBtn.setOnClickListener(view -> {
            fragment = new TransactionHistoryFragment();
            loadFragment(fragment);
            addCoinBtn.setSelected(false);
            withdrawCoinsBtn.setSelected(false);
            transactionHistoryBtn.setSelected(true);
            shareCoinsBtn.setSelected(false);
            convertCoinsBtn.setSelected(false);
        });

        convertCoinsBtn.setOnClickListener(view -> {
            fragment = new ConvertBalanceFragment();
            loadFragment(fragment);
            addCoinBtn.setSelected(false);
            withdrawCoinsBtn.setSelected(false);
            transactionHistoryBtn.setSelected(false);
            convertCoinsBtn.setSelected(true);
            shareCoinsBtn.setSelected(false);
        });
    }

    public static void setExchangeRateValues() {

        try {
            // Reads the rate under the key spelled "coinExchageRate", which has to match the key
            // the rate is stored under; with nothing stored it shows 0.01 and "$". The catch
            // absorbs any exception, such as one raised when this runs before onCreate has set the
            // static views or preference.
            coinExchangeRateTv.setText(String.valueOf(appControlPref.getFloat("coinExchageRate", 0.01f)));
            coinExchangeCurrencyTv.setText(appControlPref.getString("coinExchangeCurrency", "$"));

        } catch (Exception e) {
        }
    }

    private void setDefaultFragment() {
        // Starting state: the deposit fragment is loaded and its chip is the only selected one,
        // mirroring the deposit chip's click handler.
        fragment = new DepositCoinsFragment();
        loadFragment(fragment);
        addCoinBtn.setSelected(true);
        withdrawCoinsBtn.setSelected(false);
        transactionHistoryBtn.setSelected(false);
        convertCoinsBtn.setSelected(false);
        shareCoinsBtn.setSelected(false);
    }

    private void getBalanceDetails() {

        firebaseDatabase = FirebaseDatabase.getInstance();
        try {
            // Exceptions thrown while the reference and listener are being set up are caught below
            // and reported with a toast. Otherwise addValueEventListener fires once with the
            // current data and again on every change to the account node, so both balances stay
            // live while the listener is attached.
            firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", null))
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // Inside the callback the surrounding try does not apply, so a missing
                            // "winningBalance" or "accountBalance" child leaves both texts as they are.
                            if (!snapshot.child("winningBalance").exists() || !snapshot.child("accountBalance").exists()) return;
                            // getValue returns whatever the node holds, and toString shows it as
                            // stored, so an integer 150 appears as "150" and a decimal 12.5 as
                            // "12.5".
                            String withdrawAmount = snapshot.child("winningBalance").getValue().toString();
                            withdrawalBalanceTv.setText(withdrawAmount);
                            String depositAmount = snapshot.child("accountBalance").getValue().toString();
                            depositBalanceTv.setText(depositAmount);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "something went wrong -- checking Balance", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadFragment(Fragment fragment) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragment currently in the frame before adding the new one, so only
        // one wallet fragment is shown at a time.
        fragmentTransaction.replace(R.id.frameLayout_WalletPage, fragment);
        // Every load, including the default one from onCreate, pushes an unnamed back-stack entry.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The selection defaults to "freefire" when the key is absent, which leads to the Free
            // Fire main activity; a stored value other than the three known ones starts no
            // activity and leaves the key to the default handling.
            if (selectionPref.getString("TournamentSelection", "freefire").equals("pubg")) {
                startActivity(new Intent(WalletActivity.this, MainActivity_PubgTournament.class));
                finish();
            } else if (selectionPref.getString("TournamentSelection", "freefire").equals("freefire")) {
                startActivity(new Intent(WalletActivity.this, MainActivity_FreefireTournament.class));
                finish();
            } else if (selectionPref.getString("TournamentSelection", "freefire").equals("cod")) {
                startActivity(new Intent(WalletActivity.this, MainActivity_CodTournament.class));
                finish();
            }


        }
        // The event is passed to the superclass in every case, including after a main activity has
        // been started and this one finished.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Each resume asks for fresh app control details and then redisplays the rate;
            // failures are ignored, so the screen keeps the stored values.
            SplashActivity.getAppControlDetails(WalletActivity.this);
        } catch (Exception e) {

        }

        setExchangeRateValues();

        // The connectivity check runs in both onStart and onResume; onResume skips it when onStart has
        // just opened InternetErrorActivity.
        if (!internetErrorShown && !CheckInternetConnection.check(WalletActivity.this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
        }
        // Cleared unconditionally so that the next resume not preceded by a failing onStart checks
        // connectivity itself.
        internetErrorShown = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!CheckInternetConnection.check(this)) {
            Toast.makeText(getApplicationContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), InternetErrorActivity.class));
            internetErrorShown = true;
        } else {
            // Only a start with a working connection runs the account check, so an offline start
            // skips it.
            AccountCheck.checkAccountAvailablity(WalletActivity.this);
        }
    }


}
