/*
 * Binds fragment_feedback_submit, whose FrameLayout root holds fifteen required children: a
 * feedback input field, a target image and label, a reason container, a media list, a submit
 * button and several text labels. The static inflate methods inflate the layout and always finish
 * in bind. bind finds each child by id in a fixed order before calling the constructor, so every
 * public field of a returned binding is non-null. The first id that resolves to nothing ends the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeEditText etInput;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final RoundedImageView ivTarget;

  @NonNull
  public final View lineView;

  @NonNull
  public final FlexboxLayout reasonContainer;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ConstraintLayout targetLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInputLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns each argument straight to its field with no checks, relying on bind having found all
   * fifteen views first.
   */
  private FragmentFeedbackSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeEditText etInput, @NonNull ConstraintLayout inputLayout,
      @NonNull RoundedImageView ivTarget, @NonNull View lineView,
      @NonNull FlexboxLayout reasonContainer, @NonNull LinearLayout reasonLayout,
      @NonNull RecyclerView rvMedia, @NonNull ConstraintLayout targetLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvInputLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvReasonLabel, @NonNull AppCompatTextView tvSubmit,
      @NonNull TextView tvTarget, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.ivTarget = ivTarget;
    this.lineView = lineView;
    this.reasonContainer = reasonContainer;
    this.reasonLayout = reasonLayout;
    this.rvMedia = rvMedia;
    this.targetLayout = targetLayout;
    this.tvDesc = tvDesc;
    this.tvInputLabel = tvInputLabel;
    this.tvLabel = tvLabel;
    this.tvReasonLabel = tvReasonLabel;
    this.tvSubmit = tvSubmit;
    this.tvTarget = tvTarget;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only shapes layout params and
    // addView below does the attaching. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feedback_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The fifteen lookups run in the order etInput, inputLayout, ivTarget, lineView, and so on
    // through tvType. A break at any step skips every later lookup, so at most one missing id is
    // ever reported.
    missingId: {
      id = R.id.etInput;
      ShapeEditText etInput = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivTarget;
      RoundedImageView ivTarget = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is looked up as a plain View without a cast, so any view type with this id
      // satisfies it.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.reasonContainer;
      FlexboxLayout reasonContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      ConstraintLayout targetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInputLabel;
      TextView tvInputLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvReasonLabel;
      TextView tvReasonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // tvSubmit is cast to AppCompatTextView, a narrower type than the TextView fields, so a
      // plain TextView carrying this id throws ClassCastException rather than the missing-view
      // error.
      AppCompatTextView tvSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is of another type fails
      // here with ClassCastException.
      return new FragmentFeedbackSubmitBinding((FrameLayout) rootView, etInput, inputLayout, ivTarget,
          lineView, reasonContainer, reasonLayout, rvMedia, targetLayout, tvDesc, tvInputLabel,
          tvLabel, tvReasonLabel, tvSubmit, tvTarget, tvType);
    }
    // Example: if the first nine lookups succeed and tvInputLabel is absent, id holds
    // R.id.tvInputLabel, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
