/*
 * Binds the plan data layout: a LinearLayout root holding a PlanTimerView, a LinearLayout timer
 * container, a LineTextView label, two TextViews and an ArticleWebView. The inflate methods
 * inflate R.layout.layout_plan_data and pass its root to bind. bind finds the six children in
 * field order and is the only caller of the private constructor, so each field is non-null once a
 * binding exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ArticleWebView;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.PlanTimerView;

public final class LayoutPlanDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanTimerView planTimerView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final LineTextView tvPlanLabel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTimerTip;

  @NonNull
  public final ArticleWebView webView;

  /**
   * Lookups are chained so that each runs only if the previous one returned a view. With
   * timerLayout missing, for example, the chain stops there, id still holds R.id.timerLayout and
   * the four later lookups never run.
   */
  @NonNull
  public static LayoutPlanDataBinding bind(@NonNull View view) {
    // id of the view currently looked up, reported if it is missing
    int id;
    id = R.id.planTimerView;
    PlanTimerView planTimerView = (PlanTimerView) ViewBindings.findChildViewById(view, id);
    if (planTimerView != null) {
      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(view, id);
      if (timerLayout != null) {
        id = R.id.tvPlanLabel;
        LineTextView tvPlanLabel = ViewBindings.findChildViewById(view, id);
        if (tvPlanLabel != null) {
          id = R.id.tvReport;
          TextView tvReport = ViewBindings.findChildViewById(view, id);
          if (tvReport != null) {
            id = R.id.tvTimerTip;
            TextView tvTimerTip = ViewBindings.findChildViewById(view, id);
            if (tvTimerTip != null) {
              id = R.id.webView;
              ArticleWebView webView = ViewBindings.findChildViewById(view, id);
              if (webView != null) {
                return new LayoutPlanDataBinding((LinearLayout)view, planTimerView, timerLayout, tvPlanLabel, tvReport, tvTimerTip, webView);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutPlanDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent and no attaching, so the root gets no
    // layout params from a container and the caller must add getRoot to a hierarchy itself.
    return LayoutPlanDataBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_plan_data, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null; the view
      // is appended as the parent's last child.
      parent.addView(view);
    }
    return LayoutPlanDataBinding.bind(view);
  }

  private LayoutPlanDataBinding(@NonNull LinearLayout rootView,
      @NonNull PlanTimerView planTimerView, @NonNull LinearLayout timerLayout,
      @NonNull LineTextView tvPlanLabel, @NonNull TextView tvReport, @NonNull TextView tvTimerTip,
      @NonNull ArticleWebView webView) {
    this.rootView = rootView;
    this.planTimerView = planTimerView;
    this.timerLayout = timerLayout;
    this.tvPlanLabel = tvPlanLabel;
    this.tvReport = tvReport;
    this.tvTimerTip = tvTimerTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
