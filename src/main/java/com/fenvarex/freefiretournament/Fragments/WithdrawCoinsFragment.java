/*
 * Lets a signed-in user cash out winning coins through one of ten payment methods, driven by
 * Firebase Realtime Database and two SharedPreferences files. onCreateView binds the views, reads
 * the account and app-control preferences, and listens to the "WithdrawalMethods" node to hide
 * disabled method buttons and preselect one. onViewCreated starts a second live listener that
 * keeps the cached winning balance current and wires the send button. A send request runs
 * checkInputs, then sendPaymentRequest, whose Firebase transaction deducts the coins before it
 * writes the request record and then the history record. onDestroyView detaches both listeners,
 * and onStart and onResume redirect to an error screen when the device is offline.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.DataHolder.WithdrawalHistoryDataHolder;
import com.fenvarex.freefiretournament.DataHolder.WithdrawalRequestDataHolder;
import com.fenvarex.freefiretournament.InternetErrorActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.SplashActivity;
import com.fenvarex.freefiretournament.Util.CheckInternetConnection;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.fenvarex.freefiretournament.Util.SuccessDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawCoinsFragment extends Fragment {

    /**
     * Set by onStart when it has just opened the internet error screen, so that the onResume that
     * follows in the same start does not open it again; onResume always clears it afterwards.
     */
    boolean internetErrorShown;

    KhalilProgressDialog khalilProgressDialog;
    RadioButton easyPaisaOptionBtn, jazzCashOptionBtn, gpayOptionBtn,paypalOptionBtn ,
            upiOptionBtn,paytmOptionBtn,  phonePeOptionBtn, fonePayOptionBtn, eSewaOptionBtn,khaltiOptionBtn;
    /**
     * Name stored with each request as the chosen method; the methods listener and the button
     * click handlers overwrite it, so it is only "EasyPaisa" until one of them runs.
     */
    String selectedPaymentMethodName = "EasyPaisa";
    LinearLayout rootLayout;
    ImageView paymentMethodLogoImage;
    FirebaseDatabase firebaseDatabase;
    SharedPreferences accountPref;

    /**
     * Static, so the last instance to run onCreateView supplies the preferences that the static
     * setExchangeRateValuesInStrings reads; until that first assignment it is null.
     */
    static SharedPreferences appControlPref;
    /**
     * Coins-to-money rate and currency symbol used only to build the text of a request; both keep
     * these defaults whenever setExchangeRateValuesInStrings cannot read the preferences.
     */
    static float exchangeRateAmountTxt=0.01f;
    static String exchangeRateCurrencySymbolTxt ="$";
    TextInputEditText accountNumberTB, accountHolderNameTB, withdrawalCoinsAmountTB;
    Button sendPaymentRequestBtn;
    /**
     * currentWithdrawableBalance is a local copy of the server's winningBalance, refreshed by the
     * balance listener, used for the quick check before the transaction;
     * currentEnteredWithdrawalAmount is parsed by checkInputs and read later by the transaction
     * and its callbacks.
     */
    int currentWithdrawableBalance, currentEnteredWithdrawalAmount;
    LinearLayout withdrawalMethodHolderLayout,noWithdrawalMethodsLayout;
    TextView chooseWithdrawalMethodTv;
    /**
     * Kept in fields so onDestroyView can detach exactly the listener objects that were added;
     * either stays null if its registration was never reached.
     */
    ValueEventListener withdrawalMethodsListener, balanceListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw_coins, container, false);

        View withdrawalMethodslayout = view.findViewById(R.id.withdrawalOptionListLayout);
        withdrawalMethodslayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.left_to_right_anim));

        rootLayout = view.findViewById(R.id.rootLayout_radeemCoinFragment);
        rootLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_anim));
        // A single dialog object shared by the methods listener, the balance listener and the
        // whole send flow, so every path that shows it has to dismiss it on both success and
        // failure.
        khalilProgressDialog = new KhalilProgressDialog(getActivity(), "Please wait...", R.raw.loading2, false);

        firebaseDatabase = FirebaseDatabase.getInstance();

        //Edit Texts Declaration
        accountNumberTB = view.findViewById(R.id.withdrawalAccountNumberTB_withdrawalCoins);
        accountHolderNameTB = view.findViewById(R.id.withdrawalAccounHolderNameTB_withdrawalCoins);
        withdrawalCoinsAmountTB = view.findViewById(R.id.withdrawalCoinsTB_withdrawCoins);
        sendPaymentRequestBtn = view.findViewById(R.id.sendPaymentRequestBtn_withdrawalCoins);

        // Both files are read by key throughout: "mobileNumber" from accountPref names the user's
        // node under "Accounts", while appControlPref holds the demo number, the minimum
        // withdrawal and the exchange rate.
        accountPref = requireActivity().getSharedPreferences("accountPref", Context.MODE_PRIVATE);
        appControlPref = requireActivity().getSharedPreferences("appControlPref", Context.MODE_PRIVATE);

        easyPaisaOptionBtn = view.findViewById(R.id.easypaisaBtn_withdrawPage);
        jazzCashOptionBtn = view.findViewById(R.id.jazzcashBtn_withdrawPage);
        paymentMethodLogoImage = view.findViewById(R.id.paymentMethodLogoImg);
        gpayOptionBtn = view.findViewById(R.id.GPayBtn_withdrawPage);
        paypalOptionBtn = view.findViewById(R.id.PayPalBtn_withdrawPage);
        upiOptionBtn = view.findViewById(R.id.UPIBtn_withdrawPage);
        paytmOptionBtn = view.findViewById(R.id.PaytmBtn_withdrawPage);
        phonePeOptionBtn = view.findViewById(R.id.PhonePeBtn_withdrawPage);
        fonePayOptionBtn = view.findViewById(R.id.FonePayBtn_withdrawPage);
        eSewaOptionBtn = view.findViewById(R.id.ESewaBtn_withdrawPage);
        khaltiOptionBtn = view.findViewById(R.id.KhaltiBtn_withdrawPage);
        chooseWithdrawalMethodTv = view.findViewById(R.id.tv1_withdrawCoinsFragment);


        // Any exception from loading app-control details or reading the rate is only logged, so
        // the view still inflates and the rate fields keep their previous or default values.
        try {
            SplashActivity.getAppControlDetails(getActivity());
            setExchangeRateValuesInStrings();
        } catch (Exception e) {
            Log.d(TAG, "onCreateView: "+e.getLocalizedMessage());
        }
        withdrawalMethodHolderLayout = view.findViewById(R.id.withdrawalMethodsHolderLayout);
        noWithdrawalMethodsLayout = view.findViewById(R.id.noWithdrawalMethodsLayout);
        // Demo accounts get the "no withdrawal methods" layout and no methods listener at all.
        // Both lookups default to "0", so a device with neither key stored also takes this branch.
        if (accountPref.getString("mobileNumber", "0").equals(appControlPref.getString("demoAccountNumber", "0"))) {
            noWithdrawalMethodsLayout.setVisibility(View.VISIBLE);
            withdrawalMethodHolderLayout.setVisibility(View.GONE);
            view.findViewById(R.id.withdrawalOptionsListLayoutHolder).setVisibility(View.GONE);
            chooseWithdrawalMethodTv.setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.withdrawalOptionsListLayoutHolder).setVisibility(View.VISIBLE);
            chooseWithdrawalMethodTv.setVisibility(View.VISIBLE);
            // Shown here and dismissed in the methods listener's onDataChange or onCancelled; it
            // is not shown at all for the demo branch, which registers no listener.
            khalilProgressDialog.showProgressDialog();

            // A persistent listener, so every change to the "WithdrawalMethods" node reruns the
            // whole block, re-hiding buttons and resetting the selected method while the screen is
            // open.
            firebaseDatabase.getReference("WithdrawalMethods")
                    .addValueEventListener(withdrawalMethodsListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // Each flag is read by turning the child's value into a string and
                            // parsing it, so a stored boolean true or the string "true" (any
                            // letter case) enables a method, and any other text counts as
                            // disabled.
                            boolean easyPaisaEnabled = Boolean.parseBoolean(snapshot.child("easyPaisa").getValue().toString());
                            boolean jazzCashEnabled = Boolean.parseBoolean(snapshot.child("jazzCash").getValue().toString());
                            boolean gPayEnabled = Boolean.parseBoolean(snapshot.child("gPay").getValue().toString());
                            boolean payPalEnabled = Boolean.parseBoolean(snapshot.child("payPal").getValue().toString());

                            boolean upiEnabled = Boolean.parseBoolean(snapshot.child("upi").getValue().toString());
                            boolean paytmEnabled = Boolean.parseBoolean(snapshot.child("paytm").getValue().toString());
                            boolean phonePeEnabled = Boolean.parseBoolean(snapshot.child("phonepe").getValue().toString());
                            boolean fonePayEnabled = Boolean.parseBoolean(snapshot.child("fonePay").getValue().toString());
                            boolean eSewaEnabled = Boolean.parseBoolean(snapshot.child("eSewa").getValue().toString());
                            boolean khaltiEnabled = Boolean.parseBoolean(snapshot.child("khalti").getValue().toString());

                            // The ten blocks run in a fixed order and each enabled method selects
                            // itself, so the last enabled method in this order ends up checked.
                            // For example, with only EasyPaisa and UPI enabled, EasyPaisa is
                            // selected first and UPI then replaces it.
                            if (!easyPaisaEnabled) {
                                easyPaisaOptionBtn.setVisibility(View.GONE);
                            } else {
                                // Exceptions in this selection are swallowed, so a failure inside
                                // one block leaves the selection partly applied and moves on to
                                // the next method.
                                try {
                                    selectedPaymentMethodName = "EasyPaisa";
                                    paymentMethodLogoImage.setImageResource(R.drawable.easypaisa_png);
                                    accountNumberTB.setHint("Account Number");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_PHONE);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(true);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            // Same pattern as the EasyPaisa block: hide when disabled, otherwise
                            // select JazzCash, set its logo, a phone-number field and uncheck
                            // every other button.
                            if (!jazzCashEnabled) {
                                jazzCashOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "JazzCash";
                                    paymentMethodLogoImage.setImageResource(R.drawable.jazzcash_logo);
                                    accountNumberTB.setHint("Account Number");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_PHONE);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(true);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            // GPay and PayPal switch the account field to the email hint; the
                            // click handlers below set their own input type for the same methods.
                            if (!gPayEnabled) {
                                gpayOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "GPay";
                                    paymentMethodLogoImage.setImageResource(R.drawable.gpay_icon);
                                    accountNumberTB.setHint("Account Number / Email");
                                    accountNumberTB.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(true);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            if (!payPalEnabled) {
                                paypalOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "PayPal";
                                    paymentMethodLogoImage.setImageResource(R.drawable.paypal_icon);
                                    accountNumberTB.setHint("Account Number / Email");
                                    accountNumberTB.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(true);
                                    easyPaisaOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            if (!upiEnabled) {
                                upiOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "UPI";
                                    paymentMethodLogoImage.setImageResource(R.drawable.upi_png);
                                    accountNumberTB.setHint("UPI ID");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(true);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            // This block and the ones after it uncheck the other buttons in a
                            // different order, but each still unchecks all nine others, so exactly
                            // one button ends up checked after an enabled block.
                            if (!paytmEnabled) {
                                paytmOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "Paytm";
                                    accountNumberTB.setHint("Paytm Account ID");
                                    paytmOptionBtn.setChecked(true);
                                    phonePeOptionBtn.setChecked(false);
                                    upiOptionBtn.setChecked(false);
                                    paymentMethodLogoImage.setImageResource(R.drawable.paytm_logo);
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                                    accountNumberTB.requestFocus();

                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            if (!phonePeEnabled) {
                                phonePeOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "PhonePe";
                                    phonePeOptionBtn.setChecked(true);
                                    paytmOptionBtn.setChecked(false);
                                    paymentMethodLogoImage.setImageResource(R.drawable.phonepe_logo);
                                    accountNumberTB.setHint("PhonePe Account ID");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }

                            // FonePay, eSewa and Khalti follow the same select-and-uncheck-others
                            // steps as the blocks above, each with its own logo and hint.
                            if (!fonePayEnabled) {
                                fonePayOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "FonePay";
                                    fonePayOptionBtn.setChecked(true);
                                    phonePeOptionBtn.setChecked(false);
                                    eSewaOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    paymentMethodLogoImage.setImageResource(R.drawable.fonepay_logo);
                                    accountNumberTB.setHint("FonePay Account ID");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            if (!eSewaEnabled) {
                                eSewaOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "ESewa";
                                    eSewaOptionBtn.setChecked(true);
                                    fonePayOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    khaltiOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    paymentMethodLogoImage.setImageResource(R.drawable.esewa_logo);
                                    accountNumberTB.setHint("E-Sewa Account ID");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }
                            if (!khaltiEnabled) {
                                khaltiOptionBtn.setVisibility(View.GONE);
                            } else {
                                try {
                                    selectedPaymentMethodName = "Khalti";
                                    khaltiOptionBtn.setChecked(true);
                                    eSewaOptionBtn.setChecked(false);
                                    phonePeOptionBtn.setChecked(false);
                                    fonePayOptionBtn.setChecked(false);
                                    paytmOptionBtn.setChecked(false);
                                    paymentMethodLogoImage.setImageResource(R.drawable.khalti_logo);
                                    accountNumberTB.setHint("Khalti Account ID");
                                    accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                                    accountNumberTB.requestFocus();

                                    upiOptionBtn.setChecked(false);
                                    jazzCashOptionBtn.setChecked(false);
                                    gpayOptionBtn.setChecked(false);
                                    paypalOptionBtn.setChecked(false);
                                    easyPaisaOptionBtn.setChecked(false);
                                } catch (Exception e) {

                                }
                            }

                            // Only when all ten flags are false does the screen swap to the "no
                            // withdrawal methods" layout; a single enabled method is enough to
                            // show the list and its heading.
                            if (!easyPaisaEnabled && !jazzCashEnabled&&!gPayEnabled&&!payPalEnabled&&!upiEnabled&&
                                    !paytmEnabled&&!phonePeEnabled&&!fonePayEnabled&&!eSewaEnabled&&!khaltiEnabled) {
                                noWithdrawalMethodsLayout.setVisibility(View.VISIBLE);
                                withdrawalMethodHolderLayout.setVisibility(View.GONE);
                                chooseWithdrawalMethodTv.setVisibility(View.GONE);
                            } else {
                                noWithdrawalMethodsLayout.setVisibility(View.GONE);
                                withdrawalMethodHolderLayout.setVisibility(View.VISIBLE);
                                chooseWithdrawalMethodTv.setVisibility(View.VISIBLE);
                            }
                            // Dismissed after every snapshot, including later updates, where the
                            // dialog may already be hidden.
                            khalilProgressDialog.dismissProgressDialog();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // On a read error the dialog is released and the database's detail
                            // text is shown; the buttons keep whatever state they had.
                            khalilProgressDialog.dismissProgressDialog();
                            Toast.makeText(getActivity(), error.getDetails(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }


        // Each click handler repeats the selection steps of the listener for its own method and
        // then empties all three text fields, so details typed for one method are not sent under
        // another.
        easyPaisaOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "EasyPaisa";
                paymentMethodLogoImage.setImageResource(R.drawable.easypaisa_png);
                accountNumberTB.setHint("Account Number");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_PHONE);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(true);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });

        jazzCashOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "JazzCash";
                paymentMethodLogoImage.setImageResource(R.drawable.jazzcash_logo);
                accountNumberTB.setHint("Account Number");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_PHONE);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(true);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        gpayOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "GPay";
                paymentMethodLogoImage.setImageResource(R.drawable.gpay_icon);
                accountNumberTB.setHint("Account Number / Email");
                // Combining the text class with the email variation gives an email keyboard;
                // PayPal below passes the variation without the class.
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(true);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        paypalOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "PayPal";
                paymentMethodLogoImage.setImageResource(R.drawable.paypal_icon);
                accountNumberTB.setHint("Account Number / Email");
                accountNumberTB.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(true);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        upiOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "UPI";
                paymentMethodLogoImage.setImageResource(R.drawable.upi_png);
                accountNumberTB.setHint("UPI ID");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(true);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        paytmOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "Paytm";
                paymentMethodLogoImage.setImageResource(R.drawable.paytm_logo);
                accountNumberTB.setHint("Paytm Account ID");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(true);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        phonePeOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "PhonePe";
                paymentMethodLogoImage.setImageResource(R.drawable.phonepe_logo);
                accountNumberTB.setHint("PhonePe Account ID");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(true);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        fonePayOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "FonePay";
                paymentMethodLogoImage.setImageResource(R.drawable.fonepay_logo);
                accountNumberTB.setHint("FonePay Account ID");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(true);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        eSewaOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "ESewa";
                paymentMethodLogoImage.setImageResource(R.drawable.esewa_logo);
                accountNumberTB.setHint("E-Sewa Account ID");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(true);
                khaltiOptionBtn.setChecked(false);
                clearEditTextFields();
            }
        });
        khaltiOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPaymentMethodName = "Khalti";
                paymentMethodLogoImage.setImageResource(R.drawable.khalti_logo);
                accountNumberTB.setHint("Khalti Account ID");
                accountNumberTB.setInputType(InputType.TYPE_CLASS_TEXT);
                accountNumberTB.requestFocus();

                upiOptionBtn.setChecked(false);
                jazzCashOptionBtn.setChecked(false);
                gpayOptionBtn.setChecked(false);
                paypalOptionBtn.setChecked(false);
                easyPaisaOptionBtn.setChecked(false);
                paytmOptionBtn.setChecked(false);
                phonePeOptionBtn.setChecked(false);
                fonePayOptionBtn.setChecked(false);
                eSewaOptionBtn.setChecked(false);
                khaltiOptionBtn.setChecked(true);
                clearEditTextFields();
            }
        });
        return view;
    }

    /**
     * Static, so it can be called without an instance; it copies the stored rate and symbol into
     * the static fields, and if appControlPref is still null the exception is ignored and the
     * current values remain.
     */
    public static void setExchangeRateValuesInStrings(){
        try{
            // The rate is read as a float under the key "coinExchageRate", spelled as it is
            // stored, while the symbol uses "coinExchangeCurrency"; renaming either key breaks the
            // lookup silently back to the defaults.
            exchangeRateAmountTxt = appControlPref.getFloat("coinExchageRate",0.01f);
            exchangeRateCurrencySymbolTxt = appControlPref.getString("coinExchangeCurrency","$");
        }catch (Exception ignored){

        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The balance listener is started before the button is wired, so the cached balance can
        // arrive before any request; a failure in either step is only logged.
        try {
            //BalanceLoader
            getBalanceDetails();
            //Button Listeners
            sendPaymentRequestBtn.setOnClickListener(v -> checkInputs());
        }catch (Exception e){
            Log.d(TAG, "onViewCreated: "+e.getLocalizedMessage());
        }

    }

    /**
     * Validates the form in order, stopping at the first empty field with an error and focus on
     * it, and only then parses the amount and starts the send flow.
     */
    private void checkInputs() {
        if (accountNumberTB.getText().toString().isEmpty()) {
            accountNumberTB.setError("Account Number");
            accountNumberTB.requestFocus();
        } else if (accountHolderNameTB.getText().toString().isEmpty()) {
            accountHolderNameTB.setError("Account Holder Name");
            accountHolderNameTB.requestFocus();
        } else if (withdrawalCoinsAmountTB.getText().toString().isEmpty()) {
            withdrawalCoinsAmountTB.setError("Withdrawal Coins");
            withdrawalCoinsAmountTB.requestFocus();
        } else {
            // Non-numeric text, or a number too large for an int such as "99999999999", is
            // rejected here with the same field error, before the dialog is shown.
            try {
                currentEnteredWithdrawalAmount = Integer.parseInt(withdrawalCoinsAmountTB.getText().toString());
            } catch (NumberFormatException e) {
                withdrawalCoinsAmountTB.setError("Withdrawal Coins");
                withdrawalCoinsAmountTB.requestFocus();
                return;
            }
            // The dialog is shown before sendPaymentRequest because every branch inside it,
            // including the early rejection, dismisses it.
            khalilProgressDialog.showProgressDialog();
            sendPaymentRequest();
        }
    }

    /**
     * Checks the amount locally, then deducts it from the server balance in a transaction and,
     * only after a commit, writes the request and then the history entry, each write waiting for
     * the previous one to succeed.
     */
    private void sendPaymentRequest() {

        // The amount must lie between the minimum (default 100) and the cached balance. For
        // example, with a balance of 300, entering 50 or 400 is rejected and 250 passes on to the
        // transaction.
        if (currentEnteredWithdrawalAmount > currentWithdrawableBalance||currentEnteredWithdrawalAmount<appControlPref.getInt("minimumWithdrawal",100)) {
            khalilProgressDialog.dismissProgressDialog();
            withdrawalCoinsAmountTB.setError("insufficient Balance");
            withdrawalCoinsAmountTB.requestFocus();
            // Both toasts appear whichever bound failed, so the user sees the balance and the
            // minimum-limit messages together.
            Toast.makeText(getActivity(), "Insufficient Withdrawal Balance", Toast.LENGTH_SHORT).show();
            Toast.makeText(getActivity(), "Minimum Withdrawal limit is : "+String.valueOf(appControlPref.getInt("minimumWithdrawal",100)), Toast.LENGTH_LONG).show();
        } else {
            firebaseDatabase = FirebaseDatabase.getInstance();

            //Update User Balance
            int updatedBalance = currentWithdrawableBalance - currentEnteredWithdrawalAmount;
            // Built once before any database call. For example, 500 coins at a rate of 0.01 with
            // "$" yields about 5.0 followed by "$", a newline and the rate in parentheses; the
            // float product can show rounding digits.
            String withdrawalAmounttxt = currentEnteredWithdrawalAmount*exchangeRateAmountTxt+
                    " "+exchangeRateCurrencySymbolTxt+"\n (Exchange Rate: "+exchangeRateAmountTxt+
                    " "+exchangeRateCurrencySymbolTxt+")";

            // The transaction re-checks against the value actually on the server, so the cached
            // balance may be stale without letting the deduction exceed the stored balance.
            firebaseDatabase.getReference("Accounts")
                    .child(accountPref.getString("mobileNumber", null))
                    .child("winningBalance")
                    .runTransaction(new Transaction.Handler() {
                        @NonNull
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                            // A missing balance node makes the transaction commit without change;
                            // onComplete then sees a null value and treats it as a failed
                            // withdrawal.
                            Object value = currentData.getValue();
                            if (value == null) {
                                return Transaction.success(currentData);
                            }
                            int serverBalance = Integer.parseInt(value.toString());
                            // Aborting writes nothing and leads onComplete to the else branch with
                            // committed false and no error, which shows the balance message.
                            if (serverBalance < currentEnteredWithdrawalAmount) {
                                return Transaction.abort();
                            }
                            // The new balance is the server value minus the amount. For example,
                            // 300 on the server and 250 requested stores 50; Firebase reruns
                            // doTransaction if the value changed meanwhile.
                            currentData.setValue(serverBalance - currentEnteredWithdrawalAmount);
                            return Transaction.success(currentData);
                        }

                        @Override
                        public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                            // The request is written only after the deduction is committed and a
                            // value is present; any other outcome lands in the else branch at the
                            // bottom.
                            if (committed && currentData != null && currentData.getValue() != null) {
                                //Send Request on WithdrawalRequests

                                //Generating Current Date and Time
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                                // Uses the device clock and default locale with a 12-hour clock
                                // and AM/PM marker; the same string becomes the request time and
                                // the start of the record key.
                                String currentWithdrawRequestDateTime = dateFormat.format(new Date());

                                //Generating Request Number
                                String requestUniqueNumber = currentWithdrawRequestDateTime + " " + accountPref.getString("mobileNumber", "null");
                                String registeredAccountNumber = accountPref.getString("mobileNumber", "null");
                                // The account fields are read from the text boxes when the
                                // transaction completes, not when the button was pressed, so edits
                                // made in between are what get stored.
                                firebaseDatabase.getReference("WithdrawalRequests")
                                        .child(requestUniqueNumber)
                                        .setValue(new WithdrawalRequestDataHolder(
                                                currentEnteredWithdrawalAmount+" Coins Withdraw = "+withdrawalAmounttxt,
                                                currentWithdrawRequestDateTime,
                                                accountNumberTB.getText().toString(),
                                                accountHolderNameTB.getText().toString(),
                                                accountPref.getString("mobileNumber", "null"),
                                                requestUniqueNumber,
                                                selectedPaymentMethodName,registeredAccountNumber))
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                                // The history entry is written only after the
                                                // request succeeds, with status "Pending" and the
                                                // same key.
                                                if (task.isSuccessful()) {
                                                    firebaseDatabase.getReference("Accounts")
                                                            .child(accountPref.getString("mobileNumber", null))
                                                            .child("WithdrawalHistory")
                                                            .child(requestUniqueNumber)
                                                            .setValue(new WithdrawalHistoryDataHolder(
                                                                    currentEnteredWithdrawalAmount+" Coins Withdraw = "+withdrawalAmounttxt,
                                                                    currentWithdrawRequestDateTime,
                                                                    accountNumberTB.getText().toString(),
                                                                    accountHolderNameTB.getText().toString(),
                                                                    accountPref.getString("mobileNumber", "null"), "Pending",
                                                                    selectedPaymentMethodName))
                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                    // On success the dialog is dismissed, a success
                                                                    // dialog and toast appear, and the form is emptied;
                                                                    // clearEditTextFields also clears the amount field
                                                                    // set just before it.
                                                                    if (task.isSuccessful()) {
                                                                        //Dismiss dialog
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                        SuccessDialog.showSuccessDialog(getActivity(),"Withdrawal Request Sent",R.raw.email);
                                                                        Toast.makeText(getActivity(), "Withdrawal Request Sent", Toast.LENGTH_SHORT).show();
                                                                        withdrawalCoinsAmountTB.setText("");
                                                                        clearEditTextFields();
                                                                    } else {
                                                                        // If only the history write fails, the request
                                                                        // record and the deducted balance stay as they are
                                                                        // and just the error is shown.
                                                                        Toast.makeText(getActivity(), "Something Went Wrong -- Withdrawal History", Toast.LENGTH_SHORT).show();
                                                                        khalilProgressDialog.dismissProgressDialog();
                                                                        Toast.makeText(getActivity(), String.valueOf(task.getException()), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });

                                                } else {
                                                    // When the request record cannot be written, the
                                                    // deducted coins are added back to the server
                                                    // balance before the error is shown.
                                                    restoreWithdrawnCoins(currentEnteredWithdrawalAmount);
                                                    Toast.makeText(getActivity(), "Something Went Wrong -- Withdrawal Requests", Toast.LENGTH_SHORT).show();
                                                    khalilProgressDialog.dismissProgressDialog();
                                                    Toast.makeText(getActivity(), String.valueOf(task.getException()), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            } else {
                                khalilProgressDialog.dismissProgressDialog();
                                // Shows the database error text when there is one; an abort, a
                                // committed missing node or an empty result all show the balance
                                // message instead.
                                Toast.makeText(getActivity(), error != null ? error.getMessage() : "Insufficient Withdrawal Balance", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Listens to the whole account node of the stored mobile number and keeps only winningBalance,
     * which sendPaymentRequest compares against before starting its transaction.
     */
    private void getBalanceDetails() {
        firebaseDatabase.getReference("Accounts")
                .child(accountPref.getString("mobileNumber", null))
                .addValueEventListener(balanceListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Reruns on every change to the account node, so the cached balance
                        // follows deductions made by this screen's transaction and restores made
                        // after a failed request.
                        currentWithdrawableBalance = Integer.parseInt(snapshot.child("winningBalance").getValue().toString());
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A read error dismisses the shared progress dialog, which may belong to a
                        // send in progress, and shows the database's details.
                        khalilProgressDialog.dismissProgressDialog();
                        Toast.makeText(getActivity(), error.getDetails(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Checked on each start; when offline it opens the error activity and sets the flag so the
     * onResume in the same start does not open a second one.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), InternetErrorActivity.class);
            startActivity(intent);
            internetErrorShown = true;
        }
    }

    /**
     * Re-reads the exchange rate on every resume, so a rate changed in preferences applies to the
     * next request without rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        setExchangeRateValuesInStrings();
        // Trace: offline at first launch, onStart opens the error screen and sets the flag, this
        // check is skipped and the flag is cleared; returning later while still offline, onStart
        // opens it again.
        if (!internetErrorShown && !CheckInternetConnection.check(getActivity())) {
            Toast.makeText(getActivity(), "Internet Error", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), InternetErrorActivity.class);
            startActivity(intent);
        }
        internetErrorShown = false;
    }

    /**
     * Detaches both persistent listeners from the same references they were added to, so their
     * callbacks stop touching the views of this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (withdrawalMethodsListener != null) {
            firebaseDatabase.getReference("WithdrawalMethods").removeEventListener(withdrawalMethodsListener);
        }
        // The reference is rebuilt from the stored mobile number, so it matches the one used in
        // getBalanceDetails only while that preference is unchanged.
        if (balanceListener != null) {
            firebaseDatabase.getReference("Accounts")
                    .child(accountPref.getString("mobileNumber", null))
                    .removeEventListener(balanceListener);
        }
    }

    /**
     * Adds the amount back with a server-side increment, which the database applies atomically to
     * whatever balance is stored at that moment; its result is not awaited or checked.
     */
    private void restoreWithdrawnCoins(int amount) {
        firebaseDatabase.getReference("Accounts")
                .child(accountPref.getString("mobileNumber", null))
                .child("winningBalance")
                .setValue(ServerValue.increment(amount));
    }

    /**
     * Empties the account number, holder name and coin amount fields; it is called after every
     * method switch and after a request has been fully recorded.
     */
    public void clearEditTextFields(){
        accountNumberTB.setText("");
        accountHolderNameTB.setText("");
        withdrawalCoinsAmountTB.setText("");
    }

}
