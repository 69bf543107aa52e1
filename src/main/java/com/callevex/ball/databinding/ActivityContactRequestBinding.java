/*
 * Binds the activity_contact_request layout, whose root is a LinearLayout and whose only looked-up
 * child is tvNum. bind exposes the root twice, as the private rootView and the public baseLayout.
 * If tvNum is absent, bind throws NullPointerException naming it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ActivityContactRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: it is the root cast in bind, not a child found by id, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView tvNum;

  private ActivityContactRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactRequestBinding bind(@NonNull View rootView) {
    LinearLayout baseLayout;
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before the tvNum lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tvNum is present.
      baseLayout = (LinearLayout) rootView;
      id = R.id.tvNum;
      // Only descendants of the root are searched, so the root cannot itself serve as tvNum.
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as baseLayout.
      return new ActivityContactRequestBinding((LinearLayout) rootView, baseLayout, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
