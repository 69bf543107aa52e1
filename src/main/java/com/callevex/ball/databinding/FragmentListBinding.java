/*
 * Binds the list layout (R.layout.fragment_list), whose root is itself a SmartRefreshLayout
 * wrapping a RecyclerView. bind looks up only the RecyclerView by id. The refresh layout is the
 * root itself, so refreshLayout and getRoot return the same object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listView is the only child looked up, so it is the only id the missing-view error can ever
      // report.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Not looked up by id: the root is taken as the refresh layout, so no missing-id error can
      // come from it, but a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentListBinding((SmartRefreshLayout) rootView, listView, refreshLayout);
    }
    // Builds the message from the listView id, since that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
