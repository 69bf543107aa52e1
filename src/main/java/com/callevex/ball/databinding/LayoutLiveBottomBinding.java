/*
 * Inflates the layout_live_bottom resource and gathers thirteen child views, two LinearLayouts,
 * five ImageViews and six TextViews, into final fields next to the ConstraintLayout root. Callers
 * create the tree with an inflate overload, which optionally attaches it to a parent and then
 * calls bind, or call bind on a root they inflated themselves. bind resolves the ids in a fixed
 * order and returns a holder only when all thirteen are present; the first missing id is turned
 * into its resource name and thrown in a NullPointerException. Once built, the holder never
 * changes.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * anchorActionLayout and audienceActionLayout are both required, so every root bound here must
   * contain both, whichever one a screen shows.
   */
  @NonNull
  public final LinearLayout anchorActionLayout;

  @NonNull
  public final LinearLayout audienceActionLayout;

  @NonNull
  public final ImageView ivAudienceCohost;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvCohost;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPause;

  /**
   * Private and reached only from bind, so every instance has all thirteen views, which keeps the
   * NonNull annotations on the fields true.
   */
  private LayoutLiveBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anchorActionLayout, @NonNull LinearLayout audienceActionLayout,
      @NonNull ImageView ivAudienceCohost, @NonNull ImageView ivChat, @NonNull ImageView ivGift,
      @NonNull ImageView ivLike, @NonNull ImageView ivShop, @NonNull TextView tvBet,
      @NonNull TextView tvCohost, @NonNull TextView tvComment, @NonNull TextView tvExit,
      @NonNull TextView tvMore, @NonNull TextView tvPause) {
    this.rootView = rootView;
    this.anchorActionLayout = anchorActionLayout;
    this.audienceActionLayout = audienceActionLayout;
    this.ivAudienceCohost = ivAudienceCohost;
    this.ivChat = ivChat;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivShop = ivShop;
    this.tvBet = tvBet;
    this.tvCohost = tvCohost;
    this.tvComment = tvComment;
    this.tvExit = tvExit;
    this.tvMore = tvMore;
    this.tvPause = tvPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build the root's layout params from it;
    // false prevents the inflater from adding the root itself.
    View root = inflater.inflate(R.layout.layout_live_bottom, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBottomBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block replaces thirteen separate throws: each null lookup breaks out with id
    // naming that view, and the single error path below handles all of them.
    missingId: {
      id = R.id.anchorActionLayout;
      // Every cast in this block assumes the layout declares the view with that type; a mismatch
      // throws ClassCastException rather than the missing-id error.
      LinearLayout anchorActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (anchorActionLayout == null) {
        break missingId;
      }

      id = R.id.audienceActionLayout;
      LinearLayout audienceActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audienceActionLayout == null) {
        break missingId;
      }

      id = R.id.ivAudienceCohost;
      ImageView ivAudienceCohost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceCohost == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tvBet;
      // For example, if tvBet is absent, the seven lookups above succeed, id is R.id.tvBet when
      // the break runs, and tvCohost through tvPause are never looked up.
      TextView tvBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvCohost;
      TextView tvCohost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCohost == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPause;
      TextView tvPause = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; casting the root to ConstraintLayout
      // still throws ClassCastException for a root of another type.
      return new LayoutLiveBottomBinding((ConstraintLayout) rootView, anchorActionLayout,
          audienceActionLayout, ivAudienceCohost, ivChat, ivGift, ivLike, ivShop, tvBet, tvCohost,
          tvComment, tvExit, tvMore, tvPause);
    }
    // getResourceName gives the full resource name for the integer id, so the message shows a name
    // ending in, say, id/tvBet rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
