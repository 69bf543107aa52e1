/*
 * Binds the live cooper layout (R.layout.fragment_live_cooper): a LinearLayout root with one
 * RecyclerView, listView. The inflate methods inflate the layout and delegate to bind, which
 * returns an instance when listView is found. If it is not found, bind throws a
 * NullPointerException that names that id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveCooperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Private, so instances come only from bind, which has already checked that listView is
   * non-null.
   */
  private FragmentLiveCooperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCooperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; any parent given only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_cooper, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCooperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so it is the only id the failure path can report.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentLiveCooperBinding((LinearLayout) rootView, listView);
    }
    // Converts the numeric id to its resource name so the exception message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
