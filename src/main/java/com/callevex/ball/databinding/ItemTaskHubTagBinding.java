/*
 * Binds item_task_hub_tag, whose root is itself the only ImageView, so rootView and ivTag refer to
 * the same object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskHubTagBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTag;

  private ItemTaskHubTagBinding(@NonNull ImageView rootView, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHubTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHubTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent can provide layout params; the optional addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_hub_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHubTagBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so anything that is not an ImageView fails this cast with a
    // ClassCastException.
    ImageView ivTag = (ImageView) rootView;

    return new ItemTaskHubTagBinding((ImageView) rootView, ivTag);
  }
}
