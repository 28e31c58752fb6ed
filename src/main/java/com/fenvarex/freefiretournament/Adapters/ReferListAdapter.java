/*
 * Shows referral records from a Firebase query, one row each with the referral number, reward and
 * date. Each value is set as text on a view holder that looks up its three text views once, when
 * it is created.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.ReferListDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class ReferListAdapter extends FirebaseRecyclerAdapter<
        ReferListDataHolder, ReferListAdapter.ReferListViewHolder> {
    /**
     * The query and the mapping to ReferListDataHolder come from the options; this adapter only
     * binds rows.
     */
    public ReferListAdapter(@NonNull FirebaseRecyclerOptions<ReferListDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull ReferListViewHolder holder, int position, @NonNull ReferListDataHolder model) {
        // All three fields are rebound on every call, so a recycled row shows nothing from its
        // previous record.
        holder.referralNumberTv.setText(model.getReferralNumber());
        holder.referralRewardTv.setText(model.getReferralReward());
        holder.referDateTv.setText(model.getReferralDate());
    }

    @NonNull
    @Override
    public ReferListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_list_item_layout,parent,false);
        return new ReferListViewHolder(view);
    }

    /**
     * The reward is shown in the view whose layout id names coins.
     */
    public class ReferListViewHolder extends RecyclerView.ViewHolder {
        TextView referralNumberTv,referralRewardTv,referDateTv;

        public ReferListViewHolder(@NonNull View itemView) {
            super(itemView);
            referralNumberTv = itemView.findViewById(R.id.referralNumberTv_referListItemLayout);
            referralRewardTv = itemView.findViewById(R.id.referralCoinsTv_referListItemLayout);
            referDateTv = itemView.findViewById(R.id.referDateTv_referListItemLayout);
        }
    }
}
