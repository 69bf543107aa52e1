package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the single view of fragment_live_word. The reference is resolved once in bind and never
 * changes, so it stays tied to this one inflated tree.
 */
public final class FragmentLiveWordBinding implements b_2 {
  @p0_2
  private final LinearLayout rootView;

  @p0_2
  public final RecyclerView listView;

  private FragmentLiveWordBinding(@p0_2 LinearLayout rootView, @p0_2 RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentLiveWordBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentLiveWordBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can size the root. False keeps the inflater
    // from attaching, so the inflated view itself comes back and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentLiveWordBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.listView;
      RecyclerView listView = c_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentLiveWordBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
