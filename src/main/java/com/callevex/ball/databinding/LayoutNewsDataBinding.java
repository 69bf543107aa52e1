/*
 * Binds layout_news_data, a LinearLayout root with six required children, among them a
 * PlanTimerView, the LinearLayout timerLayout, a LineTextView and an ArticleWebView. Both inflate
 * overloads end in bind, which resolves the children in declaration order and passes them to the
 * private constructor. As a result, no field is null once an instance exists. Lookups stop at the
 * first missing id, and its resource name goes into the thrown NullPointerException.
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

public final class LayoutNewsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanTimerView planTimerView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView tvBuyAction;

  @NonNull
  public final LineTextView tvNewsLabel;

  @NonNull
  public final TextView tvTimerTip;

  @NonNull
  public final ArticleWebView webView;

  private LayoutNewsDataBinding(@NonNull LinearLayout rootView,
      @NonNull PlanTimerView planTimerView, @NonNull LinearLayout timerLayout,
      @NonNull TextView tvBuyAction, @NonNull LineTextView tvNewsLabel,
      @NonNull TextView tvTimerTip, @NonNull ArticleWebView webView) {
    this.rootView = rootView;
    this.planTimerView = planTimerView;
    this.timerLayout = timerLayout;
    this.tvBuyAction = tvBuyAction;
    this.tvNewsLabel = tvNewsLabel;
    this.tvTimerTip = tvTimerTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while attaching is left to the explicit
    // addView below. With attachToParent true, a null parent reaches addView.
    View root = inflater.inflate(R.layout.layout_news_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so at a break id is exactly the one that failed.
    // For example, if only tvNewsLabel is absent, planTimerView, timerLayout and tvBuyAction are
    // found first, and the message names tvNewsLabel.
    missingId: {
      id = R.id.planTimerView;
      PlanTimerView planTimerView = ViewBindings.findChildViewById(rootView, id);
      if (planTimerView == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tvBuyAction;
      TextView tvBuyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAction == null) {
        break missingId;
      }

      id = R.id.tvNewsLabel;
      LineTextView tvNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLabel == null) {
        break missingId;
      }

      id = R.id.tvTimerTip;
      TextView tvTimerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTip == null) {
        break missingId;
      }

      id = R.id.webView;
      ArticleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Calling bind on any other
      // kind of view that happens to contain these ids fails here with ClassCastException.
      return new LayoutNewsDataBinding((LinearLayout) rootView, planTimerView, timerLayout,
          tvBuyAction, tvNewsLabel, tvTimerTip, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
