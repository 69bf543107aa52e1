/*
 * Binds the fragment_match_intelligence layout, which has a LinearLayout root, to seventeen typed
 * child views. These include three ShapeTextView tabs, two RecyclerViews, a NestedScrollView and a
 * SmartRefreshLayout. Inflation always goes through bind, which searches the root's descendants
 * for each id in alphabetical field order and stops at the first one that is absent. Unlike the
 * bindings whose root is the refresh layout, here the refresh layout is an ordinary child found by
 * id, and the root is cast only when the holder is built.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchIntelligenceBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is the view passed to bind, cast
   * to LinearLayout in the final constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeLinearLayout indicatorLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout promptNormal;

  @NonNull
  public final LinearLayout promptSecret;

  @NonNull
  public final PromptView promptView;

  /**
   * Found as a descendant of the root, not the root itself, so a layout that drops this id makes
   * bind throw.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNormal;

  @NonNull
  public final RecyclerView rvSecret;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final LinearLayout secretLayout;

  @NonNull
  public final LineTextView tvNormal;

  @NonNull
  public final LineTextView tvSecret;

  @NonNull
  public final TextView tvSecretExpend;

  @NonNull
  public final ShapeTextView tvTabAway;

  @NonNull
  public final ShapeTextView tvTabHome;

  @NonNull
  public final ShapeTextView tvTabTotal;

  /**
   * Reached only from bind once all seventeen lookups have succeeded, so no field is ever null
   * afterwards.
   */
  private FragmentMatchIntelligenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ShapeLinearLayout indicatorLayout,
      @NonNull LinearLayout normalLayout, @NonNull LinearLayout promptNormal,
      @NonNull LinearLayout promptSecret, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNormal,
      @NonNull RecyclerView rvSecret, @NonNull NestedScrollView scroller,
      @NonNull LinearLayout secretLayout, @NonNull LineTextView tvNormal,
      @NonNull LineTextView tvSecret, @NonNull TextView tvSecretExpend,
      @NonNull ShapeTextView tvTabAway, @NonNull ShapeTextView tvTabHome,
      @NonNull ShapeTextView tvTabTotal) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicatorLayout = indicatorLayout;
    this.normalLayout = normalLayout;
    this.promptNormal = promptNormal;
    this.promptSecret = promptSecret;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvNormal = rvNormal;
    this.rvSecret = rvSecret;
    this.scroller = scroller;
    this.secretLayout = secretLayout;
    this.tvNormal = tvNormal;
    this.tvSecret = tvSecret;
    this.tvSecretExpend = tvSecretExpend;
    this.tvTabAway = tvTabAway;
    this.tvTabHome = tvTabHome;
    this.tvTabTotal = tvTabTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater builds no container layout params
    // for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout's root, so
    // attaching is done separately afterwards. This keeps bind receiving the inflated root.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_match_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchIntelligenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if two ids are absent only the first is reported; for
      // example, contentLayout is reported before indicatorLayout.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      ShapeLinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.promptNormal;
      LinearLayout promptNormal = ViewBindings.findChildViewById(rootView, id);
      if (promptNormal == null) {
        break missingId;
      }

      id = R.id.promptSecret;
      LinearLayout promptSecret = ViewBindings.findChildViewById(rootView, id);
      if (promptSecret == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is searched for like any other child, and a null here exits with
      // R.id.refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNormal;
      RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }

      id = R.id.rvSecret;
      RecyclerView rvSecret = ViewBindings.findChildViewById(rootView, id);
      if (rvSecret == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.secretLayout;
      LinearLayout secretLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretLayout == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      LineTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      LineTextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tvSecretExpend;
      TextView tvSecretExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretExpend == null) {
        break missingId;
      }

      id = R.id.tvTabAway;
      ShapeTextView tvTabAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAway == null) {
        break missingId;
      }

      id = R.id.tvTabHome;
      ShapeTextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tvTabTotal;
      ShapeTextView tvTabTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTotal == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than with the missing-view error.
      return new FragmentMatchIntelligenceBinding((LinearLayout) rootView, contentLayout,
          indicatorLayout, normalLayout, promptNormal, promptSecret, promptView, refreshLayout,
          rvNormal, rvSecret, scroller, secretLayout, tvNormal, tvSecret, tvSecretExpend,
          tvTabAway, tvTabHome, tvTabTotal);
    }
    // Resolves the numeric id to its resource name for the message. For example, a missing
    // tvTabTotal, with everything before it present, yields a message ending in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
