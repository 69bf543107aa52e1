/*
 * Binds the item_article_sales layout, a LinearLayout root with a RoundedImageView, a
 * ShapeTextView and four TextViews. bind checks ivAvatar, tvChat, tvCoin, tvDate, tvName and
 * tvOrder in that order. The first id whose lookup returns null leaves the labelled block and is
 * reported by resource name in a NullPointerException. Only when all six are found does bind build
 * the binding, so callers never receive a binding with a null view. inflate creates the tree,
 * attaches it to parent only on request and delegates to bind.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  private ItemArticleSalesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeTextView tvChat, @NonNull TextView tvCoin,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvChat = tvChat;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_article_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSalesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if tvCoin and tvOrder are both missing, the lookups of ivAvatar and tvChat
      // succeed. The tvCoin check then breaks out with id still equal to R.id.tvCoin, and tvOrder
      // is never examined.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvChat;
      ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ItemArticleSalesBinding((LinearLayout) rootView, ivAvatar, tvChat, tvCoin, tvDate,
          tvName, tvOrder);
    }
    // getResourceName gives the full package:type/entry form of the id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
