/*
 * Shows deposit history records as list rows, with the FirebaseRecyclerAdapter base feeding one
 * DepositHistoryDataHolder per database child from the options' query. onCreateViewHolder inflates
 * the deposit row, and its holder caches the three text views. onBindViewHolder writes the coin
 * count, date and payment status, then colours the status text by its value.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.DepositHistoryDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class DepositHistoryListAdapter extends FirebaseRecyclerAdapter<DepositHistoryDataHolder, DepositHistoryListAdapter.DepositHistoryViewHolder> {

    public DepositHistoryListAdapter(@NonNull FirebaseRecyclerOptions<DepositHistoryDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull DepositHistoryViewHolder holder, int position, @NonNull DepositHistoryDataHolder model) {
        // The coin value is joined to a fixed suffix by string concatenation, so a model returning
        // 50 shows "50 Coins Deposit".
        holder.depositCoinsTv.setText(model.getDepositCoins()+" Coins Deposit");
        holder.depositDateTv.setText(model.getDepositDate());
        holder.paymentStatusTv.setText(model.getPaymentStatus());
        // The test reads back the status text just set, and only the exact, case-sensitive "Paid"
        // gets the positive colour; "paid", "Pending" or an empty status all fall to the negative
        // colour. Both branches set a colour because a recycled row otherwise keeps whatever
        // colour its previous binding gave it.
        if (holder.paymentStatusTv.getText().toString().equals("Paid")){
            holder.paymentStatusTv.setTextColor(holder.itemView.getContext().getColor(R.color.btn_bg_color_positive));
        }else {
            holder.paymentStatusTv.setTextColor(holder.itemView.getContext().getColor(R.color.btn_bg_color_negative));
        }
    }

    @NonNull
    @Override
    public DepositHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deposit_item_layout,parent,false);
        return new DepositHistoryViewHolder(view);
    }

    public class DepositHistoryViewHolder extends RecyclerView.ViewHolder{
        TextView depositCoinsTv,depositDateTv,paymentStatusTv;

        public DepositHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            depositCoinsTv = itemView.findViewById(R.id.depositAmountTxt_deposit_item);
            depositDateTv = itemView.findViewById(R.id.depositDateTxt_deposit_item);
            paymentStatusTv = itemView.findViewById(R.id.paymentStatusTv_depositItem);
        }
    }
}
