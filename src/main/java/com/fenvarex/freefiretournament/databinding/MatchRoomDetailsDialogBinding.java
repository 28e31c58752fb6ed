/*
 * Binds match_room_details_dialog, a LinearLayout root with two required TextViews whose names
 * refer to a room ID and a room password. Callers use inflate to build the tree or bind to wrap an
 * existing one. bind throws naming the first id it cannot find.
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

public final class MatchRoomDetailsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView roomIDRoomDetailsDialog;

    @NonNull
    public final TextView roomPasswordRoomDetailsDialog;

    private MatchRoomDetailsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView roomIDRoomDetailsDialog, @NonNull TextView roomPasswordRoomDetailsDialog) {
        this.rootView = rootView;
        this.roomIDRoomDetailsDialog = roomIDRoomDetailsDialog;
        this.roomPasswordRoomDetailsDialog = roomPasswordRoomDetailsDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchRoomDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller then places getRoot()
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchRoomDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because it is used directly.
        View root = inflater.inflate(R.layout.match_room_details_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchRoomDetailsDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The room ID view is checked first, so if neither view exists the error names
            // roomID_roomDetailsDialog.
            id = R.id.roomID_roomDetailsDialog;
            TextView roomIDRoomDetailsDialog = ViewBindings.findChildViewById(rootView, id);
            if (roomIDRoomDetailsDialog == null) {
                break missingId;
            }

            id = R.id.roomPassword_roomDetailsDialog;
            TextView roomPasswordRoomDetailsDialog = ViewBindings.findChildViewById(rootView, id);
            if (roomPasswordRoomDetailsDialog == null) {
                break missingId;
            }

            // Reached only when both TextViews were found. The cast requires a LinearLayout root.
            return new MatchRoomDetailsDialogBinding((LinearLayout) rootView,
                    roomIDRoomDetailsDialog, roomPasswordRoomDetailsDialog);
        }
        // Reports the qualified resource name, such as package:id/roomPassword_roomDetailsDialog
        // when only the password view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
