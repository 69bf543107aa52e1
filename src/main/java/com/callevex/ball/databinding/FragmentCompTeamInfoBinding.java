/*
 * Wraps the fragment_comp_team_info layout so callers get its views as typed final fields instead
 * of repeating findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind resolves
 * every required child by ID and only then runs the private constructor, so a finished instance
 * never holds a null field. After that the object only keeps references: it does no further
 * lookups, and getRoot returns the ConstraintLayout that contains every other field.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SettingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCompTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar coachBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SettingBar countryBar;

  @NonNull
  public final SettingBar foundationBar;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final SettingBar marketValueBar;

  @NonNull
  public final SettingBar playersBar;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SettingBar venueBar;

  @NonNull
  public final SettingBar venueCapacityBar;

  private FragmentCompTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar coachBar, @NonNull LinearLayout contentLayout,
      @NonNull SettingBar countryBar, @NonNull SettingBar foundationBar,
      @NonNull LinearLayout introLayout, @NonNull SettingBar marketValueBar,
      @NonNull SettingBar playersBar, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SettingBar venueBar,
      @NonNull SettingBar venueCapacityBar) {
    this.rootView = rootView;
    this.coachBar = coachBar;
    this.contentLayout = contentLayout;
    this.countryBar = countryBar;
    this.foundationBar = foundationBar;
    this.introLayout = introLayout;
    this.marketValueBar = marketValueBar;
    this.playersBar = playersBar;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.venueBar = venueBar;
    this.venueCapacityBar = venueCapacityBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so layout params can be built from it, and attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comp_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompTeamInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the error code
    // after it, with id still holding the ID whose lookup returned null. For example, if coachBar
    // is found but contentLayout is not, the block exits with id equal to R.id.contentLayout, and
    // the remaining nine lookups never run.
    missingId: {
      id = R.id.coachBar;
      SettingBar coachBar = ViewBindings.findChildViewById(rootView, id);
      if (coachBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countryBar;
      SettingBar countryBar = ViewBindings.findChildViewById(rootView, id);
      if (countryBar == null) {
        break missingId;
      }

      id = R.id.foundationBar;
      SettingBar foundationBar = ViewBindings.findChildViewById(rootView, id);
      if (foundationBar == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.marketValueBar;
      SettingBar marketValueBar = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBar == null) {
        break missingId;
      }

      id = R.id.playersBar;
      SettingBar playersBar = ViewBindings.findChildViewById(rootView, id);
      if (playersBar == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.venueBar;
      SettingBar venueBar = ViewBindings.findChildViewById(rootView, id);
      if (venueBar == null) {
        break missingId;
      }

      id = R.id.venueCapacityBar;
      SettingBar venueCapacityBar = ViewBindings.findChildViewById(rootView, id);
      if (venueCapacityBar == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The cast assumes the layout's
      // outer view is a ConstraintLayout and throws ClassCastException if it is any other class.
      return new FragmentCompTeamInfoBinding((ConstraintLayout) rootView, coachBar, contentLayout,
          countryBar, foundationBar, introLayout, marketValueBar, playersBar, promptView,
          refreshLayout, venueBar, venueCapacityBar);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form, so the
    // exception names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
