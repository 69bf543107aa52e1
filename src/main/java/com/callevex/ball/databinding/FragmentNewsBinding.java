/*
 * Binds the views of the fragment_news layout, which include a blur pair, a tab bar, a horizontal
 * scroller and a ViewPager, to typed fields. The inflate overloads inflate the layout and call
 * bind. bind finds each of the six children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. It then passes all of them, along with
 * the root cast to ConstraintLayout, to the private constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;
import com.callevex.ball.widget.PromptView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull CustomSecondTabBar indicator,
      @NonNull PromptView promptView, @NonNull HorizontalScrollView scroller,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID of the lookup that failed.
    int id;
    // Any break jumps past the return to the throw, so the code reaches the constructor only when
    // all six views were found.
    missingId: {
      id = R.id.blurTarget;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomSecondTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewsBinding((ConstraintLayout) rootView, blurTarget, blurView, indicator,
          promptView, scroller, vpContent);
    }
    // The exception message ends with the resource name, for example ":id/vpContent" if the pager
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
