/*
 * Binds match_result_page_layout. A LinearLayout root holds two required children, a nested
 * LinearLayout and a RecyclerView, which bind finds by id and stores in final fields. inflate
 * creates the view tree and delegates to bind. bind either returns the holder or throws with the
 * first missing id.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class MatchResultPageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout notFoundLayoutResultRecordLayout;

    @NonNull
    public final RecyclerView recyclerViewMatchResults;

    private MatchResultPageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout notFoundLayoutResultRecordLayout,
            @NonNull RecyclerView recyclerViewMatchResults) {
        this.rootView = rootView;
        this.notFoundLayoutResultRecordLayout = notFoundLayoutResultRecordLayout;
        this.recyclerViewMatchResults = recyclerViewMatchResults;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchResultPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchResultPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_result_page_layout, parent, false);
        if (attachToParent) {
            // Only adds the view when asked; parent must then be non-null, because addView is
            // called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchResultPageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the RecyclerView, so if both are absent only
            // notFoundLayout_ResultRecordLayout appears in the error.
            id = R.id.notFoundLayout_ResultRecordLayout;
            LinearLayout notFoundLayoutResultRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutResultRecordLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView_matchResults;
            RecyclerView recyclerViewMatchResults = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMatchResults == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; anything else
            // raises ClassCastException here.
            return new MatchResultPageLayoutBinding((LinearLayout) rootView,
                    notFoundLayoutResultRecordLayout, recyclerViewMatchResults);
        }
        // id still holds the failed lookup's id, which becomes a qualified name of the form
        // package:id/recyclerView_matchResults.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
