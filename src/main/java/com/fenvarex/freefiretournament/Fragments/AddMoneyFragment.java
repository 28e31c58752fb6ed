/*
 * Collects a deposit amount from the user and passes it to PaymentActivity as a String extra keyed
 * "Amount"; no payment happens in this fragment. onCreate preloads the Razorpay checkout before
 * the payment screen opens. The send button's click handler is what moves the input on: it either
 * rejects empty input with a toast or starts the next screen.
 */
package com.fenvarex.freefiretournament.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.PaymentActivity;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.Util.KhalilProgressDialog;
import com.fenvarex.freefiretournament.databinding.FragmentAddMoneyBinding;
import com.google.firebase.database.FirebaseDatabase;
import com.razorpay.Checkout;

public class AddMoneyFragment extends Fragment {

    private final String razorPayKey = "YOUR_RAZORPAY_KEY_ID";
    private FragmentAddMoneyBinding binding;
    String amount = " ";
    String phoneNumber = " ";
    private FirebaseDatabase firebaseDatabase;
    private SharedPreferences accountPref;

    KhalilProgressDialog khalilProgressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment has no host activity, so
        // the preload must stay in a lifecycle callback where the fragment is attached.
        Checkout.preload(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddMoneyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        firebaseDatabase = FirebaseDatabase.getInstance();
        khalilProgressDialog = new KhalilProgressDialog(requireActivity(),"Please Wait..." , R.raw.loading2 , false);

        binding.sendDepositRequestBtnAddMoneyFragment.setOnClickListener(view -> {

            // Trimming makes input of only spaces count as empty. The text is forwarded unparsed,
            // so nothing here checks that it is a positive number, and a value such as "0" passes
            // through.
            String enteredAmount = binding.transactionAmountTB.getText().toString().trim();

            if (enteredAmount.isEmpty()) {
                Toast.makeText(requireActivity(), "Please enter a valid amount", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(view.getContext(), PaymentActivity.class);
                intent.putExtra("Amount", enteredAmount);
                startActivity(intent);
            }
        });

        return root;

    }
}
