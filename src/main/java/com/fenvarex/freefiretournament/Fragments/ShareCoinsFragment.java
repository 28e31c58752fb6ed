/*
 * Lets the signed-in user move coins from their own winning balance to another account's balance
 * in the Firebase Realtime Database. When the view is built, two persistent listeners keep fields
 * current: the minimum sharing limit from the AppControl node, also cached in appControlPref, and
 * the sender's winningBalance. The button handler checks the typed fields against those cached
 * values before any network call. A valid request first reads Accounts to confirm the receiver
 * exists, then reads the receiver node, then applies both balance changes in one multi-path
 * update. On success it writes a history entry to each side and clears the form, and onDestroyView
 * detaches both persistent listeners.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.DataHolder.CoinSharingHistoryDataHolder;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ShareCoinsFragment extends Fragment {

    TextInputEditText accountNumberTB, amountTB;
    Button shareCoinsNowBtn;
    KhalilProgressDialog khalilProgressDialog;
    FirebaseDatabase firebaseDatabase;
    SharedPreferences accountPref, appControlPref;
    /**
     * minimumCoinSharingLimit and senderWinningBalance are refreshed by the database listeners and
     * read by the click handler; receiverAccountBalance is filled from the receiver's node just
     * before the transfer is written.
     */
    int minimumCoinSharingLimit, senderWinningBalance, receiverAccountBalance;
    /**
     * Kept as fields so onDestroyView can remove the same listener instances that were registered.
     */
    ValueEventListener appControlListener, senderBalanceListener;

    public ShareCoinsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_share_coins, container, false);
        view.setAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.bottom_to_top_anim));

        //firebase
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Created once and reused; it is shown only after every local check passes, and each
        // database callback path dismisses it.
        khalilProgressDialog = new KhalilProgressDialog(getActivity(),"Please Wait...", R.raw.loading2,false);

        // The mobileNumber stored here serves as the sender's key under Accounts everywhere in
        // this fragment: balance listener, transfer, history and listener removal.
        accountPref = getActivity().getSharedPreferences("accountPref",MODE_PRIVATE);
        accountNumberTB = view.findViewById(R.id.accountNumberTB_shareCoinsFragment);
        amountTB = view.findViewById(R.id.coinsAmountTB_shareCoinsFragment);
        shareCoinsNowBtn = view.findViewById(R.id.shareCoinsNowBtn_shareCoinsFragment);

        appControlPref = getActivity().getSharedPreferences("appControlPref",MODE_PRIVATE);
        // Listens to the whole AppControl node, so any change there rewrites the cached limit and
        // the field while the view exists.
        firebaseDatabase.getReference("AppControl").addValueEventListener(appControlListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                SharedPreferences.Editor editor = appControlPref.edit();
                // Assumes the child holds an integer; getValue().toString() and parseInt throw if
                // it is absent or not numeric.
                editor.putInt("minimumCoinSharingLimit",Integer.parseInt(snapshot.child("minimumCoinSharingLimit").getValue().toString()));
                editor.apply();
                editor.commit();

                // Reads the value back from the preferences so the field and the cache agree; the
                // default 30 applies only if the key was never written.
                minimumCoinSharingLimit = appControlPref.getInt("minimumCoinSharingLimit",30);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getActivity(), error.getDetails(), Toast.LENGTH_SHORT).show();
            }
        });

        // Seeds the limit from the cache before the listener's first callback arrives, e.g. 30 on
        // a first run before any fetch has completed.
        minimumCoinSharingLimit = appControlPref.getInt("minimumCoinSharingLimit",30);

        // Until the first balance callback senderWinningBalance is 0, so any positive amount
        // entered that early fails the insufficient-balance check.
        getSenderWinningBalanceDetails();

        shareCoinsNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in this order and stop at the first failure: receiver field not
                // empty, amount a positive integer, receiver differs from own number, amount
                // within balance, amount at least the minimum.
                if(!accountNumberTB.getText().toString().isEmpty()){
                    // parseAmount turns non-numeric or out-of-int-range text into -1, so such
                    // input fails here and the later Integer.parseInt calls only see valid
                    // numbers.
                    if(!amountTB.getText().toString().isEmpty() && parseAmount(amountTB.getText().toString())>0){
                        if(!accountNumberTB.getText().toString().equals(accountPref.getString("mobileNumber",""))){
                            // Example: winning balance 50 and amount 60 leads to the
                            // insufficient-balance error on the amount field.
                            if(Integer.parseInt(amountTB.getText().toString()) <= senderWinningBalance){
                                // Example: limit 30 and amount 20 lands in the toast branch below.
                                if(Integer.parseInt(amountTB.getText().toString()) >= minimumCoinSharingLimit){


                                    //firebase
                                    firebaseDatabase = FirebaseDatabase.getInstance();
                                    khalilProgressDialog.showProgressDialog();

                                    // Receiver and amount are captured at click time so the
                                    // asynchronous callbacks use the values that passed
                                    // validation.
                                    String accountNumberTxt = accountNumberTB.getText().toString();
                                    int shareAmount = Integer.parseInt(amountTB.getText().toString());
                                    // Loads the entire Accounts node just to test whether the
                                    // receiver's key exists.
                                    firebaseDatabase.getReference("Accounts").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            if(snapshot.child(accountNumberTxt).exists()){


                                                // Second read limited to the receiver's node; its
                                                // accountBalance must be an integer or the parse
                                                // throws.
                                                firebaseDatabase.getReference("Accounts").child(accountNumberTxt).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                        receiverAccountBalance = Integer.parseInt(snapshot.child("accountBalance").getValue().toString());

                                                        //add coins to receiver account and minus coins to sender account together
                                                        Map<String, Object> balanceUpdates = new HashMap<>();
                                                        // Keys are paths relative to Accounts, so both
                                                        // changes go in one updateChildren call and succeed
                                                        // or fail together. ServerValue.increment is applied
                                                        // on the server, so a concurrent change to either
                                                        // balance is not overwritten. Sharing 40, for
                                                        // example, adds 40 to the receiver's accountBalance
                                                        // and subtracts 40 from the sender's winningBalance.
                                                        balanceUpdates.put(accountNumberTxt+"/accountBalance", ServerValue.increment(shareAmount));
                                                        balanceUpdates.put(accountPref.getString("mobileNumber","")+"/winningBalance", ServerValue.increment(-shareAmount));
                                                        firebaseDatabase.getReference("Accounts").updateChildren(balanceUpdates)
                                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                    @Override
                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                        if(task.isSuccessful()){
                                                                            // Must run before clearEditTextFields, because it
                                                                            // reads the receiver and amount from the text
                                                                            // fields.
                                                                            saveCoinSharingHistory();
                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                            Toast.makeText(getActivity(), "Sharing Successful", Toast.LENGTH_SHORT).show();
                                                                            clearEditTextFields();
                                                                        }else{
                                                                            // A failed update writes neither balance and no
                                                                            // history, so the form stays filled for a retry.
                                                                            khalilProgressDialog.dismissProgressDialog();
                                                                            Toast.makeText(getActivity(), "Sharing Failed - Something went wrong", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onCancelled(@NonNull DatabaseError error) {
                                                        khalilProgressDialog.dismissProgressDialog();
                                                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                });

                                            }else{
                                                khalilProgressDialog.dismissProgressDialog();
                                                // Receiver key not found under Accounts: the field
                                                // is marked and nothing is written.
                                                accountNumberTB.setError("Non-registered or Invalid Account Number");
                                                accountNumberTB.requestFocus();
                                                Toast.makeText(getActivity(), "Non-registered or Invalid Account Number", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {
                                            khalilProgressDialog.dismissProgressDialog();
                                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }else{
                                    // This branch is reached before the dialog is shown, so the
                                    // dismiss has nothing visible to hide.
                                    khalilProgressDialog.dismissProgressDialog();
                                    Toast.makeText(getActivity(), "Sharing Failed - Minimum sharing amount should be greater or equal to "+minimumCoinSharingLimit, Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                amountTB.setError("Sharing Failed - Insufficient Balance.");
                                amountTB.requestFocus();

                            }
                        }else{
                            accountNumberTB.setError("Own Account Number is not allowed");
                            accountNumberTB.requestFocus();
                            Toast.makeText(getActivity(), "You cannot use your own account number.", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        amountTB.setError("Enter Coins Amount");
                        amountTB.requestFocus();
                    }
                }else{
                    accountNumberTB.setError("Account Number");
                    accountNumberTB.requestFocus();
                }

            }
        });





        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal must use the same path as registration; the sender path is rebuilt from the
        // preference, so it relies on mobileNumber being unchanged since onCreateView.
        firebaseDatabase.getReference("AppControl").removeEventListener(appControlListener);
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).removeEventListener(senderBalanceListener);
    }

    /**
     * Writes mirrored history entries under both accounts' CoinSharingHistory. The formatted time
     * string is both the child key and the stored date, in day-month-year order with a 12-hour
     * clock, so two entries written in the same second under one account share a key and the later
     * write replaces the earlier.
     */
    private void saveCoinSharingHistory() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
        String currentDate = simpleDateFormat.format(new Date());

        //firebase
        firebaseDatabase = FirebaseDatabase.getInstance();

        //sender
        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber",""))
                .child("CoinSharingHistory").child(currentDate)
                .setValue(new CoinSharingHistoryDataHolder("Receiver: "+accountNumberTB.getText().toString(), "You Sent: "+amountTB.getText().toString()+" coins",currentDate));

        //receiver
        firebaseDatabase.getReference("Accounts").child(accountNumberTB.getText().toString())
                .child("CoinSharingHistory").child(currentDate)
                .setValue(new CoinSharingHistoryDataHolder("Sender: "+accountPref.getString("mobileNumber",""), "You Received: "+amountTB.getText().toString()+" coins",currentDate));
    }

    /**
     * Called only after a successful transfer, and after saveCoinSharingHistory has read the
     * fields.
     */
    private void clearEditTextFields() {
        accountNumberTB.setText("");
        amountTB.setText("");
    }

    /**
     * Returns -1 instead of throwing, so callers can treat bad text as a non-positive amount.
     */
    private int parseAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Persistent listener on the sender's node; it keeps senderWinningBalance current, including
     * right after this fragment's own decrement.
     */
    private void getSenderWinningBalanceDetails() {
        //firebase
        firebaseDatabase = FirebaseDatabase.getInstance();

        firebaseDatabase.getReference("Accounts").child(accountPref.getString("mobileNumber","")).addValueEventListener(senderBalanceListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Assumes winningBalance exists and holds an integer; otherwise the parse throws.
                senderWinningBalance = Integer.parseInt(snapshot.child("winningBalance").getValue().toString());
            }

            // On cancellation the field keeps its last value, 0 if no data ever arrived.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
