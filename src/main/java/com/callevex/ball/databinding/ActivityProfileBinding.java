/*
 * Binds the activity_profile layout, whose root is a ConstraintLayout, to forty-six public view
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind walks
 * a fixed list of ids, fetching each child and stopping at the first one it cannot find; only when
 * all are present does it call the private constructor, which stores them. A missing view ends
 * binding with a NullPointerException whose message carries the resource name of that id, so a
 * binding is either complete or never created. The object holds no other state, and nothing about
 * it changes after construction.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;
import com.callevex.ball.widget.OverflowHiddenLayout;
import com.callevex.ball.widget.ProgressWheel;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.SimpleTabBar;
import com.callevex.ball.widget.SwipeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private. Every
 * field is final and fixed at construction.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to ConstraintLayout, so the layout's top element
   * must be one, or binding stops with ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once from a lookup that already passed its null check, so none
   * is null on a constructed binding. Its declared type is what bind assigns the generic lookup
   * result to, so a view of an incompatible class under that id makes bind throw
   * ClassCastException instead of returning. For example, if the element with id ivPoster were a
   * plain TextView, assigning it to the ImageView local would throw.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout competitionContainer;

  @NonNull
  public final LinearLayout competitionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followFansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final SimpleTabBar indicator;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final ExpertAvatarView ivAvatar;

  @NonNull
  public final ShapeView ivBackdrop;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ShapeImageView ivPosterMask;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivSubscribedTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ExpertMarkView markView;

  @NonNull
  public final FrameLayout posterLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * The field name differs from its id, progress_wheel. If the id is renamed in the layout, the
   * lookup in bind must change with it, or the build fails on R.id.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final PromptView promptView;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout subscribeLayout;

  @NonNull
  public final OverflowHiddenLayout tagContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Typed as View as well, with the same freedom as statusBar.
   */
  @NonNull
  public final View topBlank;

  @NonNull
  public final ShapeTextView tvExpertSub;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final ShapeTextView tvFollowAction;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowLabel;

  @NonNull
  public final ShapeTextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTabBasket;

  @NonNull
  public final TextView tvTabSoccer;

  @NonNull
  public final ShapeTextView tvWxQrcode;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final SwipeViewPager vpContent;

  /**
   * Stores the arguments in declaration order. Several parameters share a type, such as the many
   * TextView ones, so swapping two of them in a call still compiles but binds the wrong views. The
   * argument list in bind must keep matching this order.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout competitionContainer,
      @NonNull LinearLayout competitionLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout fansLayout,
      @NonNull LinearLayout followFansLayout, @NonNull LinearLayout followLayout,
      @NonNull SimpleTabBar indicator, @NonNull ConstraintLayout indicatorLayout,
      @NonNull ExpertAvatarView ivAvatar, @NonNull ShapeView ivBackdrop,
      @NonNull ImageView ivPoster, @NonNull ShapeImageView ivPosterMask, @NonNull ImageView ivRole,
      @NonNull ImageView ivSubscribe, @NonNull ImageView ivSubscribedTag,
      @NonNull ImageView ivVipTag, @NonNull ExpertMarkView markView,
      @NonNull FrameLayout posterLayout, @NonNull ConstraintLayout profileLayout,
      @NonNull ProgressWheel progressWheel, @NonNull LinearLayout promptLayout,
      @NonNull PromptView promptView, @NonNull View statusBar,
      @NonNull ConstraintLayout subscribeLayout, @NonNull OverflowHiddenLayout tagContainer,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View topBlank,
      @NonNull ShapeTextView tvExpertSub, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansLabel, @NonNull ShapeTextView tvFollowAction,
      @NonNull TextView tvFollowCount, @NonNull TextView tvFollowLabel,
      @NonNull ShapeTextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvPrices,
      @NonNull TextView tvSubscribe, @NonNull TextView tvTabBasket, @NonNull TextView tvTabSoccer,
      @NonNull ShapeTextView tvWxQrcode, @NonNull ConstraintLayout userLayout,
      @NonNull SwipeViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.competitionContainer = competitionContainer;
    this.competitionLayout = competitionLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fansLayout = fansLayout;
    this.followFansLayout = followFansLayout;
    this.followLayout = followLayout;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivBackdrop = ivBackdrop;
    this.ivPoster = ivPoster;
    this.ivPosterMask = ivPosterMask;
    this.ivRole = ivRole;
    this.ivSubscribe = ivSubscribe;
    this.ivSubscribedTag = ivSubscribedTag;
    this.ivVipTag = ivVipTag;
    this.markView = markView;
    this.posterLayout = posterLayout;
    this.profileLayout = profileLayout;
    this.progressWheel = progressWheel;
    this.promptLayout = promptLayout;
    this.promptView = promptView;
    this.statusBar = statusBar;
    this.subscribeLayout = subscribeLayout;
    this.tagContainer = tagContainer;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topBlank = topBlank;
    this.tvExpertSub = tvExpertSub;
    this.tvFansCount = tvFansCount;
    this.tvFansLabel = tvFansLabel;
    this.tvFollowAction = tvFollowAction;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowLabel = tvFollowLabel;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPrices = tvPrices;
    this.tvSubscribe = tvSubscribe;
    this.tvTabBasket = tvTabBasket;
    this.tvTabSoccer = tvTabSoccer;
    this.tvWxQrcode = tvWxQrcode;
    this.userLayout = userLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, as held in the field.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout params declared on the root in XML are not
    // applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params, and attaching is done by hand below, so the view handed to bind is the layout's own
    // root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from activity_profile, whether by inflate or
   * elsewhere. It neither inflates nor attaches; it only resolves children.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it identifies the view that was not
    // found.
    int id;
    // Labeled block used as an early exit: each failed check breaks out of it, skipping the return
    // and landing on the throw. Lookups run in the fixed order below, so when several views are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. The result is cast to the declared local type by inference.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.competitionContainer;
      LinearLayout competitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitionContainer == null) {
        break missingId;
      }

      id = R.id.competitionLayout;
      LinearLayout competitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fansLayout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.followFansLayout;
      LinearLayout followFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (followFansLayout == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleTabBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackdrop;
      ShapeView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivPosterMask;
      ShapeImageView ivPosterMask = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMask == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ivSubscribedTag;
      ImageView ivSubscribedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribedTag == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.markView;
      ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      FrameLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The lookup is keyed on progress_wheel, so a missing view here is reported under that name
      // in the exception, not as progressWheel.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subscribeLayout;
      ConstraintLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      OverflowHiddenLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topBlank;
      View topBlank = ViewBindings.findChildViewById(rootView, id);
      if (topBlank == null) {
        break missingId;
      }

      id = R.id.tvExpertSub;
      ShapeTextView tvExpertSub = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSub == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansLabel;
      TextView tvFansLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tvFollowAction;
      ShapeTextView tvFollowAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAction == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvFollowLabel;
      TextView tvFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLabel == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      ShapeTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTabBasket;
      TextView tvTabBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBasket == null) {
        break missingId;
      }

      id = R.id.tvTabSoccer;
      TextView tvTabSoccer = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSoccer == null) {
        break missingId;
      }

      id = R.id.tvWxQrcode;
      ShapeTextView tvWxQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrcode == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // This is the last lookup in the list. A view added to the layout but not looked up here
      // stays unbound, and a lookup removed here must also leave the constructor, its fields and
      // the call below.
      id = R.id.vpContent;
      SwipeViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups found a view. The cast of rootView happens here,
      // after the lookups, so a wrong root type is noticed only when every child is present.
      return new ActivityProfileBinding((ConstraintLayout) rootView, appBarLayout,
          competitionContainer, competitionLayout, contentLayout, coordinatorLayout, fansLayout,
          followFansLayout, followLayout, indicator, indicatorLayout, ivAvatar, ivBackdrop, ivPoster,
          ivPosterMask, ivRole, ivSubscribe, ivSubscribedTag, ivVipTag, markView, posterLayout,
          profileLayout, progressWheel, promptLayout, promptView, statusBar, subscribeLayout,
          tagContainer, titleBar, toolbar, toolbarLayout, topBlank, tvExpertSub, tvFansCount,
          tvFansLabel, tvFollowAction, tvFollowCount, tvFollowLabel, tvIntro, tvName, tvPrices,
          tvSubscribe, tvTabBasket, tvTabSoccer, tvWxQrcode, userLayout, vpContent);
    }
    // Turns the numeric id into its full resource name. For example, if the layout lacks tvName,
    // the thirty-eight lookups before it succeed, id is left at R.id.tvName, and the message ends
    // in a name of the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from the static factory before any binding exists, so no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
