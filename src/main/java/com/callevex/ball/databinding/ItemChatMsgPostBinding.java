/*
 * Binds the ConstraintLayout root of the item_chat_msg_post layout and eight children to typed
 * fields. Among the children are a Barrier, a nested ConstraintLayout, a RoundPosterView and two
 * ShapeTextViews. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.RoundPosterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgPostBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view that draws nothing, yet bind still requires it to
   * be present like any other child.
   */
  @NonNull
  public final Barrier infoBarrier;

  /**
   * A nested ConstraintLayout, found by id among the root's descendants in the same way as the
   * other children.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final RoundPosterView ivCover;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvMatch;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final ShapeTextView tvTopic;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private ItemChatMsgPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier infoBarrier, @NonNull ConstraintLayout infoLayout,
      @NonNull ExpertAvatarView ivAvatar, @NonNull RoundPosterView ivCover,
      @NonNull TextView tvExpertName, @NonNull ShapeTextView tvMatch,
      @NonNull TextView tvPostName, @NonNull ShapeTextView tvTopic) {
    this.rootView = rootView;
    this.infoBarrier = infoBarrier;
    this.infoLayout = infoLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvExpertName = tvExpertName;
    this.tvMatch = tvMatch;
    this.tvPostName = tvPostName;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when attachToParent is true, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgPostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // Order is infoBarrier, infoLayout, ivAvatar, ivCover, tvExpertName, tvMatch, tvPostName,
    // tvTopic; if both ivCover and tvTopic are missing, the error names ivCover.
    missingId: {
      id = R.id.infoBarrier;
      // Barrier extends View, so findChildViewById resolves it by id just like a visible view.
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // Cast to RoundPosterView on assignment; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      RoundPosterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      ShapeTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvPostName;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      ShapeTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only with all eight children non-null; the root is cast to ConstraintLayout only
      // at this point.
      return new ItemChatMsgPostBinding((ConstraintLayout) rootView, infoBarrier, infoLayout,
          ivAvatar, ivCover, tvExpertName, tvMatch, tvPostName, tvTopic);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
