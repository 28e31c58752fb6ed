/*
 * Binds the views of the activity_about_us layout to typed fields, so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up eleven child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup finds nothing, bind throws instead of returning a partly filled
 * object, so every public field of a returned binding is non-null.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot, which returns the
   * concrete ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView WhatsappBtnAbout;

  @NonNull
  public final TextView aboutDetailsTv;

  @NonNull
  public final CardView aboutLayoutID;

  @NonNull
  public final CardView devIcon;

  @NonNull
  public final ImageView devIcon1;

  @NonNull
  public final TextView devTitle;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ImageView emailDevBtn;

  @NonNull
  public final TextView emailDevBtnTv;

  @NonNull
  public final TextView whatsappBtnAboutTv;

  @NonNull
  public final LinearLayout whatsappContainer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever assigned null here.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView WhatsappBtnAbout, @NonNull TextView aboutDetailsTv,
      @NonNull CardView aboutLayoutID, @NonNull CardView devIcon, @NonNull ImageView devIcon1,
      @NonNull TextView devTitle, @NonNull LinearLayout emailContainer,
      @NonNull ImageView emailDevBtn, @NonNull TextView emailDevBtnTv,
      @NonNull TextView whatsappBtnAboutTv, @NonNull LinearLayout whatsappContainer) {
    this.rootView = rootView;
    this.WhatsappBtnAbout = WhatsappBtnAbout;
    this.aboutDetailsTv = aboutDetailsTv;
    this.aboutLayoutID = aboutLayoutID;
    this.devIcon = devIcon;
    this.devIcon1 = devIcon1;
    this.devTitle = devTitle;
    this.emailContainer = emailContainer;
    this.emailDevBtn = emailDevBtn;
    this.emailDevBtnTv = emailDevBtnTv;
    this.whatsappBtnAboutTv = whatsappBtnAboutTv;
    this.whatsappContainer = whatsappContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent. A parent, when given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Attaching is done by hand after inflation, adding the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block replaces a chain of nested ifs. Each failed lookup breaks out with id
    // still holding the view that was not found, while a complete run returns from inside the
    // block and never reaches the throw below.
    missingId: {
      id = R.id.WhatsappBtnAbout;
      ImageView WhatsappBtnAbout = ViewBindings.findChildViewById(rootView, id);
      if (WhatsappBtnAbout == null) {
        break missingId;
      }

      id = R.id.about_detailsTv;
      TextView aboutDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutDetailsTv == null) {
        break missingId;
      }

      id = R.id.aboutLayoutID;
      CardView aboutLayoutID = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutID == null) {
        break missingId;
      }

      id = R.id.dev_icon;
      CardView devIcon = ViewBindings.findChildViewById(rootView, id);
      if (devIcon == null) {
        break missingId;
      }

      id = R.id.dev_icon1;
      ImageView devIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (devIcon1 == null) {
        break missingId;
      }

      id = R.id.devTitle;
      TextView devTitle = ViewBindings.findChildViewById(rootView, id);
      if (devTitle == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailDevBtn;
      ImageView emailDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailDevBtn == null) {
        break missingId;
      }

      id = R.id.emailDevBtnTv;
      TextView emailDevBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (emailDevBtnTv == null) {
        break missingId;
      }

      id = R.id.whatsappBtnAboutTv;
      TextView whatsappBtnAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtnAboutTv == null) {
        break missingId;
      }

      id = R.id.whatsapp_container;
      LinearLayout whatsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsappContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, WhatsappBtnAbout,
          aboutDetailsTv, aboutLayoutID, devIcon, devIcon1, devTitle, emailContainer, emailDevBtn,
          emailDevBtnTv, whatsappBtnAboutTv, whatsappContainer);
    }
    // Turns the numeric id into its full resource name so the message names the view. For example,
    // if dev_icon is the first view not found, the first four lookups pass, id is left at
    // R.id.dev_icon, and the name reads com.fenvarex.freefiretournament:id/dev_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is ever reported, because the lookups stop at the first null and the later ids
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
