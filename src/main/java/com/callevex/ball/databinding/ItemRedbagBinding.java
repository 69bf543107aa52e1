/*
 * Gives typed access to the three TextViews of the item_redbag layout under a ConstraintLayout
 * root. Inflate builds the tree from that layout and defers to bind. Bind finds tvAmount,
 * tvBaseTip and tvUnit by id, in that order. The private constructor runs only when all three are
 * present, so fields never hold null.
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

public final class ItemRedbagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBaseTip;

  @NonNull
  public final TextView tvUnit;

  private ItemRedbagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBaseTip, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBaseTip = tvBaseTip;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params, because the inflater is told not
    // to attach. Attaching is done by addView and only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_redbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedbagBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every search, a break leaves it naming the first absent child.
    // For example, a layout with tvAmount but no tvBaseTip stops at the second check.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBaseTip;
      TextView tvBaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Succeeds only if the root is itself a ConstraintLayout; otherwise the cast throws after
      // every child was found.
      return new ItemRedbagBinding((ConstraintLayout) rootView, tvAmount, tvBaseTip, tvUnit);
    }
    // Builds the message from the resource name of the id that failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
