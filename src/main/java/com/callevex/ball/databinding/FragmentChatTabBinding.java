/*
 * Gives typed access to the chat tab layout's header bar, status bar view and swipe pager so
 * callers need not look them up by ID. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind finds every child before it builds the
 * object, so a returned binding has all three fields set. If a child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ChatHeadBar;
import com.callevex.ball.widget.SwipeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatHeadBar indicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeViewPager vpContent;

  private FragmentChatTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeadBar indicator, @NonNull View statusBar,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.statusBar = statusBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because attaching through it would return the
    // parent rather than the layout root that bind needs; attaching happens through addView
    // instead. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out to the error path while id still holds the ID being searched
    // for. For example, a missing statusBar leaves id at R.id.statusBar, and indicator is never
    // reported because it was already found.
    missingId: {
      id = R.id.indicator;
      ChatHeadBar indicator = (ChatHeadBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      SwipeViewPager vpContent = (SwipeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentChatTabBinding((ConstraintLayout) rootView, indicator, statusBar,
          vpContent);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a name
    // in the form package:id/entry, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
