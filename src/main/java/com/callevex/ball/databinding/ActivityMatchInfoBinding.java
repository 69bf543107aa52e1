package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.MatchTabBar;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SwipeViewPager;
import com.callevex.ball.widget.live.AnchorPlanView;
import com.callevex.ball.widget.live.LiveBetView;
import com.callevex.ball.widget.match.MatchLiveAnimView;
import com.callevex.ball.widget.match.MatchStatsIndicator;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.activity_match_info, found by id. Every field is final and is set
 * only through bind, so a binding stays tied to the one view tree it was made from.
 */
public final class ActivityMatchInfoBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final AnchorPlanView anchorPlanView;

    @p0_2
    public final LinearLayout animLayout;

    @p0_2
    public final MatchLiveAnimView animView;

    @p0_2
    public final AppBarLayout appBarLayout;

    @p0_2
    public final FrameLayout backLayout;

    @p0_2
    public final LiveBetView betView;

    @p0_2
    public final BlurTarget blurTarget;

    @p0_2
    public final BlurView blurView;

    @p0_2
    public final View competitionTapView;

    @p0_2
    public final CoordinatorLayout coordinatorLayout;

    @p0_2
    public final LinearLayout giftContentLayout;

    @p0_2
    public final LinearLayout giftLayout;

    @p0_2
    public final LinearLayout hintLayout;

    @p0_2
    public final MatchTabBar indicator;

    @p0_2
    public final ImageView ivBack;

    @p0_2
    public final RoundedImageView ivGiftAvatar;

    @p0_2
    public final ImageView ivGiftRes;

    @p0_2
    public final ImageView ivPoster;

    @p0_2
    public final ShapeImageView ivVipBackdrop;

    @p0_2
    public final ImageView ivVipTag;

    @p0_2
    public final LinearLayout loadingLayout;

    @p0_2
    public final LinearLayout matchInfoLayout;

    @p0_2
    public final ConstraintLayout matchLayout;

    @p0_2
    public final LinearLayout moreLayout;

    @p0_2
    public final ProgressWheel progressWheel;

    @p0_2
    public final PromptView promptView;

    @p0_2
    public final LayoutMatchScoreBinding shortScoreLayout;

    @p0_2
    public final LinearLayout sourceLayout;

    @p0_2
    public final MatchStatsIndicator statsIndicator;

    @p0_2
    public final View statusBar;

    @p0_2
    public final SVGAImageView svgView;

    @p0_2
    public final LayoutMatchTeamInfoBinding teamInfoLayout;

    @p0_2
    public final Toolbar toolbar;

    @p0_2
    public final CollapsingToolbarLayout toolbarLayout;

    @p0_2
    public final TextView tvDate;

    @p0_2
    public final TextView tvGiftDesc;

    @p0_2
    public final TextView tvGiftName;

    @p0_2
    public final TextView tvGiftNum;

    @p0_2
    public final TextView tvLeague;

    @p0_2
    public final TextView tvVipName;

    @p0_2
    public final View vSpaceLine;

    @p0_2
    public final LinearLayout videoLayout;

    @p0_2
    public final ConstraintLayout vipUserLayout;

    @p0_2
    public final SwipeViewPager vpContent;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument.
     */
    private ActivityMatchInfoBinding(@p0_2 ConstraintLayout rootView, @p0_2 AnchorPlanView anchorPlanView,
            @p0_2 LinearLayout animLayout, @p0_2 MatchLiveAnimView animView,
            @p0_2 AppBarLayout appBarLayout, @p0_2 FrameLayout backLayout,
            @p0_2 LiveBetView betView, @p0_2 BlurTarget blurTarget,
            @p0_2 BlurView blurView, @p0_2 View competitionTapView,
            @p0_2 CoordinatorLayout coordinatorLayout, @p0_2 LinearLayout giftContentLayout,
            @p0_2 LinearLayout giftLayout, @p0_2 LinearLayout hintLayout,
            @p0_2 MatchTabBar indicator, @p0_2 ImageView ivBack,
            @p0_2 RoundedImageView ivGiftAvatar, @p0_2 ImageView ivGiftRes,
            @p0_2 ImageView ivPoster, @p0_2 ShapeImageView ivVipBackdrop,
            @p0_2 ImageView ivVipTag, @p0_2 LinearLayout loadingLayout,
            @p0_2 LinearLayout matchInfoLayout, @p0_2 ConstraintLayout matchLayout,
            @p0_2 LinearLayout moreLayout, @p0_2 ProgressWheel progressWheel,
            @p0_2 PromptView promptView, @p0_2 LayoutMatchScoreBinding shortScoreLayout,
            @p0_2 LinearLayout sourceLayout, @p0_2 MatchStatsIndicator statsIndicator,
            @p0_2 View statusBar, @p0_2 SVGAImageView svgView,
            @p0_2 LayoutMatchTeamInfoBinding teamInfoLayout, @p0_2 Toolbar toolbar,
            @p0_2 CollapsingToolbarLayout toolbarLayout, @p0_2 TextView tvDate,
            @p0_2 TextView tvGiftDesc, @p0_2 TextView tvGiftName, @p0_2 TextView tvGiftNum,
            @p0_2 TextView tvLeague, @p0_2 TextView tvVipName, @p0_2 View vSpaceLine,
            @p0_2 LinearLayout videoLayout, @p0_2 ConstraintLayout vipUserLayout,
            @p0_2 SwipeViewPager vpContent) {
        this.rootView = rootView;
        this.anchorPlanView = anchorPlanView;
        this.animLayout = animLayout;
        this.animView = animView;
        this.appBarLayout = appBarLayout;
        this.backLayout = backLayout;
        this.betView = betView;
        this.blurTarget = blurTarget;
        this.blurView = blurView;
        this.competitionTapView = competitionTapView;
        this.coordinatorLayout = coordinatorLayout;
        this.giftContentLayout = giftContentLayout;
        this.giftLayout = giftLayout;
        this.hintLayout = hintLayout;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivGiftAvatar = ivGiftAvatar;
        this.ivGiftRes = ivGiftRes;
        this.ivPoster = ivPoster;
        this.ivVipBackdrop = ivVipBackdrop;
        this.ivVipTag = ivVipTag;
        this.loadingLayout = loadingLayout;
        this.matchInfoLayout = matchInfoLayout;
        this.matchLayout = matchLayout;
        this.moreLayout = moreLayout;
        this.progressWheel = progressWheel;
        this.promptView = promptView;
        this.shortScoreLayout = shortScoreLayout;
        this.sourceLayout = sourceLayout;
        this.statsIndicator = statsIndicator;
        this.statusBar = statusBar;
        this.svgView = svgView;
        this.teamInfoLayout = teamInfoLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvDate = tvDate;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
        this.tvLeague = tvLeague;
        this.tvVipName = tvVipName;
        this.vSpaceLine = vSpaceLine;
        this.videoLayout = videoLayout;
        this.vipUserLayout = vipUserLayout;
        this.vpContent = vpContent;
    }

    /**
     * Returns the layout's outermost view, which bind has already cast to ConstraintLayout.
     */
    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without a parent's layout params and is left
     * unattached. The caller has to add it somewhere before it can show.
     */
    @p0_2
    public static ActivityMatchInfoBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, this fails at addView with a
     * NullPointerException.
     */
    @p0_2
    public static ActivityMatchInfoBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // This always passes false so that inflate returns the layout's own root. Passing
        // attachToParent here would return parent instead, and bind would then search and cast the
        // wrong view. parent is still passed so that the root gets layout params generated from
        // it.
        View root = inflater.inflate(R.layout.activity_match_info, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same result as inflating attached, while keeping
            // root as the view handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view must be present, or this throws a NullPointerException naming the first
     * missing id in the order checked below. A view found under an id but of another class fails
     * with a ClassCastException instead. All lookups finish before any binding is built, so a
     * partly bound object is never returned.
     */
    @p0_2
    public static ActivityMatchInfoBinding bind(@p0_2 View rootView) {
        // The id of the view being looked up is kept so a failed lookup can report it.
        int id;
        // The labeled block gives every failed lookup one shared exit to the error below. id is
        // assigned before each lookup, so at that exit it holds exactly the id whose lookup
        // returned null.
        missingId: {
            id = R.ViewIds.anchorPlanView;
            AnchorPlanView anchorPlanView = (AnchorPlanView) c_2.a(rootView, id);
            if (anchorPlanView == null) {
                break missingId;
            }

            id = R.ViewIds.animLayout;
            LinearLayout animLayout = (LinearLayout) c_2.a(rootView, id);
            if (animLayout == null) {
                break missingId;
            }

            id = R.ViewIds.animView;
            MatchLiveAnimView animView = (MatchLiveAnimView) c_2.a(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.ViewIds.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) c_2.a(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.ViewIds.backLayout;
            FrameLayout backLayout = (FrameLayout) c_2.a(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.ViewIds.betView;
            LiveBetView betView = (LiveBetView) c_2.a(rootView, id);
            if (betView == null) {
                break missingId;
            }

            id = R.ViewIds.blurTarget;
            BlurTarget blurTarget = (BlurTarget) c_2.a(rootView, id);
            if (blurTarget == null) {
                break missingId;
            }

            id = R.ViewIds.blurView;
            BlurView blurView = (BlurView) c_2.a(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // There is no cast here, so competitionTapView may be any View subclass in the layout.
            id = R.ViewIds.competitionTapView;
            View competitionTapView = c_2.a(rootView, id);
            if (competitionTapView == null) {
                break missingId;
            }

            id = R.ViewIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) c_2.a(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.ViewIds.giftContentLayout;
            LinearLayout giftContentLayout = (LinearLayout) c_2.a(rootView, id);
            if (giftContentLayout == null) {
                break missingId;
            }

            id = R.ViewIds.giftLayout;
            LinearLayout giftLayout = (LinearLayout) c_2.a(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = R.ViewIds.hintLayout;
            LinearLayout hintLayout = (LinearLayout) c_2.a(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.ViewIds.indicator;
            MatchTabBar indicator = (MatchTabBar) c_2.a(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.ViewIds.ivBack;
            ImageView ivBack = (ImageView) c_2.a(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.ViewIds.ivGiftAvatar;
            RoundedImageView ivGiftAvatar = (RoundedImageView) c_2.a(rootView, id);
            if (ivGiftAvatar == null) {
                break missingId;
            }

            id = R.ViewIds.ivGiftRes;
            ImageView ivGiftRes = (ImageView) c_2.a(rootView, id);
            if (ivGiftRes == null) {
                break missingId;
            }

            id = R.ViewIds.ivPoster;
            ImageView ivPoster = (ImageView) c_2.a(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.ViewIds.ivVipBackdrop;
            ShapeImageView ivVipBackdrop = (ShapeImageView) c_2.a(rootView, id);
            if (ivVipBackdrop == null) {
                break missingId;
            }

            id = R.ViewIds.ivVipTag;
            ImageView ivVipTag = (ImageView) c_2.a(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.ViewIds.loadingLayout;
            LinearLayout loadingLayout = (LinearLayout) c_2.a(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.ViewIds.matchInfoLayout;
            LinearLayout matchInfoLayout = (LinearLayout) c_2.a(rootView, id);
            if (matchInfoLayout == null) {
                break missingId;
            }

            id = R.ViewIds.matchLayout;
            ConstraintLayout matchLayout = (ConstraintLayout) c_2.a(rootView, id);
            if (matchLayout == null) {
                break missingId;
            }

            id = R.ViewIds.moreLayout;
            LinearLayout moreLayout = (LinearLayout) c_2.a(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            // The layout id is progress_wheel, while the field is progressWheel. Renaming either
            // one means updating this pairing.
            id = R.ViewIds.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) c_2.a(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.ViewIds.promptView;
            PromptView promptView = (PromptView) c_2.a(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            // shortScoreLayout comes from an included layout. Only its root is checked here. It is
            // then wrapped by LayoutMatchScoreBinding.bind, and the field holds that binding, not
            // the raw view.
            id = R.ViewIds.shortScoreLayout;
            View shortScoreLayout = c_2.a(rootView, id);
            if (shortScoreLayout == null) {
                break missingId;
            }
            // Any exception thrown by this bind propagates before the later ids are checked.
            LayoutMatchScoreBinding binding_shortScoreLayout = LayoutMatchScoreBinding.bind(shortScoreLayout);

            id = R.ViewIds.sourceLayout;
            LinearLayout sourceLayout = (LinearLayout) c_2.a(rootView, id);
            if (sourceLayout == null) {
                break missingId;
            }

            id = R.ViewIds.statsIndicator;
            MatchStatsIndicator statsIndicator = (MatchStatsIndicator) c_2.a(rootView, id);
            if (statsIndicator == null) {
                break missingId;
            }

            // There is no cast here either: statusBar is kept as a plain View.
            id = R.ViewIds.statusBar;
            View statusBar = c_2.a(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.ViewIds.svgView;
            SVGAImageView svgView = (SVGAImageView) c_2.a(rootView, id);
            if (svgView == null) {
                break missingId;
            }

            // teamInfoLayout is also an included layout. Its root is checked here and then wrapped
            // by LayoutMatchTeamInfoBinding.bind.
            id = R.ViewIds.teamInfoLayout;
            View teamInfoLayout = c_2.a(rootView, id);
            if (teamInfoLayout == null) {
                break missingId;
            }
            // As with shortScoreLayout, an exception from this bind escapes before the remaining
            // lookups run.
            LayoutMatchTeamInfoBinding binding_teamInfoLayout = LayoutMatchTeamInfoBinding.bind(teamInfoLayout);

            id = R.ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) c_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ViewIds.toolbarLayout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) c_2.a(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.ViewIds.tvDate;
            TextView tvDate = (TextView) c_2.a(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.ViewIds.tvGiftDesc;
            TextView tvGiftDesc = (TextView) c_2.a(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.ViewIds.tvGiftName;
            TextView tvGiftName = (TextView) c_2.a(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.ViewIds.tvGiftNum;
            TextView tvGiftNum = (TextView) c_2.a(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.ViewIds.tvLeague;
            TextView tvLeague = (TextView) c_2.a(rootView, id);
            if (tvLeague == null) {
                break missingId;
            }

            id = R.ViewIds.tvVipName;
            TextView tvVipName = (TextView) c_2.a(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            // vSpaceLine is kept as a plain View, so any view type under this id passes.
            id = R.ViewIds.vSpaceLine;
            View vSpaceLine = c_2.a(rootView, id);
            if (vSpaceLine == null) {
                break missingId;
            }

            id = R.ViewIds.videoLayout;
            LinearLayout videoLayout = (LinearLayout) c_2.a(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.ViewIds.vipUserLayout;
            ConstraintLayout vipUserLayout = (ConstraintLayout) c_2.a(rootView, id);
            if (vipUserLayout == null) {
                break missingId;
            }

            id = R.ViewIds.vpContent;
            SwipeViewPager vpContent = (SwipeViewPager) c_2.a(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them share a type
            // (LinearLayout, TextView, View), so swapping two would still compile but fill the
            // wrong fields.
            return new ActivityMatchInfoBinding((ConstraintLayout) rootView, anchorPlanView,
                    animLayout, animView, appBarLayout, backLayout, betView, blurTarget, blurView,
                    competitionTapView, coordinatorLayout, giftContentLayout, giftLayout,
                    hintLayout, indicator, ivBack, ivGiftAvatar, ivGiftRes, ivPoster,
                    ivVipBackdrop, ivVipTag, loadingLayout, matchInfoLayout, matchLayout,
                    moreLayout, progressWheel, promptView, binding_shortScoreLayout, sourceLayout,
                    statsIndicator, statusBar, svgView, binding_teamInfoLayout, toolbar,
                    toolbarLayout, tvDate, tvGiftDesc, tvGiftName, tvGiftNum, tvLeague, tvVipName,
                    vSpaceLine, videoLayout, vipUserLayout, vpContent);
        }
        // Reached only through a break above. This turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The type thrown here is NullPointerException, so a caller that handles a missing view
        // has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
