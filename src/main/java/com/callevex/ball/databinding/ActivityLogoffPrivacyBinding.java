/*
 * Binds the activity_logoff_privacy layout, whose LinearLayout root holds five children found by
 * id. inflate builds the tree and passes it to bind, which resolves each child and throws a
 * NullPointerException naming the first one missing. logoffBase is not looked up; it is set from
 * the root, so logoffBase and getRoot() refer to the same view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

public final class ActivityLogoffPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final View headLine;

  /**
   * Same object as rootView, so anything done to it acts on the whole layout.
   */
  @NonNull
  public final LinearLayout logoffBase;

  @NonNull
  public final TextView logoffText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLogoffPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull View headLine,
      @NonNull LinearLayout logoffBase, @NonNull TextView logoffText, @NonNull View statusBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.headLine = headLine;
    this.logoffBase = logoffBase;
    this.logoffText = logoffText;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent.
    // Setting attachToParent to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_logoff_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffPrivacyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.headLine;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      // logoffBase is the root layout itself
      LinearLayout logoffBase = (LinearLayout) rootView;

      id = R.id.logoffText;
      TextView logoffText = ViewBindings.findChildViewById(rootView, id);
      if (logoffText == null) {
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

      return new ActivityLogoffPrivacyBinding((LinearLayout) rootView, btnNext, headLine,
          logoffBase, logoffText, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
