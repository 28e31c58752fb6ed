/*
 * Binds match_rules_item_layout, a LinearLayout root holding one required TextView. inflate
 * creates the view tree and passes it to bind. bind looks up the TextView and either wraps it with
 * the root or throws with that id's name.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class MatchRulesItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ruleTvMatchRuleItemLayout;

    private MatchRulesItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ruleTvMatchRuleItemLayout) {
        this.rootView = rootView;
        this.ruleTvMatchRuleItemLayout = ruleTvMatchRuleItemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only on request; parent must then be non-null.
        View root = inflater.inflate(R.layout.match_rules_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchRulesItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so a missing ruleTv_matchRuleItemLayout is the only way
            // this method can report a missing view.
            id = R.id.ruleTv_matchRuleItemLayout;
            TextView ruleTvMatchRuleItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (ruleTvMatchRuleItemLayout == null) {
                break missingId;
            }

            return new MatchRulesItemLayoutBinding((LinearLayout) rootView, ruleTvMatchRuleItemLayout);
        }
        // id is always R.id.ruleTv_matchRuleItemLayout here, giving a message ending in
        // ":id/ruleTv_matchRuleItemLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
