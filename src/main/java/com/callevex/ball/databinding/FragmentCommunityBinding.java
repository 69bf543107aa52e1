/*
 * Gives typed access to the community screen layout: an add-post container, a blur target and blur
 * view, a secondary tab bar, a prompt view, a horizontal scroller and a view pager, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller with an existing root
 * can call bind directly. bind looks up the seven children in a fixed order. It returns a binding
 * only when every child is found, and otherwise throws a NullPointerException naming the first one
 * that is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;
import com.callevex.ball.widget.PromptView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout addPostLayout;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CustomSecondTabBar indicator;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final ViewPager vpContent;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout addPostLayout, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull CustomSecondTabBar indicator,
      @NonNull PromptView promptView, @NonNull HorizontalScrollView scroller,
      @NonNull ViewPager vpContent) {
    // Each field is set once here and is final, so the binding keeps the same view references for
    // as long as it lives.
    this.rootView = rootView;
    this.addPostLayout = addPostLayout;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.indicator = indicator;
    this.promptView = promptView;
    this.scroller = scroller;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment. The root therefore has
    // no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because that would return the parent
    // instead of this layout's root. If attachToParent is true, the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Before each lookup, id is updated to the child about to be searched for, so a break always
    // leaves it naming the child that failed. For example, if blurView is absent, the loop stops
    // at id = R.id.blurView, and indicator, promptView, scroller and vpContent are never looked
    // up.
    missingId: {
      id = R.id.addPostLayout;
      // addPostLayout is checked first, so if it is missing no other child is searched for.
      ShapeLinearLayout addPostLayout =
          (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPostLayout == null) {
        break missingId;
      }

      id = R.id.blurTarget;
      BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A view with this ID of another class fails the cast with ClassCastException, which is a
      // different error from the missing-view path.
      CustomSecondTabBar indicator = (CustomSecondTabBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The root must be a
      // ConstraintLayout to match what getRoot returns.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, addPostLayout, blurTarget,
          blurView, indicator, promptView, scroller, vpContent);
    }
    // This is reached only through a break. The numeric ID becomes a name such as
    // package:id/scroller for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
