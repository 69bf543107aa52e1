/*
 * Binds the fragment_competition_basketball layout, whose LinearLayout root holds a ViewPager
 * under the second_content id and a CustomSecondTabBar under second_indicator. inflate inflates
 * the layout unattached, adds it to the parent on request and then calls bind. bind either finds
 * both views and builds the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.CustomSecondTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompetitionBasketballBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager secondContent;

  @NonNull
  public final CustomSecondTabBar secondIndicator;

  private FragmentCompetitionBasketballBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager secondContent, @NonNull CustomSecondTabBar secondIndicator) {
    this.rootView = rootView;
    this.secondContent = secondContent;
    this.secondIndicator = secondIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_competition_basketball, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBasketballBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.second_content;
      // The resource id second_content is exposed as the field secondContent; the XML id keeps the
      // underscore and the Java name does not.
      ViewPager secondContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      CustomSecondTabBar secondIndicator = (CustomSecondTabBar) ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCompetitionBasketballBinding((LinearLayout) rootView, secondContent,
          secondIndicator);
    }
    // This line is reached only through a break, so id holds the last id looked up, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
