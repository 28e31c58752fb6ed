/*
 * Binds notification_item_layout to two TextViews, whose names point to a date and a title, plus a
 * holder field. bind finds the TextViews by id and throws on the first missing one. The holder is
 * not looked up: bind assigns it the root itself, so notificationItemLayoutHolder and getRoot()
 * return the same LinearLayout.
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

public final class NotificationItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notificationDateTxt;

    /**
     * Refers to the same object as rootView, so listeners or styling set on either reference
     * affect the whole item.
     */
    @NonNull
    public final LinearLayout notificationItemLayoutHolder;

    @NonNull
    public final TextView notificationTitleTxt;

    private NotificationItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView notificationDateTxt, @NonNull LinearLayout notificationItemLayoutHolder,
            @NonNull TextView notificationTitleTxt) {
        this.rootView = rootView;
        this.notificationDateTxt = notificationDateTxt;
        this.notificationItemLayoutHolder = notificationItemLayoutHolder;
        this.notificationTitleTxt = notificationTitleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only two ids are searched. Because the holder is not looked up, it can never be the
            // view named in the error message.
            id = R.id.notification_dateTxt;
            TextView notificationDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (notificationDateTxt == null) {
                break missingId;
            }

            // The holder is the root layout itself
            LinearLayout notificationItemLayoutHolder = (LinearLayout) rootView;

            // Between the two lookups id still holds the date id, which is safe only because the
            // holder step cannot fail by breaking out; it can only throw ClassCastException.
            id = R.id.notification_titleTxt;
            TextView notificationTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitleTxt == null) {
                break missingId;
            }

            // Root and holder are the same cast of rootView, passed as two separate arguments.
            return new NotificationItemLayoutBinding((LinearLayout) rootView, notificationDateTxt,
                    notificationItemLayoutHolder, notificationTitleTxt);
        }
        // Names notification_dateTxt or notification_titleTxt, whichever was checked and missing
        // first, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
