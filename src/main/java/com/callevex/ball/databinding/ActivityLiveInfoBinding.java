/*
 * Binds the activity_live_info layout to typed references. inflate turns the layout resource into
 * a view tree, bind walks that tree looking up each required child id, and the private constructor
 * stores the results in public final fields. Six children are included sub-layouts, so bind hands
 * each one to its own binding class and keeps that nested binding instead of the raw view. Lookup
 * stops at the first absent id and throws with that id's resource name, so a caller gets either a
 * fully populated binding or an exception, never a partial one. The instance holds only these view
 * references and does no work after construction.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.DragControlLayout;
import com.callevex.ball.widget.LiveInputView;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.live.AnchorPlanView;
import com.callevex.ball.widget.live.BubbleView;
import com.callevex.ball.widget.live.LikeView;
import com.callevex.ball.widget.live.LiveBetView;
import com.callevex.ball.widget.live.LiveCohostBattleScoreLayout;
import com.callevex.ball.widget.live.LiveControlView;
import com.callevex.ball.widget.live.LiveEffectsView;
import com.callevex.ball.widget.live.LiveExtraView;
import com.callevex.ball.widget.live.LiveGiftView;
import com.callevex.ball.widget.live.LivePlayerView;
import com.callevex.ball.widget.live.LiveSceneView;
import com.callevex.ball.widget.match.MatchLiveAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose single method is getRoot. Every field is final and set once in the
 * constructor, so one binding describes one inflated tree for its whole life, and a new tree needs
 * a new bind call.
 */
public final class ActivityLiveInfoBinding implements ViewBinding {
  /**
   * Same object as baseLayout: bind casts the root once for this field and again for baseLayout,
   * so both name the outermost ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view inside the tree under rootView, found by an id of the
   * same name except where noted. None can be null once construction finishes, because bind stops
   * before the constructor if any lookup fails.
   */
  @NonNull
  public final LinearLayout anchorInfoLayout;

  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final AnchorPlanView anchorPlanView;

  @NonNull
  public final LinearLayout audienceContainer;

  @NonNull
  public final ConstraintLayout audienceLayout;

  @NonNull
  public final FrameLayout backLayout;

  /**
   * Not looked up by id; bind takes it from the root view passed in, so it is the root rather than
   * a descendant and is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final LiveCohostBattleScoreLayout battleScoreLayout;

  @NonNull
  public final LiveBetView betView;

  /**
   * Holds the nested binding for an included layout, not a View; that layout's children are
   * reached through the binding's own fields, and the included root through its getRoot.
   */
  @NonNull
  public final LayoutLiveBottomBinding bottomLayout;

  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final FrameLayout cohostLayout;

  /**
   * Another nested binding. cohostLayout (a FrameLayout) and cohostView (a binding) are separate
   * lookups under separate ids, so changing one in the layout does not affect the other.
   */
  @NonNull
  public final LayoutLiveCohostBinding cohostView;

  @NonNull
  public final LiveControlView controlView;

  @NonNull
  public final DragControlLayout dragControlLayout;

  @NonNull
  public final LiveEffectsView effectsView;

  @NonNull
  public final LiveExtraView extraView;

  @NonNull
  public final LiveGiftView giftView;

  @NonNull
  public final LiveInputView inputView;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivLiveBackdrop;

  @NonNull
  public final ImageView ivLivePrompt;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final MatchLiveAnimView matchAnimView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LayoutLiveNetworkQualityBinding networkQualityLayout;

  @NonNull
  public final FrameLayout planLayout;

  /**
   * Nested binding for the include with id planView, distinct from the FrameLayout planLayout and
   * from anchorPlanView, each of which bind finds under its own id.
   */
  @NonNull
  public final LayoutMatchPlanInfoBinding planView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout playerLayout;

  /**
   * playerView1 and playerView2 are two separate lookups of the same type, so exchanging their ids
   * in the layout would still pass bind and would only swap which view each field holds.
   */
  @NonNull
  public final LivePlayerView playerView1;

  @NonNull
  public final LivePlayerView playerView2;

