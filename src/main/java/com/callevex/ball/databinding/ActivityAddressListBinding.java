/*
 * Wraps the activity_address_list layout, rooted in a ConstraintLayout, in an object with seven
 * typed view fields. inflate creates the tree and forwards its root to bind. bind finds each child
 * by id in order and constructs the binding only if all are present, otherwise it throws with the
 * first missing id's name.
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
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. A layout with another root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, reachable only from bind after all seven lookups succeed.
   */
  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout btmLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView listView, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btmLayout = btmLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the attach below calls addView
    // on it directly.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Recording id before each lookup keeps the failing id available after a break. For example,
      // if only tvPrompt is absent, six lookups succeed and the message names tvPrompt.
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      // The element at this id must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, addBtn, btmLayout,
          emptyLayout, listView, statusBar, titleBar, tvPrompt);
    }
    // Follows a break only; the integer id becomes its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
