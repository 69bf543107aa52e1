/*
 * Binds the note data layout: a LinearLayout root holding a PlanTimerView, its timer container, a
 * tip ConstraintLayout, a LineTextView label, three TextViews and an ArticleWebView. bind checks
 * the eight views one at a time and builds the binding only when all are found. The inflate
 * methods inflate R.layout.layout_note_data and hand its root to bind. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ArticleWebView;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.PlanTimerView;

public final class LayoutNoteDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanTimerView noteTimerView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final LineTextView tvNoteLabel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTimerTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ArticleWebView webView;

  /**
   * Each lookup runs only after the one before it succeeded, in the fixed order noteTimerView,
   * timerLayout, tipLayout, tvNoteLabel, tvReport, tvTimerTip, tvTip, webView; the first absent id
   * stops the chain and falls through to the throw. The root is cast to LinearLayout only at the
   * end, so a layout with another root type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static LayoutNoteDataBinding bind(@NonNull View view) {
    // id of the view currently looked up, reported if it is missing
    int id;
    id = R.id.noteTimerView;
    PlanTimerView noteTimerView = (PlanTimerView) ViewBindings.findChildViewById(view, id);
    if (noteTimerView != null) {
      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(view, id);
      if (timerLayout != null) {
        id = R.id.tipLayout;
        ConstraintLayout tipLayout = ViewBindings.findChildViewById(view, id);
        if (tipLayout != null) {
          id = R.id.tvNoteLabel;
          LineTextView tvNoteLabel = ViewBindings.findChildViewById(view, id);
          if (tvNoteLabel != null) {
            id = R.id.tvReport;
            TextView tvReport = ViewBindings.findChildViewById(view, id);
            if (tvReport != null) {
              id = R.id.tvTimerTip;
              TextView tvTimerTip = ViewBindings.findChildViewById(view, id);
              if (tvTimerTip != null) {
                id = R.id.tvTip;
                TextView tvTip = ViewBindings.findChildViewById(view, id);
                if (tvTip != null) {
                  id = R.id.webView;
                  ArticleWebView webView = ViewBindings.findChildViewById(view, id);
                  if (webView != null) {
                    return new LayoutNoteDataBinding((LinearLayout)view, noteTimerView, timerLayout, tipLayout, tvNoteLabel, tvReport, tvTimerTip, tvTip, webView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the tipLayout id when the tip container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutNoteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutNoteDataBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the layout's own root, which bind needs; inflating
    // with attachToRoot true would return the parent instead.
    View view = inflater.inflate(R.layout.layout_note_data, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return LayoutNoteDataBinding.bind(view);
  }

  private LayoutNoteDataBinding(@NonNull LinearLayout rootView,
      @NonNull PlanTimerView noteTimerView, @NonNull LinearLayout timerLayout,
      @NonNull ConstraintLayout tipLayout, @NonNull LineTextView tvNoteLabel,
      @NonNull TextView tvReport, @NonNull TextView tvTimerTip, @NonNull TextView tvTip,
      @NonNull ArticleWebView webView) {
    this.rootView = rootView;
    this.noteTimerView = noteTimerView;
    this.timerLayout = timerLayout;
    this.tipLayout = tipLayout;
    this.tvNoteLabel = tvNoteLabel;
    this.tvReport = tvReport;
    this.tvTimerTip = tvTimerTip;
    this.tvTip = tvTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
