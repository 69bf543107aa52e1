/*
 * Holds typed references to the views of the fragment_match_exponential layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when all of them are found. The refreshLayout field and the private root are the same
 * object, so getRoot and refreshLayout return one view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.MatchExponentialSummaryView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchExponentialBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final MatchExponentialSummaryView summaryView;

  /**
   * Only bind calls this constructor, after every argument has been found or cast, so each public
   * field stays non-null for the life of the binding.
   */
  private FragmentMatchExponentialBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollContent,
      @NonNull MatchExponentialSummaryView summaryView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.scrollContent = scrollContent;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchExponentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchExponentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_match_exponential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchExponentialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than searched for. A root of
      // any other type fails here with ClassCastException before the later lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.summaryView;
      MatchExponentialSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      return new FragmentMatchExponentialBinding((SmartRefreshLayout) rootView, dataContainer,
          promptView, refreshLayout, scrollContent, summaryView);
    }
    // The name comes from the last id assigned before the break. For example, a missing
    // summaryView reports the full resource name of R.id.summaryView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
