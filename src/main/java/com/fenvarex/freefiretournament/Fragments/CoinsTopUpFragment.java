/*
 * Sells coin packages through Google Play Billing and credits the bought coins to the user's
 * balance in Firebase Realtime Database. onCreate starts a live listener on the account's balance
 * and builds a shared BillingClient; that client's purchase listener consumes each purchased item
 * and, one second later, adds the coins of the package id saved in preferences. onCreateView binds
 * six package rows and fills them, along with the cached coin counts, from the CoinsTopUpDetails
 * node. onStart and the buy buttons connect billing and query the SKU for a package; once it is
 * found, the button's click listener is replaced by one that saves the package id and launches the
 * purchase flow. A credit is correct only if the saved id, the cached package counts and the
 * cached balance are all current when the delayed top-up runs.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.DataHolder.DepositHistoryDataHolder;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The package strings "package1" to "package6" serve as the Play SKU id, the saved preference
 * value, the switch key in performTopUpNow and the database child name, so all four must stay
 * identical.
 */
public class CoinsTopUpFragment extends Fragment {
    FirebaseDatabase firebaseDatabase;
    SharedPreferences accountPref;
    TextView coinsAmountTV_Pkg1, coinsAmountTV_Pkg2, coinsAmountTV_Pkg3, coinsAmountTV_Pkg4, coinsAmountTV_Pkg5, coinsAmountTV_Pkg6;
    TextView coinsCostTV_Pkg1, coinsCostTV_Pkg2, coinsCostTV_Pkg3, coinsCostTV_Pkg4, coinsCostTV_Pkg5, coinsCostTV_Pkg6;
    TextView coinsCurrencySymbolTV_Pkg1, coinsCurrencySymbolTV_Pkg2, coinsCurrencySymbolTV_Pkg3, coinsCurrencySymbolTV_Pkg4, coinsCurrencySymbolTV_Pkg5, coinsCurrencySymbolTV_Pkg6;
    Button buyPkg1Btn, buyPkg2Btn, buyPkg3Btn, buyPkg4Btn, buyPkg5Btn, buyPkg6Btn;
    /**
     * Static, so it is shared by every instance of this fragment; each onCreate replaces it with a
     * new client whose purchase listener belongs to that instance.
     */
    static BillingClient billingClient;
    /**
     * Holds the key currentSelectedTopUpPackage, written on the launching click in
     * getProductDetails and read back in performTopUpNow after the purchase completes.
     */
    SharedPreferences selectedTopUpPackagePref;
    /**
     * Coin counts per package, parsed from CoinsTopUpDetails; they stay 0 until that node first
     * loads, so a top-up run before then adds 0 coins.
     */
    int topUpCoinsAmount_PKG1 = 0, topUpCoinsAmount_PKG2 = 0, topUpCoinsAmount_PKG3 = 0, topUpCoinsAmount_PKG4 = 0, topUpCoinsAmount_PKG5 = 0, topUpCoinsAmount_PKG6 = 0;
    /**
     * Mirror of Accounts/<mobileNumber>/accountBalance kept up to date by the listener in
     * getCurrentDepositBalanceDetails; addTopUpCoinsIntoDepositWallet computes the new balance
     * from this cached value rather than reading the database at write time.
     */
    int currentDepositBalance = 0;


