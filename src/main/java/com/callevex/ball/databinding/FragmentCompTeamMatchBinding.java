/*
 * Wraps the fragment_comp_team_match layout, exposing its date area, tab bar, home and away
 * labels, match list, prompt view and refresh layout as typed fields. The inflate overloads create
 * the view tree and hand its root to bind. bind finds each of the nine children by ID and builds
 * the object only when all of them are present; otherwise it throws, naming the first ID it could
 * not find. bind also accepts a root that is already inflated, as long as that root is a
 * ConstraintLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CompTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCompTeamMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final CompTabBar indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final ShapeTextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvHome;

  private FragmentCompTeamMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dateLayout, @NonNull CompTabBar indicator,
      @NonNull LinearLayout indicatorLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMatch,
      @NonNull ShapeTextView tvAway, @NonNull TextView tvDate, @NonNull ShapeTextView tvHome) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvMatch = rvMatch;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent, which is what bind needs. When attaching is requested it is done with addView
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comp_team_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompTeamMatchBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID, so only a
    // complete set of views reaches the constructor. The lookups run in the order written here: if
    // tvAway and tvHome were both absent, the error would name tvAway because its check comes
    // first.
    missingId: {
      id = R.id.dateLayout;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CompTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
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

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tvAway;
      ShapeTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      ShapeTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's outer view is another class.
      return new FragmentCompTeamMatchBinding((ConstraintLayout) rootView, dateLayout, indicator,
          indicatorLayout, promptView, refreshLayout, rvMatch, tvAway, tvDate, tvHome);
    }
    // Converts the ID left in id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
