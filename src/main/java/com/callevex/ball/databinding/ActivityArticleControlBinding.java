/*
 * Maps the eight named views of the activity_article_control layout, rooted in a LinearLayout, to
 * typed final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches the tree for each id in a fixed order and returns a binding only when all are
 * found. A missing view ends the search and raises a NullPointerException naming that view's
 * resource.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SimpleTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so every instance comes from bind with all eight views already confirmed non-null.
   */
  private ActivityArticleControlBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleLayout, @NonNull LinearLayout contentLayout,
      @NonNull SimpleTabBar indicator, @NonNull PromptView promptView,
      @NonNull RecyclerView rvControl, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.promptView = promptView;
    this.rvControl = rvControl;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by this call. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_article_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup so a break reports the right one. For example, if
      // rvControl is absent, four lookups succeed and the exception names rvControl.
      id = R.id.articleLayout;
      FrameLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The layout must declare SimpleTabBar here, and PromptView at the next id, or subclasses of
      // them; a different element type fails with ClassCastException on assignment.
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rvControl;
      RecyclerView rvControl = ViewBindings.findChildViewById(rootView, id);
      if (rvControl == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityArticleControlBinding((LinearLayout) rootView, articleLayout,
          contentLayout, indicator, promptView, rvControl, statusBar, titleBar, vpContent);
    }
    // Only runs after a break. It resolves the id to its package:type/name string so the failure
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
