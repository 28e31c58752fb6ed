/*
 * Gives typed access to the icon, title and item container of the inflated profile_options_list
 * layout. Both inflate overloads lead to bind, which looks up each child id under the root and
 * builds the instance only when all three are found; otherwise it throws naming the first missing
 * id. getRoot returns the same RelativeLayout that bind received.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ProfileOptionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listIconProfileList;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout profileItemLayout;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private ProfileOptionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listIconProfileList, @NonNull TextView listTitle,
      @NonNull LinearLayout profileItemLayout) {
    this.rootView = rootView;
    this.listIconProfileList = listIconProfileList;
    this.listTitle = listTitle;
    this.profileItemLayout = profileItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the inflated view as the return value while parent still
   * supplies layout params; addView then attaches it only when asked. A true attachToParent needs
   * a non-null parent, or addView is called on null.
   */
  @NonNull
  public static ProfileOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_options_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOptionsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.listIcon_profile_list;
      ImageView listIconProfileList = ViewBindings.findChildViewById(rootView, id);
      if (listIconProfileList == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.profileItemLayout;
      LinearLayout profileItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileItemLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, or it throws ClassCastException
      // even when all three children exist.
      return new ProfileOptionsListBinding((RelativeLayout) rootView, listIconProfileList,
          listTitle, profileItemLayout);
    }
    // id still holds the value of the lookup that failed, so a missing listTitle yields a message
    // ending in its full package:id/listTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
