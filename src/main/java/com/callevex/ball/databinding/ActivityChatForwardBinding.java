/*
 * Connects the activity_chat_forward layout to typed view references. inflate builds the tree and
 * bind resolves 9 child views by ID, then passes them with the root cast to ConstraintLayout to
 * the private constructor. A failed lookup ends the process with an exception naming the first
 * absent ID in lookup order.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar contactBar;

  @NonNull
  public final SettingBar groupBar;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMultipleCancel;

  @NonNull
  public final ShapeTextView tvMultipleChoose;

  /**
   * Only bind calls this constructor. contactBar and groupBar share the SettingBar type, so
   * swapping them would compile but bind each field to the other view.
   */
  private ActivityChatForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar contactBar, @NonNull SettingBar groupBar,
      @NonNull LinearLayout labelLayout, @NonNull PromptView promptView,
      @NonNull RecyclerView rvChat, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvMultipleCancel, @NonNull ShapeTextView tvMultipleChoose) {
    this.rootView = rootView;
    this.contactBar = contactBar;
    this.groupBar = groupBar;
    this.labelLayout = labelLayout;
    this.promptView = promptView;
    this.rvChat = rvChat;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvMultipleCancel = tvMultipleCancel;
    this.tvMultipleChoose = tvMultipleChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. The parent is still
    // used for LayoutParams, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_chat_forward, parent, false);
    // A true attachToParent with a null parent cannot be attached, so callers pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatForwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves this block with id set to the failed lookup's ID, skipping construction.
    missingId: {
      id = R.id.contactBar;
      // This returns null when no view below rootView has the ID. A view of a different class
      // under it throws ClassCastException on assignment.
      SettingBar contactBar = ViewBindings.findChildViewById(rootView, id);
      if (contactBar == null) {
        break missingId;
      }

      id = R.id.groupBar;
      SettingBar groupBar = ViewBindings.findChildViewById(rootView, id);
      if (groupBar == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // A plain View type accepts any view class for this ID.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMultipleCancel;
      TextView tvMultipleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleCancel == null) {
        break missingId;
      }

      id = R.id.tvMultipleChoose;
      ShapeTextView tvMultipleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleChoose == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityChatForwardBinding((ConstraintLayout) rootView, contactBar, groupBar,
          labelLayout, promptView, rvChat, statusBar, titleBar, tvMultipleCancel, tvMultipleChoose);
    }
    // For example, if groupBar is absent while contactBar exists, id holds R.id.groupBar and the
    // message ends in id/groupBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
