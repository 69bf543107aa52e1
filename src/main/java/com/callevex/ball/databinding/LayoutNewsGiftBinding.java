/*
 * Binds layout_news_gift, a LinearLayout root with fifteen required children: three
 * ConstraintLayouts, two LinearLayouts, a FilterTabView, a LineTextView, two ImageViews and six
 * TextViews. inflate builds the tree and calls bind, which finds the children in alphabetical id
 * order and passes all sixteen views to the private constructor in that same order. The first id
 * that cannot be found ends the search with a NullPointerException carrying that id's resource
 * name. A binding is therefore either complete or not created.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.FilterTabView;
import com.callevex.ball.widget.LineTextView;

public final class LayoutNewsGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayout commentHeaderLayout;

  @NonNull
  public final FilterTabView commentTab;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final LineTextView tvCommentLabel;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so instances come only from bind, which supplies views it has
   * already found. The argument order must match the call at the end of bind: several parameters
   * share a type, such as the six TextViews, so a swapped pair would still compile.
   */
  private LayoutNewsGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull LinearLayout commentHeaderLayout,
      @NonNull FilterTabView commentTab, @NonNull ConstraintLayout giftLayout,
      @NonNull ImageView ivGift, @NonNull ImageView ivPrompt, @NonNull LinearLayout promptLayout,
      @NonNull ConstraintLayout tipLayout, @NonNull TextView tvCommentCount,
      @NonNull LineTextView tvCommentLabel, @NonNull TextView tvCorrect, @NonNull TextView tvGift,
      @NonNull TextView tvPrompt, @NonNull TextView tvReadCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.commentHeaderLayout = commentHeaderLayout;
    this.commentTab = commentTab;
    this.giftLayout = giftLayout;
    this.ivGift = ivGift;
    this.ivPrompt = ivPrompt;
    this.promptLayout = promptLayout;
    this.tipLayout = tipLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvCorrect = tvCorrect;
    this.tvGift = tvGift;
    this.tvPrompt = tvPrompt;
    this.tvReadCount = tvReadCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation. The addView step attaches the
    // view itself, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: in a layout without tvCorrect, the first ten lookups succeed, then id is set to
    // R.id.tvCorrect and the null check breaks out. The message then ends with tvCorrect's
    // resource name, and tvGift through tvTip are never searched.
    missingId: {
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.commentHeaderLayout;
      LinearLayout commentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.commentTab;
      // findChildViewById infers its return type from the assignment. A view of a different class
      // under this id would therefore throw ClassCastException here instead of reaching the null
      // check.
      FilterTabView commentTab = ViewBindings.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      LineTextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout. The child references follow the
      // constructor's parameter order.
      return new LayoutNewsGiftBinding((LinearLayout) rootView, actionLayout, commentHeaderLayout,
          commentTab, giftLayout, ivGift, ivPrompt, promptLayout, tipLayout, tvCommentCount,
          tvCommentLabel, tvCorrect, tvGift, tvPrompt, tvReadCount, tvTip);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
