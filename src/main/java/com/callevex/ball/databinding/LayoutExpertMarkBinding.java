/*
 * Binds the layout_expert_mark layout, whose root bind casts to ConstraintLayout, to two
 * RoundedImageView and two TextView fields. The inflate overloads build the tree and delegate to
 * bind. bind looks up ivData, ivTag, tvData and tvTag in that order and throws a
 * NullPointerException naming the first id it cannot find; only when all four exist does it call
 * the private constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpertMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivData;

  @NonNull
  public final RoundedImageView ivTag;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTag;

  private LayoutExpertMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivData, @NonNull RoundedImageView ivTag, @NonNull TextView tvData,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivTag = ivTag;
    this.tvData = tvData;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, when asked for, happens through
    // addView, so bind always receives the layout's own root; a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.layout_expert_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertMarkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // the throw below reports.
    missingId: {
      id = R.id.ivData;
      RoundedImageView ivData = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivTag;
      RoundedImageView ivTag = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutExpertMarkBinding((ConstraintLayout) rootView, ivData, ivTag, tvData, tvTag);
    }
    // A missing tvTag, for example, yields a message ending in id/tvTag, built from
    // getResourceName's package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
