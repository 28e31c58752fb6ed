/*
 * Binds coin-sharing history records into list rows. The FirebaseRecyclerAdapter base turns each
 * database child from the options' query into a CoinSharingHistoryDataHolder. onCreateViewHolder
 * inflates one row layout, and its holder caches the row's three text views. onBindViewHolder then
 * copies the record's account number, amount and date into those views. Rows only reflect the
 * database while the base adapter is listening, and whoever owns the adapter starts and stops
 * that.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.CoinSharingHistoryDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class CoinSharingHistoryListAdapter extends FirebaseRecyclerAdapter<CoinSharingHistoryDataHolder,CoinSharingHistoryListAdapter.CoinSharingHistoryListViewHolder> {


    /**
     * The options carry the query and the class each snapshot is parsed into; the adapter keeps no
     * state of its own beyond what the base class holds.
     */
    public CoinSharingHistoryListAdapter(@NonNull FirebaseRecyclerOptions<CoinSharingHistoryDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull CoinSharingHistoryListViewHolder holder, int position, @NonNull CoinSharingHistoryDataHolder model) {
        holder.receiverAccountNumberTv.setText(model.getAccountNumber());
        holder.sharingAmountTv.setText(model.getSharingAmount());
        holder.sharingDateTv.setText(model.getSharingDate());
    }

    @NonNull
    @Override
    public CoinSharingHistoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coin_sharing_item_layout,parent,false);
        return new CoinSharingHistoryListViewHolder(view);
    }

    public static class CoinSharingHistoryListViewHolder extends RecyclerView.ViewHolder{
        TextView receiverAccountNumberTv,sharingAmountTv,sharingDateTv;
        /**
         * Looks up the three text views once per inflated row, so rebinding a recycled row needs
         * no further view searches.
         */
        public CoinSharingHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            receiverAccountNumberTv = itemView.findViewById(R.id.receiverAccountNumTV_coinSharingItem);
            sharingAmountTv = itemView.findViewById(R.id.coinAmountTV_coinSharingItem);
            sharingDateTv = itemView.findViewById(R.id.coinSharingDateTxt_coinSharingItem);
        }
    }
}
