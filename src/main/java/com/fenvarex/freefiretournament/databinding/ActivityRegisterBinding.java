/*
 * Wraps the registration screen's inflated layout and exposes its views as typed final fields.
 * Both inflate overloads funnel into bind, which looks up each required child id in a fixed order
 * and passes all of them to the private constructor in one call. Lookups share one id variable, so
 * when one comes back null the labeled block is left with that id still set, and the code after
 * the block turns it into an error. The root ScrollView is held twice, as rootView and as
 * registerActivityRootLayout.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat layout2;

  /**
   * Exposed as a MaterialCheckBox, so its checked state can be read directly; its label is the
   * separate textViewPrivacyCheckBoLabel field.
   */
  @NonNull
  public final MaterialCheckBox privacyCheckbox;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so it has no id
   * check of its own.
   */
  @NonNull
  public final ScrollView registerActivityRootLayout;

  @NonNull
  public final TextInputEditText registerConfirmPasswordEditTxt;

  @NonNull
  public final TextInputEditText registerFullNameEditTxt;

  @NonNull
  public final Button registerLoginBtn;

  @NonNull
  public final TextInputEditText registerMobileNumberEditTxt;

  @NonNull
  public final TextInputEditText registerPasswordEditTxt;

  @NonNull
  public final TextInputEditText registerReferralNumEditTxt;

  @NonNull
  public final Button registerSignUpBtn;

  @NonNull
  public final LinearLayout subscribeYtBtn;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewPrivacyCheckBoLabel;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker ccp,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat layout2,
      @NonNull MaterialCheckBox privacyCheckbox, @NonNull ScrollView registerActivityRootLayout,
      @NonNull TextInputEditText registerConfirmPasswordEditTxt,
      @NonNull TextInputEditText registerFullNameEditTxt, @NonNull Button registerLoginBtn,
      @NonNull TextInputEditText registerMobileNumberEditTxt,
      @NonNull TextInputEditText registerPasswordEditTxt,
      @NonNull TextInputEditText registerReferralNumEditTxt, @NonNull Button registerSignUpBtn,
      @NonNull LinearLayout subscribeYtBtn, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayout5,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textViewPrivacyCheckBoLabel) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.imageView = imageView;
    this.layout2 = layout2;
    this.privacyCheckbox = privacyCheckbox;
    this.registerActivityRootLayout = registerActivityRootLayout;
    this.registerConfirmPasswordEditTxt = registerConfirmPasswordEditTxt;
    this.registerFullNameEditTxt = registerFullNameEditTxt;
    this.registerLoginBtn = registerLoginBtn;
    this.registerMobileNumberEditTxt = registerMobileNumberEditTxt;
    this.registerPasswordEditTxt = registerPasswordEditTxt;
    this.registerReferralNumEditTxt = registerReferralNumEditTxt;
    this.registerSignUpBtn = registerSignUpBtn;
    this.subscribeYtBtn = subscribeYtBtn;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewPrivacyCheckBoLabel = textViewPrivacyCheckBoLabel;
  }

  /**
   * Returns the root held since bind, the same ScrollView as registerActivityRootLayout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added below by
    // addView, so a null parent combined with true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView holding every id checked below; the first absent id in
   * the listed order is the one reported.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that was not
      // found; for example, if ccp and textView3 are both absent, ccp is reported because its
      // check runs first.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // From here on each block has the same shape: set id, look it up, break on null.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      MaterialCheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      // The root is cast here, after four lookups, so a root of the wrong type raises
      // ClassCastException only when ccp, imageView, layout2 and privacy_checkbox were all found.
      ScrollView registerActivityRootLayout = (ScrollView) rootView;

      id = R.id.register_confirmPasswordEditTxt;
      TextInputEditText registerConfirmPasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPasswordEditTxt == null) {
        break missingId;
      }

      id = R.id.register_fullNameEditTxt;
      TextInputEditText registerFullNameEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerFullNameEditTxt == null) {
        break missingId;
      }

      id = R.id.register_loginBtn;
      Button registerLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerLoginBtn == null) {
        break missingId;
      }

      id = R.id.register_mobileNumberEditTxt;
      TextInputEditText registerMobileNumberEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerMobileNumberEditTxt == null) {
        break missingId;
      }

      id = R.id.register_passwordEditTxt;
      TextInputEditText registerPasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEditTxt == null) {
        break missingId;
      }

      id = R.id.register_referralNumEditTxt;
      TextInputEditText registerReferralNumEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerReferralNumEditTxt == null) {
        break missingId;
      }

      id = R.id.register_signUpBtn;
      Button registerSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpBtn == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; the generic lookup casts unchecked, so a view with this id of
      // another type throws ClassCastException at this assignment rather than breaking out.
      id = R.id.subscribeYtBtn;
      LinearLayout subscribeYtBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeYtBtn == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_privacyCheckBoLabel;
      TextView textViewPrivacyCheckBoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyCheckBoLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as registerActivityRootLayout, matching the
      // constructor's first and sixth parameters.
      return new ActivityRegisterBinding((ScrollView) rootView, ccp, imageView, layout2,
          privacyCheckbox, registerActivityRootLayout, registerConfirmPasswordEditTxt,
          registerFullNameEditTxt, registerLoginBtn, registerMobileNumberEditTxt,
          registerPasswordEditTxt, registerReferralNumEditTxt, registerSignUpBtn, subscribeYtBtn,
          textInputLayout1, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5,
          textView3, textView4, textViewPrivacyCheckBoLabel);
    }
    // Reached only by a break; getResourceName gives the full resource name, of the form
    // package:id/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers that do not catch it fail at inflate or bind
    // time with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
