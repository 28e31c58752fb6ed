/*
 * Binds the fragment_convert_balance layout. inflate inflates it and passes the root to bind,
 * which finds a TextInputEditText and a Button beneath the root and then builds the binding; if
 * either view is absent, it throws NullPointerException naming the first ID it could not find.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentConvertBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText convertAmountTBConvertBalanceFragment;

  @NonNull
  public final Button convertDepositBalBtnConvertBalanceFragment;

  /**
   * This is not a separate child: bind fills it with the root view itself, so this field and
   * getRoot() always return the same object.
   */
  @NonNull
  public final LinearLayout rootLayoutConvertCoins;

  private FragmentConvertBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText convertAmountTBConvertBalanceFragment,
      @NonNull Button convertDepositBalBtnConvertBalanceFragment,
      @NonNull LinearLayout rootLayoutConvertCoins) {
    this.rootView = rootView;
    this.convertAmountTBConvertBalanceFragment = convertAmountTBConvertBalanceFragment;
    this.convertDepositBalBtnConvertBalanceFragment = convertDepositBalBtnConvertBalanceFragment;
    this.rootLayoutConvertCoins = rootLayoutConvertCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the view is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_convert_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertBalanceBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.convertAmountTB_ConvertBalanceFragment;
      // A view with a matching ID but a class other than TextInputEditText throws
      // ClassCastException here rather than the missing-view error.
      TextInputEditText convertAmountTBConvertBalanceFragment = ViewBindings.findChildViewById(rootView, id);
      if (convertAmountTBConvertBalanceFragment == null) {
        break missingId;
      }

      id = R.id.convertDepositBalBtn_ConvertBalanceFragment;
      Button convertDepositBalBtnConvertBalanceFragment = ViewBindings.findChildViewById(rootView, id);
      if (convertDepositBalBtnConvertBalanceFragment == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root is cast directly, so a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout rootLayoutConvertCoins = (LinearLayout) rootView;

      return new FragmentConvertBalanceBinding((LinearLayout) rootView,
          convertAmountTBConvertBalanceFragment, convertDepositBalBtnConvertBalanceFragment,
          rootLayoutConvertCoins);
    }
    // A missing button, for example, yields "Missing required view with ID: " followed by
    // com.fenvarex.freefiretournament:id/convertDepositBalBtn_ConvertBalanceFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
