/*
 * Binds the item_match_soccer_node_event layout: a LinearLayout root with two
 * ShapeConstraintLayout containers, a top and a bottom line view, and three TextViews. inflate
 * only creates the view tree and hands its root to bind. bind resolves the seven children one at a
 * time in a fixed order and stops at the first absent one. That child's name is reported in a
 * NullPointerException. The public fields are final and set once by the private constructor, so
 * callers read the views directly but can't replace them.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchSoccerNodeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the third-party ShapeConstraintLayout, so the XML must use that class for this id.
   * Otherwise the implicit cast when bind assigns the lookup result throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout awayEventLayout;

  /**
   * Held as a plain View, so any view class in the XML satisfies this field and topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeConstraintLayout homeEventLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAwayEvent;

  @NonNull
  public final TextView tvHomeEvent;

  @NonNull
  public final TextView tvNode;

  private ItemMatchSoccerNodeEventBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout awayEventLayout, @NonNull View bottomLine,
      @NonNull ShapeConstraintLayout homeEventLayout, @NonNull View topLine,
      @NonNull TextView tvAwayEvent, @NonNull TextView tvHomeEvent, @NonNull TextView tvNode) {
    this.rootView = rootView;
    this.awayEventLayout = awayEventLayout;
    this.bottomLine = bottomLine;
    this.homeEventLayout = homeEventLayout;
    this.topLine = topLine;
    this.tvAwayEvent = tvAwayEvent;
    this.tvHomeEvent = tvHomeEvent;
    this.tvNode = tvNode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSoccerNodeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes produce no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSoccerNodeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false yields the layout's own root with params
    // fitted to that parent. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_match_soccer_node_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSoccerNodeEventBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Checks run in the listed order, and each one first stores its id. If awayEventLayout and
    // tvNode are both absent, the block exits with id still set to R.id.awayEventLayout, so only
    // that one is named.
    missingId: {
      id = R.id.awayEventLayout;
      ShapeConstraintLayout awayEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayEventLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.homeEventLayout;
      ShapeConstraintLayout homeEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeEventLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAwayEvent;
      TextView tvAwayEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayEvent == null) {
        break missingId;
      }

      id = R.id.tvHomeEvent;
      TextView tvHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEvent == null) {
        break missingId;
      }

      id = R.id.tvNode;
      TextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed. A root of another
      // class therefore fails here with ClassCastException rather than the missing-view error.
      return new ItemMatchSoccerNodeEventBinding((LinearLayout) rootView, awayEventLayout, bottomLine,
          homeEventLayout, topLine, tvAwayEvent, tvHomeEvent, tvNode);
    }
    // Turns the stored id into its package:id/entry name, for example ending in id/tvNode, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
