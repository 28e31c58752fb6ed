/*
 * Binds each rule node delivered by FirebaseUI to a one-line row. The options passed in carry the
 * database query, onCreateViewHolder inflates a row and caches its text view, and onBindViewHolder
 * copies the model's rule text into it.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.MatchRulesListDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Rule lines of a match, shown in the card preview dialog.
 */
public class MatchRulesListAdapter extends FirebaseRecyclerAdapter<MatchRulesListDataHolder, MatchRulesListAdapter.MatchRulesListViewHolder> {

    /**
     * The adapter fills rows only between startListening and stopListening, which the owner of the
     * options has to call.
     */
    public MatchRulesListAdapter(@NonNull FirebaseRecyclerOptions<MatchRulesListDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchRulesListViewHolder holder, int position, @NonNull MatchRulesListDataHolder model) {
        holder.ruleTv.setText(model.getRuleText());
    }

    @NonNull
    @Override
    public MatchRulesListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_rules_item_layout, parent, false);
        return new MatchRulesListViewHolder(view);
    }

    public class MatchRulesListViewHolder extends RecyclerView.ViewHolder {

        TextView ruleTv;

        public MatchRulesListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per inflated row, so rebinding a recycled row only sets
            // its text.
            ruleTv = itemView.findViewById(R.id.ruleTv_matchRuleItemLayout);
        }
    }
}
