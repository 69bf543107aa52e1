/*
 * Gives typed access to the eleven child views of the match-choose alert, whose root is a
 * LinearLayout holding a search field and search action, a close icon, two ShapeTextView options,
 * a refresh layout, a RecyclerView, a PromptView and two inner layouts. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every child id in a fixed order and
 * builds the binding only when all of them are found. If any child is absent, bind stops at the
 * first gap and throws with that view's resource name, so a layout that loses or renames an id
 * fails here rather than at a later use.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertMatchChooseBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as LinearLayout because bind casts the
   * bound root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final ShapeTextView tvBasket;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSearchAction;

  @NonNull
  public final ShapeTextView tvSoccer;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so bind is the only way to create an instance; every field is therefore a view that
   * bind has already checked is non-null.
   */
  private LayoutAlertMatchChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout fixedLayout, @NonNull ImageView ivClose, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMatch,
      @NonNull ShapeTextView tvBasket, @NonNull TextView tvLabel, @NonNull TextView tvSearchAction,
      @NonNull ShapeTextView tvSoccer, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fixedLayout = fixedLayout;
    this.ivClose = ivClose;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvMatch = rvMatch;
    this.tvBasket = tvBasket;
    this.tvLabel = tvLabel;
    this.tvSearchAction = tvSearchAction;
    this.tvSoccer = tvSoccer;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertMatchChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params, stays detached,
    // and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertMatchChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false: it then returns the layout's own root, which bind needs,
    // rather than the parent, while parent can still supply layout params.
    View root = inflater.inflate(R.layout.layout_alert_match_choose, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the caller must pass
    // a parent whenever it asks for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertMatchChooseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is exactly the id of the first
    // missing view.
    int id;
    // Labelled block: success returns from inside it, and every break drops through to the throw
    // below it.
    missingId: {
      id = R.id.etSearch;
      // If a view with this id exists but is not an EditText, the cast throws ClassCastException
      // instead of the missing-view error.
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      LinearLayout fixedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tvBasket;
      ShapeTextView tvBasket = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBasket == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchAction;
      TextView tvSearchAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      id = R.id.tvSoccer;
      ShapeTextView tvSoccer = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoccer == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; binding a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutAlertMatchChooseBinding((LinearLayout) rootView, etSearch, fixedLayout,
          ivClose, promptView, refreshLayout, rvMatch, tvBasket, tvLabel, tvSearchAction, tvSoccer,
          typeLayout);
    }
    // getResourceName turns the int into the "package:type/entry" form, so a missing rvMatch is
    // reported as "Missing required view with ID: <package>:id/rvMatch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
