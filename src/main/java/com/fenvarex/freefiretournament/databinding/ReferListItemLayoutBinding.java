/*
 * Gives typed access to the three text views of the inflated refer_list_item_layout. Each inflate
 * overload leads to bind, which finds the date view, then the coins view, then the number view,
 * and builds the instance only when all three exist; otherwise it throws naming the first missing
 * id. getRoot returns the LinearLayout root given to bind.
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

public final class ReferListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referDateTvReferListItemLayout;

  @NonNull
  public final TextView referralCoinsTvReferListItemLayout;

  @NonNull
  public final TextView referralNumberTvReferListItemLayout;

  /**
   * Only bind constructs this, after each of the three text views has been found.
   */
  private ReferListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referDateTvReferListItemLayout,
      @NonNull TextView referralCoinsTvReferListItemLayout,
      @NonNull TextView referralNumberTvReferListItemLayout) {
    this.rootView = rootView;
    this.referDateTvReferListItemLayout = referDateTvReferListItemLayout;
    this.referralCoinsTvReferListItemLayout = referralCoinsTvReferListItemLayout;
    this.referralNumberTvReferListItemLayout = referralNumberTvReferListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the inflated view as the result handed to bind; with
   * attachToParent true it is added to parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static ReferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refer_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.referDateTv_referListItemLayout;
      TextView referDateTvReferListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (referDateTvReferListItemLayout == null) {
        break missingId;
      }

      id = R.id.referralCoinsTv_referListItemLayout;
      TextView referralCoinsTvReferListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCoinsTvReferListItemLayout == null) {
        break missingId;
      }

      // Checked last, so if both the coins and number views are missing, the message names the
      // coins view.
      id = R.id.referralNumberTv_referListItemLayout;
      TextView referralNumberTvReferListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralNumberTvReferListItemLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ReferListItemLayoutBinding((LinearLayout) rootView,
          referDateTvReferListItemLayout, referralCoinsTvReferListItemLayout,
          referralNumberTvReferListItemLayout);
    }
    // getResourceName expands the failed id into its full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
