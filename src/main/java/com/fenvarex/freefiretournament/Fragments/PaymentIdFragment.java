/*
 * Builds a deposit request from a typed payment id and writes it under AddMoneyRequests, keyed by
 * the request time followed by the stored mobile number. onCreateView sets the binding and loads
 * both preference files before wiring the buttons, so the click handlers can rely on all three
 * fields. A successful write clears the field and opens a confirmation dialog that names the id,
 * while a failed write shows a toast. The contact button picks WhatsApp or email from what
 * appControlPref holds.
 */
package com.fenvarex.freefiretournament.Fragments;

import static android.content.Context.MODE_PRIVATE;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenvarex.freefiretournament.DataHolder.AddMoneyRequestDataHolder;
import com.fenvarex.freefiretournament.R;
import com.fenvarex.freefiretournament.databinding.CoinsDepositedLayoutBinding;
import com.fenvarex.freefiretournament.databinding.FragmentPaymentIdBinding;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Payment ID deposit: the user pays the admin outside the app and submits the payment id here as
 * a request under AddMoneyRequests (like WithdrawalRequests); the admin credits the coins.
 */
public class PaymentIdFragment extends Fragment {

    /**
     * Set in onCreateView; the handlers read the input field and dialog text through it.
     */
    private FragmentPaymentIdBinding binding;
    /**
     * accountPref supplies the mobile number and user name put into each request; appControlPref
     * supplies the admin's WhatsApp number and email.
     */
    private SharedPreferences accountPref, appControlPref;

    public PaymentIdFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment container attaches the returned root.
        binding = FragmentPaymentIdBinding.inflate(inflater, container, false);
        accountPref = requireActivity().getSharedPreferences("accountPref", MODE_PRIVATE);
        appControlPref = requireActivity().getSharedPreferences("appControlPref", MODE_PRIVATE);

        // The lambdas run only on click, after both preference fields have been assigned above.
        binding.submitPaymentIdBtnAdCoinFragment.setOnClickListener(v -> submitPaymentId());
        binding.contactAdminBtnAdCoinFragment.setOnClickListener(v -> contactAdmin());
        return binding.getRoot();
    }

    private void submitPaymentId() {
        // Trimmed, so an id of only spaces counts as empty.
        String paymentId = binding.paymentIdTBAdCoinFrgament.getText().toString().trim();
        // An empty id writes nothing; the field shows an error and takes focus instead.
        if (paymentId.isEmpty()) {
            binding.paymentIdTBAdCoinFrgament.setError("Payment ID");
            binding.paymentIdTBAdCoinFrgament.requestFocus();
            return;
        }
        // Falls back to the text "null" when no number is stored, and that text then ends the key
        // and fills the mobileNumber field.
        String mobileNumber = accountPref.getString("mobileNumber", "null");
        // Day-month-year with a 12-hour clock and an AM/PM marker, used both as the request date
        // and as the start of the key.
        String requestDate = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());
        // Requests from one number are told apart only by this time to the second.
        String requestNumber = requestDate + " " + mobileNumber;
        // The amount is left empty: the admin reads it from the payment the id refers to.
        FirebaseDatabase.getInstance().getReference("AddMoneyRequests").child(requestNumber)
                .setValue(new AddMoneyRequestDataHolder("", paymentId, requestDate,
                        accountPref.getString("userName", ""), requestNumber, "Payment ID", mobileNumber))
                .addOnCompleteListener(task -> {
                    // The field is cleared only on success, so a failed id stays in the box to be
                    // sent again.
                    if (task.isSuccessful()) {
                        binding.paymentIdTBAdCoinFrgament.setText("");
                        showRequestSentDialog(paymentId);
                    } else {
                        Toast.makeText(getActivity(), "Something Went Wrong -- Payment ID Request", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showRequestSentDialog(String paymentId) {
        Dialog dialog = new Dialog(requireActivity());
        // The window feature has to be requested before setContentView, so the window is set up
        // first.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CoinsDepositedLayoutBinding dialogBinding = CoinsDepositedLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // The amount line of the deposit dialog layout shows the id here, because no amount is
        // known.
        dialogBinding.depoitAmountTxtAddCoinDialog.setText("Payment ID: " + paymentId);
        dialogBinding.cancelDialogBtnAddCoinDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * WhatsApp when an admin contact is set, else email, as the About page offers them.
     */
    private void contactAdmin() {
        // An empty string means no WhatsApp number is set.
        String adminContact = appControlPref.getString("adminContact", "");
        if (!adminContact.isEmpty()) {
            // The stored number is appended to the wa.me link exactly as it is stored.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + adminContact)));
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL takes an array of addresses, even for one.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{appControlPref.getString("adminEmail", "")});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The rfc822 type makes the chooser offer mail apps.
            intent.setType("message/rfc822");
            startActivity(intent);
        }
    }
}
