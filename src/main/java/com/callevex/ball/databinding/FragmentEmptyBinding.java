/*
 * Binds the fragment_empty layout: a ConstraintLayout root with a PromptView and a TextView.
 * inflate passes the inflated root to bind. bind resolves the two ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PromptView promptView;

    @NonNull
    public final TextView tvTitle;

    private FragmentEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull PromptView promptView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.promptView = promptView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is returned unattached and the caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is always the layout root. addView attaches
        // it only when asked to, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmptyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // promptView is checked before tvTitle, so if both are absent the message names
        // promptView, since id still holds its value at the break.
        missingId: {
            id = R.id.promptView;
            PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with both children found. The cast throws ClassCastException for a root
            // that is not a ConstraintLayout.
            return new FragmentEmptyBinding((ConstraintLayout) rootView, promptView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
