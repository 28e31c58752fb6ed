/*
 * Binds the activity_forget_password layout to typed fields: a submit button, a Lottie animation
 * view, a material text input layout and edit field, and two text views, all under a
 * RelativeLayout root. Both inflate methods lead to bind, which checks six children by id in order
 * and throws, naming the first one absent. The root is reachable twice, through getRoot and
 * through the public field rootView.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns. The trailing underscore keeps this name apart from the
   * public rootView field, which points to the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button forgetPasswordSubmitBtn;

  @NonNull
  public final LottieAnimationView imageView2;

  @NonNull
  public final TextInputEditText mobileNumberEditTxtForgetPassword;

  /**
   * This field is the same object as rootView_. bind sets it by casting the root rather than by an
   * id lookup, so it is never null in a returned binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Called only from bind after all six lookups succeed; the first and fifth arguments are the
   * same view.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button forgetPasswordSubmitBtn, @NonNull LottieAnimationView imageView2,
      @NonNull TextInputEditText mobileNumberEditTxtForgetPassword,
      @NonNull RelativeLayout rootView, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView_ = rootView_;
    this.forgetPasswordSubmitBtn = forgetPasswordSubmitBtn;
    this.imageView2 = imageView2;
    this.mobileNumberEditTxtForgetPassword = mobileNumberEditTxtForgetPassword;
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater hand back the layout root rather than the parent, while a
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found,
    // and the throw below reports it.
    missingId: {
      id = R.id.forgetPassword_submitBtn;
      Button forgetPasswordSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSubmitBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      LottieAnimationView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mobile_number_editTxt_forgetPassword;
      TextInputEditText mobileNumberEditTxtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditTxtForgetPassword == null) {
        break missingId;
      }

      // The cast only makes a second reference to the root. A root that is not a RelativeLayout
      // throws ClassCastException here, before the last three lookups run.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Both RelativeLayout arguments are the same root object cast twice, once for rootView_ and
      // once for the public rootView field.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, forgetPasswordSubmitBtn,
          imageView2, mobileNumberEditTxtForgetPassword, rootViewLayout, textInputLayout, textView6,
          textView7);
    }
    // For example, if textView7 is the only view missing, the five earlier lookups pass, id stays
    // at R.id.textView7, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