  /**
   * The only looked-up field whose name differs from its id: bind finds it under
   * R.id.progress_wheel, so searching the layout for progressWheel will not find it.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ConstraintLayout promptLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final LinearLayout recordTimerLayout;

  @NonNull
  public final LiveSceneView sceneView;

  @NonNull
  public final LayoutLiveSideBinding sidebarLayout;

  @NonNull
  public final LayoutLiveSocialBinding socialLayout;

  /**
   * Typed as plain View, so any view class under this id passes bind without a cast failure; the
   * same holds for vBlankPrompt.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvLivePrompt;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockBuy;

  @NonNull
  public final TextView tvLockCoin;

  @NonNull
  public final TextView tvRecordTimer;

  @NonNull
  public final TextView tvRoomLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBlankPrompt;

  /**
   * Private, so bind is the only way to build an instance. It performs no checks of its own and
   * relies on bind having confirmed every argument is non-null. Argument order must match the call
   * in bind exactly, because many neighbouring parameters share a type, such as the run of
   * TextViews, and a swapped pair would still compile.
   */
  private ActivityLiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anchorInfoLayout, @NonNull ConstraintLayout anchorLayout,
      @NonNull AnchorPlanView anchorPlanView, @NonNull LinearLayout audienceContainer,
      @NonNull ConstraintLayout audienceLayout, @NonNull FrameLayout backLayout,
      @NonNull ConstraintLayout baseLayout,
      @NonNull LiveCohostBattleScoreLayout battleScoreLayout, @NonNull LiveBetView betView,
      @NonNull LayoutLiveBottomBinding bottomLayout, @NonNull BubbleView bubbleView,
      @NonNull FrameLayout cohostLayout, @NonNull LayoutLiveCohostBinding cohostView,
      @NonNull LiveControlView controlView, @NonNull DragControlLayout dragControlLayout,
      @NonNull LiveEffectsView effectsView, @NonNull LiveExtraView extraView,
      @NonNull LiveGiftView giftView, @NonNull LiveInputView inputView,
      @NonNull RoundedImageView ivAnchorAvatar, @NonNull ImageView ivBackdrop,
      @NonNull ImageView ivClose, @NonNull ImageView ivFloat, @NonNull ImageView ivLiveBackdrop,
      @NonNull ImageView ivLivePrompt, @NonNull ImageView ivTitle, @NonNull LikeView likeView,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout lockLayout,
      @NonNull MatchLiveAnimView matchAnimView, @NonNull LinearLayout moreLayout,
      @NonNull LayoutLiveNetworkQualityBinding networkQualityLayout,
      @NonNull FrameLayout planLayout, @NonNull LayoutMatchPlanInfoBinding planView,
      @NonNull FrameLayout playerContainer, @NonNull FrameLayout playerLayout,
      @NonNull LivePlayerView playerView1, @NonNull LivePlayerView playerView2,
      @NonNull ProgressWheel progressWheel, @NonNull ConstraintLayout promptLayout,
      @NonNull PromptView promptView, @NonNull LinearLayout recordTimerLayout,
      @NonNull LiveSceneView sceneView, @NonNull LayoutLiveSideBinding sidebarLayout,
      @NonNull LayoutLiveSocialBinding socialLayout, @NonNull View statusBar,
      @NonNull SVGAImageView svgView, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAudienceCount,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvLivePrompt, @NonNull TextView tvLock,
      @NonNull TextView tvLockBuy, @NonNull TextView tvLockCoin, @NonNull TextView tvRecordTimer,
      @NonNull TextView tvRoomLike, @NonNull TextView tvTitle, @NonNull View vBlankPrompt) {
    this.rootView = rootView;
    this.anchorInfoLayout = anchorInfoLayout;
    this.anchorLayout = anchorLayout;
    this.anchorPlanView = anchorPlanView;
    this.audienceContainer = audienceContainer;
    this.audienceLayout = audienceLayout;
    this.backLayout = backLayout;
    this.baseLayout = baseLayout;
    this.battleScoreLayout = battleScoreLayout;
    this.betView = betView;
    this.bottomLayout = bottomLayout;
    this.bubbleView = bubbleView;
    this.cohostLayout = cohostLayout;
    this.cohostView = cohostView;
    this.controlView = controlView;
    this.dragControlLayout = dragControlLayout;
    this.effectsView = effectsView;
    this.extraView = extraView;
    this.giftView = giftView;
    this.inputView = inputView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivFloat = ivFloat;
    this.ivLiveBackdrop = ivLiveBackdrop;
    this.ivLivePrompt = ivLivePrompt;
    this.ivTitle = ivTitle;
    this.likeView = likeView;
    this.loadingLayout = loadingLayout;
    this.lockLayout = lockLayout;
    this.matchAnimView = matchAnimView;
    this.moreLayout = moreLayout;
    this.networkQualityLayout = networkQualityLayout;
    this.planLayout = planLayout;
    this.planView = planView;
    this.playerContainer = playerContainer;
    this.playerLayout = playerLayout;
    this.playerView1 = playerView1;
    this.playerView2 = playerView2;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.recordTimerLayout = recordTimerLayout;
    this.sceneView = sceneView;
    this.sidebarLayout = sidebarLayout;
    this.socialLayout = socialLayout;
    this.statusBar = statusBar;
    this.svgView = svgView;
    this.titleLayout = titleLayout;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceCount = tvAudienceCount;
    this.tvFollow = tvFollow;
    this.tvLivePrompt = tvLivePrompt;
    this.tvLock = tvLock;
    this.tvLockBuy = tvLockBuy;
    this.tvLockCoin = tvLockCoin;
    this.tvRecordTimer = tvRecordTimer;
    this.tvRoomLike = tvRoomLike;
    this.tvTitle = tvTitle;
    this.vBlankPrompt = vBlankPrompt;
  }

  /**
   * Returns the ConstraintLayout stored at construction. Because baseLayout is the same object,
   * changes made through either reference act on one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is attached
    // nowhere; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type from
    // the root's layout attributes. Attachment is always false here and done by hand below, so the
    // inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_info, parent, false);
    // When attachToParent is true, parent must be non-null, because the next line calls addView on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception is thrown
    // while the inflated root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    // A labeled block: every failed lookup breaks out of it to the throw below, and success
    // returns from inside it, so code after the block runs only on failure. The label shares its
    // name with the String declared later without clashing, because Java keeps statement labels in
    // a separate namespace from variables.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id just searched.
      // Moving an assignment after its lookup would make the error name the previous view instead.
      id = R.id.anchorInfoLayout;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException instead of being treated as missing.
      LinearLayout anchorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorInfoLayout == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      ConstraintLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.anchorPlanView;
      AnchorPlanView anchorPlanView = ViewBindings.findChildViewById(rootView, id);
      if (anchorPlanView == null) {
        break missingId;
      }

      id = R.id.audienceContainer;
      LinearLayout audienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (audienceContainer == null) {
        break missingId;
      }

      id = R.id.audienceLayout;
      ConstraintLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audienceLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the six lookups above have already passed.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.battleScoreLayout;
      LiveCohostBattleScoreLayout battleScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleScoreLayout == null) {
        break missingId;
      }

      id = R.id.betView;
      LiveBetView betView = ViewBindings.findChildViewById(rootView, id);
      if (betView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included view is bound at once by its own binding class, which checks that layout's
      // children and throws its own NullPointerException on a gap. That exception passes straight
      // out of this method, so views later in the sequence are never checked and the message names
      // the inner id.
      LayoutLiveBottomBinding binding_bottomLayout = LayoutLiveBottomBinding.bind(bottomLayout);

      id = R.id.bubbleView;
      BubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.cohostLayout;
      FrameLayout cohostLayout = ViewBindings.findChildViewById(rootView, id);
      if (cohostLayout == null) {
        break missingId;
      }

      id = R.id.cohostView;
      View cohostView = ViewBindings.findChildViewById(rootView, id);
      if (cohostView == null) {
        break missingId;
      }
      LayoutLiveCohostBinding binding_cohostView = LayoutLiveCohostBinding.bind(cohostView);

      id = R.id.controlView;
      LiveControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.dragControlLayout;
      DragControlLayout dragControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragControlLayout == null) {
        break missingId;
      }

      id = R.id.effectsView;
      LiveEffectsView effectsView = ViewBindings.findChildViewById(rootView, id);
      if (effectsView == null) {
        break missingId;
      }

      id = R.id.extraView;
      LiveExtraView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.giftView;
      LiveGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.inputView;
      LiveInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFloat;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.ivLiveBackdrop;
      ImageView ivLiveBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBackdrop == null) {
        break missingId;
      }

      id = R.id.ivLivePrompt;
      ImageView ivLivePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePrompt == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.matchAnimView;
      MatchLiveAnimView matchAnimView = ViewBindings.findChildViewById(rootView, id);
      if (matchAnimView == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.networkQualityLayout;
      View networkQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityLayout == null) {
        break missingId;
      }
      // Same two steps as the other includes: the view is found as a plain View, then converted,
      // and only the resulting binding is kept for the constructor.
      LayoutLiveNetworkQualityBinding binding_networkQualityLayout = LayoutLiveNetworkQualityBinding.bind(networkQualityLayout);

      id = R.id.planLayout;
      FrameLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.planView;
      View planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }
      LayoutMatchPlanInfoBinding binding_planView = LayoutMatchPlanInfoBinding.bind(planView);

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.playerView1;
      LivePlayerView playerView1 = ViewBindings.findChildViewById(rootView, id);
      if (playerView1 == null) {
        break missingId;
      }

      id = R.id.playerView2;
      LivePlayerView playerView2 = ViewBindings.findChildViewById(rootView, id);
      if (playerView2 == null) {
        break missingId;
      }

      // Looked up under the snake_case id while stored as progressWheel, so when this view is
      // absent the reported resource name ends in progress_wheel.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      ConstraintLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.recordTimerLayout;
      LinearLayout recordTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTimerLayout == null) {
        break missingId;
      }

      id = R.id.sceneView;
      LiveSceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.sidebarLayout;
      View sidebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayout == null) {
        break missingId;
      }
      LayoutLiveSideBinding binding_sidebarLayout = LayoutLiveSideBinding.bind(sidebarLayout);

      id = R.id.socialLayout;
      View socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }
      LayoutLiveSocialBinding binding_socialLayout = LayoutLiveSocialBinding.bind(socialLayout);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.svgView;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAudienceCount;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLivePrompt;
      TextView tvLivePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePrompt == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockBuy;
      TextView tvLockBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLockBuy == null) {
        break missingId;
      }

      id = R.id.tvLockCoin;
      TextView tvLockCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCoin == null) {
        break missingId;
      }

      id = R.id.tvRecordTimer;
      TextView tvRecordTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimer == null) {
        break missingId;
      }

      id = R.id.tvRoomLike;
      TextView tvRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBlankPrompt;
      // Last check in the sequence. When several ids are absent, the earliest in this order is the
      // one reported: with both ivClose and tvTitle gone, only ivClose appears in the message.
      View vBlankPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vBlankPrompt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field,
      // and the nested bindings, not the raw include views, are passed in their slots.
      return new ActivityLiveInfoBinding((ConstraintLayout) rootView, anchorInfoLayout,
          anchorLayout, anchorPlanView, audienceContainer, audienceLayout, backLayout, baseLayout,
          battleScoreLayout, betView, binding_bottomLayout, bubbleView, cohostLayout,
          binding_cohostView, controlView, dragControlLayout, effectsView, extraView, giftView,
          inputView, ivAnchorAvatar, ivBackdrop, ivClose, ivFloat, ivLiveBackdrop, ivLivePrompt,
          ivTitle, likeView, loadingLayout, lockLayout, matchAnimView, moreLayout,
          binding_networkQualityLayout, planLayout, binding_planView, playerContainer, playerLayout,
          playerView1, playerView2, progressWheel, promptLayout, promptView, recordTimerLayout,
          sceneView, binding_sidebarLayout, binding_socialLayout, statusBar, svgView, titleLayout,
          tvAnchorName, tvAudienceCount, tvFollow, tvLivePrompt, tvLock, tvLockBuy, tvLockCoin,
          tvRecordTimer, tvRoomLike, tvTitle, vBlankPrompt);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing R.id.ivClose is reported as com.callevex.ball:id/ivClose. An id the resources do not
    // know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and of both
    // inflate overloads never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