    /**
     * Preferences are opened before getCurrentDepositBalanceDetails runs because that method reads
     * mobileNumber from accountPref to build its database path.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountPref = getActivity().getSharedPreferences("accountPref", MODE_PRIVATE);
        firebaseDatabase = FirebaseDatabase.getInstance();
        getCurrentDepositBalanceDetails();

        selectedTopUpPackagePref = getActivity().getSharedPreferences("currentSelectedTopUpPackage", MODE_PRIVATE);

        // Pending purchases are enabled on the builder; the listener set here receives the result
        // of every launchBillingFlow call made through this client.
        billingClient = BillingClient.newBuilder(getActivity()).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

                // Purchases are handled only when the code is OK and a list is present; an OK
                // result with a null list falls through to the generic error toast below.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (Purchase purchase : list) {

                        // Purchases in any state other than PURCHASED, such as pending ones, are
                        // neither consumed nor credited by this loop.
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            continue;
                        }

                        // Consumption runs asynchronously, and the top-up below is scheduled
                        // without waiting for its result.
                        handlePurchase(getActivity(), purchase);
                        Toast.makeText(getActivity(), "Purchase successful ✅", Toast.LENGTH_SHORT).show();

                        /**Top-up users deposit balance after a 1 sec delay*/
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // performTopUpNow reads the saved package id when this runnable
                                // fires, not when the purchase arrived, so the package credited is
                                // whichever id a buy click saved last. Each purchased entry in the
                                // list schedules its own run.
                                performTopUpNow();
                            }
                        }, 1000);

                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(getActivity(), "User canceled the purchase", Toast.LENGTH_SHORT).show();
                } else {
                    // Covers every other response code, plus an OK result with a null list.
                    Toast.makeText(getActivity(), "something went wrong - " + "302", Toast.LENGTH_SHORT).show();

                }

            }
        }).build();

    }

    /**
     * Maps the saved package id to its cached coin count. When no id has been saved, the default
     * "package2" is used; an id matching no case credits nothing. Example: saved "package4" with
     * CoinsTopUpDetails/package4/coinsAmount = 500 calls addTopUpCoinsIntoDepositWallet(500).
     */
    private void performTopUpNow() {
        String currentSelectedPackageId = selectedTopUpPackagePref.getString("currentSelectedTopUpPackage", "package2");

        switch (currentSelectedPackageId) {

            case "package1":
                addTopUpCoinsIntoDepositWallet(topUpCoinsAmount_PKG1);
                break;
            case "package2":
                addTopUpCoinsIntoDepositWallet(topUpCoinsAmount_PKG2);
                break;
            case "package3":
                addTopUpCoinsIntoDepositWallet(topUpCoinsAmount_PKG3);
                break;
            case "package4":
                addTopUpCoinsIntoDepositWallet(topUpCoinsAmount_PKG4);
                break;
            case "package5":
                addTopUpCoinsIntoDepositWallet(topUpCoinsAmount_PKG5);
                break;
            case "package6":
                addTopUpCoinsIntoDepositWallet(topUpCoinsAmount_PKG6);
                break;

        }
    }

    /**
     * Reads Accounts/<mobileNumber>/accountBalance, using "" as the key when mobileNumber is
     * absent. addValueEventListener fires once with the current data and again on every change, so
     * currentDepositBalance also picks up the value written by addTopUpCoinsIntoDepositWallet.
     */
    private void getCurrentDepositBalanceDetails() {
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The stored value goes through toString and parseInt: a stored 120 becomes "120"
                // and then 120. A missing accountBalance child gives getValue() null, and toString
                // then throws NullPointerException; a non-integer string makes parseInt throw
                // NumberFormatException.
                currentDepositBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());

            }

            // On cancellation currentDepositBalance keeps its last value, which is 0 if no data
            // ever arrived.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }

    /**
     * Writes the cached balance plus the package's coins as the new accountBalance. Example:
     * cached 120 plus 500 coins writes 620, which the balance listener then reports back.
     */
    private void addTopUpCoinsIntoDepositWallet(int topUpCoinsAmount) {

        int newDeposit = currentDepositBalance + topUpCoinsAmount;

        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", "")).child("accountBalance").setValue(newDeposit).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // The success toast and the history entry are written only after the balance write
                // completes successfully.
                if (task.isSuccessful()) {
                    Toast.makeText(getActivity(), "Top-Up Successful ✅", Toast.LENGTH_LONG).show();

                    // This formatted time string is both the DepositHistory child key and the
                    // stored date. Two top-ups within the same second produce the same key, so the
                    // later write replaces the earlier entry.
                    String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.getDefault()).format(new Date());
                    String amount = String.valueOf(topUpCoinsAmount);
                    // This lookup uses null, rather than "", as the default for mobileNumber. The
                    // history write's own completion is not observed.
                    firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber", null)).child("DepositHistory").child(date).setValue(new DepositHistoryDataHolder(amount, date, "Paid"));

                } else {
                    // On a failed write, neither the balance nor the history is changed.
                    Toast.makeText(getActivity(), "Something went wrong - 302", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Android recreates fragments through a public no-argument constructor, so one must exist.
     */
    public CoinsTopUpFragment() {
    }


    /**
     * Binds the six rows of amount, cost and currency-symbol views plus the buy buttons, then
     * attaches a live listener that fills the rows and the cached coin counts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coins_top_up, container, false);


        coinsAmountTV_Pkg1 = view.findViewById(R.id.coinsAmountTv_pkg1);
        coinsAmountTV_Pkg2 = view.findViewById(R.id.coinsAmountTv_pkg2);
        coinsAmountTV_Pkg3 = view.findViewById(R.id.coinsAmountTv_pkg3);
        coinsAmountTV_Pkg4 = view.findViewById(R.id.coinsAmountTv_pkg4);
        coinsAmountTV_Pkg5 = view.findViewById(R.id.coinsAmountTv_pkg5);
        coinsAmountTV_Pkg6 = view.findViewById(R.id.coinsAmountTv_pkg6);

        coinsCostTV_Pkg1 = view.findViewById(R.id.coinsCostTv_pkg1);
        coinsCostTV_Pkg2 = view.findViewById(R.id.coinsCostTv_pkg2);
        coinsCostTV_Pkg3 = view.findViewById(R.id.coinsCostTv_pkg3);
        coinsCostTV_Pkg4 = view.findViewById(R.id.coinsCostTv_pkg4);
        coinsCostTV_Pkg5 = view.findViewById(R.id.coinsCostTv_pkg5);
        coinsCostTV_Pkg6 = view.findViewById(R.id.coinsCostTv_pkg6);

        coinsCurrencySymbolTV_Pkg1 = view.findViewById(R.id.coinsCurrencySymbolTv_pkg1);
        coinsCurrencySymbolTV_Pkg2 = view.findViewById(R.id.coinsCurrencySymbolTv_pkg2);
        coinsCurrencySymbolTV_Pkg3 = view.findViewById(R.id.coinsCurrencySymbolTv_pkg3);
        coinsCurrencySymbolTV_Pkg4 = view.findViewById(R.id.coinsCurrencySymbolTv_pkg4);
        coinsCurrencySymbolTV_Pkg5 = view.findViewById(R.id.coinsCurrencySymbolTv_pkg5);
        coinsCurrencySymbolTV_Pkg6 = view.findViewById(R.id.coinsCurrencySymbolTv_pkg6);

        buyPkg1Btn = view.findViewById(R.id.buyBtn_pkg1);
        buyPkg2Btn = view.findViewById(R.id.buyBtn_pkg2);
        buyPkg3Btn = view.findViewById(R.id.buyBtn_pkg3);
        buyPkg4Btn = view.findViewById(R.id.buyBtn_pkg4);
        buyPkg5Btn = view.findViewById(R.id.buyBtn_pkg5);
        buyPkg6Btn = view.findViewById(R.id.buyBtn_pkg6);

        // getInstance returns the default database instance, the same one onCreate already stored.
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Because this listener is persistent, any later edit to CoinsTopUpDetails refreshes both
        // the displayed rows and the counts used for crediting.
        firebaseDatabase.getReference("CoinsTopUpDetails").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                //for PACKAGES

                /**Package1*/
                coinsAmountTV_Pkg1.setText(snapshot.child("package1").child("coinsAmount").getValue().toString());
                // Each packageN node must contain coinsAmount, coinsCost and coinsCurrencySymbol;
                // a missing child makes toString on null throw NullPointerException.
                coinsCostTV_Pkg1.setText(snapshot.child("package1").child("coinsCost").getValue().toString());
                coinsCurrencySymbolTV_Pkg1.setText(snapshot.child("package1").child("coinsCurrencySymbol").getValue().toString());

                /**Package2*/
                coinsAmountTV_Pkg2.setText(snapshot.child("package2").child("coinsAmount").getValue().toString());
                coinsCostTV_Pkg2.setText(snapshot.child("package2").child("coinsCost").getValue().toString());
                coinsCurrencySymbolTV_Pkg2.setText(snapshot.child("package2").child("coinsCurrencySymbol").getValue().toString());


                /**Package3*/
                coinsAmountTV_Pkg3.setText(snapshot.child("package3").child("coinsAmount").getValue().toString());
                coinsCostTV_Pkg3.setText(snapshot.child("package3").child("coinsCost").getValue().toString());
                coinsCurrencySymbolTV_Pkg3.setText(snapshot.child("package3").child("coinsCurrencySymbol").getValue().toString());


                /**Package4*/
                coinsAmountTV_Pkg4.setText(snapshot.child("package4").child("coinsAmount").getValue().toString());
                coinsCostTV_Pkg4.setText(snapshot.child("package4").child("coinsCost").getValue().toString());
                coinsCurrencySymbolTV_Pkg4.setText(snapshot.child("package4").child("coinsCurrencySymbol").getValue().toString());

                /**Package5*/
                coinsAmountTV_Pkg5.setText(snapshot.child("package5").child("coinsAmount").getValue().toString());
                coinsCostTV_Pkg5.setText(snapshot.child("package5").child("coinsCost").getValue().toString());
                coinsCurrencySymbolTV_Pkg5.setText(snapshot.child("package5").child("coinsCurrencySymbol").getValue().toString());

                /**Package6*/
                coinsAmountTV_Pkg6.setText(snapshot.child("package6").child("coinsAmount").getValue().toString());
                coinsCostTV_Pkg6.setText(snapshot.child("package6").child("coinsCost").getValue().toString());
                coinsCurrencySymbolTV_Pkg6.setText(snapshot.child("package6").child("coinsCurrencySymbol").getValue().toString());


                // The counts are parsed only after all the texts are set, so a coinsAmount that is
                // not an integer still appears on screen but throws here before any count is
                // updated. Example: "100" becomes 100.
                topUpCoinsAmount_PKG1 = Integer.parseInt(snapshot.child("package1").child("coinsAmount").getValue().toString());
                topUpCoinsAmount_PKG2 = Integer.parseInt(snapshot.child("package2").child("coinsAmount").getValue().toString());
                topUpCoinsAmount_PKG3 = Integer.parseInt(snapshot.child("package3").child("coinsAmount").getValue().toString());
                topUpCoinsAmount_PKG4 = Integer.parseInt(snapshot.child("package4").child("coinsAmount").getValue().toString());
                topUpCoinsAmount_PKG5 = Integer.parseInt(snapshot.child("package5").child("coinsAmount").getValue().toString());
                topUpCoinsAmount_PKG6 = Integer.parseInt(snapshot.child("package6").child("coinsAmount").getValue().toString());


            }

            // On cancellation the views and cached counts keep whatever they last held.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        return view;
    }


    /**
     * These listeners only connect billing and query one SKU; they do not launch a purchase.
     * Because onStart runs after this method and also queries all packages, each button normally
     * has its listener replaced by the launching one from getProductDetails, and these remain only
     * where no query has succeeded yet.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buyPkg1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        // This toast appears for every setup result, including failures; the query
                        // below runs only on OK.
                        Toast.makeText(getActivity(), "Billing Setup Finished", Toast.LENGTH_SHORT).show();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            // On success this button's listener is swapped, so the user must click
                            // again to open the purchase flow.
                            getProductDetails(getActivity(), "package1", buyPkg1Btn);

                        }
                    }
                });

            }
        });

        buyPkg2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        Toast.makeText(getActivity(), "Billing Setup Finished", Toast.LENGTH_SHORT).show();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            getProductDetails(getActivity(), "package2", buyPkg2Btn);
                        }
                    }
                });

            }
        });

        buyPkg3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        Toast.makeText(getActivity(), "Billing Setup Finished", Toast.LENGTH_SHORT).show();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            getProductDetails(getActivity(), "package3", buyPkg3Btn);

                        }
                    }
                });

            }
        });
        buyPkg4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        Toast.makeText(getActivity(), "Billing Setup Finished", Toast.LENGTH_SHORT).show();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            getProductDetails(getActivity(), "package4", buyPkg4Btn);

                        }
                    }
                });

            }
        });
        buyPkg5Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        Toast.makeText(getActivity(), "Billing Setup Finished", Toast.LENGTH_SHORT).show();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            getProductDetails(getActivity(), "package5", buyPkg5Btn);


                        }
                    }
                });

            }
        });
        buyPkg6Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        Toast.makeText(getActivity(), "Billing Setup Finished", Toast.LENGTH_SHORT).show();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            getProductDetails(getActivity(), "package6", buyPkg6Btn);
                        }
                    }
                });

            }
        });

    }


    /**
     * Queries a single in-app SKU by id. On an OK result with a non-empty list, the first
     * SkuDetails is captured and the button's click listener is replaced with one that opens the
     * purchase flow for it. On any other result the button keeps its existing listener.
     */
    public void getProductDetails(Activity activity, String productID, Button buyButton) {
        List<String> skuList = new ArrayList<>();
        skuList.add(productID);
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
                    SkuDetails itemInfo = list.get(0);
                    buyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            /**SAVE the current selected purchase!*/
                            SharedPreferences.Editor currentPurchasePkgNameEditor = selectedTopUpPackagePref.edit();
                            // The id is saved before the flow opens because the purchase listener
                            // later decides how many coins to credit from this saved value.
                            currentPurchasePkgNameEditor.putString("currentSelectedTopUpPackage", productID);
                            // apply and commit both write the same edit. commit returns only after
                            // the value is stored, so the id is saved before launchBillingFlow
                            // runs.
                            currentPurchasePkgNameEditor.apply();
                            currentPurchasePkgNameEditor.commit();

                            // The purchase flow uses the SkuDetails from Play, so the price it
                            // shows comes from Play rather than the coinsCost displayed from the
                            // database.
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(itemInfo).build();
                            billingClient.launchBillingFlow(activity, billingFlowParams);
                        }
                    });

                }
            }
        });

    }


    /**
     * Consumes the purchase by its token, which lets the same in-app item be bought again. Only an
     * OK result shows a toast; other results produce no message.
     */
    public void handlePurchase(Activity activity, Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(activity, "Consumed Sccessfully", Toast.LENGTH_LONG).show();
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);

    }


    /**
     * Shows the loading dialog and connects billing right away, then connects again after 3
     * seconds and dismisses the dialog. Each successful connection re-runs all six SKU queries and
     * rebinds the buttons.
     */
    @Override
    public void onStart() {
        super.onStart();
        KhalilProgressDialog khalilProgressDialog = new KhalilProgressDialog(getActivity(), "Loading Available Packages", R.raw.loading, false);


        khalilProgressDialog.showProgressDialog();
        startBillingConnection();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The dialog is dismissed after this call returns, whether or not the queries it
                // starts have finished.
                startBillingConnection();
                khalilProgressDialog.dismissProgressDialog();
            }
        }, 3000);
    }


    /**
     * Results arrive asynchronously, and only the packages whose query returns details get the
     * launching click listener.
     */
    public void startBillingConnection() {

        /**
         * Connects the billing client and binds all package buy buttons
         * */
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(getActivity(), "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                // When setup is not OK, no package is queried and the buttons keep their listeners
                // from onViewCreated.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    getProductDetails(getActivity(), "package1", buyPkg1Btn);
                    getProductDetails(getActivity(), "package2", buyPkg2Btn);
                    getProductDetails(getActivity(), "package3", buyPkg3Btn);
                    getProductDetails(getActivity(), "package4", buyPkg4Btn);
                    getProductDetails(getActivity(), "package5", buyPkg5Btn);
                    getProductDetails(getActivity(), "package6", buyPkg6Btn);
                }
            }
        });
    }
}
