/*
 * Shows an in-memory list of profile menu options and forwards taps to the OnProfileMenuClick
 * callback given at construction. The list is the caller's own ArrayList, read by index in
 * onBindViewHolder and by size in getItemCount. Changes the caller makes to it therefore show only
 * after the adapter is notified.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.ProfileOptionsDataHolder;
import com.fenvarex.freefiretournament.databinding.ProfileOptionsListBinding;

import java.util.ArrayList;

/**
 * Lists the profile menu items; a tap on a row is passed on by its position.
 */
public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ProfileListViewHolder> {

    Context context;
    ArrayList<ProfileOptionsDataHolder> mProfileOptions;
    OnProfileMenuClick onProfileMenuClick;

    public ProfileListAdapter(Context context, ArrayList<ProfileOptionsDataHolder> mProfileOptions, OnProfileMenuClick onProfileMenuClick) {
        this.context = context;
        this.mProfileOptions = mProfileOptions;
        this.onProfileMenuClick = onProfileMenuClick;
    }

    @NonNull
    @Override
    public ProfileListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the stored context instead of the parent's, so they take the
        // theme of the context passed to the constructor.
        return new ProfileListViewHolder(ProfileOptionsListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileListViewHolder holder, int position) {
        ProfileOptionsDataHolder option = mProfileOptions.get(position);
        holder.binding.listTitle.setText(option.getListTitle());
        holder.binding.listIconProfileList.setImageDrawable(option.getListIcon());
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after items move. RecyclerView reports NO_POSITION (-1) if the row is no longer
        // bound, and that value is passed on unchanged.
        holder.binding.profileItemLayout.setOnClickListener(v -> onProfileMenuClick.onProfileMenuItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mProfileOptions.size();
    }

    public interface OnProfileMenuClick {
        void onProfileMenuItemClick(int position);
    }

    public static class ProfileListViewHolder extends RecyclerView.ViewHolder {
        ProfileOptionsListBinding binding;

        public ProfileListViewHolder(@NonNull ProfileOptionsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
