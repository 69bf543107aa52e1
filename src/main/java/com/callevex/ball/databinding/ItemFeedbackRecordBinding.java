/*
 * Holds direct references to the four child views of the feedback-record item layout, a
 * RoundedImageView plus the tvContent, tvDate and tvHandle text views, under a ConstraintLayout
 * root. Both inflate overloads route into bind after inflation. bind resolves the children in a
 * fixed order: ivHandle, tvContent, tvDate, tvHandle. The first one not found stops the lookup and
 * its id becomes the resource name in the thrown exception, so a layout missing both tvDate and
 * tvHandle reports tvDate.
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

public final class ItemFeedbackRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivHandle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHandle;

    private ItemFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivHandle, @NonNull TextView tvContent, @NonNull TextView tvDate,
            @NonNull TextView tvHandle) {
        this.rootView = rootView;
        this.ivHandle = ivHandle;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvHandle = tvHandle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        // The single-argument overload passes null with false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.ivHandle;
            RoundedImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
            if (ivHandle == null) {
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

            id = R.id.tvHandle;
            TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the layout's top element is one. Any
            // other root type fails here with a ClassCastException, and only after all four
            // children were found.
            return new ItemFeedbackRecordBinding((ConstraintLayout) rootView, ivHandle, tvContent,
                    tvDate, tvHandle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
