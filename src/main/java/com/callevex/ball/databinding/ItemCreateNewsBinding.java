/*
 * Binds nine required TextView children of the item_create_news layout, under a ConstraintLayout
 * root, to public fields. Both inflate overloads end in bind, which looks the ids up in order and
 * throws on the first that is missing. A returned instance therefore has all nine fields set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemCreateNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvType;

  /**
   * All nine view parameters are TextView, so a reordered argument in bind would compile and
   * silently bind a field to the wrong view.
   */
  private ItemCreateNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoin,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvFavorite, @NonNull TextView tvLike, @NonNull TextView tvMenu,
      @NonNull TextView tvRead, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFavorite = tvFavorite;
    this.tvLike = tvLike;
    this.tvMenu = tvMenu;
    this.tvRead = tvRead;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself; attaching is done separately
    // below when requested.
    View root = inflater.inflate(R.layout.item_create_news, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup leave with one break instead of repeating the
   * throw. For example, if tvDate is the first absent view, tvCoin, tvComment and tvContent are
   * found, the break fires with id set to R.id.tvDate, and tvFavorite onward are never searched.
   */
  @NonNull
  public static ItemCreateNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new ItemCreateNewsBinding((ConstraintLayout) rootView, tvCoin, tvComment, tvContent,
          tvDate, tvFavorite, tvLike, tvMenu, tvRead, tvType);
    }
    // The resource name lets the message identify the missing view rather than just its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
