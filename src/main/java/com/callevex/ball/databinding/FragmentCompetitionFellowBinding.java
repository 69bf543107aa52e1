/*
 * Binds the fragment_competition_fellow layout, which exposes no child views, only its
 * NestedScrollView root. bind does no id lookups, so it can fail only on a null argument or on a
 * root that is not a NestedScrollView.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompetitionFellowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentCompetitionFellowBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionFellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionFellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and done below, so the returned binding wraps the scroll view rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_competition_fellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionFellowBinding bind(@NonNull View rootView) {
    // Needed because, with no child lookups, nothing else in bind touches rootView; a null would
    // pass the cast and be stored without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other type.
    return new FragmentCompetitionFellowBinding((NestedScrollView) rootView);
  }
}
