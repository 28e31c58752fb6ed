/*
 * Wraps an inflated pool reward prize layout, whose root is a LinearLayout, and exposes each of
 * its prize TextViews as a public final field so callers can set text without repeated lookups.
 * Both inflate overloads funnel into the inflate that takes a parent, which inflates the layout
 * resource and hands the root to bind. bind looks up every child by id, in the string order of the
 * field names, and builds an instance only once all are found. If a child is absent, the first
 * absent id in that order is turned into its resource name and thrown as a NullPointerException,
 * so no partly filled binding is returned.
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

public final class PoolRewardPrizesLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy: the same object given to bind, after the cast, and returned
   * unchanged by getRoot; it is the view to add to a parent or set as content.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Each TextView field is filled once in the constructor and never reassigned; bind makes sure it
   * is non-null, because any null lookup aborts construction.
   */
  @NonNull public final TextView eighthPrizeTv;

  @NonNull public final TextView fifthPrizeTv;

  @NonNull public final TextView firstPrizeTv;

  @NonNull public final TextView forthPrizeTv;

  @NonNull public final TextView ninthPrizeTv;

  /**
   * The p-numbered fields and the prize-numbered fields are distinct views with distinct ids,
   * looked up independently in bind, so changing one group never affects the other.
   */
  @NonNull public final TextView p10Tv;

  @NonNull public final TextView p11Tv;

  @NonNull public final TextView p12Tv;

  @NonNull public final TextView p13Tv;

  @NonNull public final TextView p14Tv;

  @NonNull public final TextView p15Tv;

  @NonNull public final TextView p16Tv;

  @NonNull public final TextView p17Tv;

  @NonNull public final TextView p18Tv;

  @NonNull public final TextView p19Tv;

  @NonNull public final TextView p1Tv;

  @NonNull public final TextView p20Tv;

  @NonNull public final TextView p21Tv;

  @NonNull public final TextView p22Tv;

  @NonNull public final TextView p23Tv;

  @NonNull public final TextView p24Tv;

  @NonNull public final TextView p25Tv;

  @NonNull public final TextView p2Tv;

  @NonNull public final TextView p3Tv;

  @NonNull public final TextView p4Tv;

  @NonNull public final TextView p5Tv;

  @NonNull public final TextView p6Tv;

  @NonNull public final TextView p7Tv;

  @NonNull public final TextView p8Tv;

  @NonNull public final TextView p9Tv;

  @NonNull public final TextView prize11thTv;

  @NonNull public final TextView prize12thTv;

  @NonNull public final TextView prize13thTv;

  @NonNull public final TextView prize14thTv;

  @NonNull public final TextView prize15thTv;

  @NonNull public final TextView prize16thTv;

  @NonNull public final TextView prize17thTv;

  @NonNull public final TextView prize18thTv;

  @NonNull public final TextView prize19thTv;

  @NonNull public final TextView prize20thTv;

  @NonNull public final TextView prize21thTv;

  @NonNull public final TextView prize22thTv;

  @NonNull public final TextView prize23thTv;

  @NonNull public final TextView prize24thTv;

  @NonNull public final TextView prize25thTv;

  @NonNull public final TextView restPerKillPrizeTv;

  @NonNull public final TextView secondPrizeTv;

  @NonNull public final TextView seventhPrizeTv;

  @NonNull public final TextView sixthPrizeTv;

  @NonNull public final TextView tenthPrizeTv;

  @NonNull public final TextView thirdPrizeTv;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null;
   * the parameter order must match the argument order in bind exactly, since all parameters after
   * the root are TextViews and a swap would still compile but wire the wrong view to a field.
   */
  private PoolRewardPrizesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eighthPrizeTv, @NonNull TextView fifthPrizeTv,
      @NonNull TextView firstPrizeTv, @NonNull TextView forthPrizeTv,
      @NonNull TextView ninthPrizeTv, @NonNull TextView p10Tv, @NonNull TextView p11Tv,
      @NonNull TextView p12Tv, @NonNull TextView p13Tv, @NonNull TextView p14Tv,
      @NonNull TextView p15Tv, @NonNull TextView p16Tv, @NonNull TextView p17Tv,
      @NonNull TextView p18Tv, @NonNull TextView p19Tv, @NonNull TextView p1Tv,
      @NonNull TextView p20Tv, @NonNull TextView p21Tv, @NonNull TextView p22Tv,
      @NonNull TextView p23Tv, @NonNull TextView p24Tv, @NonNull TextView p25Tv,
      @NonNull TextView p2Tv, @NonNull TextView p3Tv, @NonNull TextView p4Tv, @NonNull TextView p5Tv,
      @NonNull TextView p6Tv, @NonNull TextView p7Tv, @NonNull TextView p8Tv,
      @NonNull TextView p9Tv, @NonNull TextView prize11thTv, @NonNull TextView prize12thTv,
      @NonNull TextView prize13thTv, @NonNull TextView prize14thTv, @NonNull TextView prize15thTv,
      @NonNull TextView prize16thTv, @NonNull TextView prize17thTv, @NonNull TextView prize18thTv,
      @NonNull TextView prize19thTv, @NonNull TextView prize20thTv, @NonNull TextView prize21thTv,
      @NonNull TextView prize22thTv, @NonNull TextView prize23thTv, @NonNull TextView prize24thTv,
      @NonNull TextView prize25thTv, @NonNull TextView restPerKillPrizeTv,
      @NonNull TextView secondPrizeTv, @NonNull TextView seventhPrizeTv,
      @NonNull TextView sixthPrizeTv, @NonNull TextView tenthPrizeTv,
      @NonNull TextView thirdPrizeTv) {
    this.rootView = rootView;
    this.eighthPrizeTv = eighthPrizeTv;
    this.fifthPrizeTv = fifthPrizeTv;
    this.firstPrizeTv = firstPrizeTv;
    this.forthPrizeTv = forthPrizeTv;
    this.ninthPrizeTv = ninthPrizeTv;
    this.p10Tv = p10Tv;
    this.p11Tv = p11Tv;
    this.p12Tv = p12Tv;
    this.p13Tv = p13Tv;
    this.p14Tv = p14Tv;
    this.p15Tv = p15Tv;
    this.p16Tv = p16Tv;
    this.p17Tv = p17Tv;
    this.p18Tv = p18Tv;
    this.p19Tv = p19Tv;
    this.p1Tv = p1Tv;
    this.p20Tv = p20Tv;
    this.p21Tv = p21Tv;
    this.p22Tv = p22Tv;
    this.p23Tv = p23Tv;
    this.p24Tv = p24Tv;
    this.p25Tv = p25Tv;
    this.p2Tv = p2Tv;
    this.p3Tv = p3Tv;
    this.p4Tv = p4Tv;
    this.p5Tv = p5Tv;
    this.p6Tv = p6Tv;
    this.p7Tv = p7Tv;
    this.p8Tv = p8Tv;
    this.p9Tv = p9Tv;
    this.prize11thTv = prize11thTv;
    this.prize12thTv = prize12thTv;
    this.prize13thTv = prize13thTv;
    this.prize14thTv = prize14thTv;
    this.prize15thTv = prize15thTv;
    this.prize16thTv = prize16thTv;
    this.prize17thTv = prize17thTv;
    this.prize18thTv = prize18thTv;
    this.prize19thTv = prize19thTv;
    this.prize20thTv = prize20thTv;
    this.prize21thTv = prize21thTv;
    this.prize22thTv = prize22thTv;
    this.prize23thTv = prize23thTv;
    this.prize24thTv = prize24thTv;
    this.prize25thTv = prize25thTv;
    this.restPerKillPrizeTv = restPerKillPrizeTv;
    this.secondPrizeTv = secondPrizeTv;
    this.seventhPrizeTv = seventhPrizeTv;
    this.sixthPrizeTv = sixthPrizeTv;
    this.tenthPrizeTv = tenthPrizeTv;
    this.thirdPrizeTv = thirdPrizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PoolRewardPrizesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoolRewardPrizesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // the root's layout params and the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.pool_reward_prizes_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PoolRewardPrizesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out to the throw after
    // the block, and the only normal way out is the return at its end, so code after the block
    // always sees id holding the first id that was not found.
    missingId: {
      // ViewBindings.findChildViewById returns null rather than throwing when no child has the id,
      // and the null check turns that into a jump out of the block.
      id = R.id.eighthPrizeTv;
      TextView eighthPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (eighthPrizeTv == null) {
        break missingId;
      }

      id = R.id.fifthPrizeTv;
      TextView fifthPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fifthPrizeTv == null) {
        break missingId;
      }

      id = R.id.firstPrizeTv;
      TextView firstPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPrizeTv == null) {
        break missingId;
      }

      id = R.id.forthPrizeTv;
      TextView forthPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (forthPrizeTv == null) {
        break missingId;
      }

      id = R.id.ninthPrizeTv;
      TextView ninthPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (ninthPrizeTv == null) {
        break missingId;
      }

      id = R.id.p10Tv;
      TextView p10Tv = ViewBindings.findChildViewById(rootView, id);
      if (p10Tv == null) {
        break missingId;
      }

      id = R.id.p11Tv;
      TextView p11Tv = ViewBindings.findChildViewById(rootView, id);
      if (p11Tv == null) {
        break missingId;
      }

      id = R.id.p12Tv;
      TextView p12Tv = ViewBindings.findChildViewById(rootView, id);
      if (p12Tv == null) {
        break missingId;
      }

      id = R.id.p13Tv;
      TextView p13Tv = ViewBindings.findChildViewById(rootView, id);
      if (p13Tv == null) {
        break missingId;
      }

      id = R.id.p14Tv;
      TextView p14Tv = ViewBindings.findChildViewById(rootView, id);
      if (p14Tv == null) {
        break missingId;
      }

      id = R.id.p15Tv;
      TextView p15Tv = ViewBindings.findChildViewById(rootView, id);
      if (p15Tv == null) {
        break missingId;
      }

      id = R.id.p16Tv;
      TextView p16Tv = ViewBindings.findChildViewById(rootView, id);
      if (p16Tv == null) {
        break missingId;
      }

      id = R.id.p17Tv;
      TextView p17Tv = ViewBindings.findChildViewById(rootView, id);
      if (p17Tv == null) {
        break missingId;
      }

      id = R.id.p18Tv;
      TextView p18Tv = ViewBindings.findChildViewById(rootView, id);
      if (p18Tv == null) {
        break missingId;
      }

      id = R.id.p19Tv;
      TextView p19Tv = ViewBindings.findChildViewById(rootView, id);
      if (p19Tv == null) {
        break missingId;
      }

      // p1Tv is checked after p19Tv and before p20Tv because lookups follow the string order of
      // the field names, not numeric order; if both p1Tv and p20Tv are absent, the error names
      // p1Tv because it is checked first.
      id = R.id.p1Tv;
      TextView p1Tv = ViewBindings.findChildViewById(rootView, id);
      if (p1Tv == null) {
        break missingId;
      }

      id = R.id.p20Tv;
      TextView p20Tv = ViewBindings.findChildViewById(rootView, id);
      if (p20Tv == null) {
        break missingId;
      }

      id = R.id.p21Tv;
      TextView p21Tv = ViewBindings.findChildViewById(rootView, id);
      if (p21Tv == null) {
        break missingId;
      }

      id = R.id.p22Tv;
      TextView p22Tv = ViewBindings.findChildViewById(rootView, id);
      if (p22Tv == null) {
        break missingId;
      }

      id = R.id.p23Tv;
      TextView p23Tv = ViewBindings.findChildViewById(rootView, id);
      if (p23Tv == null) {
        break missingId;
      }

      id = R.id.p24Tv;
      TextView p24Tv = ViewBindings.findChildViewById(rootView, id);
      if (p24Tv == null) {
        break missingId;
      }

      id = R.id.p25Tv;
      TextView p25Tv = ViewBindings.findChildViewById(rootView, id);
      if (p25Tv == null) {
        break missingId;
      }

      id = R.id.p2Tv;
      TextView p2Tv = ViewBindings.findChildViewById(rootView, id);
      if (p2Tv == null) {
        break missingId;
      }

      id = R.id.p3Tv;
      TextView p3Tv = ViewBindings.findChildViewById(rootView, id);
      if (p3Tv == null) {
        break missingId;
      }

      id = R.id.p4Tv;
      TextView p4Tv = ViewBindings.findChildViewById(rootView, id);
      if (p4Tv == null) {
        break missingId;
      }

      id = R.id.p5Tv;
      TextView p5Tv = ViewBindings.findChildViewById(rootView, id);
      if (p5Tv == null) {
        break missingId;
      }

      id = R.id.p6Tv;
      TextView p6Tv = ViewBindings.findChildViewById(rootView, id);
      if (p6Tv == null) {
        break missingId;
      }

      id = R.id.p7Tv;
      TextView p7Tv = ViewBindings.findChildViewById(rootView, id);
      if (p7Tv == null) {
        break missingId;
      }

      id = R.id.p8Tv;
      TextView p8Tv = ViewBindings.findChildViewById(rootView, id);
      if (p8Tv == null) {
        break missingId;
      }

      id = R.id.p9Tv;
      TextView p9Tv = ViewBindings.findChildViewById(rootView, id);
      if (p9Tv == null) {
        break missingId;
      }

      // Removing a view from the layout without removing its lookup here makes every bind call
      // throw, because the lookup for that id then always returns null.
      id = R.id.prize11thTv;
      TextView prize11thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize11thTv == null) {
        break missingId;
      }

      id = R.id.prize12thTv;
      TextView prize12thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize12thTv == null) {
        break missingId;
      }

      id = R.id.prize13thTv;
      TextView prize13thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize13thTv == null) {
        break missingId;
      }

      id = R.id.prize14thTv;
      TextView prize14thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize14thTv == null) {
        break missingId;
      }

      id = R.id.prize15thTv;
      TextView prize15thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize15thTv == null) {
        break missingId;
      }

      id = R.id.prize16thTv;
      TextView prize16thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize16thTv == null) {
        break missingId;
      }

      id = R.id.prize17thTv;
      TextView prize17thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize17thTv == null) {
        break missingId;
      }

      id = R.id.prize18thTv;
      TextView prize18thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize18thTv == null) {
        break missingId;
      }

      id = R.id.prize19thTv;
      TextView prize19thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize19thTv == null) {
        break missingId;
      }

      id = R.id.prize20thTv;
      TextView prize20thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize20thTv == null) {
        break missingId;
      }

      id = R.id.prize21thTv;
      TextView prize21thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize21thTv == null) {
        break missingId;
      }

      id = R.id.prize22thTv;
      TextView prize22thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize22thTv == null) {
        break missingId;
      }

      id = R.id.prize23thTv;
      TextView prize23thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize23thTv == null) {
        break missingId;
      }

      id = R.id.prize24thTv;
      TextView prize24thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize24thTv == null) {
        break missingId;
      }

      id = R.id.prize25thTv;
      TextView prize25thTv = ViewBindings.findChildViewById(rootView, id);
      if (prize25thTv == null) {
        break missingId;
      }

      id = R.id.restPerKillPrizeTv;
      TextView restPerKillPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (restPerKillPrizeTv == null) {
        break missingId;
      }

      id = R.id.secondPrizeTv;
      TextView secondPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPrizeTv == null) {
        break missingId;
      }

      id = R.id.seventhPrizeTv;
      TextView seventhPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (seventhPrizeTv == null) {
        break missingId;
      }

      id = R.id.sixthPrizeTv;
      TextView sixthPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sixthPrizeTv == null) {
        break missingId;
      }

      id = R.id.tenthPrizeTv;
      TextView tenthPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (tenthPrizeTv == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null and the return at the end of the
      // block is reached.
      id = R.id.thirdPrizeTv;
      TextView thirdPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPrizeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of another type
      // passes every lookup and then throws ClassCastException here. The argument order mirrors
      // the constructor's parameter order.
      return new PoolRewardPrizesLayoutBinding((LinearLayout) rootView, eighthPrizeTv,
          fifthPrizeTv, firstPrizeTv, forthPrizeTv, ninthPrizeTv, p10Tv, p11Tv, p12Tv, p13Tv, p14Tv,
          p15Tv, p16Tv, p17Tv, p18Tv, p19Tv, p1Tv, p20Tv, p21Tv, p22Tv, p23Tv, p24Tv, p25Tv, p2Tv,
          p3Tv, p4Tv, p5Tv, p6Tv, p7Tv, p8Tv, p9Tv, prize11thTv, prize12thTv, prize13thTv,
          prize14thTv, prize15thTv, prize16thTv, prize17thTv, prize18thTv, prize19thTv, prize20thTv,
          prize21thTv, prize22thTv, prize23thTv, prize24thTv, prize25thTv, restPerKillPrizeTv,
          secondPrizeTv, seventhPrizeTv, sixthPrizeTv, tenthPrizeTv, thirdPrizeTv);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, in the
    // package:type/entry form, for example ending in id/p5Tv when p5Tv was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failure points to the absent
    // layout entry rather than to some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
