/*
 * Connects the fragment_profile layout to sixteen typed view fields under a ConstraintLayout root.
 * inflate builds the tree and hands its root to bind, which looks up each id in a fixed order and
 * passes the results to the private constructor. The views are seven TextViews, three CardViews,
 * four LinearLayouts, an ImageView, a RecyclerView and a LottieAnimationView. bind only finds
 * views; it sets no text, adapter or animation, so their contents stay as the layout leaves them
 * until a holder of the binding changes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarex.freefiretournament.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The same view object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView matchesPlayedTxtProfileLayout;

  @NonNull
  public final LinearLayout profileBalanceIcon;

  @NonNull
  public final TextView profileBalanceTxt;

  @NonNull
  public final LinearLayout profileLayout1;

  @NonNull
  public final RecyclerView profileOpetionRecyclerViewProfileLayout;

  @NonNull
  public final LottieAnimationView profilePersonIcon;

  @NonNull
  public final LinearLayout statusesHolderLayoutProfileLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView totalKillsTxtProfileLayout;

  @NonNull
  public final TextView totalWonCoinsTxtProfileLayout;

  @NonNull
  public final TextView userMobileNumberTxtProfileLayout;

  @NonNull
  public final TextView userNameTxtProfileLayout;

  /**
   * Takes the root and the sixteen views in the order bind finds them. Being private, it is
   * reached only from bind, after every argument has been checked for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ImageView imageView,
      @NonNull TextView matchesPlayedTxtProfileLayout, @NonNull LinearLayout profileBalanceIcon,
      @NonNull TextView profileBalanceTxt, @NonNull LinearLayout profileLayout1,
      @NonNull RecyclerView profileOpetionRecyclerViewProfileLayout,
      @NonNull LottieAnimationView profilePersonIcon,
      @NonNull LinearLayout statusesHolderLayoutProfileLayout, @NonNull TextView textView8,
      @NonNull TextView totalKillsTxtProfileLayout,
      @NonNull TextView totalWonCoinsTxtProfileLayout,
      @NonNull TextView userMobileNumberTxtProfileLayout,
      @NonNull TextView userNameTxtProfileLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.imageView = imageView;
    this.matchesPlayedTxtProfileLayout = matchesPlayedTxtProfileLayout;
    this.profileBalanceIcon = profileBalanceIcon;
    this.profileBalanceTxt = profileBalanceTxt;
    this.profileLayout1 = profileLayout1;
    this.profileOpetionRecyclerViewProfileLayout = profileOpetionRecyclerViewProfileLayout;
    this.profilePersonIcon = profilePersonIcon;
    this.statusesHolderLayoutProfileLayout = statusesHolderLayoutProfileLayout;
    this.textView8 = textView8;
    this.totalKillsTxtProfileLayout = totalKillsTxtProfileLayout;
    this.totalWonCoinsTxtProfileLayout = totalWonCoinsTxtProfileLayout;
    this.userMobileNumberTxtProfileLayout = userMobileNumberTxtProfileLayout;
    this.userNameTxtProfileLayout = userNameTxtProfileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every bound field was found beneath this root, so adding the root to a container places all
    // of them on screen together.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, so the parent only supplies layout params. addView below runs
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each id is stored before lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. For
    // example, if cardView and cardView2 are found but cardView3 is not, the break leaves id equal
    // to R.id.cardView3. The error then names that id, and imageView and the later views are never
    // looked up.
    missingId: {
      id = R.id.cardView;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that carries this id but is of another class throws ClassCastException
      // here, not the missing-view error below.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.matchesPlayedTxt_profileLayout;
      TextView matchesPlayedTxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedTxtProfileLayout == null) {
        break missingId;
      }

      id = R.id.profile_balanceIcon;
      LinearLayout profileBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceIcon == null) {
        break missingId;
      }

      id = R.id.profile_balanceTxt;
      TextView profileBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceTxt == null) {
        break missingId;
      }

      id = R.id.profileLayout1;
      LinearLayout profileLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout1 == null) {
        break missingId;
      }

      id = R.id.profileOpetionRecyclerView_profileLayout;
      RecyclerView profileOpetionRecyclerViewProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOpetionRecyclerViewProfileLayout == null) {
        break missingId;
      }

      id = R.id.profile_person_icon;
      // The layout must declare this id on a LottieAnimationView, not a plain ImageView, for the
      // assignment's cast to succeed.
      LottieAnimationView profilePersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonIcon == null) {
        break missingId;
      }

      id = R.id.statusesHolderLayout_profileLayout;
      LinearLayout statusesHolderLayoutProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusesHolderLayoutProfileLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.totalKillsTxt_profileLayout;
      TextView totalKillsTxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalKillsTxtProfileLayout == null) {
        break missingId;
      }

      id = R.id.totalWonCoinsTxt_profileLayout;
      TextView totalWonCoinsTxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalWonCoinsTxtProfileLayout == null) {
        break missingId;
      }

      id = R.id.userMobileNumberTxt_profileLayout;
      TextView userMobileNumberTxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMobileNumberTxtProfileLayout == null) {
        break missingId;
      }

      id = R.id.userNameTxt_profileLayout;
      TextView userNameTxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxtProfileLayout == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. This throws ClassCastException if the
      // layout's top view has another type.
      return new FragmentProfileBinding((ConstraintLayout) rootView, cardView, cardView2, cardView3,
          imageView, matchesPlayedTxtProfileLayout, profileBalanceIcon, profileBalanceTxt,
          profileLayout1, profileOpetionRecyclerViewProfileLayout, profilePersonIcon,
          statusesHolderLayoutProfileLayout, textView8, totalKillsTxtProfileLayout,
          totalWonCoinsTxtProfileLayout, userMobileNumberTxtProfileLayout,
          userNameTxtProfileLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
