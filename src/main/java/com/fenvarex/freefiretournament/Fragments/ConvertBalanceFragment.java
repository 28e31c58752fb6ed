/*
 * Moves coins from the user's winning balance into the deposit balance of the same account record
 * in Firebase Realtime Database. onCreate reads the account key (the stored mobile number) from
 * the "accountPref" preferences and attaches a live listener that keeps cached copies of both
 * balances. The button handler uses those cached copies only for a quick pre-check. A database
 * transaction then re-reads both balances from the record itself and decides whether the move
 * happens, so both balances are written in one step. The listener is detached in onDestroy.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

public class ConvertBalanceFragment extends Fragment {


    public ConvertBalanceFragment() {
        // Required empty public constructor
    }


    LinearLayout rootLayout;
    Button convertBalanceBtn;

    SharedPreferences accountPref;
    KhalilProgressDialog khalilProgressDialog;
    TextInputEditText amountConvertTB;
    /**
     * Cached copies filled by the listener in getBalanceDetails. Until the first snapshot arrives
     * both stay 0, so any positive amount entered before then is rejected with "Insufficient
     * Withdrawal Balance".
     */
    int currentWithdrawalBalance=0, currentDepositBalance=0;
    int enteredAmount;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference balanceRef;
    ValueEventListener balanceListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountPref = getActivity().getSharedPreferences("accountPref",MODE_PRIVATE);
        firebaseDatabase = FirebaseDatabase.getInstance();


        getBalanceDetails();


    }




    private void getBalanceDetails() {
        // Account node keyed by the stored mobile number, falling back to "" when the preference
        // is absent; the transaction below builds the same path again rather than reusing this
        // reference.
        balanceRef = firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""));
        balanceListener = balanceRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Each balance is read by parsing the stored value's string form, so a
                        // stored 150 becomes "150" and then 150.
                        currentWithdrawalBalance = Integer.parseInt(snapshot.child("winningBalance").getValue().toString());
                        currentDepositBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Toast.makeText(getActivity(), error.getDetails(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is attached only once, in onCreate, so it is removed in the matching
        // onDestroy rather than per view.
        if (balanceListener != null) balanceRef.removeEventListener(balanceListener);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_convert_balance, container, false);



        rootLayout = v.findViewById(R.id.rootLayout_convertCoins);

        Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.bottom_to_top_anim);
        rootLayout.setAnimation(animation);

        khalilProgressDialog = new KhalilProgressDialog(getActivity(),"Please Wait...",R.raw.loading2,false);

        convertBalanceBtn = v.findViewById(R.id.convertDepositBalBtn_ConvertBalanceFragment);
        amountConvertTB = v.findViewById(R.id.convertAmountTB_ConvertBalanceFragment);

        convertBalanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!amountConvertTB.getText().toString().isEmpty()){

                    enteredAmount = Integer.parseInt(amountConvertTB.getText().toString());
                    
                    // Client-side pre-check against the cached balance: with a winning balance of
                    // 150, entering 200 goes straight to the else branch without touching the
                    // database, and 0 is rejected the same way.
                    if (enteredAmount<=currentWithdrawalBalance&&enteredAmount!=0){

                        khalilProgressDialog.showProgressDialog();

                        // Copied into a final local because the anonymous handler captures it,
                        // while the enteredAmount field can be overwritten by a later click before
                        // the transaction finishes.
                        final int amount = enteredAmount;

                        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                                .runTransaction(new Transaction.Handler() {
                            @NonNull
                            @Override
                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                // doTransaction may run several times, retrying against fresh data
                                // when the record changes, so every check here is made on
                                // currentData rather than on the cached fields.
                                Object winning = currentData.child("winningBalance").getValue();
                                Object deposit = currentData.child("accountBalance").getValue();
                                // If either balance is absent, the transaction aborts, and
                                // onComplete then receives committed false with no error.
                                if (winning == null || deposit == null){
                                    return Transaction.abort();
                                }
                                int winningBalance = Integer.parseInt(winning.toString());
                                int depositBalance = Integer.parseInt(deposit.toString());
                                // Server-side check repeating the pre-check, because the winning
                                // balance may have dropped since the cached copy was taken.
                                if (amount > winningBalance){
                                    return Transaction.abort();
                                }
                                //Update Both Balances together
                                currentData.child("winningBalance").setValue(winningBalance - amount);
                                // Both writes belong to one transaction and commit together or not
                                // at all. For example, with winning 150, deposit 40 and amount
                                // 100, the stored values become 50 and 140.
                                currentData.child("accountBalance").setValue(depositBalance + amount);
                                return Transaction.success(currentData);
                            }

                            @Override
                            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                                khalilProgressDialog.dismissProgressDialog();
                                // Three outcomes: committed, failed with a database error, or
                                // aborted by doTransaction without an error.
                                if (committed){
                                    //Successfully Update Both Balances
                                    Toast.makeText(getActivity(), "Coins Converted in Deposit Balance Successfully", Toast.LENGTH_SHORT).show();

                                    amountConvertTB.setText("");
                                }else if (error != null){
                                    Toast.makeText(getActivity(), "Conversion Failed #101 - "+error.toException().toString(), Toast.LENGTH_SHORT).show();
                                }else {
                                    // Reached when doTransaction aborted, meaning the amount
                                    // exceeded the winning balance or a balance was missing.
                                    Toast.makeText(getActivity(), "Insufficient Withdrawal Balance", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }else {
                        khalilProgressDialog.dismissProgressDialog();
                        Toast.makeText(getActivity(), "Insufficient Withdrawal Balance", Toast.LENGTH_SHORT).show();
                    }


                }else {
                    // Empty input is flagged on the field itself instead of with a toast, and no
                    // database call is made.
                    amountConvertTB.setError("Enter Amount to Convert");
                    amountConvertTB.requestFocus();
                }
            }
        });


        return v;
    }
}
