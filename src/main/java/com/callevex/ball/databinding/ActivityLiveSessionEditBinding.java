/*
 * Inflates the activity_live_session_edit layout and gathers its root plus 47 descendant views
 * into public final fields, so callers reach each view without their own findViewById calls. Both
 * inflate overloads end in bind. bind looks the views up by resource id one at a time, in a fixed
 * order, and hands them all to the private constructor in a single call. A binding is therefore
 * either complete or never made. The first id with no matching view aborts bind with a
 * NullPointerException naming that id. The root must also be a ConstraintLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CapsuleView;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once and
 * never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityLiveSessionEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot. It is typed ConstraintLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below are non-null for the life of the binding, because bind
   * refuses to construct one while any lookup came back null.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final CapsuleView ballTypeView;

  @NonNull
  public final CapsuleView chargeView;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final ConstraintLayout coverDataLayout;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final LinearLayout coverTipLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * etPrices, etTitle and urlInput are exposed as raw EditText fields. The binding itself never
   * reads, fills or checks their text.
   */
  @NonNull
  public final EditText etPrices;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivRed;

  @NonNull
  public final RoundedImageView ivTheme;

  @NonNull
  public final RoundedImageView ivWhite;

  @NonNull
  public final RoundedImageView ivYellow;

  @NonNull
  public final CapsuleView liveTypeView;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ConstraintLayout pricesLayout;

  @NonNull
  public final LinearLayout recLayout;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * sepLine and statusBar are declared as plain View, so whatever widget class the layout uses for
   * these two ids binds without a cast failure.
   */
  @NonNull
  public final View sepLine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout themeDataLayout;

  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final LinearLayout themeTipLayout;

  @NonNull
  public final CapsuleView timeLimitView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChargeTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNoRec;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRec1;

  @NonNull
  public final TextView tvRec2;

  @NonNull
  public final TextView tvRec3;

  @NonNull
  public final TextView tvRec4;

  @NonNull
  public final TextView tvRec5;

  @NonNull
  public final TextView tvRecPlanLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final CapsuleView typeView;

  @NonNull
  public final EditText urlInput;

  /**
   * Parameters run in the same alphabetical order that bind uses for its lookups. Many share a
   * type, TextView above all, so swapping two arguments in the call would still compile yet wire
   * fields to the wrong views.
   */
  private ActivityLiveSessionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull CapsuleView ballTypeView, @NonNull CapsuleView chargeView,
      @NonNull LinearLayout colorLayout, @NonNull ConstraintLayout coverDataLayout,
      @NonNull ConstraintLayout coverLayout, @NonNull LinearLayout coverTipLayout,
      @NonNull LinearLayout emptyLayout, @NonNull EditText etPrices, @NonNull EditText etTitle,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivRed,
      @NonNull RoundedImageView ivTheme, @NonNull RoundedImageView ivWhite,
      @NonNull RoundedImageView ivYellow, @NonNull CapsuleView liveTypeView,
      @NonNull LinearLayout matchLayout, @NonNull LinearLayout payLayout,
      @NonNull ConstraintLayout pricesLayout, @NonNull LinearLayout recLayout,
      @NonNull RecyclerView rvPlan, @NonNull View sepLine, @NonNull View statusBar,
      @NonNull ConstraintLayout themeDataLayout, @NonNull ConstraintLayout themeLayout,
      @NonNull LinearLayout themeTipLayout, @NonNull CapsuleView timeLimitView,
      @NonNull TitleBar titleBar, @NonNull TextView tvChargeTip, @NonNull TextView tvDate,
      @NonNull TextView tvDemo, @NonNull TextView tvFree, @NonNull TextView tvLabel,
      @NonNull TextView tvMatch, @NonNull TextView tvNoRec, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvPrompt, @NonNull TextView tvRec1,
      @NonNull TextView tvRec2, @NonNull TextView tvRec3, @NonNull TextView tvRec4,
      @NonNull TextView tvRec5, @NonNull TextView tvRecPlanLabel, @NonNull TextView tvType,
      @NonNull CapsuleView typeView, @NonNull EditText urlInput) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.ballTypeView = ballTypeView;
    this.chargeView = chargeView;
    this.colorLayout = colorLayout;
    this.coverDataLayout = coverDataLayout;
    this.coverLayout = coverLayout;
    this.coverTipLayout = coverTipLayout;
    this.emptyLayout = emptyLayout;
    this.etPrices = etPrices;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivRed = ivRed;
    this.ivTheme = ivTheme;
    this.ivWhite = ivWhite;
    this.ivYellow = ivYellow;
    this.liveTypeView = liveTypeView;
    this.matchLayout = matchLayout;
    this.payLayout = payLayout;
    this.pricesLayout = pricesLayout;
    this.recLayout = recLayout;
    this.rvPlan = rvPlan;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.themeDataLayout = themeDataLayout;
    this.themeLayout = themeLayout;
    this.themeTipLayout = themeTipLayout;
    this.timeLimitView = timeLimitView;
    this.titleBar = titleBar;
    this.tvChargeTip = tvChargeTip;
    this.tvDate = tvDate;
    this.tvDemo = tvDemo;
    this.tvFree = tvFree;
    this.tvLabel = tvLabel;
    this.tvMatch = tvMatch;
    this.tvNoRec = tvNoRec;
    this.tvPlanName = tvPlanName;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrompt = tvPrompt;
    this.tvRec1 = tvRec1;
    this.tvRec2 = tvRec2;
    this.tvRec3 = tvRec3;
    this.tvRec4 = tvRec4;
    this.tvRec5 = tvRec5;
    this.tvRecPlanLabel = tvRecPlanLabel;
    this.tvType = tvType;
    this.typeView = typeView;
    this.urlInput = urlInput;
  }

  /**
   * Hands back the very view bind was given, so changes made through it show on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to turn into LayoutParams, and
   * the tree is left unattached.
   */
  @NonNull
  public static ActivityLiveSessionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSessionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. LayoutInflater.inflate returns
    // the parent instead of the new root when it attaches, and bind needs the new root. Passing
    // parent still lets the root's layout_* attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_live_session_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the exception is raised here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate, as long as it holds every id looked up
   * below and its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityLiveSessionEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out past the return and lands on the throw, with
    // id still naming the view that was not found. Reaching the end of the block means every view
    // was found.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several ids are absent only the
      // alphabetically first is reported. For example, with both ivRed and tvDate absent, the
      // message names ivRed.
      id = R.id.addBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id. Its generic result is cast at this assignment, so a view of
      // an unrelated class under this id throws ClassCastException instead of reaching the null
      // check.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.ballTypeView;
      // CapsuleView comes from the app's own widget package. The layout must use that class, or a
      // subclass, for ballTypeView, chargeView, liveTypeView, timeLimitView and typeView.
      CapsuleView ballTypeView = ViewBindings.findChildViewById(rootView, id);
      if (ballTypeView == null) {
        break missingId;
      }

      id = R.id.chargeView;
      CapsuleView chargeView = ViewBindings.findChildViewById(rootView, id);
      if (chargeView == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.coverDataLayout;
      ConstraintLayout coverDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverDataLayout == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverTipLayout;
      LinearLayout coverTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverTipLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etPrices;
      EditText etPrices = ViewBindings.findChildViewById(rootView, id);
      if (etPrices == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // RoundedImageView comes from the makeramen library. The layout must use it for ivCover,
      // ivRed, ivTheme, ivWhite and ivYellow, not a plain ImageView, or the assignment cast fails.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRed;
      RoundedImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      RoundedImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ivWhite;
      RoundedImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.ivYellow;
      RoundedImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.liveTypeView;
      CapsuleView liveTypeView = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeView == null) {
        break missingId;
      }

      id = R.id.matchLayout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pricesLayout;
      ConstraintLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.recLayout;
      LinearLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      // RecyclerView here is the androidx class. A view with this id from another RecyclerView
      // implementation would fail the cast.
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.sepLine;
      // With View as the target type, only absence can make this lookup or the statusBar one fail;
      // no cast can.
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.themeDataLayout;
      ConstraintLayout themeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeDataLayout == null) {
        break missingId;
      }

      id = R.id.themeLayout;
      ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.themeTipLayout;
      LinearLayout themeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeTipLayout == null) {
        break missingId;
      }

      id = R.id.timeLimitView;
      CapsuleView timeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar comes from the com.hjq.bar library. As with the other custom types, the layout's
      // element must be that class or a subclass.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChargeTip;
      TextView tvChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTip == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvNoRec;
      TextView tvNoRec = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRec == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRec1;
      TextView tvRec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec1 == null) {
        break missingId;
      }

      id = R.id.tvRec2;
      TextView tvRec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec2 == null) {
        break missingId;
      }

      id = R.id.tvRec3;
      TextView tvRec3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec3 == null) {
        break missingId;
      }

      id = R.id.tvRec4;
      TextView tvRec4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec4 == null) {
        break missingId;
      }

      id = R.id.tvRec5;
      TextView tvRec5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRec5 == null) {
        break missingId;
      }

      id = R.id.tvRecPlanLabel;
      TextView tvRecPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPlanLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeView;
      CapsuleView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.urlInput;
      // The last lookup: once it passes, every local above is known to be non-null.
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 47 lookups succeed. A root of another
      // class therefore passes every lookup and then throws ClassCastException here, not the
      // missing-view exception.
      return new ActivityLiveSessionEditBinding((ConstraintLayout) rootView, addBtn, ballTypeView,
          chargeView, colorLayout, coverDataLayout, coverLayout, coverTipLayout, emptyLayout,
          etPrices, etTitle, ivCover, ivRed, ivTheme, ivWhite, ivYellow, liveTypeView, matchLayout,
          payLayout, pricesLayout, recLayout, rvPlan, sepLine, statusBar, themeDataLayout,
          themeLayout, themeTipLayout, timeLimitView, titleBar, tvChargeTip, tvDate, tvDemo, tvFree,
          tvLabel, tvMatch, tvNoRec, tvPlanName, tvPlanTitle, tvPrompt, tvRec1, tvRec2, tvRec3,
          tvRec4, tvRec5, tvRecPlanLabel, tvType, typeView, urlInput);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, matching the null that the failed lookup
    // returned. Code that guards against a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
