/*
 * Wraps the prompt layout, whose root is a NestedScrollView, giving typed access to a plain View,
 * an ImageView and two text views. inflate builds R.layout.layout_prompt, and bind checks the four
 * child IDs in order before constructing the binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPromptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any view class under this ID.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvPrompt;

  private LayoutPromptBinding(@NonNull NestedScrollView rootView, @NonNull View blankView,
      @NonNull ImageView ivPrompt, @NonNull AppCompatTextView tvAction,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.ivPrompt = ivPrompt;
    this.tvAction = tvAction;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blankView;
      // With no cast applied, this lookup can fail only when the ID is absent.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.tvAction;
      AppCompatTextView tvAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView here, so a tree bound with a root of another class
      // fails at this point.
      return new LayoutPromptBinding((NestedScrollView) rootView, blankView, ivPrompt, tvAction,
          tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view, checked in the order blankView, ivPrompt, tvAction,
    // tvPrompt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
