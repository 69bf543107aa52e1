/*
 * Wraps the inflated feedback-reason item layout, a ConstraintLayout root holding a
 * RoundedImageView and a TextView, and exposes those two children as fields. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or hand an
 * existing root to bind directly. bind looks up each required child and builds the instance only
 * when all of them are found. Fields are final and set once in the private constructor, so a
 * binding always reflects one specific inflated view tree.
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

public final class ItemFeedbackReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivReason;

    @NonNull
    public final TextView tvReason;

    private ItemFeedbackReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivReason, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.ivReason = ivReason;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot forced to false, so the parent only supplies layout
        // parameters. Attaching is done by hand below, which keeps the returned view the item root
        // rather than the parent that the inflater would return when attaching.
        View root = inflater.inflate(R.layout.item_feedback_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackReasonBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.ivReason;
            RoundedImageView ivReason = ViewBindings.findChildViewById(rootView, id);
            if (ivReason == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            return new ItemFeedbackReasonBinding((ConstraintLayout) rootView, ivReason, tvReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
