/*
 * Wraps a layout that has only its root LinearLayout to expose: no children are looked up, so bind
 * only checks for null and casts. The inflate overloads create the tree and then hand it to bind.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvarex.freefiretournament.R;

public final class FragmentNoDepositMethodAvailabeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNoDepositMethodAvailabeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDepositMethodAvailabeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDepositMethodAvailabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_deposit_method_availabe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check makes a null root fail with the message rootView before the cast is
   * reached.
   */
  @NonNull
  public static FragmentNoDepositMethodAvailabeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentNoDepositMethodAvailabeBinding((LinearLayout) rootView);
  }
}
