/*
 * Binds the fragment_expert_follow layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds the tree and calls bind, which wraps the root without
 * any id lookups.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentExpertFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentExpertFollowBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpertFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpertFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root is returned; attaching it is done by addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_expert_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpertFollowBinding bind(@NonNull View rootView) {
        // There are no children to look up, so the only failure checked here is a null root,
        // reported as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentExpertFollowBinding((ConstraintLayout) rootView);
    }
}
