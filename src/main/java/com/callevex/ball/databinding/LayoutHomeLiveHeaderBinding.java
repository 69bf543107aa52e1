/*
 * Gives typed, final references to the nineteen views of the layout_home_live_header layout, whose
 * root must be a LinearLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind searches beneath the root for each id in alphabetical order of name and builds an
 * instance only when every lookup succeeds; the first id not found is named in a
 * NullPointerException. The fields form groups sharing a stem (gas, live, plan, replay), each with
 * a container and a More text; gas, live and replay also have a RecyclerView, plan does not.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.PromptView;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeLiveHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout gasContainer;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final ConstraintLayout replayContainer;

  /**
   * Located only; nothing in this class sets an adapter or layout manager on the three
   * RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvGas;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvReplay;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvGasMore;

  @NonNull
  public final TextView tvGasTitle;

  /**
   * The three label fields are LineTextView while the More and title fields are plain TextView;
   * bind casts to each declared type, so swapping classes in the layout breaks binding.
   */
  @NonNull
  public final LineTextView tvLiveLabel;

  @NonNull
  public final TextView tvLiveMore;

  @NonNull
  public final LineTextView tvPlanLabel;

  @NonNull
  public final TextView tvPlanMore;

  @NonNull
  public final LineTextView tvReplayLabel;

  @NonNull
  public final TextView tvReplayMore;

  /**
   * Takes the root plus nineteen views in the same alphabetical order bind finds them; private so
   * that bind, after checking each for null, is the only source of instances.
   */
  private LayoutHomeLiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout gasContainer, @NonNull FrameLayout indicatorLayout,
      @NonNull ConstraintLayout liveContainer, @NonNull ConstraintLayout planContainer,
      @NonNull PromptView promptView, @NonNull ConstraintLayout replayContainer,
      @NonNull RecyclerView rvGas, @NonNull RecyclerView rvLive, @NonNull RecyclerView rvReplay,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvGasMore,
      @NonNull TextView tvGasTitle, @NonNull LineTextView tvLiveLabel,
      @NonNull TextView tvLiveMore, @NonNull LineTextView tvPlanLabel,
      @NonNull TextView tvPlanMore, @NonNull LineTextView tvReplayLabel,
      @NonNull TextView tvReplayMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.gasContainer = gasContainer;
    this.indicatorLayout = indicatorLayout;
    this.liveContainer = liveContainer;
    this.planContainer = planContainer;
    this.promptView = promptView;
    this.replayContainer = replayContainer;
    this.rvGas = rvGas;
    this.rvLive = rvLive;
    this.rvReplay = rvReplay;
    this.titleContainer = titleContainer;
    this.tvGasMore = tvGasMore;
    this.tvGasTitle = tvGasTitle;
    this.tvLiveLabel = tvLiveLabel;
    this.tvLiveMore = tvLiveMore;
    this.tvPlanLabel = tvPlanLabel;
    this.tvPlanMore = tvPlanMore;
    this.tvReplayLabel = tvReplayLabel;
    this.tvReplayMore = tvReplayMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without a parent's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root, not the parent, while
    // the parent still shapes the root's layout params; the root is then added by hand.
    View root = inflater.inflate(R.layout.layout_home_live_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Because lookups run alphabetically rather than in layout order, when several views are
    // missing the error names the alphabetically first; with both rvLive and banner absent, the
    // break happens at banner and only banner is reported.
    missingId: {
      id = R.id.banner;
      // If the view with this id is not an XBanner, the implicit cast on assignment throws
      // ClassCastException instead of reaching the missing-id path.
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gasContainer;
      ConstraintLayout gasContainer = ViewBindings.findChildViewById(rootView, id);
      if (gasContainer == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.liveContainer;
      ConstraintLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.planContainer;
      ConstraintLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.replayContainer;
      ConstraintLayout replayContainer = ViewBindings.findChildViewById(rootView, id);
      if (replayContainer == null) {
        break missingId;
      }

      id = R.id.rvGas;
      RecyclerView rvGas = ViewBindings.findChildViewById(rootView, id);
      if (rvGas == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.rvReplay;
      RecyclerView rvReplay = ViewBindings.findChildViewById(rootView, id);
      if (rvReplay == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvGasMore;
      TextView tvGasMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGasMore == null) {
        break missingId;
      }

      id = R.id.tvGasTitle;
      TextView tvGasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveLabel;
      LineTextView tvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tvLiveMore;
      TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      id = R.id.tvPlanLabel;
      LineTextView tvPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanMore;
      TextView tvPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMore == null) {
        break missingId;
      }

      id = R.id.tvReplayLabel;
      LineTextView tvReplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayLabel == null) {
        break missingId;
      }

      id = R.id.tvReplayMore;
      TextView tvReplayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayMore == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups succeed; a root of another type
      // throws ClassCastException.
      return new LayoutHomeLiveHeaderBinding((LinearLayout) rootView, banner, gasContainer,
          indicatorLayout, liveContainer, planContainer, promptView, replayContainer, rvGas,
          rvLive, rvReplay, titleContainer, tvGasMore, tvGasTitle, tvLiveLabel, tvLiveMore,
          tvPlanLabel, tvPlanMore, tvReplayLabel, tvReplayMore);
    }
    // getResourceName gives the id's package:type/name form and throws Resources.NotFoundException
    // for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no instance ever holds a null in its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
