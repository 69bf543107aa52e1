/*
 * Binds the item_basket_team layout, a LinearLayout root with a logo ImageView and eight
 * TextViews: five numbered textClass fields, a total, a rank and a team name. The same bind serves
 * both a stand-alone inflated row and the two rows included in ItemBasketNewBinding, which passes
 * each included view here. bind resolves the children in a fixed order and only then calls the
 * private constructor, so every field of an instance is a real view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBasketTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * textClass1 to textClass5 are separate fields, so code filling them by index has to map each
   * number to its field by hand.
   */
  @NonNull
  public final TextView textClass1;

  @NonNull
  public final TextView textClass2;

  @NonNull
  public final TextView textClass3;

  @NonNull
  public final TextView textClass4;

  @NonNull
  public final TextView textClass5;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamName;

  private ItemBasketTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView textClass1, @NonNull TextView textClass2, @NonNull TextView textClass3,
      @NonNull TextView textClass4, @NonNull TextView textClass5, @NonNull TextView textTotal,
      @NonNull TextView tvRank, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.textClass1 = textClass1;
    this.textClass2 = textClass2;
    this.textClass3 = textClass3;
    this.textClass4 = textClass4;
    this.textClass5 = textClass5;
    this.textTotal = textTotal;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_basket_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Order is ivLogo, textClass1 to textClass5, textTotal, tvRank, tvTeamName; with textClass3
    // and tvRank both absent, textClass3 is named. When called from ItemBasketNewBinding, the
    // exception passes out of that bind unchanged, before its remaining IDs are checked.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textClass1;
      TextView textClass1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClass1 == null) {
        break missingId;
      }

      id = R.id.textClass2;
      TextView textClass2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClass2 == null) {
        break missingId;
      }

      id = R.id.textClass3;
      TextView textClass3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClass3 == null) {
        break missingId;
      }

      id = R.id.textClass4;
      TextView textClass4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClass4 == null) {
        break missingId;
      }

      id = R.id.textClass5;
      TextView textClass5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClass5 == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view is not a LinearLayout, including a view handed over
      // by ItemBasketNewBinding for one of its included rows.
      return new ItemBasketTeamBinding((LinearLayout) rootView, ivLogo, textClass1, textClass2,
          textClass3, textClass4, textClass5, textTotal, tvRank, tvTeamName);
    }
    // The name is an ID inside the team layout, which tells which child the row lacks even when
    // the failure surfaced through ItemBasketNewBinding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
