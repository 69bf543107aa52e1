/*
 * Holds typed references to the two children of the fragment_profile_collectup layout, whose root
 * is a LinearLayout. inflate builds the tree and hands the root to bind. bind finds tabLayout and
 * then vpContent, and throws NullPointerException, naming the first one missing, if either is
 * absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.SwipeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileCollectupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final SwipeViewPager vpContent;

  private FragmentProfileCollectupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCollectupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCollectupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile_collectup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCollectupBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and leaves id on the child that was not found.
    missingId: {
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException.
      return new FragmentProfileCollectupBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    // For example, if only vpContent is missing, tabLayout resolves, id becomes R.id.vpContent,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
