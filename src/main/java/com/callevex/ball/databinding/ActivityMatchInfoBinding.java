/*
 * Gives typed access to every view the activity_match_info layout needs, so callers can reach
 * those views without their own id lookups or casts. inflate builds the view tree from the layout
 * and hands its root to bind, and bind looks up each required id under that root. bind builds an
 * instance only when every lookup succeeds; the first id that is not found ends the search and
 * raises an exception naming that id. Two included sub-layouts are wrapped in their own binding
 * classes rather than exposed as plain views. All fields are final and set once by a private
 * constructor, so instances come only from bind or inflate.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view, fixed for the binding's whole life; the views
 * belong to the inflated hierarchy, so keeping a binding keeps that whole tree reachable.
 */
public final class ActivityMatchInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it is given to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnchorPlanView anchorPlanView;

    @NonNull
    public final LinearLayout animLayout;

    @NonNull
    public final MatchLiveAnimView animView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final LiveBetView betView;

    @NonNull
    public final BlurTarget blurTarget;

    @NonNull
    public final BlurView blurView;

    /**
     * Typed as plain View because bind looks it up without a cast, so any view class carrying this
     * id is accepted.
     */
    @NonNull
    public final View competitionTapView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout giftContentLayout;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final MatchTabBar indicator;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundedImageView ivGiftAvatar;

    @NonNull
    public final ImageView ivGiftRes;

    @NonNull
    public final ImageView ivPoster;

    @NonNull
    public final ShapeImageView ivVipBackdrop;

    @NonNull
    public final ImageView ivVipTag;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final LinearLayout matchInfoLayout;

    @NonNull
    public final ConstraintLayout matchLayout;

    @NonNull
    public final LinearLayout moreLayout;

    /**
     * Filled from the id progress_wheel, whose spelling differs from this field name, so renaming
     * one does not rename the other.
     */
    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final PromptView promptView;

    /**
     * Not a view but the binding of an included layout; its own fields reach the views inside the
     * block that bind found under the shortScoreLayout id.
     */
    @NonNull
    public final LayoutMatchScoreBinding shortScoreLayout;

    @NonNull
    public final LinearLayout sourceLayout;

    @NonNull
    public final MatchStatsIndicator statsIndicator;

    /**
     * Like competitionTapView and vSpaceLine, it is looked up as a plain View with no cast, so its
     * class in the layout may change freely.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final SVGAImageView svgView;

    /**
     * Binding of the second included layout, built in bind from the view found under the
     * teamInfoLayout id, just as shortScoreLayout is.
     */
    @NonNull
    public final LayoutMatchTeamInfoBinding teamInfoLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvLeague;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final View vSpaceLine;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final ConstraintLayout vipUserLayout;

    @NonNull
    public final SwipeViewPager vpContent;

    /**
     * Private, so the only way in is bind, which passes arguments only after every lookup has
     * returned non-null; the parameter order must match the argument order at the single call in
     * bind, or views of the same type would be stored in the wrong fields.
     */
    private ActivityMatchInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AnchorPlanView anchorPlanView,
            @NonNull LinearLayout animLayout, @NonNull MatchLiveAnimView animView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backLayout,
            @NonNull LiveBetView betView, @NonNull BlurTarget blurTarget,
            @NonNull BlurView blurView, @NonNull View competitionTapView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout giftContentLayout,
            @NonNull LinearLayout giftLayout, @NonNull LinearLayout hintLayout,
            @NonNull MatchTabBar indicator, @NonNull ImageView ivBack,
            @NonNull RoundedImageView ivGiftAvatar, @NonNull ImageView ivGiftRes,
            @NonNull ImageView ivPoster, @NonNull ShapeImageView ivVipBackdrop,
            @NonNull ImageView ivVipTag, @NonNull LinearLayout loadingLayout,
            @NonNull LinearLayout matchInfoLayout, @NonNull ConstraintLayout matchLayout,
            @NonNull LinearLayout moreLayout, @NonNull ProgressWheel progressWheel,
            @NonNull PromptView promptView, @NonNull LayoutMatchScoreBinding shortScoreLayout,
            @NonNull LinearLayout sourceLayout, @NonNull MatchStatsIndicator statsIndicator,
            @NonNull View statusBar, @NonNull SVGAImageView svgView,
            @NonNull LayoutMatchTeamInfoBinding teamInfoLayout, @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDate,
            @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
            @NonNull TextView tvLeague, @NonNull TextView tvVipName, @NonNull View vSpaceLine,
            @NonNull LinearLayout videoLayout, @NonNull ConstraintLayout vipUserLayout,
            @NonNull SwipeViewPager vpContent) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
        // in bind.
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
     * Returns the same root stored by the constructor, which is the view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent;
     * suited to an activity that passes the result of getRoot to setContentView.
     */
    @NonNull
    public static ActivityMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while always using false for attach lets LayoutInflater build layout
        // params that fit the parent's type, yet leaves the add step to the check below.
        View root = inflater.inflate(R.layout.activity_match_info, parent, false);
        // Attaching by hand after inflation means the returned root is always the layout's own
        // root, not the parent, which is what bind needs to search from.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required id makes bind throw, so inflate never returns a partly filled
        // binding.
        return bind(root);
    }

    /**
     * Checks the required ids one at a time in a fixed order and gives up at the first that is
     * missing. Each view is searched for under rootView; a view that is found but has another
     * class fails at its cast with a ClassCastException, not with the missing-id message below.
     */
    @NonNull
    public static ActivityMatchInfoBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a failed lookup can report it.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the return and falling
        // through to the throw after the block, with id still holding the id that failed. For
        // example, if betView is absent, the lookups up to backLayout succeed, id is set to
        // R.id.betView, the null check breaks out, and the message names that id.
        missingId: {
            // The id is written before each lookup so that, whichever step breaks, the id reported
            // is the one just tried.
            id = R.id.anchorPlanView;
            AnchorPlanView anchorPlanView = (AnchorPlanView) ViewBindings.findChildViewById(rootView, id);
            if (anchorPlanView == null) {
                break missingId;
            }

            id = R.id.animLayout;
            LinearLayout animLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (animLayout == null) {
                break missingId;
            }

            id = R.id.animView;
            MatchLiveAnimView animView = (MatchLiveAnimView) ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backLayout;
            FrameLayout backLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.betView;
            LiveBetView betView = (LiveBetView) ViewBindings.findChildViewById(rootView, id);
            if (betView == null) {
                break missingId;
            }

            id = R.id.blurTarget;
            BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
            if (blurTarget == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.competitionTapView;
            // No cast, since the field is a plain View; only absence can fail this step.
            View competitionTapView = ViewBindings.findChildViewById(rootView, id);
            if (competitionTapView == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.giftContentLayout;
            LinearLayout giftContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftContentLayout == null) {
                break missingId;
            }

            id = R.id.giftLayout;
            LinearLayout giftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = R.id.hintLayout;
            LinearLayout hintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            MatchTabBar indicator = (MatchTabBar) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivGiftAvatar;
            RoundedImageView ivGiftAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftAvatar == null) {
                break missingId;
            }

            id = R.id.ivGiftRes;
            ImageView ivGiftRes = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRes == null) {
                break missingId;
            }

            id = R.id.ivPoster;
            ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.ivVipBackdrop;
            ShapeImageView ivVipBackdrop = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipBackdrop == null) {
                break missingId;
            }

            id = R.id.ivVipTag;
            ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.matchInfoLayout;
            LinearLayout matchInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (matchInfoLayout == null) {
                break missingId;
            }

            id = R.id.matchLayout;
            ConstraintLayout matchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (matchLayout == null) {
                break missingId;
            }

            id = R.id.moreLayout;
            LinearLayout moreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            // Resource id uses an underscore while the field is camelCase; the generated names
            // differ on purpose only in this sense, both point at one view.
            id = R.id.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.promptView;
            PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.shortScoreLayout;
            // Found as a plain View because the id marks the root of an included layout; its own
            // class is not needed here.
            View shortScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (shortScoreLayout == null) {
                break missingId;
            }
            // Bound right away, before the later lookups run, so the included layout's inner views
            // are resolved while the outer search continues; LayoutMatchScoreBinding.bind does its
            // own lookups under this view.
            LayoutMatchScoreBinding binding_shortScoreLayout = LayoutMatchScoreBinding.bind(shortScoreLayout);

            id = R.id.sourceLayout;
            LinearLayout sourceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sourceLayout == null) {
                break missingId;
            }

            id = R.id.statsIndicator;
            MatchStatsIndicator statsIndicator = (MatchStatsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (statsIndicator == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.svgView;
            SVGAImageView svgView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgView == null) {
                break missingId;
            }

            id = R.id.teamInfoLayout;
            // Same pattern as shortScoreLayout: find the include's root by id, check for null,
            // then wrap it.
            View teamInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamInfoLayout == null) {
                break missingId;
            }
            // Made from the view just found, so it searches only inside the team info block, not
            // the whole activity tree.
            LayoutMatchTeamInfoBinding binding_teamInfoLayout = LayoutMatchTeamInfoBinding.bind(teamInfoLayout);

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGiftDesc;
            TextView tvGiftDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvLeague;
            TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeague == null) {
                break missingId;
            }

            id = R.id.tvVipName;
            TextView tvVipName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            id = R.id.vSpaceLine;
            View vSpaceLine = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceLine == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.vipUserLayout;
            ConstraintLayout vipUserLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (vipUserLayout == null) {
                break missingId;
            }

            // Last lookup; once it passes, every id in the list has been found and the constructor
            // can be called with no nulls.
            id = R.id.vpContent;
            SwipeViewPager vpContent = (SwipeViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root class fails
            // here with a ClassCastException even though all ids were found. The arguments follow
            // the constructor's parameter order exactly, with the two included layouts passed as
            // their bindings rather than as views.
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
        // Reached only through a break, so id is always the id whose lookup returned null;
        // getResourceName turns it into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the readable id name, so a crash log shows
        // which view was missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
