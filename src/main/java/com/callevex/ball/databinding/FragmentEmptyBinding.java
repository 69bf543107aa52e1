package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of fragment_empty. Only bind constructs it, after both child views
 * are found.
 */
public final class FragmentEmptyBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final PromptView promptView;

    @p0_2
    public final TextView tvTitle;

    private FragmentEmptyBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 PromptView promptView, @p0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.promptView = promptView;
        this.tvTitle = tvTitle;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentEmptyBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentEmptyBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by addView, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentEmptyBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id is set before each lookup, so a break reports the first missing view.
        missingId: {
            id = R.ViewIds.promptView;
            PromptView promptView = (PromptView) c_2.a(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.ViewIds.tvTitle;
            TextView tvTitle = (TextView) c_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentEmptyBinding((ConstraintLayout) rootView, promptView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
