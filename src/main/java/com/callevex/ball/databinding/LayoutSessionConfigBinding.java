/*
 * Binds the session configuration form, rooted in a NestedScrollView, to typed fields for its
 * thirteen required views: three CapsuleView selectors, two EditText inputs, three
 * RoundedImageViews, a LinearLayout, a ConstraintLayout and three TextViews. inflate builds the
 * tree from R.layout.layout_session_config and passes it to bind. bind resolves every child by ID
 * in declaration order and throws on the first one absent. Because the constructor is private and
 * only bind calls it, a binding always has all thirteen fields set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.callevex.ball.widget.CapsuleView;

public final class LayoutSessionConfigBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CapsuleView chargeView;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final EditText etPrices;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundedImageView ivRed;

  @NonNull
  public final RoundedImageView ivWhite;

  @NonNull
  public final RoundedImageView ivYellow;

  @NonNull
  public final ConstraintLayout pricesLayout;

  @NonNull
  public final CapsuleView timeLimitView;

  @NonNull
  public final TextView tvChargeTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final CapsuleView typeView;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * exists. Each field is final and assigned once here.
   */
  private LayoutSessionConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull CapsuleView chargeView, @NonNull LinearLayout colorLayout,
      @NonNull EditText etPrices, @NonNull EditText etTitle, @NonNull RoundedImageView ivRed,
      @NonNull RoundedImageView ivWhite, @NonNull RoundedImageView ivYellow,
      @NonNull ConstraintLayout pricesLayout, @NonNull CapsuleView timeLimitView,
      @NonNull TextView tvChargeTip, @NonNull TextView tvDate, @NonNull TextView tvLabel,
      @NonNull CapsuleView typeView) {
    this.rootView = rootView;
    this.chargeView = chargeView;
    this.colorLayout = colorLayout;
    this.etPrices = etPrices;
    this.etTitle = etTitle;
    this.ivRed = ivRed;
    this.ivWhite = ivWhite;
    this.ivYellow = ivYellow;
    this.pricesLayout = pricesLayout;
    this.timeLimitView = timeLimitView;
    this.tvChargeTip = tvChargeTip;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent is used only for layout parameters. The manual addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_session_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the first missing view, checked
    // from chargeView to typeView. Example: if chargeView, colorLayout and etPrices are found but
    // etTitle is not, the fourth check breaks with id equal to R.id.etTitle and the remaining nine
    // lookups never run.
    missingId: {
      id = R.id.chargeView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches or when the root is not a ViewGroup. The typed result is cast on
      // assignment, so a view of another class under this ID throws ClassCastException.
      CapsuleView chargeView = ViewBindings.findChildViewById(rootView, id);
      if (chargeView == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.etPrices;
      EditText etPrices = ViewBindings.findChildViewById(rootView, id);
      if (etPrices == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivRed;
      RoundedImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ivWhite;
      RoundedImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.ivYellow;
      RoundedImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.pricesLayout;
      ConstraintLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.timeLimitView;
      CapsuleView timeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitView == null) {
        break missingId;
      }

      id = R.id.tvChargeTip;
      TextView tvChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTip == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.typeView;
      CapsuleView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. The root must itself be a
      // NestedScrollView or this cast throws.
      return new LayoutSessionConfigBinding((NestedScrollView) rootView, chargeView, colorLayout,
          etPrices, etTitle, ivRed, ivWhite, ivYellow, pricesLayout, timeLimitView, tvChargeTip,
          tvDate, tvLabel, typeView);
    }
    // getResourceName gives the package-qualified name of the failing ID, so the
    // NullPointerException message identifies which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
