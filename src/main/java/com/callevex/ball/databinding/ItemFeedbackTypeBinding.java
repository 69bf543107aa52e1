/*
 * Binds the feedback-type item layout: a ConstraintLayout root with two plain View children,
 * bottomLine and topLine, and two text views, tvLabel and tvType. inflate always inflates without
 * attaching and then optionally adds the root to the parent, so both paths hand bind the same item
 * root. bind checks bottomLine, topLine, tvLabel and tvType in that order and returns a binding
 * only when every one of them exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvType;

    private ItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull View topLine, @NonNull TextView tvLabel,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.tvLabel = tvLabel;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        // Since id is assigned before each lookup, a layout lacking only topLine leaves id equal
        // to R.id.topLine when the break fires. The earlier successful bottomLine lookup has no
        // effect on the reported name.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemFeedbackTypeBinding((ConstraintLayout) rootView, bottomLine, topLine,
                    tvLabel, tvType);
        }
        // getResourceName turns the numeric id into its full package:type/entry form. The
        // exception message therefore names the absent view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
