/*
 * Binds the expert recommendation layout, rooted in a ShapeConstraintLayout, to typed fields for
 * its list, its LineTextView label and its more-link TextView. inflate builds the tree from
 * R.layout.layout_recommend_expert and hands it to bind. bind finds all three required children by
 * ID before calling the private constructor, so no public field is ever null.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;
import com.callevex.ball.widget.LineTextView;

public final class LayoutRecommendExpertBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final LineTextView tvExpertLabel;

  @NonNull
  public final TextView tvExpertMore;

  private LayoutRecommendExpertBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvExpert, @NonNull LineTextView tvExpertLabel,
      @NonNull TextView tvExpertMore) {
    this.rootView = rootView;
    this.rvExpert = rvExpert;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertMore = tvExpertMore;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does, so passing attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.layout_recommend_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendExpertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order rvExpert, tvExpertLabel, tvExpertMore. id is set before each
    // search, so the exception after this block names the first view that is absent.
    missingId: {
      id = R.id.rvExpert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.tvExpertLabel;
      LineTextView tvExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.id.tvExpertMore;
      TextView tvExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMore == null) {
        break missingId;
      }

      return new LayoutRecommendExpertBinding((ShapeConstraintLayout) rootView, rvExpert,
          tvExpertLabel, tvExpertMore);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/tvExpertMore when
    // only that view is missing, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
