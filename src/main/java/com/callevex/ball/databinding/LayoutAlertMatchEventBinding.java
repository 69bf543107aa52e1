/*
 * Binds the match-event alert, a ConstraintLayout carrying a rounded backdrop, a type icon, a
 * player-name badge and text views for a tag, the time and both teams' names and scores. inflate
 * creates the tree and passes it to bind. bind resolves all nine ids one after another and
 * constructs the binding only when each is present; otherwise it throws, naming the first absent
 * view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertMatchEventBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast bind applies to the root before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackdrop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ShapeTextView tvPlayerName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam1Score;

  @NonNull
  public final TextView tvTeam2Name;

  @NonNull
  public final TextView tvTeam2Score;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor: only bind calls it, after every argument has passed its null check.
   */
  private LayoutAlertMatchEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackdrop, @NonNull ImageView ivType,
      @NonNull ShapeTextView tvPlayerName, @NonNull TextView tvTag, @NonNull TextView tvTeam1Name,
      @NonNull TextView tvTeam1Score, @NonNull TextView tvTeam2Name, @NonNull TextView tvTeam2Score,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivType = ivType;
    this.tvPlayerName = tvPlayerName;
    this.tvTag = tvTag;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam1Score = tvTeam1Score;
    this.tvTeam2Name = tvTeam2Name;
    this.tvTeam2Score = tvTeam2Score;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root with no parent layout params; a caller that wants attachment
    // must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false in this call, so the returned view is the layout root
    // itself and not the parent; binding the parent would fail the lookups or the cast.
    View root = inflater.inflate(R.layout.layout_alert_match_event, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with a true flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertMatchEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result decides which id ends up in the
    // exception, for example tvTeam1Name being reported even if tvTime is also absent.
    missingId: {
      id = R.id.ivBackdrop;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // rather than the missing-view error.
      RoundedImageView ivBackdrop = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      ShapeTextView tvPlayerName = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name;
      TextView tvTeam1Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTeam1Score;
      TextView tvTeam1Score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Score == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name;
      TextView tvTeam2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvTeam2Score;
      TextView tvTeam2Score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Score == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the root cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new LayoutAlertMatchEventBinding((ConstraintLayout) rootView, ivBackdrop, ivType,
          tvPlayerName, tvTag, tvTeam1Name, tvTeam1Score, tvTeam2Name, tvTeam2Score, tvTime);
    }
    // Resolves the id still held in id into a name such as "<package>:id/tvTime" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
