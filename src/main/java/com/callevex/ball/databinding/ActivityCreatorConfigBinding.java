/*
 * Wraps the activity_creator_config layout, whose LinearLayout root must contain a SwipeViewPager
 * with id vpConfig. bind looks up that single view and throws a NullPointerException naming the id
 * if it is absent. Both inflate overloads end in bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.SwipeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatorConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeViewPager vpConfig;

  private ActivityCreatorConfigBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeViewPager vpConfig) {
    this.rootView = rootView;
    this.vpConfig = vpConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params here and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_creator_config, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorConfigBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.vpConfig;
      SwipeViewPager vpConfig = ViewBindings.findChildViewById(rootView, id);
      if (vpConfig == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCreatorConfigBinding((LinearLayout) rootView, vpConfig);
    }
    // Resolves the id to its resource name, so the error reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
