/*
 * Wraps the item_community_topic layout: a ConstraintLayout root with two TextViews and a
 * ShapeTextView. inflate creates the tree and passes it to bind. bind looks up the three children
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

public final class ItemCommunityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivHot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvPosition;

  private ItemCommunityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivHot,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvPosition) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment is the separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.ivHot;
      // ivHot is looked up as a TextView, so the layout view with this id must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      TextView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      // The same typed assignment applies here: the view with this id must be a ShapeTextView.
      ShapeTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemCommunityTopicBinding((ConstraintLayout) rootView, ivHot, tvContent,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
