package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the two views of fragment_competition_basketball. The root is a LinearLayout.
 */
public final class FragmentCompetitionBasketballBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final ViewPager secondContent;

  @p0_2
  public final CustomSecondTabBar secondIndicator;

  private FragmentCompetitionBasketballBinding(@p0_2 LinearLayout rootView,
      @p0_2 ViewPager secondContent, @p0_2 CustomSecondTabBar secondIndicator) {
    this.rootView = rootView;
    this.secondContent = secondContent;
    this.secondIndicator = secondIndicator;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCompetitionBasketballBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCompetitionBasketballBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_competition_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentCompetitionBasketballBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout ids use underscores, while the fields use camel case: second_content becomes
      // secondContent.
      id = R.id.second_content;
      ViewPager secondContent = (ViewPager) c_2.a(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      CustomSecondTabBar secondIndicator = (CustomSecondTabBar) c_2.a(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      // Both lookups passed. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentCompetitionBasketballBinding((LinearLayout) rootView, secondContent,
          secondIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
