/*
 * Binds the activity_group_add layout to a GenericLetterListView, a separator, a status bar view
 * and a title bar under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind looks up the four ids in order and builds the binding only when all are present.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.GenericLetterListView;

public final class ActivityGroupAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed GenericLetterListView<Object>, while the constructor and bind handle the
   * view as the raw type.
   */
  @NonNull
  public final GenericLetterListView<Object> genericLetterListView;

  @NonNull
  public final View sepLine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGroupAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericLetterListView genericLetterListView, @NonNull View sepLine,
      @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.genericLetterListView = genericLetterListView;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a root the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_add, parent, false);
    // A true attachToParent needs a non-null parent; the inflater never attaches, so the root is
    // added once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAddBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups go genericLetterListView, sepLine, statusBar, titleBar; if statusBar is missing, id
    // stays R.id.statusBar and titleBar is never searched.
    missingId: {
      id = R.id.genericLetterListView;
      GenericLetterListView genericLetterListView = ViewBindings.findChildViewById(rootView, id);
      if (genericLetterListView == null) {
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

      return new ActivityGroupAddBinding((ConstraintLayout) rootView, genericLetterListView, sepLine,
          statusBar, titleBar);
    }
    // The failing id is turned into its resource name for the exception message, so no partly
    // built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
