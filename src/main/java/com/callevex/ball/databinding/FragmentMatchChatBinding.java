/*
 * Gives typed access to every view of the fragment_match_chat layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by ID in a fixed order and either builds an
 * instance holding all of them or throws a NullPointerException naming the first ID it could not
 * find. Two children, cohostView and planView, are roots of included layouts. They are exposed as
 * their own binding objects, built by calling those bindings' bind methods. Every field is final
 * and set once in the private constructor, so its references never change after bind returns.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.LiveInputView;
import com.callevex.ball.widget.live.BubbleView;
import com.callevex.ball.widget.live.LikeView;
import com.callevex.ball.widget.live.LiveGiftView;

public final class FragmentMatchChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached through getRoot, while the children are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final LinearLayout anchorPlanLayout;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Custom view types are bound by ID just like platform views. If a view's class changes in the
   * XML, the field type here and the lookup type in bind must change with it.
   */
  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final FrameLayout cohostLayout;

  /**
   * Not a view but the binding of an included layout. Its root is reached through
   * cohostView.getRoot() and its children through its own fields.
   */
  @NonNull
  public final LayoutLiveCohostBinding cohostView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LiveGiftView giftView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views; it is found and held
   * exactly like any other child.
   */
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final LiveInputView inputView;

  @NonNull
  public final ImageView ivAnchorBet;

  @NonNull
  public final ImageView ivAnchorChat;

  @NonNull
  public final ImageView ivAnchorPlan;

  @NonNull
  public final ImageView ivAnchorTag;

  @NonNull
  public final ImageView ivAudienceCohost;

  /**
   * Declared with its custom class, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final ConstraintLayout officialLayout;

  @NonNull
  public final FrameLayout planLayout;

  /**
   * Like cohostView, this is a nested binding for an included layout rather than a view.
   */
  @NonNull
  public final LayoutMatchPlanInfoBinding planView;

  @NonNull
  public final FrameLayout roomLayout;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final ConstraintLayout sidebarLayout;

  /**
   * A second Barrier; like infoBarrier, it must exist in the layout or bind fails.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAnchorName;

  /**
   * Typed as AppCompatTextView rather than TextView to match the class declared for this view in
   * the layout.
   */
  @NonNull
  public final AppCompatTextView tvAnchorPlan;

  /**
   * ShapeTextView comes from the com.hjq.shape library. Like the other fields, it is typed to the
   * class the layout declares.
   */
  @NonNull
  public final ShapeTextView tvChatHint;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvOfficialDesc;

  @NonNull
  public final TextView tvOfficialName;

  @NonNull
  public final TextView tvRoomLike;

  @NonNull
  public final ShapeTextView tvSubscribe;

  /**
   * Private so that instances come only from bind. Parameters follow the same order as the fields
   * and the lookups, and two of them are nested bindings rather than views.
   */
  private FragmentMatchChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout anchorLayout,
      @NonNull LinearLayout anchorPlanLayout, @NonNull ConstraintLayout authorLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull BubbleView bubbleView,
      @NonNull ConstraintLayout chatLayout, @NonNull FrameLayout cohostLayout,
      @NonNull LayoutLiveCohostBinding cohostView, @NonNull LinearLayout extraLayout,
      @NonNull LiveGiftView giftView, @NonNull Barrier infoBarrier, @NonNull LiveInputView inputView,
      @NonNull ImageView ivAnchorBet, @NonNull ImageView ivAnchorChat,
      @NonNull ImageView ivAnchorPlan, @NonNull ImageView ivAnchorTag,
      @NonNull ImageView ivAudienceCohost, @NonNull ExpertAvatarView ivAvatar,
      @NonNull ImageView ivGift, @NonNull ImageView ivLike, @NonNull LikeView likeView,
      @NonNull ExpertMarkView markView, @NonNull ConstraintLayout officialLayout,
      @NonNull FrameLayout planLayout, @NonNull LayoutMatchPlanInfoBinding planView,
      @NonNull FrameLayout roomLayout, @NonNull RecyclerView rvChat, @NonNull RecyclerView rvRoom,
      @NonNull ConstraintLayout sidebarLayout, @NonNull Barrier topBarrier,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAnchorName,
      @NonNull AppCompatTextView tvAnchorPlan, @NonNull ShapeTextView tvChatHint,
      @NonNull TextView tvChatTip, @NonNull TextView tvComment, @NonNull TextView tvCount,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvOfficialDesc,
      @NonNull TextView tvOfficialName, @NonNull TextView tvRoomLike,
      @NonNull ShapeTextView tvSubscribe) {
    // Plain assignments with no checks, because bind passes only non-null values.
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.anchorLayout = anchorLayout;
    this.anchorPlanLayout = anchorPlanLayout;
    this.authorLayout = authorLayout;
    this.bottomLayout = bottomLayout;
    this.bubbleView = bubbleView;
    this.chatLayout = chatLayout;
    this.cohostLayout = cohostLayout;
    this.cohostView = cohostView;
    this.extraLayout = extraLayout;
    this.giftView = giftView;
    this.infoBarrier = infoBarrier;
    this.inputView = inputView;
    this.ivAnchorBet = ivAnchorBet;
    this.ivAnchorChat = ivAnchorChat;
    this.ivAnchorPlan = ivAnchorPlan;
    this.ivAnchorTag = ivAnchorTag;
    this.ivAudienceCohost = ivAudienceCohost;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.likeView = likeView;
    this.markView = markView;
    this.officialLayout = officialLayout;
    this.planLayout = planLayout;
    this.planView = planView;
    this.roomLayout = roomLayout;
    this.rvChat = rvChat;
    this.rvRoom = rvRoom;
    this.sidebarLayout = sidebarLayout;
    this.topBarrier = topBarrier;
    this.topLayout = topLayout;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorPlan = tvAnchorPlan;
    this.tvChatHint = tvChatHint;
    this.tvChatTip = tvChatTip;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvFollow = tvFollow;
    this.tvOfficialDesc = tvOfficialDesc;
    this.tvOfficialName = tvOfficialName;
    this.tvRoomLike = tvRoomLike;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * ViewBinding declares getRoot as returning View; narrowing the return type to ConstraintLayout
   * here spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMatchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // is always false, and attaching happens through addView below, so the root is added to the
    // parent at most once.
    View root = inflater.inflate(R.layout.fragment_match_chat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in alphabetical order of ID name, the same order as the fields. When several
    // views are missing, only the first in that order is reported. A break from any check lands
    // after this block, with id holding the failed ID.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById searches only the children of rootView. Its generic result is cast to
      // the declared type on assignment, so a view of a different class throws a
      // ClassCastException here rather than taking the missing-ID path.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      ConstraintLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.anchorPlanLayout;
      LinearLayout anchorPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorPlanLayout == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      ConstraintLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      BubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.cohostLayout;
      FrameLayout cohostLayout = ViewBindings.findChildViewById(rootView, id);
      if (cohostLayout == null) {
        break missingId;
      }

      id = R.id.cohostView;
      // Fetched as a plain View because only its presence is checked here; the included layout's
      // own binding resolves what lies inside it.
      View cohostView = ViewBindings.findChildViewById(rootView, id);
      if (cohostView == null) {
        break missingId;
      }
      // Delegates to the included layout's bind, which does its own lookups and can throw for its
      // own missing views. Such an error comes out of this call and does not reach the missingId
      // path below.
      LayoutLiveCohostBinding binding_cohostView = LayoutLiveCohostBinding.bind(cohostView);

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.giftView;
      LiveGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      // Barriers are looked up the same way as views, so removing a barrier from the layout also
      // makes bind fail.
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.inputView;
      LiveInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivAnchorBet;
      ImageView ivAnchorBet = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorBet == null) {
        break missingId;
      }

      id = R.id.ivAnchorChat;
      ImageView ivAnchorChat = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorChat == null) {
        break missingId;
      }

      id = R.id.ivAnchorPlan;
      ImageView ivAnchorPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorPlan == null) {
        break missingId;
      }

      id = R.id.ivAnchorTag;
      ImageView ivAnchorTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorTag == null) {
        break missingId;
      }

      id = R.id.ivAudienceCohost;
      ImageView ivAudienceCohost = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceCohost == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.officialLayout;
      ConstraintLayout officialLayout = ViewBindings.findChildViewById(rootView, id);
      if (officialLayout == null) {
        break missingId;
      }

      id = R.id.planLayout;
      FrameLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.planView;
      // Same two-step handling as cohostView: presence is checked here, and the inner views are
      // checked by the nested bind on the next step.
      View planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }
      // Can throw from inside LayoutMatchPlanInfoBinding.bind if the included layout lacks one of
      // its own required views.
      LayoutMatchPlanInfoBinding binding_planView = LayoutMatchPlanInfoBinding.bind(planView);

      id = R.id.roomLayout;
      FrameLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.sidebarLayout;
      ConstraintLayout sidebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayout == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAnchorPlan;
      AppCompatTextView tvAnchorPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorPlan == null) {
        break missingId;
      }

      id = R.id.tvChatHint;
      ShapeTextView tvChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHint == null) {
        break missingId;
      }

      id = R.id.tvChatTip;
      TextView tvChatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTip == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvOfficialDesc;
      TextView tvOfficialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialDesc == null) {
        break missingId;
      }

      id = R.id.tvOfficialName;
      TextView tvOfficialName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialName == null) {
        break missingId;
      }

      id = R.id.tvRoomLike;
      TextView tvRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLike == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      ShapeTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below it.
      // A root that is not a ConstraintLayout fails here with a ClassCastException. The nested
      // bindings, not their raw views, go to the constructor.
      return new FragmentMatchChatBinding((ConstraintLayout) rootView, actionLayout, anchorLayout,
          anchorPlanLayout, authorLayout, bottomLayout, bubbleView, chatLayout, cohostLayout,
          binding_cohostView, extraLayout, giftView, infoBarrier, inputView, ivAnchorBet,
          ivAnchorChat, ivAnchorPlan, ivAnchorTag, ivAudienceCohost, ivAvatar, ivGift, ivLike,
          likeView, markView, officialLayout, planLayout, binding_planView, roomLayout, rvChat,
          rvRoom, sidebarLayout, topBarrier, topLayout, tvAnchorName, tvAnchorPlan, tvChatHint,
          tvChatTip, tvComment, tvCount, tvFollow, tvOfficialDesc, tvOfficialName, tvRoomLike,
          tvSubscribe);
    }
    // Reached only through a break, so id is the ID of the failed lookup. For example, if only
    // tvCount is missing, every lookup up to tvComment succeeds, id is R.id.tvCount, and its full
    // resource name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
