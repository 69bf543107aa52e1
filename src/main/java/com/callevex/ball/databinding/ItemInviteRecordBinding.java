/*
 * Binds the item_invite_record layout's LinearLayout root and three required children to final
 * fields. inflate creates the tree, and bind finds each child by ID, throwing on the first one
 * that is absent.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvitee;

  private ItemInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView tvDate, @NonNull TextView tvInvitee) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvDate = tvDate;
    this.tvInvitee = tvInvitee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported
    int id;
    // Checks run lineView, tvDate, then tvInvitee; the first null breaks out to the exception
    // below.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInvitee;
      TextView tvInvitee = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitee == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ItemInviteRecordBinding((LinearLayout) rootView, lineView, tvDate, tvInvitee);
    }
    // Example: with lineView and tvDate found and tvInvitee missing, id is R.id.tvInvitee, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
