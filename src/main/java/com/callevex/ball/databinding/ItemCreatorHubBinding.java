/*
 * Inflates or wraps the item_creator_hub layout and keeps direct references to its
 * ConstraintLayout root and four child views, so callers can use them without repeated lookups.
 * Both inflate overloads end in bind. bind resolves each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. Instances are immutable and
 * are only created through bind, so every public field is non-null once a binding exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCreatorHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescLabel;

  private ItemCreatorHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPoster, @NonNull AppCompatTextView tvAction,
      @NonNull TextView tvDesc, @NonNull TextView tvDescLabel) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvDescLabel = tvDescLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no layout params from a
    // container and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs. A non-null parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_creator_hub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorHubBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPoster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCreatorHubBinding((ConstraintLayout) rootView, ivPoster, tvAction, tvDesc,
          tvDescLabel);
    }
    // This line is reached only by a break, so id still holds the first unresolved id. For
    // example, if tvAction is absent, getResourceName yields a name of the form
    // package:id/tvAction for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
