/*
 * Binds the activity_group_create layout. inflate builds the views, and bind fetches seven
 * required children, including a RecyclerView and a PromptView. bind stores them with the
 * ConstraintLayout root in final public fields. bind is the only path to an instance, so each
 * field is non-null. When any child is absent, bind throws a NullPointerException naming that
 * child's resource id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View sepLine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityGroupCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull PromptView promptView,
      @NonNull RecyclerView recyclerView, @NonNull View sepLine, @NonNull View statusBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.promptView = promptView;
    this.recyclerView = recyclerView;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and the caller adds
    // getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_create, parent, false);
    // Adding after inflation, instead of letting the inflater attach, keeps the return value the
    // layout's own root. That lets bind search under it and cast it, rather than working on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds its resource id for the error below.
    int id;
    // The checks run in this order: headLayout, promptView, recyclerView, sepLine, statusBar,
    // titleBar, tvTitle. A null from any one ends the block, and the later ids stay unchecked.
    missingId: {
      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sepLine;
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven checks pass; the root cast needs the layout's top element to be
      // a ConstraintLayout.
      return new ActivityGroupCreateBinding((ConstraintLayout) rootView, headLayout, promptView,
          recyclerView, sepLine, statusBar, titleBar, tvTitle);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
