package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

/**
 * This layout names no child views, so the binding holds only its NestedScrollView root.
 */
public final class FragmentCompetitionFellowBinding implements b_2 {
  @p0_2
  private final NestedScrollView rootView;

  private FragmentCompetitionFellowBinding(@p0_2 NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @p0_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentCompetitionFellowBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentCompetitionFellowBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_competition_fellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentCompetitionFellowBinding bind(@p0_2 View rootView) {
    // This is the only check. A non-null root of another type still fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCompetitionFellowBinding((NestedScrollView) rootView);
  }
}
