/*
 * Gives typed, final references to the views of the layout_home_rec_header layout, whose root must
 * be a LinearLayout, and to five sub-layouts wrapped in their own binding classes. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks eleven ids in alphabetical
 * order of name. For the expert, live, match, news and video ids it immediately calls the matching
 * binding class's bind on the found view and stores that binding instead of the view. An instance
 * is built only when every step succeeds; otherwise a NullPointerException names the first missing
 * id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.callevex.ball.widget.RecTabBar;
import com.callevex.ball.widget.RoundTabBar;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeRecHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final RoundTabBar categoryTabBar;

  /**
   * Holds the nested binding rather than a View; the view found under this id is not kept as a
   * separate field.
   */
  @NonNull
  public final LayoutRecommendExpertBinding expertLayout;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final LayoutRecommendLiveBinding liveLayout;

  @NonNull
  public final LayoutRecommendMatchBinding matchLayout;

  @NonNull
  public final LayoutRecommendNewsBinding newsLayout;

  @NonNull
  public final RecTabBar planIndicator;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final LayoutRecommendVideoBinding videoLayout;

  /**
   * Private; receives the nested bindings already built, so bind is the only source of instances.
   */
  private LayoutHomeRecHeaderBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull RoundTabBar categoryTabBar, @NonNull LayoutRecommendExpertBinding expertLayout,
      @NonNull LinearLayout indicatorContainer, @NonNull FrameLayout indicatorLayout,
      @NonNull LayoutRecommendLiveBinding liveLayout, @NonNull LayoutRecommendMatchBinding matchLayout,
      @NonNull LayoutRecommendNewsBinding newsLayout, @NonNull RecTabBar planIndicator,
      @NonNull PromptView promptView, @NonNull LayoutRecommendVideoBinding videoLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.categoryTabBar = categoryTabBar;
    this.expertLayout = expertLayout;
    this.indicatorContainer = indicatorContainer;
    this.indicatorLayout = indicatorLayout;
    this.liveLayout = liveLayout;
    this.matchLayout = matchLayout;
    this.newsLayout = newsLayout;
    this.planIndicator = planIndicator;
    this.promptView = promptView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach forced to false keeps the returned view the layout's root, which bind needs, while
    // parent still shapes its layout params; the root is attached by hand below.
    View root = inflater.inflate(R.layout.layout_home_rec_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categoryTabBar;
      RoundTabBar categoryTabBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabBar == null) {
        break missingId;
      }

      id = R.id.expertLayout;
      // Typed as plain View, so any view class carrying this id passes this check.
      View expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }
      // Called as soon as expertLayout is found, before indicatorContainer and the later ids are
      // checked; whatever it throws leaves this method unchanged, so such a failure surfaces ahead
      // of any missing later id.
      LayoutRecommendExpertBinding binding_expertLayout = LayoutRecommendExpertBinding.bind(expertLayout);

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      View liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }
      LayoutRecommendLiveBinding binding_liveLayout = LayoutRecommendLiveBinding.bind(liveLayout);

      id = R.id.matchLayout;
      View matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }
      LayoutRecommendMatchBinding binding_matchLayout = LayoutRecommendMatchBinding.bind(matchLayout);

      id = R.id.newsLayout;
      View newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }
      LayoutRecommendNewsBinding binding_newsLayout = LayoutRecommendNewsBinding.bind(newsLayout);

      id = R.id.planIndicator;
      RecTabBar planIndicator = ViewBindings.findChildViewById(rootView, id);
      if (planIndicator == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      LayoutRecommendVideoBinding binding_videoLayout = LayoutRecommendVideoBinding.bind(videoLayout);

      // The root is cast to LinearLayout only after all eleven lookups and five nested binds
      // succeed; another root type throws ClassCastException.
      return new LayoutHomeRecHeaderBinding((LinearLayout) rootView, banner, categoryTabBar,
          binding_expertLayout, indicatorContainer, indicatorLayout, binding_liveLayout,
          binding_matchLayout, binding_newsLayout, planIndicator, promptView,
          binding_videoLayout);
    }
    // getResourceName gives the package:type/name form of the id that failed, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
