/*
 * Ties the note layout's root LinearLayout to two required parts: an anchor-info section, wrapped
 * in its own LayoutPlanAnchorInfoBinding, and an ArticleWebView. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks each part up and is the only path to the private
 * constructor, so every instance holds non-null references.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ArticleWebView;

public final class LayoutNoteBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPlanAnchorInfoBinding anchorLayout;

  @NonNull
  public final ArticleWebView webView;

  @NonNull
  public static LayoutNoteBasicBinding bind(@NonNull View view) {
    // id of the view currently looked up, reported if it is missing
    int id;
    // The anchor section is bound through LayoutPlanAnchorInfoBinding.bind before webView is
    // searched. A missing child inside that section therefore throws from the nested bind and is
    // reported ahead of a missing webView.
    id = R.id.anchorLayout;
    View anchorLayout = ViewBindings.findChildViewById(view, id);
    if (anchorLayout != null) {
      LayoutPlanAnchorInfoBinding anchorLayoutLayoutPlanAnchorInfoBinding = LayoutPlanAnchorInfoBinding.bind(anchorLayout);
      id = R.id.webView;
      ArticleWebView webView = ViewBindings.findChildViewById(view, id);
      if (webView != null) {
        return new LayoutNoteBasicBinding((LinearLayout)view, anchorLayoutLayoutPlanAnchorInfoBinding, webView);
      }
    }
    // Reached when a lookup returns null; id still names the last id tried, for example
    // R.id.webView when only the web view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutNoteBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutNoteBasicBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_note_basic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return LayoutNoteBasicBinding.bind(view);
  }

  private LayoutNoteBasicBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPlanAnchorInfoBinding anchorLayout, @NonNull ArticleWebView webView) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
