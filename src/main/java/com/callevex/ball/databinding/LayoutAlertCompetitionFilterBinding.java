/*
 * Holds typed references to the fourteen required child views of the
 * layout_alert_competition_filter layout, under a LinearLayout root. These are two
 * ConstraintLayouts, two RecyclerViews, a SmartRefreshLayout, the project's PromptView and
 * SimpleSearchBar widgets, an ImageView and six TextViews. Both inflate overloads pass the
 * inflated root to bind, which resolves the ids in field order and throws on the first one
 * missing. Each public field is final, set once in the private constructor and non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SimpleSearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutAlertCompetitionFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout majorLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvMajor and rvSelected are both RecyclerViews but are found by separate ids, so each must
   * exist in the layout on its own.
   */
  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final SimpleSearchBar searchBar;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMajorTip;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSelectedEdit;

  @NonNull
  public final TextView tvSelectedTip;

  private LayoutAlertCompetitionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout majorLayout,
      @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMajor, @NonNull RecyclerView rvSelected,
      @NonNull SimpleSearchBar searchBar, @NonNull ConstraintLayout selectedLayout,
      @NonNull TextView tvLabel, @NonNull TextView tvMajor, @NonNull TextView tvMajorTip,
      @NonNull TextView tvSelected, @NonNull TextView tvSelectedEdit,
      @NonNull TextView tvSelectedTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.majorLayout = majorLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvMajor = rvMajor;
    this.rvSelected = rvSelected;
    this.searchBar = searchBar;
    this.selectedLayout = selectedLayout;
    this.tvLabel = tvLabel;
    this.tvMajor = tvMajor;
    this.tvMajorTip = tvMajorTip;
    this.tvSelected = tvSelected;
    this.tvSelectedEdit = tvSelectedEdit;
    this.tvSelectedTip = tvSelectedTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the inflater never attaches it
    // here.
    View root = inflater.inflate(R.layout.layout_alert_competition_filter, parent, false);
    if (attachToParent) {
      // Attachment happens before bind. A missing child therefore throws after the root is already
      // in parent, and parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertCompetitionFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the fourteen failed lookups jump to one shared error path.
    // Because id is assigned just before each lookup, it holds the first id not found. For
    // example, if every view through searchBar is present but selectedLayout is absent, the
    // exception names selectedLayout and the five TextView lookups after it are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.majorLayout;
      ConstraintLayout majorLayout = ViewBindings.findChildViewById(rootView, id);
      if (majorLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMajor;
      RecyclerView rvMajor = ViewBindings.findChildViewById(rootView, id);
      if (rvMajor == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvMajorTip;
      TextView tvMajorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorTip == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedEdit;
      TextView tvSelectedEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEdit == null) {
        break missingId;
      }

      id = R.id.tvSelectedTip;
      TextView tvSelectedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutAlertCompetitionFilterBinding((LinearLayout) rootView, ivClose, majorLayout,
          promptView, refreshLayout, rvMajor, rvSelected, searchBar, selectedLayout, tvLabel,
          tvMajor, tvMajorTip, tvSelected, tvSelectedEdit, tvSelectedTip);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
