package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;

/**
 * This binding exposes no child views, only the root.
 */
public final class FragmentExpertFollowBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    private FragmentExpertFollowBinding(@p0_2 ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentExpertFollowBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentExpertFollowBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_expert_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentExpertFollowBinding bind(@p0_2 View rootView) {
        // With nothing to look up, the only check is a non-null root. The cast below still throws
        // ClassCastException for a root that is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentExpertFollowBinding((ConstraintLayout) rootView);
    }
}
