/*
 * Shows withdrawal requests from a Firebase query as rows with the payment method's name and logo,
 * the amount, account details, request date and a coloured status. Binding picks the method's
 * label and drawable by exact name among ten known methods. It puts fixed labels in front of the
 * account number, holder name and date. The status text gets the positive colour only when it is
 * exactly "Paid", and the negative colour otherwise.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.WithdrawalHistoryDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class WithdrawalHistoryListAdapter extends FirebaseRecyclerAdapter<
        WithdrawalHistoryDataHolder,WithdrawalHistoryListAdapter.WithdrawalHistoryListViewHolder> {
    /**
     * The query and the mapping to WithdrawalHistoryDataHolder come from the options; this adapter
     * only binds rows.
     */
    public WithdrawalHistoryListAdapter(@NonNull FirebaseRecyclerOptions<WithdrawalHistoryDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull WithdrawalHistoryListViewHolder holder, int position, @NonNull WithdrawalHistoryDataHolder model) {
        // Matching is exact and case-sensitive; a name outside these ten leaves the label and logo
        // as they already were in this holder, so a recycled row can keep the previous row's
        // method.
        if (model.getPaymentMethodName().equals("EasyPaisa")){
            holder.paymentMethodNameTv.setText("EasyPaisa");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.easypaisa_png);
        } else if (model.getPaymentMethodName().equals("JazzCash")){
            holder.paymentMethodNameTv.setText("JazzCash");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.jazzcash_logo);
        } else if (model.getPaymentMethodName().equals("GPay")){
            holder.paymentMethodNameTv.setText("GPay");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.gpay_icon);
        } else if (model.getPaymentMethodName().equals("PayPal")){
            holder.paymentMethodNameTv.setText("PayPal");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.paypal_icon);
        } else if (model.getPaymentMethodName().equals("UPI")){
            holder.paymentMethodNameTv.setText("UPI");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.upi_png);
        } else if (model.getPaymentMethodName().equals("Paytm")){
            holder.paymentMethodNameTv.setText("Paytm");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.paytm_logo);
        } else if (model.getPaymentMethodName().equals("PhonePe")){
            holder.paymentMethodNameTv.setText("PhonePe");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.phonepe_logo);
        } else if (model.getPaymentMethodName().equals("FonePay")){
            holder.paymentMethodNameTv.setText("FonePay");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.fonepay_logo);
        } else if (model.getPaymentMethodName().equals("ESewa")){
            // The stored name ESewa is displayed with a hyphen as E-Sewa.
            holder.paymentMethodNameTv.setText("E-Sewa");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.esewa_logo);
        } else if (model.getPaymentMethodName().equals("Khalti")){
            holder.paymentMethodNameTv.setText("Khalti");
            holder.paymentMethodLogoImage.setImageResource(R.drawable.khalti_logo);
        }

        // The coin amount is shown without a prefix, unlike the three fields below it.
        holder.withdrawalCoinsTv.setText(model.getWithdrawalCoins());
        holder.withdrawalAccountNumberTv.setText("Account ID: "+model.getAccountNumber());
        holder.withdrawalAccountHolderNameTv.setText("Account Title: "+model.getAccountHolderName());
        holder.withdrawalDateTv.setText("Request Date: "+model.getWithdrawalDate());
        // Only the exact text "Paid" gets the positive colour; every other status, such as a
        // pending one, gets the negative colour.
        if (model.getPaymentStatus().equals("Paid")){
            holder.paymentStatusTv.setTextColor(holder.itemView.getContext().getColor(R.color.btn_bg_color_positive));
        } else {
            holder.paymentStatusTv.setTextColor(holder.itemView.getContext().getColor(R.color.btn_bg_color_negative));
        }

        // The status text is set after its colour, and both are set on every bind, so recycled
        // rows never keep an old status colour.
        holder.paymentStatusTv.setText(model.getPaymentStatus());
    }

    @NonNull
    @Override
    public WithdrawalHistoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_item_layout,parent,false);
        return new WithdrawalHistoryListViewHolder(view);
    }

    /**
     * Looks up the seven row views once per holder so binding only sets values.
     */
    public class WithdrawalHistoryListViewHolder extends RecyclerView.ViewHolder {
        TextView withdrawalCoinsTv;
        TextView withdrawalAccountNumberTv;
        TextView withdrawalDateTv,paymentStatusTv;
        ImageView paymentMethodLogoImage;
        TextView paymentMethodNameTv;
        TextView withdrawalAccountHolderNameTv;

        public WithdrawalHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            withdrawalCoinsTv = itemView.findViewById(R.id.withdrawalAmountTxt_withdrawalItem);
            withdrawalAccountNumberTv = itemView.findViewById(R.id.withdrawalAccountNumber_withdrawalItem);
            withdrawalDateTv = itemView.findViewById(R.id.withdrawalDate_withdrawalItem);
            paymentStatusTv = itemView.findViewById(R.id.paymentStatusTv_withdrawalItem);
            paymentMethodLogoImage = itemView.findViewById(R.id.paymentMethodLogoImg);
            paymentMethodNameTv = itemView.findViewById(R.id.withdrawalMethodNameTv_withdrawalItem);
            withdrawalAccountHolderNameTv = itemView.findViewById(R.id.withdrawalAccountHolderNameTv_withdrawalItem);
        }
    }
}
