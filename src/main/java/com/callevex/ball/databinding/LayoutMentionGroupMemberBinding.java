/*
 * Gives typed access to the root LinearLayout and five child views of the
 * layout_mention_group_member layout. It follows the same path as the other bindings: inflate
 * creates the view tree unattached, optionally adds it to the parent, and delegates to bind. bind
 * resolves each child by ID and fails with the ID of the first one that is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.GenericLetterListView;

public final class LayoutMentionGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GenericLetterListView<Object> genericLetterListView;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final FrameLayout searchLayout;

  private LayoutMentionGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull EditText etSearch,
      @NonNull GenericLetterListView genericLetterListView, @NonNull LinearLayout llSearchBox,
      @NonNull FrameLayout searchLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.genericLetterListView = genericLetterListView;
    this.llSearchBox = llSearchBox;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMentionGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMentionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching
    // afterwards still lets bind start from that root.
    View root = inflater.inflate(R.layout.layout_mention_group_member, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMentionGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.genericLetterListView;
      GenericLetterListView genericLetterListView = ViewBindings.findChildViewById(rootView, id);
      if (genericLetterListView == null) {
        break missingId;
      }

      id = R.id.llSearchBox;
      LinearLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException here.
      return new LayoutMentionGroupMemberBinding((LinearLayout) rootView, btnClose, etSearch,
          genericLetterListView, llSearchBox, searchLayout);
    }
    // Converts the ID of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
