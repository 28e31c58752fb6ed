/*
 * Gives typed access to the views of the activity_login layout, including the root under a second
 * name. inflate builds the layout and passes its root to bind, which looks up ten required
 * descendants in a fixed order. It stops at the first id that is absent and turns it into a
 * NullPointerException carrying that id's resource name. When all are found they go, with the
 * root, to the private constructor, and getRoot afterwards returns that root.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, not a Button, so either a Button or a plain TextView with this id
   * satisfies the assignment in bind.
   */
  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same LinearLayout as rootView. bind never searches for it, so it cannot be
   * reported missing.
   */
  @NonNull
  public final LinearLayout loginActivityRootLayout;

  @NonNull
  public final TextInputEditText loginEmailEditTxt;

  @NonNull
  public final Button loginLoginBtn;

  @NonNull
  public final TextInputEditText loginPasswordEditTxt;

  @NonNull
  public final Button loginSignupBtn;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  /**
   * Several parameters share a type (two TextInputEditTexts, two Buttons, two TextInputLayouts,
   * three TextViews), so swapped arguments would compile yet bind the wrong views. bind's argument
   * order must follow this list.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPasswordBtn, @NonNull ImageView imageView,
      @NonNull LinearLayout loginActivityRootLayout,
      @NonNull TextInputEditText loginEmailEditTxt, @NonNull Button loginLoginBtn,
      @NonNull TextInputEditText loginPasswordEditTxt, @NonNull Button loginSignupBtn,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextView textView10, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.imageView = imageView;
    this.loginActivityRootLayout = loginActivityRootLayout;
    this.loginEmailEditTxt = loginEmailEditTxt;
    this.loginLoginBtn = loginLoginBtn;
    this.loginPasswordEditTxt = loginPasswordEditTxt;
    this.loginSignupBtn = loginSignupBtn;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textView10 = textView10;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a layout lacking both login_emailEditTxt and
    // login_passwordEditTxt reports only login_emailEditTxt, the earlier check.
    missingId: {
      id = R.id.forget_passwordBtn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root becomes loginActivityRootLayout by a cast placed between lookups. A root that is
      // not a LinearLayout therefore throws ClassCastException only after forget_passwordBtn and
      // imageView have both been found.
      LinearLayout loginActivityRootLayout = (LinearLayout) rootView;

      id = R.id.login_emailEditTxt;
      TextInputEditText loginEmailEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditTxt == null) {
        break missingId;
      }

      id = R.id.login_loginBtn;
      Button loginLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_passwordEditTxt;
      TextInputEditText loginPasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditTxt == null) {
        break missingId;
      }

      id = R.id.login_signupBtn;
      Button loginSignupBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupBtn == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView is passed twice, once as the root and
      // once as loginActivityRootLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, forgetPasswordBtn, imageView,
          loginActivityRootLayout, loginEmailEditTxt, loginLoginBtn, loginPasswordEditTxt,
          loginSignupBtn, textInputLayout3, textInputLayout4, textView10, textView3);
    }
    // getResourceName gives the full package:type/entry form of the failing id, e.g. one ending in
    // id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
