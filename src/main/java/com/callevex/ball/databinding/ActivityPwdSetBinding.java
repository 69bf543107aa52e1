/*
 * Holds typed references to the activity_pwd_set layout. inflate builds the layout and passes it
 * to bind, which checks three child views by ID and uses the ConstraintLayout root as liveBase. A
 * missing view throws, so no field is ever null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.InputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPwdSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView inputView;

  /**
   * The same object as rootView: bind takes it from the root, not by ID.
   */
  @NonNull
  public final ConstraintLayout liveBase;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPwdSetBinding(@NonNull ConstraintLayout rootView, @NonNull InputView inputView,
      @NonNull ConstraintLayout liveBase, @NonNull View statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.liveBase = liveBase;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false turns the root's layout attributes into LayoutParams for parent
    // without attaching. addView runs only on request, and a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.activity_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // Comes between two lookups but, being a cast, cannot fail on a missing ID. It fails only
      // with ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout liveBase = (ConstraintLayout) rootView;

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

      return new ActivityPwdSetBinding((ConstraintLayout) rootView, inputView, liveBase, statusBar,
          titleBar);
    }
    // id still holds the lookup that failed, for example R.id.titleBar when only the title bar is
    // absent. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
