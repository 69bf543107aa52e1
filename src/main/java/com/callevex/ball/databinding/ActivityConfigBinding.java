/*
 * Binds the activity_config layout: its root ConstraintLayout and seven child views, among them
 * two LineTextView fields, an InputView, a SettingBar and a TitleBar from the com.hjq.bar library.
 * The inflate overloads feed bind, which resolves every id. bind either returns a fully populated
 * instance or throws NullPointerException with the name of the first absent id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.widget.InputView;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.SettingBar;

/**
 * Fields are final and set once by the private constructor, so each instance stays tied to the
 * view tree passed to bind.
 */
public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hostLayout;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final SettingBar pushBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LineTextView tvHost;

  @NonNull
  public final LineTextView tvHostWeb;

  @NonNull
  public final LinearLayout webHostLayout;

  private ActivityConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hostLayout, @NonNull InputView inputView,
      @NonNull SettingBar pushBar, @NonNull TitleBar titleBar, @NonNull LineTextView tvHost,
      @NonNull LineTextView tvHostWeb, @NonNull LinearLayout webHostLayout) {
    this.rootView = rootView;
    this.hostLayout = hostLayout;
    this.inputView = inputView;
    this.pushBar = pushBar;
    this.titleBar = titleBar;
    this.tvHost = tvHost;
    this.tvHostWeb = tvHostWeb;
    this.webHostLayout = webHostLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; attaching is done by hand below, so the
    // value returned is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    // A true flag with a null parent ends in NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from hostLayout to webHostLayout and stop at the first miss. For
   * example, a tree lacking pushBar throws naming that id without checking titleBar, tvHost,
   * tvHostWeb or webHostLayout.
   */
  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.hostLayout;
      // Only descendants of rootView are searched, so an id carried by the root view itself is not
      // found.
      LinearLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.pushBar;
      SettingBar pushBar = ViewBindings.findChildViewById(rootView, id);
      if (pushBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHost;
      LineTextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvHostWeb;
      LineTextView tvHostWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvHostWeb == null) {
        break missingId;
      }

      id = R.id.webHostLayout;
      LinearLayout webHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (webHostLayout == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A tree with every id but a
      // root that is not a ConstraintLayout therefore fails with ClassCastException rather than
      // the missing-view error.
      return new ActivityConfigBinding((ConstraintLayout) rootView, hostLayout, inputView,
          pushBar, titleBar, tvHost, tvHostWeb, webHostLayout);
    }
    // Converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
