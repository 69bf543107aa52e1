/*
 * Binds the 21 required views of the fragment_video_config_basic layout to typed final fields
 * under a LinearLayout root. The inflate overloads inflate that layout and hand its root to bind,
 * and bind can also be called on a root obtained another way. bind resolves the children one at a
 * time in alphabetical field order, from backLayout to videoLayout. It throws NullPointerException
 * naming the first one it cannot find. Only when all are present does it call the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class FragmentVideoConfigBasicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied view to LinearLayout, so a
   * root of another type fails with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Typed as plain View, so callers get no subclass methods from this field.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Also a plain View, looked up like the others and required to exist.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCoinLabel;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Private, and reached only from bind once all 21 lookups succeed. It stores each argument
   * unchanged.
   */
  private FragmentVideoConfigBasicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View blankView,
      @NonNull LinearLayout categoryLayout, @NonNull ConstraintLayout coinLayout,
      @NonNull ConstraintLayout coverLayout, @NonNull EditText etCoin, @NonNull EditText etInput,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivModel,
      @NonNull RoundedImageView ivVideo, @NonNull LinearLayout modelLayout,
      @NonNull LinearLayout planLayout, @NonNull NestedScrollView scroller, @NonNull View statusBar,
      @NonNull TextView tvCategory, @NonNull TextView tvCoinLabel, @NonNull TextView tvCover,
      @NonNull TextView tvPlan, @NonNull TextView tvPublish, @NonNull TextView tvVideo,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.blankView = blankView;
    this.categoryLayout = categoryLayout;
    this.coinLayout = coinLayout;
    this.coverLayout = coverLayout;
    this.etCoin = etCoin;
    this.etInput = etInput;
    this.ivCover = ivCover;
    this.ivModel = ivModel;
    this.ivVideo = ivVideo;
    this.modelLayout = modelLayout;
    this.planLayout = planLayout;
    this.scroller = scroller;
    this.statusBar = statusBar;
    this.tvCategory = tvCategory;
    this.tvCoinLabel = tvCoinLabel;
    this.tvCover = tvCover;
    this.tvPlan = tvPlan;
    this.tvPublish = tvPublish;
    this.tvVideo = tvVideo;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConfigBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides later where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConfigBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is true the root is added by
    // addView, so parent must then be non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_config_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConfigBasicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block. It skips the constructor call at the block's end
    // and reaches the error path with id still set to that lookup's id.
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      // Because the local is typed View, any view carrying this id satisfies the lookup, and only
      // its absence fails.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.etCoin;
      // For the typed locals, a view with the right id but an unrelated class fails with
      // ClassCastException at the assignment, rather than with the missing-view error.
      EditText etCoin = ViewBindings.findChildViewById(rootView, id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCoinLabel;
      TextView tvCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinLabel == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all 21 checks pass. The arguments follow the constructor's parameter
      // order, the same alphabetical sequence as the lookups.
      return new FragmentVideoConfigBasicBinding((LinearLayout) rootView, backLayout, blankView,
          categoryLayout, coinLayout, coverLayout, etCoin, etInput, ivCover, ivModel, ivVideo,
          modelLayout, planLayout, scroller, statusBar, tvCategory, tvCoinLabel, tvCover, tvPlan,
          tvPublish, tvVideo, videoLayout);
    }
    // For example, if backLayout through tvCover are found but tvPlan is absent, id is R.id.tvPlan
    // here and getResourceName returns its full name in package:type/entry form. The message
    // reports tvPlan alone even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
