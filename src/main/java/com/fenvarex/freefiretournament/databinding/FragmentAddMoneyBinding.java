/*
 * Binds the add-money screen layout. inflate builds the tree from R.layout.fragment_add_money and
 * passes its root to bind. bind finds eight child views by id and keeps them in final fields next
 * to the LinearLayout root: two TextInputEditText inputs, two Buttons, an ImageView, two TextViews
 * and a LinearLayout. Callers then use the fields and getRoot. Any missing view makes bind throw,
 * so no field is null once binding returns.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoneyNoteTxt;

  /**
   * Typed as a LinearLayout, not a Button, to match the type bind looks it up as.
   */
  @NonNull
  public final LinearLayout contactAdminBtnAddMoneyFragment;

  @NonNull
  public final Button copyUpiIdBtn;

  @NonNull
  public final Button sendDepositRequestBtnAddMoneyFragment;

  @NonNull
  public final TextInputEditText transactionAmountTB;

  @NonNull
  public final TextInputEditText transactionIdTBAddMoneyFragment;

  @NonNull
  public final ImageView upiQrCodeImgAddMoneyFragment;

  @NonNull
  public final TextView upiReceivingIdTbAddMoneyFragment;

  private FragmentAddMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoneyNoteTxt,
      @NonNull LinearLayout contactAdminBtnAddMoneyFragment, @NonNull Button copyUpiIdBtn,
      @NonNull Button sendDepositRequestBtnAddMoneyFragment,
      @NonNull TextInputEditText transactionAmountTB,
      @NonNull TextInputEditText transactionIdTBAddMoneyFragment,
      @NonNull ImageView upiQrCodeImgAddMoneyFragment,
      @NonNull TextView upiReceivingIdTbAddMoneyFragment) {
    this.rootView = rootView;
    this.addMoneyNoteTxt = addMoneyNoteTxt;
    this.contactAdminBtnAddMoneyFragment = contactAdminBtnAddMoneyFragment;
    this.copyUpiIdBtn = copyUpiIdBtn;
    this.sendDepositRequestBtnAddMoneyFragment = sendDepositRequestBtnAddMoneyFragment;
    this.transactionAmountTB = transactionAmountTB;
    this.transactionIdTBAddMoneyFragment = transactionIdTBAddMoneyFragment;
    this.upiQrCodeImgAddMoneyFragment = upiQrCodeImgAddMoneyFragment;
    this.upiReceivingIdTbAddMoneyFragment = upiReceivingIdTbAddMoneyFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere; the
    // caller must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then attaches by hand, so bind always receives the new
    // root rather than the parent. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past this block with id holding the lookup that failed. Lookups run top to
    // bottom, so only the first missing view in this order is named.
    missingId: {
      id = R.id.addMoneyNoteTxt;
      TextView addMoneyNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyNoteTxt == null) {
        break missingId;
      }

      // Resource ids keep their underscores while fields are camel-cased, so a failure here is
      // reported as contactAdminBtn_addMoneyFragment, not under the field name.
      id = R.id.contactAdminBtn_addMoneyFragment;
      LinearLayout contactAdminBtnAddMoneyFragment = ViewBindings.findChildViewById(rootView, id);
      if (contactAdminBtnAddMoneyFragment == null) {
        break missingId;
      }

      id = R.id.copyUpiIdBtn;
      Button copyUpiIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyUpiIdBtn == null) {
        break missingId;
      }

      id = R.id.send_depositRequestBtn_addMoneyFragment;
      Button sendDepositRequestBtnAddMoneyFragment = ViewBindings.findChildViewById(rootView, id);
      if (sendDepositRequestBtnAddMoneyFragment == null) {
        break missingId;
      }

      id = R.id.transactionAmountTB;
      TextInputEditText transactionAmountTB = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTB == null) {
        break missingId;
      }

      id = R.id.transactionIdTB_addMoneyFragment;
      TextInputEditText transactionIdTBAddMoneyFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTBAddMoneyFragment == null) {
        break missingId;
      }

      id = R.id.upiQrCodeImg_addMoneyFragment;
      ImageView upiQrCodeImgAddMoneyFragment = ViewBindings.findChildViewById(rootView, id);
      if (upiQrCodeImgAddMoneyFragment == null) {
        break missingId;
      }

      id = R.id.upiReceivingIdTb_addMoneyFragment;
      TextView upiReceivingIdTbAddMoneyFragment = ViewBindings.findChildViewById(rootView, id);
      if (upiReceivingIdTbAddMoneyFragment == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has passed. It throws ClassCastException if
      // the layout's top-level view is not a LinearLayout.
      return new FragmentAddMoneyBinding((LinearLayout) rootView, addMoneyNoteTxt,
          contactAdminBtnAddMoneyFragment, copyUpiIdBtn, sendDepositRequestBtnAddMoneyFragment,
          transactionAmountTB, transactionIdTBAddMoneyFragment, upiQrCodeImgAddMoneyFragment,
          upiReceivingIdTbAddMoneyFragment);
    }
    // Example: the first five views are present and the sixth is absent, so id is
    // R.id.transactionIdTB_addMoneyFragment. The message ends with a name like
    // com.fenvarex.freefiretournament:id/transactionIdTB_addMoneyFragment, and the last two views
    // are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
