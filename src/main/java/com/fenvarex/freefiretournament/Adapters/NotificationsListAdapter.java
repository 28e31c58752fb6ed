/*
 * Shows notification entries from a FirebaseUI query as tappable rows and opens the tapped one in
 * a dialog. onBindViewHolder fills the title and date and hands the row's model to
 * showNotification. That method builds a new dialog on every tap and fills it from that same
 * model. It hides the banner or the link button when their value is null or empty.
 */
package com.fenvarex.freefiretournament.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarex.freefiretournament.DataHolder.NotificationsDataHolder;
import com.fenvarex.freefiretournament.databinding.NotificationItemLayoutBinding;
import com.fenvarex.freefiretournament.databinding.NotificationReadPageLayoutBinding;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

/**
 * Lists notifications by title and date; tapping one opens it in a dialog with its message,
 * banner image and an optional link.
 */
public class NotificationsListAdapter extends FirebaseRecyclerAdapter<NotificationsDataHolder, NotificationsListAdapter.NotificationsViewHolder> {

    public NotificationsListAdapter(@NonNull FirebaseRecyclerOptions<NotificationsDataHolder> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull NotificationsViewHolder holder, int position, @NonNull NotificationsDataHolder model) {
        holder.binding.notificationTitleTxt.setText(model.getNotificationTitle());
        holder.binding.notificationDateTxt.setText(model.getNotificationDate());
        // The listener captures this bind's model, so a recycled row opens the entry it currently
        // shows; the tapped view's context is used to build the dialog.
        holder.binding.notificationItemLayoutHolder.setOnClickListener(v -> showNotification(v.getContext(), model));
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationsViewHolder(NotificationItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void showNotification(Context context, NotificationsDataHolder model) {
        Dialog dialog = new Dialog(context);
        // requestFeature has to run before setContentView, since Android rejects window features
        // once content is set. The transparent background lets the inflated layout's own shape
        // show instead of the default dialog frame.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NotificationReadPageLayoutBinding page = NotificationReadPageLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(page.getRoot());

        page.notificationViewTitleTxt.setText(model.getNotificationTitle());
        page.notificationViewMessageTxt.setText(model.getNotificationMessage());
        // Picasso refuses an empty path, so a notice without an image shows no banner.
        if (model.getNotificationImage() == null || model.getNotificationImage().isEmpty()) {
            page.notificationBannerImageView.setVisibility(View.GONE);
        } else {
            Picasso.get().load(model.getNotificationImage()).into(page.notificationBannerImageView);
        }
        // A null or empty link hides the button, so no intent is started with an empty URI.
        // Otherwise a tap hands the parsed link to whichever app handles ACTION_VIEW.
        if (model.getNotificationLink() == null || model.getNotificationLink().isEmpty()) {
            page.notificationMoreInfoFromAdminBtn.setVisibility(View.GONE);
        } else {
            page.notificationMoreInfoFromAdminBtn.setOnClickListener(v ->
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getNotificationLink()))));
        }
        page.notificationCancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static class NotificationsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding gives typed access to the row's views, so no findViewById calls
         * are needed.
         */
        NotificationItemLayoutBinding binding;

        public NotificationsViewHolder(@NonNull NotificationItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
