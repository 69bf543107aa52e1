/*
 * Binds the activity_creator_hub layout: a LinearLayout root holding a RecyclerView, a status bar
 * View and a TitleBar. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the three views in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatorHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCreator;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCreatorHubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCreator, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvCreator = rvCreator;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot is false, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_creator_hub, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorHubBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Example: if rvCreator is found but statusBar is not, the break leaves id at R.id.statusBar
      // and titleBar is never looked up.
      id = R.id.rvCreator;
      RecyclerView rvCreator = ViewBindings.findChildViewById(rootView, id);
      if (rvCreator == null) {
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

      // All three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityCreatorHubBinding((LinearLayout) rootView, rvCreator, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
