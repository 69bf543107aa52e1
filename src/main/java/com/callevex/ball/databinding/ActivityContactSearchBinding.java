/*
 * Binds the activity_contact_search layout: a root ConstraintLayout and nine children, including a
 * RecyclerView, a SmartRefreshLayout, a FlexboxLayout and the ContactSearchHead held as titleBar.
 * Both inflate overloads end in bind, which looks up the nine ids in field order. bind returns a
 * binding with every field set, or throws NullPointerException naming the first id it could not
 * find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.ContactSearchHead;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityContactSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain View, so a view of any class may carry this id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout subTitle;

  /**
   * Despite the name titleBar, the field's type is ContactSearchHead. Whatever is found under
   * R.id.titleBar is cast to that class, so any other type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ContactSearchHead titleBar;

  private ActivityContactSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull FlexboxLayout flexLayout,
      @NonNull LinearLayout historyLayout, @NonNull PromptView promptView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull LinearLayout subTitle,
      @NonNull ContactSearchHead titleBar) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.flexLayout = flexLayout;
    this.historyLayout = historyLayout;
    this.promptView = promptView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.subTitle = subTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without LayoutParams built for
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so the inflater returns the root instead of the parent; the
    // next step does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a tree missing recyclerView, the lookups for clearBtn, flexLayout, historyLayout
   * and promptView succeed, then id is set to R.id.recyclerView and the lookup returns null. The
   * exception names that id, and refreshLayout, statusBar, subTitle and titleBar are never
   * checked.
   */
  @NonNull
  public static ActivityContactSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clearBtn;
      // findChildViewById looks only below rootView, so an id on the root view itself counts as
      // missing.
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      LinearLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ContactSearchHead titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast to ConstraintLayout is the last check
      // and throws ClassCastException for any other root type.
      return new ActivityContactSearchBinding((ConstraintLayout) rootView, clearBtn, flexLayout,
          historyLayout, promptView, recyclerView, refreshLayout, statusBar, subTitle, titleBar);
    }
    // getResourceName gives the readable package:id/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
