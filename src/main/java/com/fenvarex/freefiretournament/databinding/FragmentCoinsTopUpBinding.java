/*
 * Holds typed references to the views that the code looks up in the fragment_coins_top_up layout,
 * so callers can reach six numbered groups (pkg1 to pkg6) without calling findViewById themselves.
 * Each group has a buy button, three text views and a LinearLayout. Callers get an instance from
 * inflate, which inflates the layout and hands the new root to bind, or by calling bind on a view
 * that is already inflated. bind resolves all thirty child views in a fixed order, then either
 * builds the object through the private constructor or throws on the first view it cannot find.
 */
package com.fenvarex.freefiretournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvarex.freefiretournament.R;

/**
 * Every public field is final and set once by the private constructor, so a binding keeps pointing
 * at the view objects bind found; the static factories are the only way to create one.
 */
public final class FragmentCoinsTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One button per group; each field's number suffix matches the number in its layout ID, so
   * buyBtnPkg4 comes from R.id.buyBtn_pkg4, and the same pattern holds for the three text view
   * sets below.
   */
  @NonNull
  public final Button buyBtnPkg1;

  @NonNull
  public final Button buyBtnPkg2;

  @NonNull
  public final Button buyBtnPkg3;

  @NonNull
  public final Button buyBtnPkg4;

  @NonNull
  public final Button buyBtnPkg5;

  @NonNull
  public final Button buyBtnPkg6;

  @NonNull
  public final TextView coinsAmountTvPkg1;

  @NonNull
  public final TextView coinsAmountTvPkg2;

  @NonNull
  public final TextView coinsAmountTvPkg3;

  @NonNull
  public final TextView coinsAmountTvPkg4;

  @NonNull
  public final TextView coinsAmountTvPkg5;

  @NonNull
  public final TextView coinsAmountTvPkg6;

  @NonNull
  public final TextView coinsCostTvPkg1;

  @NonNull
  public final TextView coinsCostTvPkg2;

  @NonNull
  public final TextView coinsCostTvPkg3;

  @NonNull
  public final TextView coinsCostTvPkg4;

  @NonNull
  public final TextView coinsCostTvPkg5;

  @NonNull
  public final TextView coinsCostTvPkg6;

  @NonNull
  public final TextView coinsCurrencySymbolTvPkg1;

  @NonNull
  public final TextView coinsCurrencySymbolTvPkg2;

  @NonNull
  public final TextView coinsCurrencySymbolTvPkg3;

  @NonNull
  public final TextView coinsCurrencySymbolTvPkg4;

  @NonNull
  public final TextView coinsCurrencySymbolTvPkg5;

  @NonNull
  public final TextView coinsCurrencySymbolTvPkg6;

  /**
   * These group containers are children found under the root, not the root itself, which is held
   * separately in rootView.
   */
  @NonNull
  public final LinearLayout pkg1Layout;

  @NonNull
  public final LinearLayout pkg2Layout;

  @NonNull
  public final LinearLayout pkg3Layout;

  @NonNull
  public final LinearLayout pkg4Layout;

  @NonNull
  public final LinearLayout pkg5Layout;

  @NonNull
  public final LinearLayout pkg6Layout;

  /**
   * Parameters follow the order of the field declarations; many share the same type, so two
   * swapped arguments of one type would still compile and put views in the wrong fields, and the
   * argument list in bind has to stay in step with this list.
   */
  private FragmentCoinsTopUpBinding(@NonNull LinearLayout rootView, @NonNull Button buyBtnPkg1,
      @NonNull Button buyBtnPkg2, @NonNull Button buyBtnPkg3, @NonNull Button buyBtnPkg4,
      @NonNull Button buyBtnPkg5, @NonNull Button buyBtnPkg6, @NonNull TextView coinsAmountTvPkg1,
      @NonNull TextView coinsAmountTvPkg2, @NonNull TextView coinsAmountTvPkg3,
      @NonNull TextView coinsAmountTvPkg4, @NonNull TextView coinsAmountTvPkg5,
      @NonNull TextView coinsAmountTvPkg6, @NonNull TextView coinsCostTvPkg1,
      @NonNull TextView coinsCostTvPkg2, @NonNull TextView coinsCostTvPkg3,
      @NonNull TextView coinsCostTvPkg4, @NonNull TextView coinsCostTvPkg5,
      @NonNull TextView coinsCostTvPkg6, @NonNull TextView coinsCurrencySymbolTvPkg1,
      @NonNull TextView coinsCurrencySymbolTvPkg2, @NonNull TextView coinsCurrencySymbolTvPkg3,
      @NonNull TextView coinsCurrencySymbolTvPkg4, @NonNull TextView coinsCurrencySymbolTvPkg5,
      @NonNull TextView coinsCurrencySymbolTvPkg6, @NonNull LinearLayout pkg1Layout,
      @NonNull LinearLayout pkg2Layout, @NonNull LinearLayout pkg3Layout,
      @NonNull LinearLayout pkg4Layout, @NonNull LinearLayout pkg5Layout,
      @NonNull LinearLayout pkg6Layout) {
    this.rootView = rootView;
    this.buyBtnPkg1 = buyBtnPkg1;
    this.buyBtnPkg2 = buyBtnPkg2;
    this.buyBtnPkg3 = buyBtnPkg3;
    this.buyBtnPkg4 = buyBtnPkg4;
    this.buyBtnPkg5 = buyBtnPkg5;
    this.buyBtnPkg6 = buyBtnPkg6;
    this.coinsAmountTvPkg1 = coinsAmountTvPkg1;
    this.coinsAmountTvPkg2 = coinsAmountTvPkg2;
    this.coinsAmountTvPkg3 = coinsAmountTvPkg3;
    this.coinsAmountTvPkg4 = coinsAmountTvPkg4;
    this.coinsAmountTvPkg5 = coinsAmountTvPkg5;
    this.coinsAmountTvPkg6 = coinsAmountTvPkg6;
    this.coinsCostTvPkg1 = coinsCostTvPkg1;
    this.coinsCostTvPkg2 = coinsCostTvPkg2;
    this.coinsCostTvPkg3 = coinsCostTvPkg3;
    this.coinsCostTvPkg4 = coinsCostTvPkg4;
    this.coinsCostTvPkg5 = coinsCostTvPkg5;
    this.coinsCostTvPkg6 = coinsCostTvPkg6;
    this.coinsCurrencySymbolTvPkg1 = coinsCurrencySymbolTvPkg1;
    this.coinsCurrencySymbolTvPkg2 = coinsCurrencySymbolTvPkg2;
    this.coinsCurrencySymbolTvPkg3 = coinsCurrencySymbolTvPkg3;
    this.coinsCurrencySymbolTvPkg4 = coinsCurrencySymbolTvPkg4;
    this.coinsCurrencySymbolTvPkg5 = coinsCurrencySymbolTvPkg5;
    this.coinsCurrencySymbolTvPkg6 = coinsCurrencySymbolTvPkg6;
    this.pkg1Layout = pkg1Layout;
    this.pkg2Layout = pkg2Layout;
    this.pkg3Layout = pkg3Layout;
    this.pkg4Layout = pkg4Layout;
    this.pkg5Layout = pkg5Layout;
    this.pkg6Layout = pkg6Layout;
  }

  /**
   * Returns the view bind received, already narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static FragmentCoinsTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentCoinsTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false and attachment is done by hand below; this keeps the return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_coins_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirty child views beneath rootView; rootView must be a LinearLayout, or the cast
   * when constructing throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static FragmentCoinsTopUpBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its ID, which is reported below.
    int id;
    // The labeled block lets a failed lookup jump past the return; id is reassigned before each
    // lookup, so on a break it holds exactly the ID whose lookup returned null.
    missingId: {
      // Lookups stop at the first null, so only one missing view is reported: if both buyBtn_pkg3
      // and pkg6_layout are absent, the error names buyBtn_pkg3 and pkg6_layout is never checked.
      id = R.id.buyBtn_pkg1;
      // The result is assigned to a Button variable, so a view with a matching ID but a different
      // class throws ClassCastException here instead of producing the missing-view error.
      Button buyBtnPkg1 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnPkg1 == null) {
        break missingId;
      }

      id = R.id.buyBtn_pkg2;
      Button buyBtnPkg2 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnPkg2 == null) {
        break missingId;
      }

      id = R.id.buyBtn_pkg3;
      Button buyBtnPkg3 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnPkg3 == null) {
        break missingId;
      }

      id = R.id.buyBtn_pkg4;
      Button buyBtnPkg4 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnPkg4 == null) {
        break missingId;
      }

      id = R.id.buyBtn_pkg5;
      Button buyBtnPkg5 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnPkg5 == null) {
        break missingId;
      }

      id = R.id.buyBtn_pkg6;
      Button buyBtnPkg6 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnPkg6 == null) {
        break missingId;
      }

      id = R.id.coinsAmountTv_pkg1;
      TextView coinsAmountTvPkg1 = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTvPkg1 == null) {
        break missingId;
      }

      id = R.id.coinsAmountTv_pkg2;
      TextView coinsAmountTvPkg2 = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTvPkg2 == null) {
        break missingId;
      }

      id = R.id.coinsAmountTv_pkg3;
      TextView coinsAmountTvPkg3 = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTvPkg3 == null) {
        break missingId;
      }

      id = R.id.coinsAmountTv_pkg4;
      TextView coinsAmountTvPkg4 = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTvPkg4 == null) {
        break missingId;
      }

      id = R.id.coinsAmountTv_pkg5;
      TextView coinsAmountTvPkg5 = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTvPkg5 == null) {
        break missingId;
      }

      id = R.id.coinsAmountTv_pkg6;
      TextView coinsAmountTvPkg6 = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountTvPkg6 == null) {
        break missingId;
      }

      id = R.id.coinsCostTv_pkg1;
      TextView coinsCostTvPkg1 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCostTvPkg1 == null) {
        break missingId;
      }

      id = R.id.coinsCostTv_pkg2;
      TextView coinsCostTvPkg2 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCostTvPkg2 == null) {
        break missingId;
      }

      id = R.id.coinsCostTv_pkg3;
      TextView coinsCostTvPkg3 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCostTvPkg3 == null) {
        break missingId;
      }

      id = R.id.coinsCostTv_pkg4;
      TextView coinsCostTvPkg4 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCostTvPkg4 == null) {
        break missingId;
      }

      id = R.id.coinsCostTv_pkg5;
      TextView coinsCostTvPkg5 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCostTvPkg5 == null) {
        break missingId;
      }

      id = R.id.coinsCostTv_pkg6;
      TextView coinsCostTvPkg6 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCostTvPkg6 == null) {
        break missingId;
      }

      id = R.id.coinsCurrencySymbolTv_pkg1;
      TextView coinsCurrencySymbolTvPkg1 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCurrencySymbolTvPkg1 == null) {
        break missingId;
      }

      id = R.id.coinsCurrencySymbolTv_pkg2;
      TextView coinsCurrencySymbolTvPkg2 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCurrencySymbolTvPkg2 == null) {
        break missingId;
      }

      id = R.id.coinsCurrencySymbolTv_pkg3;
      TextView coinsCurrencySymbolTvPkg3 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCurrencySymbolTvPkg3 == null) {
        break missingId;
      }

      id = R.id.coinsCurrencySymbolTv_pkg4;
      TextView coinsCurrencySymbolTvPkg4 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCurrencySymbolTvPkg4 == null) {
        break missingId;
      }

      id = R.id.coinsCurrencySymbolTv_pkg5;
      TextView coinsCurrencySymbolTvPkg5 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCurrencySymbolTvPkg5 == null) {
        break missingId;
      }

      id = R.id.coinsCurrencySymbolTv_pkg6;
      TextView coinsCurrencySymbolTvPkg6 = ViewBindings.findChildViewById(rootView, id);
      if (coinsCurrencySymbolTvPkg6 == null) {
        break missingId;
      }

      // The group containers are searched from rootView like every other view; they are not used
      // as starting points for the buttons and text views of their group.
      id = R.id.pkg1_layout;
      LinearLayout pkg1Layout = ViewBindings.findChildViewById(rootView, id);
      if (pkg1Layout == null) {
        break missingId;
      }

      id = R.id.pkg2_layout;
      LinearLayout pkg2Layout = ViewBindings.findChildViewById(rootView, id);
      if (pkg2Layout == null) {
        break missingId;
      }

      id = R.id.pkg3_layout;
      LinearLayout pkg3Layout = ViewBindings.findChildViewById(rootView, id);
      if (pkg3Layout == null) {
        break missingId;
      }

      id = R.id.pkg4_layout;
      LinearLayout pkg4Layout = ViewBindings.findChildViewById(rootView, id);
      if (pkg4Layout == null) {
        break missingId;
      }

      id = R.id.pkg5_layout;
      LinearLayout pkg5Layout = ViewBindings.findChildViewById(rootView, id);
      if (pkg5Layout == null) {
        break missingId;
      }

      id = R.id.pkg6_layout;
      LinearLayout pkg6Layout = ViewBindings.findChildViewById(rootView, id);
      if (pkg6Layout == null) {
        break missingId;
      }

      // This is reached only when all thirty lookups returned non-null.
      return new FragmentCoinsTopUpBinding((LinearLayout) rootView, buyBtnPkg1, buyBtnPkg2,
          buyBtnPkg3, buyBtnPkg4, buyBtnPkg5, buyBtnPkg6, coinsAmountTvPkg1, coinsAmountTvPkg2,
          coinsAmountTvPkg3, coinsAmountTvPkg4, coinsAmountTvPkg5, coinsAmountTvPkg6,
          coinsCostTvPkg1, coinsCostTvPkg2, coinsCostTvPkg3, coinsCostTvPkg4, coinsCostTvPkg5,
          coinsCostTvPkg6, coinsCurrencySymbolTvPkg1, coinsCurrencySymbolTvPkg2,
          coinsCurrencySymbolTvPkg3, coinsCurrencySymbolTvPkg4, coinsCurrencySymbolTvPkg5,
          coinsCurrencySymbolTvPkg6, pkg1Layout, pkg2Layout, pkg3Layout, pkg4Layout, pkg5Layout,
          pkg6Layout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example
    // com.fenvarex.freefiretournament:id/buyBtn_pkg3, so the message shows the layout ID instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches callers of bind and of both inflate
    // overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
